/*
 * Asks for a location in up to two dialogs and answers the callback once with JSON holding code,
 * province and city. A list dialog shows the provinces; the leading municipality entries reply at
 * once, and any other opens a second dialog with a single-line city field. Code 0 means a full
 * answer and -1 means cancelled or left empty.
 */
package com.calneza.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.widget.EditText;

import com.calneza.bss.nativeh5.dsbridge.ResponseCallback;

import org.json.JSONObject;

/**
 * 选择省份（列表），再填写城市（直辖市直接取省份名），把选中的省、市回给游戏
 */
public class CityPicker {
    /**
     * Order matters: the first MUNICIPALITIES entries are the ones answered with the province as
     * the city, so inserting before index 4 changes which entries skip the city dialog.
     */
    private static final String[] PROVINCES = {
            "北京", "天津", "上海", "重庆", "河北", "山西", "辽宁", "吉林", "黑龙江", "江苏", "浙江",
            "安徽", "福建", "江西", "山东", "河南", "湖北", "湖南", "广东", "海南", "四川", "贵州",
            "云南", "陕西", "甘肃", "青海", "台湾", "内蒙古", "广西", "西藏", "宁夏", "新疆", "香港", "澳门"
    };
    private static final int MUNICIPALITIES = 4;

    public static void show(final Activity activity, final ResponseCallback callback) {
        new AlertDialog.Builder(activity)
                .setTitle("选择省份")
                .setItems(PROVINCES, (dialog, which) -> {
                    String province = PROVINCES[which];
                    // Example: which = 2 replies code 0 with index 2's name as both province and
                    // city; which = 4 opens the city dialog titled with index 4's name.
                    if (which < MUNICIPALITIES) {
                        reply(callback, 0, province, province);
                    } else {
                        showCityInput(activity, province, callback);
                    }
                })
                .setOnCancelListener(dialog -> reply(callback, -1, "", ""))
                .show();
    }

    /**
     * Choosing an item or a button dismisses a dialog rather than cancelling it, so the cancel
     * listeners fire only on back or outside touch and the callback is never answered twice.
     */
    private static void showCityInput(Activity activity, final String province, final ResponseCallback callback) {
        final EditText input = new EditText(activity);
        input.setSingleLine(true);
        input.setHint("城市");
        new AlertDialog.Builder(activity)
                .setTitle(province)
                .setView(input)
                .setPositiveButton("确定", (dialog, which) -> {
                    String city = input.getText().toString().trim();
                    // An empty or all-space city still reports the chosen province with code -1,
                    // unlike cancel, which empties both fields.
                    if (TextUtils.isEmpty(city)) {
                        reply(callback, -1, province, "");
                    } else {
                        reply(callback, 0, province, city);
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> reply(callback, -1, "", ""))
                .setOnCancelListener(dialog -> reply(callback, -1, "", ""))
                .show();
    }

    /**
     * A null callback is skipped; any exception from building or delivering the JSON is printed
     * and swallowed.
     */
    private static void reply(ResponseCallback callback, int code, String province, String city) {
        if (callback == null) {
            return;
        }
        try {
            JSONObject result = new JSONObject();
            result.put("code", code);
            result.put("province", province);
            result.put("city", city);
            callback.onSuccess(result.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
