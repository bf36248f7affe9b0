/*
 * Groups dialogs under an owner key so all of an owner's dialogs can be dismissed together.
 * register stores a dialog once per owner. unregister removes a dialog and drops the owner when
 * its list becomes empty. dismissAll dismisses the owner's showing dialogs and forgets the owner.
 * Every exception is swallowed.
 */
package com.calneza.business.ui.manager;

import com.calneza.business.common.view.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DialogRegistry {
    private static Map<Object, ArrayList<BaseDialog>> dialogMap = new ConcurrentHashMap<Object, ArrayList<BaseDialog>>();

    public static void register(Object ctx, BaseDialog dialog) {
        ArrayList<BaseDialog> dialogs = null;
        try {
            // The owner's list is created and stored the first time a dialog is registered for
            // that owner.
            if (dialogMap.containsKey(ctx))
                dialogs = dialogMap.get(ctx);
            if (dialogs == null) {
                dialogs = new ArrayList<>();
                dialogMap.put(ctx, dialogs);
            }
            // A dialog registered twice under the same owner is stored only once.
            if (!dialogs.contains(dialog)) {
                dialogs.add(dialog);
            }
        } catch (Exception ignore) {

        }
    }

    public synchronized static void unregister(Object ctx, BaseDialog dialog) {
        try {
            if (dialogMap.containsKey(ctx)) {
                ArrayList<BaseDialog> dialogs = dialogMap.get(ctx);
                if (dialogs != null) {
                    if (dialogs.contains(dialog)) {
                        dialogs.remove(dialog);
                        // Removing the last dialog also removes the key, so an owner with no
                        // dialogs has no entry.
                        if (dialogs.size() == 0) {
                            dialogMap.remove(ctx);
                        }
                    }
                }
            }
        } catch (Exception ignore) {

        }

    }

    public synchronized static void dismissAll(Object ctx) {
        try {
            if (dialogMap.containsKey(ctx)) {
                ArrayList<BaseDialog> dialogs = dialogMap.get(ctx);
                if (dialogs != null && dialogs.size() > 0) {
                    for (BaseDialog dialog : dialogs) {
                        // Only dialogs that are currently showing are dismissed; the others are
                        // simply dropped when the list is cleared.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.setIsAutoDismiss();
                            dialog.dismiss();
                        }
                    }
                    dialogs.clear();
                }
                // The key is removed even when its list was null or empty.
                dialogMap.remove(ctx);
            }
        } catch (Exception ignore) {

        }

    }
}
