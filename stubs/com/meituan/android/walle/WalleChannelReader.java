// Stand-in for Walle (channel id written into the APK signing block): this build carries none.
package com.meituan.android.walle;

import android.content.Context;

public class WalleChannelReader {
    public static ChannelInfo getChannelInfo(Context context) {
        return null;
    }
}
