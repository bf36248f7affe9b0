/*
 * Runs 500 ms after the agreement row in PrivacyPolicyDialog is tapped. It first notifies the
 * dialog's callback through onSelected. Then, only when FeatureGate is disabled, it reports an
 * activity event. Any exception from either step is printed and swallowed.
 */
package com.calneza.bss.main.view.dialog;

import com.calneza.base.config.FeatureGate;
import com.calneza.business.stat.ActivityLogReporter;

class SelectorShowTask implements Runnable {
    final PrivacyPolicyDialog dialog;

    SelectorShowTask(PrivacyPolicyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        try {
            if (dialog.mCallBack != null) {
                dialog.mCallBack.onSelected();
            }
            if (!FeatureGate.isEnabled()) {
                ActivityLogReporter.reportActivity("1000001", "page", "tanchishezx", "", "", "click");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
