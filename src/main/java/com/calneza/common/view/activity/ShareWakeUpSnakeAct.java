/*
 * Takes a shared-link or push intent, records how the app was woken, and starts the game again
 * when its main activity is not showing. The activity shows nothing and finishes in onCreate. An
 * intent with a url extra stores that url. One without it goes to ShareInstallHelper and needs a
 * data URI to continue.
 */
package com.calneza.common.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.calneza.module.h5.util.PushUrlHolder;
import com.calneza.bss.content.activity.AppActivity;
import com.calneza.bss.welcome.install.ShareInstallHelper;
import com.calneza.business.app.base.BaseActivity;
import com.calneza.business.ui.manager.ActivityStack;
import com.tencent.tmgp.leshu.snakeonline.R;
import com.xm.xmlog.XMLogManager;

/**
 * 分享点击的链接回到snake
 */

public class ShareWakeUpSnakeAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This activity is taken out of ActivityStack at once, and it finishes below after the
        // intent is handled.
        ActivityStack.removeActivity(this);

        handleIntent(getIntent(), this);
        finish();
    }

    private void handleIntent(Intent intent, Context context) {
        if (intent == null) {
            return;
        }
        String url = intent.getStringExtra("url");
        String wake_way = intent.getStringExtra("wakeway");
        // A url extra takes the push path, and the wake way falls back to other when wakeway is
        // empty.
        if (!TextUtils.isEmpty(url)) {
            if (!TextUtils.isEmpty(wake_way)) {
                XMLogManager.getInstance().setWakeWay(wake_way);
            } else {
                XMLogManager.getInstance().setWakeWay("other");
            }
            //设置推送过来的url
            PushUrlHolder.setUrl(url);
        } else {
            ShareInstallHelper.fetchWakeUpParams(getApplicationContext(), intent);
            if (intent.getData() == null) {
                return;//没有链接数据不处理
            }
        }

        String scheme = intent.getScheme();
        // A url-path intent with no data URI has a null scheme, so it never relaunches the game
        // here.
        if (context.getString(R.string.share_install_scheme).equals(scheme)) { //打开游戏
            // 没在显示就重新启动游戏
            if (!ActivityStack.isActivityShowing(AppActivity.class.getCanonicalName())) {
                Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                context.startActivity(launch);
            }
        }
    }
}
