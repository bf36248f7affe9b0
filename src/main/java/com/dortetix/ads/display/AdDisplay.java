package com.dortetix.ads.display;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * 广告展示接口
 */
public interface AdDisplay {

    /**
     * 展示广告
     *
     * @param activity Activity
     * @param adContainer 广告容器
     * @param customPlacementId 自定义广告位id
     */
    boolean show(Activity activity, ViewGroup adContainer, String customPlacementId);
    /**
     * 销毁广告
     */
    void onDestroy();
}
