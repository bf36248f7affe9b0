/*
 * Handles the network reply to an InvitationHostRequester request. It decrypts the body, parses it
 * as JSON, and reports either the first entry of data.invitation_hosts through onHostFound or a
 * failure through onFailure. It also clears the requester's requesting flag, so the requester
 * accepts a new call.
 */
package com.calneza.share.qrcode;

import android.text.TextUtils;

import com.calneza.business.crypto.PhpParamCipher;
import com.calneza.business.net.ResponseCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class HostResponseCallback implements ResponseCallback {
    final InvitationHostRequester requester;

    HostResponseCallback(InvitationHostRequester innerRequester) {
        this.requester = innerRequester;
    }

    @Override
    public void onFailure(String errorMsg) {
        // Clearing the flag lets requestHost accept another request; if it stayed true, every
        // later requestHost call would return early.
        requester.requesting = false;
        InvitationHostRequester.HostCallback callback = requester.hostCallback;
        if (callback != null) {
            callback.onFailure("");
        }
    }

    @Override
    public void onSuccess(String responseBody) {
        boolean isInvalid = TextUtils.isEmpty(responseBody);
        // A missing hostCallback is handled like an empty body, so nothing is decrypted when no
        // one would receive the result.
        if (isInvalid || requester.hostCallback == null) {
            requester.requesting = false;
            InvitationHostRequester.HostCallback callback = requester.hostCallback;
            if (callback != null) {
                callback.onFailure("");
            }
            return;
        }

        String decrypted = PhpParamCipher.decryptString(responseBody);
        try {
            JSONObject jsonResponse = new JSONObject(decrypted);
            // Success requires the code field to be exactly the string "0"; a missing code field
            // counts as failure.
            boolean success = "0".equals(jsonResponse.optString("code"));

            if (success) {
                JSONObject dataObj = jsonResponse.optJSONObject("data");
                if (dataObj != null) {
                    JSONArray hostsList = dataObj.optJSONArray("invitation_hosts");
                    if (hostsList != null && hostsList.length() > 0 && requester.hostCallback != null) {
                        // Only index 0 is used. For example, a list of three hosts yields the
                        // first one and ignores the other two.
                        String selectedHost = hostsList.getString(0);
                        requester.hostCallback.onHostFound(selectedHost);
                    } else if (requester.hostCallback != null) {
                        requester.hostCallback.onFailure("");
                    }
                } else if (requester.hostCallback != null) {
                    requester.hostCallback.onFailure("");
                }
            } else if (requester.hostCallback != null) {
                requester.hostCallback.onFailure("");
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
            if (requester.hostCallback != null) {
                requester.hostCallback.onFailure("");
            }
        }
        // Reached after every JSON branch and after a caught JSONException, so the requester is
        // reset whether or not a host was found.
        requester.requesting = false;
    }
}
