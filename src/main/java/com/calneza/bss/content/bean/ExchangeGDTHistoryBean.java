/*
 * Holds the gold mall's order history reply as two lists of the same OrderBean type, one for
 * orders still in progress and one for finished orders. OrderBean also has a public viewType that
 * is not among the reply's fields. It defaults to 0, an order row, unless code sets it to 1 for
 * the empty-list placeholder.
 */
package com.calneza.bss.content.bean;

import java.util.List;

/**
 * Exchange orders of the gold mall: those still being handled and those done.
 */
public class ExchangeGDTHistoryBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<OrderBean> ordering;
        private List<OrderBean> ordered;

        public List<OrderBean> getOrdering() {
            return ordering;
        }

        public List<OrderBean> getOrdered() {
            return ordered;
        }

        public static class OrderBean {
            /**
             * 0 for an order row, 1 for the empty-list placeholder.
             */
            public int viewType;
            /**
             * Ids, status and both times are all strings, so comparing or formatting them needs a
             * conversion first.
             */
            private String id;
            private String type;
            private String status;
            private String goods_name;
            private String goods_img;
            private String addtime;
            private String delivery_time;
            private String bonus;
            /**
             * is_edit is the only int among the reply fields; this class does not interpret its
             * values.
             */
            private int is_edit;

            public String getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getStatus() {
                return status;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public String getAddtime() {
                return addtime;
            }

            public String getDelivery_time() {
                return delivery_time;
            }

            public String getBonus() {
                return bonus;
            }

            public int getIs_edit() {
                return is_edit;
            }
        }
    }
}
