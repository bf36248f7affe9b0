// Stand-in for the COS client settings.
package com.tencent.cos.xml;

public class CosXmlServiceConfig {
    final String region;
    final boolean debuggable;
    final boolean https;

    private CosXmlServiceConfig(Builder builder) {
        region = builder.region;
        debuggable = builder.debuggable;
        https = builder.https;
    }

    public static class Builder {
        private String region = "";
        private boolean debuggable;
        private boolean https = true;

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder setDebuggable(boolean debuggable) {
            this.debuggable = debuggable;
            return this;
        }

        public Builder isHttps(boolean https) {
            this.https = https;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
