package com.dortetix.ads.display;

import android.app.Activity;
import android.view.ViewGroup;

import com.dortetix.ads.Void;
import com.dortetix.ads.callback.LoadCallback;

/**
 * 需要同步Activity生命周期的广告，
 * {@link #onResume()} 与 {@link #onPause()} 用于同步广告生命周期，
 * {@link #show2(Activity, ViewGroup, LoadCallback)} 展示广告并回调结果
 */
public interface ActivityAdDisplay {
    /**
     * The show2 result goes both to the callback and to the return value.
     */
    void onResume();
    void onPause();
    boolean show2(Activity activity, ViewGroup customerAdContainer, LoadCallback<Void> callback);
    void onDestroy();
}
