/*
 * Submits a feedback type and content for the verified account; FeedbackResponseHandler decodes
 * the reply and tells the listener only on success. The loading flag makes calls return silently
 * while one submission is pending, and clearListener detaches the listener so a late reply reaches
 * nobody.
 */
package com.calneza.app.account;

import com.calneza.business.ApiUrls;
import com.calneza.business.device.ExtraDeviceInfo;
import com.calneza.business.net.ApiClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 反馈建议管理器
 */
public class FeedbackManager {

    boolean loading = false;
    FeedbackListener listener;

    public interface FeedbackListener {
        void onFeedbackResult(String result);
    }

    /**
     * 反馈建议
     *
     * @param listener
     * @param type
     * @param content
     */
    public void submitFeedback(FeedbackListener listener, String type, String content) {
        if (listener == null) {
            return;
        }
        if (!ExtraDeviceInfo.isAccountVerified()) {
            return;
        }
        // A rejected call returns without telling the caller it was dropped.
        if (loading) {
            return;
        }
        loading = true;
        this.listener = listener;
        Map<String, String> params = new HashMap<>();
        params.put("", ExtraDeviceInfo.getAccountUid());
        params.put("type", type);
        params.put("content", content);
        ApiClient.postPhp(ApiUrls.feedbackAddUrl, params, new FeedbackResponseHandler(this));
    }

    public void clearListener() {
        this.listener = null;
    }
}
