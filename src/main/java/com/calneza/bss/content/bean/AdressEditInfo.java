/*
 * Groups a type string, a tips string and one address record (id, name, mobile, region and
 * address) in public fields without accessors; both classes are Serializable with fixed UIDs.
 */
package com.calneza.bss.content.bean;

import java.io.Serializable;

public class AdressEditInfo implements Serializable {
    private static final long serialVersionUID = -4870908290079805514L;
    public String type;
    public String tips;
    public DataBean bean;

    public static class DataBean implements Serializable {
        private static final long serialVersionUID = 8476148746185242336L;
        public int id;
        public String real_name;
        public String mobile;
        public String region;
        public String address;
    }
}
