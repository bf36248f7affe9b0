/*
 * Empty package-private class with no fields or methods; nothing in it runs.
 */
package com.calneza.common.view.widget.dialog;

class PlaceholderMarkerA {
}
