package com.calneza.bss.content.bean;

/**
 * Reply of an attribute upgrade: the gold and tickets it cost.
 */
public class CultivateInfo {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int consume_gold;
        private int consume_ticket;

        public int getConsume_gold() {
            return consume_gold;
        }

        public int getConsume_ticket() {
            return consume_ticket;
        }
    }
}
