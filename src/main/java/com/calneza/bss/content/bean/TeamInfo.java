/*
 * Holds a response with an int code, a message and a DataBean payload. The payload carries
 * currency counts, three duan_ ints, a score, a resurrection count, three flags and a
 * NewUserReward object. Every accessor only reads or writes one field, with no checks or derived
 * values. All classes are Serializable with fixed serialVersionUIDs, so a filled tree serializes
 * once data and new_user_reward are set.
 */
package com.calneza.bss.content.bean;

import java.io.Serializable;

public class TeamInfo implements Serializable {

    private static final long serialVersionUID = 6852808309250381458L;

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
        // Nests DataBean.toString, so the output shows only the payload fields that method prints.
        return "RewardInfo{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Static and Serializable so it can be created and serialized apart from TeamInfo, which holds
     * it in a non-transient field.
     */
    public static class DataBean implements Serializable {

        private static final long serialVersionUID = 7825459261345636485L;

        private int ticket;
        private int gold;
        /**
         * Three separate ints with no code linking them or limiting their ranges; each setter
         * accepts any value.
         */
        private int duan_lv;
        private int duan_stage;
        private int duan_star;
        private int invite_ticket;
        private int score;
        private int resurrection;
        private boolean daily_tips;
        private boolean achievement_tips;
        private boolean new_user_task_tips;
        /**
         * Null until set; getNew_user_reward then returns null, so callers must check before
         * reading its fields.
         */
        private NewUserReward new_user_reward;

        public int getDuan_lv() {
            return duan_lv;
        }

        public int getDuan_stage() {
            return duan_stage;
        }

        public int getDuan_star() {
            return duan_star;
        }

        public int getGold() {
            return gold;
        }

        public int getInvite_ticket() {
            return invite_ticket;
        }

        public NewUserReward getNew_user_reward() {
            return new_user_reward;
        }

        public int getResurrection() {
            return resurrection;
        }

        public int getScore() {
            return score;
        }

        public int getTicket() {
            return ticket;
        }

        public boolean isAchievement_tips() {
            return achievement_tips;
        }

        public boolean isDaily_tips() {
            return daily_tips;
        }

        public boolean isNew_user_task_tips() {
            return new_user_task_tips;
        }

        public void setAchievement_tips(boolean achievement_tips) {
            this.achievement_tips = achievement_tips;
        }

        public void setDaily_tips(boolean daily_tips) {
            this.daily_tips = daily_tips;
        }

        public void setDuan_lv(int duan_lv) {
            this.duan_lv = duan_lv;
        }

        public void setDuan_stage(int duan_stage) {
            this.duan_stage = duan_stage;
        }

        public void setDuan_star(int duan_star) {
            this.duan_star = duan_star;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public void setInvite_ticket(int invite_ticket) {
            this.invite_ticket = invite_ticket;
        }

        public void setNew_user_reward(NewUserReward new_user_reward) {
            this.new_user_reward = new_user_reward;
        }

        public void setNew_user_task_tips(boolean new_user_task_tips) {
            this.new_user_task_tips = new_user_task_tips;
        }

        public void setResurrection(int resurrection) {
            this.resurrection = resurrection;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setTicket(int ticket) {
            this.ticket = ticket;
        }

        @Override
        public String toString() {
            // Prints ticket, gold, the three duan_ values, daily_tips and achievement_tips;
            // invite_ticket, score, resurrection, new_user_task_tips and new_user_reward do not
            // appear.
            return "DataBean{" +
                    "ticket=" + ticket +
                    ", gold=" + gold +
                    ", duan_lv=" + duan_lv +
                    ", duan_stage=" + duan_stage +
                    ", duan_star=" + duan_star +
                    ", daily_tips=" + daily_tips +
                    ", achievement_tips=" + achievement_tips +
                    '}';
        }

        /**
         * A separate class from SettleInfo's NewUserReward, with its own serialVersionUID, so
         * instances of the two cannot be swapped or deserialized as each other.
         */
        public static class NewUserReward implements Serializable {

            private static final long serialVersionUID = -1207100343250767751L;

            private boolean is_show;
            private int surplus_times;

            public int getSurplus_times() {
                return surplus_times;
            }

            /**
             * The boolean accessor drops "is", leaving Is_show, which is decapitalized to the bean
             * property is_show, matching the field name.
             */
            public boolean isIs_show() {
                return is_show;
            }

            public void setIs_show(boolean is_show) {
                this.is_show = is_show;
            }

            public void setSurplus_times(int surplus_times) {
                this.surplus_times = surplus_times;
            }

            @Override
            public String toString() {
                return "NewUserReward{" +
                        "is_show=" + is_show +
                        ", surplus_times=" + surplus_times +
                        '}';
            }
        }
    }
}
