/*
 * Holds a store listing response: a code, a message and a DataBean whose info list groups ListBean
 * rows under titled InfoBean sections. Each level has a public no-arg constructor and is
 * Serializable with its own UID. ListBean adds a public mutable type field and five int constants,
 * 0 to 4, for the row kinds it may hold; the field starts at TYPE_ITEM. Prices, ids and indexes
 * are all kept as Strings, so parsing and arithmetic are left to callers.
 */
package com.calneza.bss.content.bean;

import java.io.Serializable;
import java.util.List;

public class MallBean implements Serializable {
    private static final long serialVersionUID = -6943885930863424524L;
    private int code;
    private String message;
    private DataBean data;

    /**
     * No other constructor is declared, so this matches the default the compiler would supply; it
     * keeps a public no-arg constructor in place if others are added.
     */
    public MallBean() {
    }

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean implements Serializable {
        private static final long serialVersionUID = 4267813881383031998L;
        /**
         * Null until set; sections keep the order they were given in.
         */
        private List<InfoBean> info;

        public DataBean() {
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        /**
         * One section: a title and its own list of rows, either of which may be null.
         */
        public static class InfoBean implements Serializable {
            private static final long serialVersionUID = 1103664859426670824L;

            private String title;
            private List<ListBean> list;

            public InfoBean() {
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * One row. The type field marks its kind, and the private fields carry the item data.
             */
            public static class ListBean implements Serializable {

                /**
                 * The five kinds have the distinct values 0 to 4, and nothing in this class checks
                 * that type holds one of them.
                 */
                public static final int TYPE_TOP = 0;
                public static final int TYPE_ITEM = 1;
                public static final int TYPE_TITLE_EMPTY = 2;
                public static final int TYPE_LINE = 3;
                public static final int TYPE_TITLE = 4;

                /**
                 * Public and outside the getter/setter set. It starts at TYPE_ITEM (1), so every
                 * new row counts as an item until a caller reassigns it.
                 */
                public int type = TYPE_ITEM;

                private static final long serialVersionUID = 3552473077390307414L;
                private String materialid;
                private String name;
                /**
                 * A String, so no numeric checks or rounding happen here; callers must parse it
                 * before doing any arithmetic.
                 */
                private String price;
                private String goods_type;
                private String goodsno;
                private String img;
                private String page_style;
                private String actentryid;
                /**
                 * A String, so comparing indexes as text orders "10" before "9"; parse to a number
                 * when numeric order is needed.
                 */
                private String index;

                public String getActentryid() {
                    return actentryid;
                }

                public String getGoods_type() {
                    return goods_type;
                }

                public String getGoodsno() {
                    return goodsno;
                }

                public String getImg() {
                    return img;
                }

                public String getIndex() {
                    return index;
                }

                public String getMaterialid() {
                    return materialid;
                }

                public String getName() {
                    return name;
                }

                public String getPage_style() {
                    return page_style;
                }

                public String getPrice() {
                    return price;
                }

                public void setActentryid(String actentryid) {
                    this.actentryid = actentryid;
                }

                public void setGoods_type(String goods_type) {
                    this.goods_type = goods_type;
                }

                public void setGoodsno(String goodsno) {
                    this.goodsno = goodsno;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public void setIndex(String index) {
                    this.index = index;
                }

                public void setMaterialid(String materialid) {
                    this.materialid = materialid;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setPage_style(String page_style) {
                    this.page_style = page_style;
                }

                public void setPrice(String price) {
                    this.price = price;
                }
            }
        }
    }
}
