/*
 * Declares an empty class with no fields or methods.
 */
package com.calneza.module.h5.callback;

public class WebViewHelper {
}
