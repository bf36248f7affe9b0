// Stand-in for YSDK's purchase result; the billing stand-in only ever answers unpaid.
package com.tencent.ysdk.module.pay;

public class PayRet {
    public static final int RET_SUCC = 0;
    public static final int RET_FAIL = 1;
    public static final int PAYSTATE_PAYUNKOWN = -1;
    public static final int PAYSTATE_PAYSUCC = 0;
    public static final int PAYSTATE_PAYCANCEL = 1;
    public static final int PAYSTATE_PAYERROR = 2;

    public int ret = RET_FAIL;
    public int flag;
    public String msg = "";
    public int payState = PAYSTATE_PAYUNKOWN;
    public int platform;
    public String ysdkExtInfo = "";

    @Override
    public String toString() {
        return "PayRet{ret=" + ret + ", flag=" + flag + ", payState=" + payState + ", msg=" + msg + "}";
    }
}
