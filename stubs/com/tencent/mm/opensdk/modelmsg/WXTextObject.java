// Stand-in for a WeChat OpenSDK text share.
package com.tencent.mm.opensdk.modelmsg;

public class WXTextObject implements WXMediaMessage.IMediaObject {
    public String text;

    @Override
    public String describe() {
        return "text: " + text;
    }
}
