// Stand-in for TopOn's shake-view callback.
package com.anythink.core.api;

public interface ATShakeViewListener {
    void onDismiss();
}
