/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.calneza.common.view.widget.dialog;

class PlaceholderHolder {
}
