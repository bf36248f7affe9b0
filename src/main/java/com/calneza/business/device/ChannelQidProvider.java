package com.calneza.business.device;

import android.content.Context;

import com.meituan.android.walle.ChannelInfo;
import com.meituan.android.walle.WalleChannelReader;
import com.tencent.tmgp.leshu.snakeonline.R;
import com.calneza.lib.common.util.IntParser;

/**
 * Provides the channel QID derived from the Walle channel identifier.
 * Falls back to a default QID resource when no channel info is available.
 */
public class ChannelQidProvider {
    /**
     * Only stored and read through the accessors below. Nothing in this class sets it on its own.
     */
    private static boolean channelChecked;

    /**
     * Returns null for a null context. Otherwise it returns the Walle channel, or the default_qid
     * resource when IntParser.isEmpty reports the channel empty.
     */
    public static String getChannelQid(Context context) {
        if (context == null) {
            return null;
        }

        ChannelInfo channelInfo = WalleChannelReader.getChannelInfo(context);
        String channel = "";
        if (channelInfo != null) {
            channel = channelInfo.getChannel();
        }

        if (IntParser.isEmpty(channel)) {
            channel = context.getString(R.string.default_qid);
        }

        return channel;
    }

    public static boolean isChannelChecked() {
        return channelChecked;
    }

    public static void setChannelChecked(boolean checked) {
        channelChecked = checked;
    }
}
