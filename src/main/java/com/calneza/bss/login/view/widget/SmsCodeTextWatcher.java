/*
 * Recolours the login button after each change to the code field. The button turns blue only when
 * PhoneTextWatcher has marked the number valid and the code is non-empty; otherwise it gets the
 * SMS disabled drawable. Only the background changes, never the enabled state.
 */
package com.calneza.bss.login.view.widget;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A typed code with a valid number lights the login button.
 */
class SmsCodeTextWatcher implements TextWatcher {
    final MobileLoginView owner;

    SmsCodeTextWatcher(MobileLoginView owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        owner.loginButton.setBackgroundDrawable(owner.inputValid && s.length() > 0 ? owner.blueDrawable : owner.smsDisabledDrawable);
    }
}
