/*
 * Holds a context and a login listener given to its constructor, and adds no methods of its own to
 * BaseLogin.
 */
package com.calneza.bss.login.model;

import android.content.Context;

import com.calneza.account.LoginCallback;

public class UnusedLoginModel extends BaseLogin {
    private Context context;
    private LoginCallback listener;

    public UnusedLoginModel(Context context, LoginCallback listener) {
        this.context = context;
        this.listener = listener;
    }
}
