// Stand-in for the XM common SDK's settings.
package com.xm.xmcommon;

import com.xm.thirdsdk.ashum.ShuMeiParamConfig;
import com.xm.xmcommon.interfaces.IAttributionInfoListener;
import com.xm.xmcommon.interfaces.IXMCustomParams;

public class XMCommonConfig {
    String appTypeId;
    String appQid;
    String appSubId;
    boolean test;
    IXMCustomParams customParams;
    ShuMeiParamConfig shuMeiParamConfig;
    IAttributionInfoListener attributionInfoListener;

    public static class Builder {
        private final XMCommonConfig config = new XMCommonConfig();

        public Builder setAppTypeId(String appTypeId) {
            config.appTypeId = appTypeId;
            return this;
        }

        public Builder setAppQid(String appQid) {
            config.appQid = appQid;
            return this;
        }

        public Builder setAppSubId(String appSubId) {
            config.appSubId = appSubId;
            return this;
        }

        public Builder setTest(boolean test) {
            config.test = test;
            return this;
        }

        public Builder setCustomParams(IXMCustomParams customParams) {
            config.customParams = customParams;
            return this;
        }

        public Builder setShuMeiParamConfig(ShuMeiParamConfig shuMeiParamConfig) {
            config.shuMeiParamConfig = shuMeiParamConfig;
            return this;
        }

        public Builder setAttributionInfoListener(IAttributionInfoListener listener) {
            config.attributionInfoListener = listener;
            return this;
        }

        public XMCommonConfig build() {
            return config;
        }
    }
}
