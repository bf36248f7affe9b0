// Stand-in for the XM anti-addiction SDK: checks the ID number locally (format, check digit, age) and keeps the state.
package com.xm.xmantiaddiction;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.xm.xmantiaddiction.bean.AntiAddictionMsg;
import com.xm.xmantiaddiction.interfaces.IAntiAddictionCallback;
import com.xm.xmantiaddiction.interfaces.IRealNameAuthenticationCallback;

import java.util.Calendar;

public class XMAntiAddictionManager {
    private static final XMAntiAddictionManager INSTANCE = new XMAntiAddictionManager();
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CHARS = "10X98765432";
    private final Handler main = new Handler(Looper.getMainLooper());
    private AntiAddictionMsg state = new AntiAddictionMsg("1", "0");
    private IAntiAddictionCallback callback;

    public static XMAntiAddictionManager getInstance() {
        return INSTANCE;
    }

    public void onLogin(IAntiAddictionCallback callback) {
        this.callback = callback;
        push();
    }

    public void onLogout() {
        callback = null;
        state = new AntiAddictionMsg("1", "0");
    }

    public void realNameAuthentication(String name, String idCard, final IRealNameAuthenticationCallback result) {
        final int age = TextUtils.isEmpty(name) ? -1 : age(idCard);
        Log.i("XMAntiAddiction", "real name check: " + (age < 0 ? "rejected" : "age " + age));
        if (age >= 0) {
            state = age >= 18 ? new AntiAddictionMsg("4", "0") : new AntiAddictionMsg("3", "3");
        }
        final AntiAddictionMsg msg = state;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (age < 0) {
                    result.onError();
                } else {
                    result.onSuccess(msg);
                }
            }
        });
        if (age >= 0) {
            push();
        }
    }

    private void push() {
        final IAntiAddictionCallback target = callback;
        final AntiAddictionMsg msg = state;
        if (target == null) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                target.onMessage(msg);
            }
        });
    }

    /** Age from an 18-digit resident ID number, or -1 when it is not a valid one. */
    private static int age(String id) {
        if (id == null || !id.toUpperCase().matches("\\d{17}[\\dX]")) {
            return -1;
        }
        id = id.toUpperCase();
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        if (CHECK_CHARS.charAt(sum % 11) != id.charAt(17)) {
            return -1;
        }
        int year = Integer.parseInt(id.substring(6, 10));
        int month = Integer.parseInt(id.substring(10, 12));
        int day = Integer.parseInt(id.substring(12, 14));
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - year;
        if (now.get(Calendar.MONTH) + 1 < month || (now.get(Calendar.MONTH) + 1 == month && now.get(Calendar.DAY_OF_MONTH) < day)) {
            age--;
        }
        return month < 1 || month > 12 || day < 1 || day > 31 || age < 0 ? -1 : age;
    }
}
