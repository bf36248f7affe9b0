package com.calneza.h5.network;

/**
 * Receives the JSON result of an H5 API request.
 */
public interface ResultCallback {
    void onResult(String result);
}
