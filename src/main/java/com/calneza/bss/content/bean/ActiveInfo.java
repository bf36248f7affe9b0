/*
 * Data holder for the user centre's page reply. data.info holds act, a titled list of activity
 * entries, and wallet, a list of tiles. Fields are private with getters only, so their values come
 * from whatever parses the reply. Any object or list field is null when its key is absent, so
 * callers must check each step of the chain data, info, act or wallet, detail, list.
 */
package com.calneza.bss.content.bean;

import java.util.List;

/**
 * The user centre's page data (my_pages/index): the activity slots and the wallet tiles.
 */
public class ActiveInfo {
    /**
     * Null when the reply has no data object; none of the getters below supply defaults.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public static class InfoBean {
            private ActBean act;
            private WalletBean wallet;

            public ActBean getAct() {
                return act;
            }

            public WalletBean getWallet() {
                return wallet;
            }

            public static class ActBean {
                private DetailBeanX detail;

                public DetailBeanX getDetail() {
                    return detail;
                }

                public static class DetailBeanX {
                    private String title;
                    /**
                     * May be null or empty; nothing in this class guards against either case.
                     */
                    private List<ListBeanX> list;

                    public String getTitle() {
                        return title;
                    }

                    public List<ListBeanX> getList() {
                        return list;
                    }

                    /**
                     * One activity entry: title, second title, image and target url, all kept as
                     * strings exactly as received.
                     */
                    public static class ListBeanX {
                        private String title;
                        private String vice_title;
                        private String img;
                        private String url;

                        public String getTitle() {
                            return title;
                        }

                        public String getVice_title() {
                            return vice_title;
                        }

                        public String getImg() {
                            return img;
                        }

                        public String getUrl() {
                            return url;
                        }
                    }
                }
            }

            public static class WalletBean {
                private DetailBean detail;

                public DetailBean getDetail() {
                    return detail;
                }

                public static class DetailBean {
                    private List<ListBean> list;

                    public List<ListBean> getList() {
                        return list;
                    }

                    /**
                     * One wallet tile: image, url and page_style as raw strings. This class
                     * defines no values for page_style.
                     */
                    public static class ListBean {
                        private String img;
                        private String url;
                        private String page_style;

                        public String getImg() {
                            return img;
                        }

                        public String getUrl() {
                            return url;
                        }

                        public String getPage_style() {
                            return page_style;
                        }
                    }
                }
            }
        }
    }
}
