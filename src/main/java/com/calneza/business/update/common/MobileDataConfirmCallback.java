/*
 * A MobileDataDialogCallback bound to the given manager, with null as its second argument.
 */
package com.calneza.business.update.common;

class MobileDataConfirmCallback extends MobileDataDialogCallback {
    MobileDataConfirmCallback(UpdateManager manager) {
        super(manager, null);
    }
}
