/*
 * Holds a response with a code, a message and a DataBean of coin totals, their money amounts and
 * two nested farm records. The int counts (all, today, balance) sit beside double money values
 * (all_money, balance_money). Nothing here converts one into the other, so each must be set from
 * its own source. Every nested level is Serializable with a fixed UID, and every field is reached
 * through plain getters and setters with no validation.
 */
package com.calneza.bss.content.bean;

import java.io.Serializable;

public class GoldInfo implements Serializable {
    private static final long serialVersionUID = -6504260083854859627L;
    /**
     * Defaults to 0 when the response omitted it.
     */
    private int code;
    private String message;
    /**
     * Null until set; callers must check it before reaching the nested farm records.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private static final long serialVersionUID = 686113134161394450L;
        /**
         * all is an int count and all_money a separate double, so the two can disagree if only one
         * is updated.
         */
        private int all;
        /**
         * Held as a double, so decimal amounts are approximations in binary floating point; for
         * example 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double all_money;
        private int today;
        /**
         * Same int/double pairing as all and all_money, with no link enforced between balance and
         * balance_money.
         */
        private int balance;
        private double balance_money;
        /**
         * Both nested records are null until set, and their getters return them without any
         * default object.
         */
        private FarmOwnerBean farm_owner;
        private FarmInfoBean farm_info;

        public int getAll() {
            return all;
        }

        public double getAll_money() {
            return all_money;
        }

        public int getBalance() {
            return balance;
        }

        public double getBalance_money() {
            return balance_money;
        }

        public FarmInfoBean getFarm_info() {
            return farm_info;
        }

        public FarmOwnerBean getFarm_owner() {
            return farm_owner;
        }

        public int getToday() {
            return today;
        }

        public void setAll(int all) {
            this.all = all;
        }

        public void setAll_money(double all_money) {
            this.all_money = all_money;
        }

        public void setBalance(int balance) {
            this.balance = balance;
        }

        public void setBalance_money(double balance_money) {
            this.balance_money = balance_money;
        }

        public void setFarm_info(FarmInfoBean farm_info) {
            this.farm_info = farm_info;
        }

        public void setFarm_owner(FarmOwnerBean farm_owner) {
            this.farm_owner = farm_owner;
        }

        public void setToday(int today) {
            this.today = today;
        }

        /**
         * Owner-side farm record: an image string, a name, an int level and a double progress
         * value.
         */
        public static class FarmOwnerBean implements Serializable {
            private static final long serialVersionUID = -8501332241934184974L;
            private String farm_img;
            private String farm_name;
            private int lv;
            /**
             * A double with no range check; any value, negative or above 1, is stored as given.
             */
            private double speed_of_progress;

            public String getFarm_img() {
                return farm_img;
            }

            public String getFarm_name() {
                return farm_name;
            }

            public int getLv() {
                return lv;
            }

            public double getSpeed_of_progress() {
                return speed_of_progress;
            }

            public void setFarm_img(String farm_img) {
                this.farm_img = farm_img;
            }

            public void setFarm_name(String farm_name) {
                this.farm_name = farm_name;
            }

            public void setLv(int lv) {
                this.lv = lv;
            }

            public void setSpeed_of_progress(double speed_of_progress) {
                this.speed_of_progress = speed_of_progress;
            }
        }

        /**
         * Farm details: int bonus and days, three strings, and a level.
         */
        public static class FarmInfoBean implements Serializable {
            private static final long serialVersionUID = -814919091450712526L;
            private int bonus;
            private int days;
            private String farm_img;
            private String fortune;
            private String pig_name;
            /**
             * Starts at -1 instead of 0, so a record whose level was never set can be told apart
             * from one set to level 0; every other int field here defaults to 0.
             */
            private int level = -1;

            public int getBonus() {
                return bonus;
            }

            public int getDays() {
                return days;
            }

            public String getFarm_img() {
                return farm_img;
            }

            public String getFortune() {
                return fortune;
            }

            public int getLevel() {
                return level;
            }

            public String getPig_name() {
                return pig_name;
            }

            public void setBonus(int bonus) {
                this.bonus = bonus;
            }

            public void setDays(int days) {
                this.days = days;
            }

            public void setFarm_img(String farm_img) {
                this.farm_img = farm_img;
            }

            public void setFortune(String fortune) {
                this.fortune = fortune;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setPig_name(String pig_name) {
                this.pig_name = pig_name;
            }
        }
    }
}
