package com.calneza.h5.network;

/**
 * Callback interface for executing JavaScript.
 * Used by H5RequestBridge to return results to JS.
 */
public interface JsCallback {
    void onScript(String jsScript);
}
