/*
 * No-op dismiss listener that NativeAdBinder passes to getShakeView.
 */
package com.dortetix.ads.nativead;

import com.anythink.core.api.ATShakeViewListener;

final class ShakeDismissListener implements ATShakeViewListener {
    @Override
    public void onDismiss() {
    }
}
