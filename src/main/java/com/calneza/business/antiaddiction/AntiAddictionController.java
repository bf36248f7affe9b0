/*
 * Singleton that keeps the latest anti-addiction message, posts an event when that message
 * changes, and chooses which dialog to show for it. setLoggedIn starts and stops the manager's
 * message stream, but only in the default package. Messages then arrive through the shared
 * callback and pass through dispatchMessage. refreshStatus shows the status dialog when minorState
 * is 0 and overTime is "1" or "3". Drawing the dialogs is left to an AntiAddictionDialogHelper
 * that is created on first use.
 */
package com.calneza.business.antiaddiction;

import android.content.DialogInterface;

import com.calneza.business.AppState;
import com.calneza.business.GameConfig;
import com.calneza.business.antiaddiction.dialog.AntiAddictionDialogHelper;
import com.calneza.business.event.message.EventMessage;
import com.calneza.business.ui.manager.EventBus;
import com.xm.xmantiaddiction.XMAntiAddictionManager;
import com.xm.xmantiaddiction.bean.AntiAddictionMsg;

public class AntiAddictionController {
    private volatile static AntiAddictionController instance; //声明成 volatile
    /**
     * Shared callback registered on login; it feeds each message back into this singleton.
     */
    public static AntiAddictionCallback callback = new AntiAddictionCallback();
    /**
     * Read here only as a gate: pending dialogs show only while it is 0.
     */
    public static int minorState;
    /**
     * Last login state, compared with the new one so onLogin and onLogout run only on a change.
     */
    private boolean loggedIn = false;
    /**
     * Latest message. It is null before login, after logout, and whenever null is dispatched.
     */
    private AntiAddictionMsg message;
    private AntiAddictionDialogHelper dialogs;

    private AntiAddictionController() {
    }

    /**
     * Double-checked locking: the second null check inside the lock stops two threads from both
     * creating an instance, and volatile makes the finished object visible to other threads.
     */
    public static AntiAddictionController getInstance() {

        if (instance == null) {
            synchronized (AntiAddictionController.class) {
                if (instance == null) {
                    instance = new AntiAddictionController();
                }
            }
        }
        return instance;
    }

    /**
     * Posts event 33 with the new message unless both the stored and new messages are non-null
     * with equal status and overTime, so repeats are dropped. For example, stored 3/1 and new 3/1
     * posts nothing, while new 3/3 posts. The new message is stored either way, unless posting
     * throws.
     */
    public void dispatchMessage(AntiAddictionMsg message) {
        try {
            if (this.message == null
                    || this.message.getStatus() == null
                    || this.message.getOverTime() == null
                    || message == null
                    || !this.message.getStatus()
                    .equals(message.getStatus())
                    || !this.message.getOverTime()
                    .equals(message.getOverTime())) {
                EventMessage eventMessage = new EventMessage();
                eventMessage.setWhat(33);
                eventMessage.setObj(message);
                EventBus.getInstance().postEvent(eventMessage);

            }
            this.message = message;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignored outside the default package. A change from false to true registers the shared
     * callback. A change from true to false stops the manager and dispatches null, which posts an
     * event with no message and clears the stored one. Repeated calls with the same value do
     * nothing.
     */
    public synchronized void setLoggedIn(boolean isLoggedIn) {
        if (!GameConfig.packageDefault.equals(AppState.getContext().getPackageName())) {
            return;
        }
        if (!loggedIn && isLoggedIn) {
            XMAntiAddictionManager.getInstance().onLogin(callback);
        }
        if (this.loggedIn && !isLoggedIn) {
            XMAntiAddictionManager.getInstance().onLogout();
            dispatchMessage(null);
        }
        this.loggedIn = isLoggedIn;
    }

    public void refreshStatus() {
        showPendingDialog(null);
    }

    public void onLoginChanged(boolean isLogin) {
    }

    public AntiAddictionMsg getMessage() {
        return message;
    }

    /**
     * 防沉迷超时状态为 1 或 3 时弹窗
     */
    public void showPendingDialog(DialogInterface.OnDismissListener onDismissListener) {
        // Passes only when minorState is 0, a message is stored and its overTime is "1" or "3";
        // otherwise nothing is shown.
        if (!(minorState == 0 && this.message != null && "1".equals(this.message.getOverTime())) &&
                !(minorState == 0 && this.message != null && "3".equals(this.message.getOverTime()))) {
            return;
        }
        showStatusDialog(onDismissListener);
    }

    /**
     * Returns true for status "1", "5" or "3", and false for any other status or when no message
     * is stored. Only status "3" shows a dialog: overTime "3" gives the minor tips dialog, "1" the
     * over-time dialog, and any other value none.
     */
    public boolean showStatusDialog(DialogInterface.OnDismissListener onDismissListener) {
        if (this.message == null) {
            return false;
        }
        if (dialogs == null) {
            dialogs = new AntiAddictionDialogHelper();
        }
        if ("1".equals(message.getStatus()) || "5".equals(message.getStatus())) {
            return true;
        } else if ("3".equals(message.getStatus())) {
            if ("3".equals(message.getOverTime())) {
                dialogs.showMinorTipsDialog(onDismissListener);
            } else if ("1".equals(message.getOverTime())) {
                dialogs.showOverTimeDialog(onDismissListener);
            }
            return true;
        }
        return false;
    }

    public boolean showIdentityDialog(DialogInterface.OnDismissListener onDismissListener, boolean isStartGame) {
        // Same object as this.message, since the instance is the singleton.
        AntiAddictionMsg message = AntiAddictionController.getInstance().getMessage();
        if (message == null) {
            return false;
        }
        if (dialogs == null) {
            dialogs = new AntiAddictionDialogHelper();
        }
        // Status "1" or "5" requests the identity dialog, and true reports that request. The
        // helper still skips it if no live activity is on top.
        if ("1".equals(message.getStatus()) || "5".equals(message.getStatus())) {
            dialogs.showIdentityDialog(onDismissListener, isStartGame);
            return true;
        }
        return false;
    }

}
