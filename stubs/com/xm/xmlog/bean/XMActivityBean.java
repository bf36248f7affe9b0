// Stand-in for the XM log SDK's activity event.
package com.xm.xmlog.bean;

public class XMActivityBean {
    String actentryid;
    String entrytype;
    String actid;
    String subactid;
    String materialid;
    String type;

    @Override
    public String toString() {
        return "actentryid=" + actentryid + ", entrytype=" + entrytype + ", actid=" + actid
                + ", subactid=" + subactid + ", materialid=" + materialid + ", type=" + type;
    }

    public static class Builder {
        private final XMActivityBean bean = new XMActivityBean();

        public Builder setActentryid(String value) {
            bean.actentryid = value;
            return this;
        }

        public Builder setEntrytype(String value) {
            bean.entrytype = value;
            return this;
        }

        public Builder setActid(String value) {
            bean.actid = value;
            return this;
        }

        public Builder setSubactid(String value) {
            bean.subactid = value;
            return this;
        }

        public Builder setMaterialid(String value) {
            bean.materialid = value;
            return this;
        }

        public Builder setType(String value) {
            bean.type = value;
            return this;
        }

        public XMActivityBean build() {
            return bean;
        }
    }
}
