/*
 * Holds an optional listener reference that clearListener resets to null.
 */
package com.calneza.app.account;

public class DialogController {

    private boolean loading = false;
    DialogListener listener;

    public interface DialogListener {
    }

    public void clearListener() {
        this.listener = null;
    }

}
