/*
 * Runnable posted by CustomToast.show() that calls hide() on the toast it holds once the delay has
 * passed.
 */
package com.calneza.business.common.toast.window;

class ToastHideTask implements Runnable {

    final CustomToast toast ;


    ToastHideTask(final CustomToast customToast) {
       toast = customToast;
    }

    @Override
    public void run() {
        toast.hide();
    }


}
