/*
 * Receives the rendered share cards once loading completes.
 */
package com.calneza.share.callback;

import com.calneza.share.ShareCardInfo;

import java.util.List;

public interface ShareListCallback {
    void onListLoaded(List<ShareCardInfo> list);
}
