/*
 * Starts web-content screens and other entry points from any Context. The in-app openers funnel
 * into openWebPageWithOrientation or openNotTitleWebPageOptions, which record the URL in
 * H5CacheStore, pick a portrait or landscape activity, attach the URL and animation flag as extras
 * and start it. openInBrowser and openUrlDirect hand the URL to other apps through ACTION_VIEW,
 * and openAppActivity brings up AppActivity. Most starters add FLAG_ACTIVITY_NEW_TASK only for
 * non-Activity contexts; openUrlDirect always adds it and openAppActivity never does.
 */
package com.calneza.module.h5.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.calneza.bss.content.activity.AppActivity;
import com.calneza.bss.nativeh5.view.activity.CommonLandscapeWebActivity;
import com.calneza.bss.nativeh5.view.activity.CommonWebActivity;
import com.calneza.bss.nativeh5.view.activity.NotTitleLandscapeWebActivity;
import com.calneza.bss.nativeh5.view.activity.NotTitleWebActivity;
import com.calneza.business.app.base.BaseActivity;
import com.calneza.business.ui.manager.ActivityStack;
import com.calneza.business.log.Logger;

/**
 * 作用：导航到H5界面的工具类
 */

public class WebNavigator {

    public static void openWebPage(Context context, String url, boolean animated) {
        // Always opens the titled portrait page.
        openWebPageWithOrientation(context, url, animated, false);
    }

    public static boolean openInBrowser(Context context , String url){

        if(context == null || TextUtils.isEmpty(url))
            return false;

        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            // Returns false when no installed app can handle the URL, so a malformed link or a
            // device without a browser fails before any start is attempted.
            if (intent.resolveActivity(context.getPackageManager()) == null) {

                Logger.print("openH5: 链接错误或无浏览器, u = " + url);
                return false;
            }
            // Starting an activity from a context that is not an Activity requires a new task.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // The chooser makes the user pick an app each time instead of using a default handler.
            Intent chooserIntent = Intent.createChooser(intent, "请选择浏览器");
            context.startActivity(chooserIntent);
            return true;
        }catch (Exception e){
            Logger.error("o5", e);
        }
        return false;
    }

    public static void openWebPageNoAnim(Context context, String url) {
        openWebPage(context, url, false);
    }

    public static void open(Context context, String url) {
        openWebPageNoAnim(context, url);
    }

    public static void openWithOptions(Context context, String url, boolean animated,
                                       boolean landscape, boolean hideCloseButton) {
        // Opens the untitled page variant, portrait or landscape as requested.
        openNotTitleWebPageOptions(context, url, animated, landscape, hideCloseButton);
    }

    public static void openNotTitleWebPageNoAnim(Context context, String url) {
        openNotTitleWebPage(context, url, false);
    }
    
    public static boolean openUrlDirect(Context context, String url) {
        try {
            // No null or resolve check runs first; a null context, a null URL or an unhandled URL
            // lands in the catch and yields false.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public static void openWebPageWithOrientation(Context context, String url, boolean animated, boolean landscape) {
        // Records the URL first; because H5CacheStore keeps only the first non-empty URL, later
        // opens do not replace it until an empty URL clears it.
        H5CacheStore.setSourceUrl(url);
        Intent intent;
        if (landscape) {
            intent = new Intent(context, CommonLandscapeWebActivity.class);
        } else {
            intent = new Intent(context, CommonWebActivity.class);
        }
        intent.putExtra("url", url);
        intent.putExtra("ANIM", animated);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openNotTitleWebPageOptions(Context context, String url, boolean animated,
                                                  boolean landscape, boolean hideCloseButton) {
        H5CacheStore.setSourceUrl(url);
        Intent intent;
        if (landscape) {
            intent = new Intent(context, NotTitleLandscapeWebActivity.class);
        } else {
            intent = new Intent(context, NotTitleWebActivity.class);
        }
        intent.putExtra("url", url);
        intent.putExtra("ANIM", animated);
        // Carries the close-button choice in the H5_KEY_HIDE_CLOSE_BUTTON extra, which only this
        // route sets.
        intent.putExtra("H5_KEY_HIDE_CLOSE_BUTTON", hideCloseButton);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // A BaseActivity receives the animated flag through its own startActivity overload; any
        // other context uses the plain call.
        if (context instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) context;
            activity.startActivity(intent, animated);
        } else {
            context.startActivity(intent);
        }
    }

    public static void openNotTitleWebPage(Context context, String url, boolean animated) {
        openNotTitleWebPageOptions(context, url, animated, false, false);
    }

    public static void openAppActivity(Context context, String from) {
        Intent intent = new Intent(context, AppActivity.class);
        intent.putExtra("from", from);
        // When AppActivity is already showing, these flags reuse the existing instance and move it
        // to the front instead of stacking a new one.
        if (ActivityStack.isActivityShowing(AppActivity.class.getCanonicalName())) {
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        }
        context.startActivity(intent);
    }
}
