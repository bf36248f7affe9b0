/*
 * Declares an empty package-private class with no members.
 */
package com.calneza.business.common.toast;

class ToastBase {
}
