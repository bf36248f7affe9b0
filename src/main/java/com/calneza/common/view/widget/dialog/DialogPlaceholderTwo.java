/*
 * Empty package-private class with no members or behavior.
 */
package com.calneza.common.view.widget.dialog;

class DialogPlaceholderTwo {
}
