/*
 * Holds an optional listener reference that clearListener resets to null.
 */
package com.calneza.app.account;

public class PopupController {

    private boolean loading = false;
    PopupListener listener;

    public interface PopupListener {
    }

    public void clearListener() {
        this.listener = null;
    }
}
