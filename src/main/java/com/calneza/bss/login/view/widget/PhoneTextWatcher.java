package com.calneza.bss.login.view.widget;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * An 11-digit number makes the input valid and lights the SMS button, unless its countdown runs.
 */
class PhoneTextWatcher implements TextWatcher {
    final MobileLoginView owner;

    PhoneTextWatcher(MobileLoginView owner) {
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
        owner.inputValid = s.length() == 11;
        if (owner.smsButton.isEnabled()) {
            owner.smsButton.setBackgroundDrawable(owner.inputValid ? owner.smsEnabledDrawable : owner.smsDisabledDrawable);
        }
    }
}
