// Stand-in for YSDK's wake-up result (the app was opened by the QQ/WeChat client).
package com.tencent.ysdk.module.user;

public class WakeupRet {
    public int flag;
    public int platform;
    public String open_id = "";
}
