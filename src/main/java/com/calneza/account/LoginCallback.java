package com.calneza.account;

/**
 * Results of the SMS, phone login and bind requests.
 */
public interface LoginCallback {
    /**
     * The SMS code was sent.
     */
    void onComplete();

    /**
     * The request succeeded. Carries the verify string of a change-bind check, else null.
     */
    void onRequestSuccess(String data);

    /**
     * The server refused the request ("20" asks for a captcha, "96" for a re-register confirm);
     * an empty code is a network failure.
     */
    void onResponse(String code, String msg);
}
