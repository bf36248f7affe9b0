/*
 * Holds a response with an int code, a message and a DataBean payload. The payload carries gold,
 * ticket and a flag together with a list of InfoBean entries. Every member is a plain field
 * accessor, with no validation or computed values. All three classes are Serializable with fixed
 * serialVersionUIDs, so a filled tree serializes as long as the list implementation is
 * serializable too.
 */
package com.calneza.bss.content.bean;

import java.io.Serializable;
import java.util.List;

public class SignInfo implements Serializable {

    private static final long serialVersionUID = -6277439804869456270L;

    private int code;
    private String message;
    private DataBean data;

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

    @Override
    public String toString() {
        return "SignInfo{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Static and Serializable so it can be built and serialized apart from SignInfo; its list
     * field serializes only if the List object put there is serializable.
     */
    public static class DataBean implements Serializable {

        private static final long serialVersionUID = -357197128642333468L;

        private int gold;
        private int ticket;
        private boolean sign_tips;
        /**
         * setInfo stores the caller's list reference and getInfo hands the same reference back, so
         * a change made to that list through either side shows up here; it is null until set.
         */
        private List<InfoBean> info;

        public int getGold() {
            return gold;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        public int getTicket() {
            return ticket;
        }

        public boolean isSign_tips() {
            return sign_tips;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        public void setSign_tips(boolean sign_tips) {
            this.sign_tips = sign_tips;
        }

        public void setTicket(int ticket) {
            this.ticket = ticket;
        }

        @Override
        public String toString() {
            // info prints through List.toString, which calls InfoBean.toString on each entry;
            // sign_tips is left out of this output.
            return "DataBean{" +
                    "gold=" + gold +
                    ", ticket=" + ticket +
                    ", info=" + info +
                    '}';
        }

        /**
         * is_sign, is_double and is_today are held as ints rather than booleans, and nothing here
         * limits their values.
         */
        public static class InfoBean implements Serializable {

            private static final long serialVersionUID = 7212973450730881039L;

            private int day;
            private int is_sign;
            private int is_double;
            private int is_today;
            private int gold;
            private int ticket;
            private int signType;
            /**
             * Stored as a String with no parsing or format check, so any text the setter receives
             * is kept as is.
             */
            private String date;

            public String getDate() {
                return date;
            }

            public int getDay() {
                return day;
            }

            public int getGold() {
                return gold;
            }

            public int getIs_double() {
                return is_double;
            }

            public int getIs_sign() {
                return is_sign;
            }

            public int getIs_today() {
                return is_today;
            }

            public int getSignType() {
                return signType;
            }

            public int getTicket() {
                return ticket;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setDay(int day) {
                this.day = day;
            }

            public void setGold(int gold) {
                this.gold = gold;
            }

            public void setIs_double(int is_double) {
                this.is_double = is_double;
            }

            public void setIs_sign(int is_sign) {
                this.is_sign = is_sign;
            }

            public void setIs_today(int is_today) {
                this.is_today = is_today;
            }

            public void setSignType(int signType) {
                this.signType = signType;
            }

            public void setTicket(int ticket) {
                this.ticket = ticket;
            }

            @Override
            public String toString() {
                // Prints all eight fields; a null date shows as 'null' inside the quotes.
                return "InfoBean{" +
                        "day=" + day +
                        ", is_sign=" + is_sign +
                        ", is_double=" + is_double +
                        ", is_today=" + is_today +
                        ", gold=" + gold +
                        ", ticket=" + ticket +
                        ", signType=" + signType +
                        ", date='" + date + '\'' +
                        '}';
            }
        }
    }
}
