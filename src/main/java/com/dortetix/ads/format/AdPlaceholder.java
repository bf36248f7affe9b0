/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.dortetix.ads.format;

class AdPlaceholder {
}
