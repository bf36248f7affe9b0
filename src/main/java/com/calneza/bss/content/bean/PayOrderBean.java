/*
 * Order details in public fields: commodity name and count, order id, pay content, price and three
 * per-store product ids, plus a list of tool bags, each with an id, name, count, double price and
 * type.
 */
package com.calneza.bss.content.bean;

import java.io.Serializable;
import java.util.List;

public class PayOrderBean implements Serializable {
    private static final long serialVersionUID = -5962475844642382250L;
    public String commodityName;
    public String commodityNum;
    public String orderId;
    public String payContent;
    public String price;
    public String appleProductId;
    public String huaweiProductId;

    public String xiaomiProductId;
    public List<ToolBagsBean> toolBags;

    public static class ToolBagsBean implements Serializable {
        private static final long serialVersionUID = 654633611199324039L;
        public String toolId;
        public String toolName;
        public int toolNum;
        public double toolPrice;
        public int toolType;
    }
}
