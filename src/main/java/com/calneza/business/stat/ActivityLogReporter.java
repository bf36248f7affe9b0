/*
 * Builds an activity log record from six string fields and hands it to the XMLogManager singleton
 * for reporting. A call with an empty or null entry id is dropped before anything is built.
 */
package com.calneza.business.stat;

import android.text.TextUtils;

import com.xm.xmlog.XMLogManager;
import com.xm.xmlog.bean.XMActivityBean;

/**
 * 活动日志上报
 */
public class ActivityLogReporter {

    public static void reportActivity(String entryId, String entryType, String actId,
                                       String subActId, String materialId, String type) {
        if (TextUtils.isEmpty(entryId)) {
            return;
        }
        XMActivityBean bean = new XMActivityBean.Builder()
                .setActentryid(entryId)
                .setEntrytype(entryType)
                .setActid(actId)
                .setSubactid(subActId)
                .setMaterialid(materialId)
                .setType(type)
                .build();
        XMLogManager.getInstance().reportActivityLog(bean);
    }
}
