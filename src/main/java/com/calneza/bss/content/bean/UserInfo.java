/*
 * Holds a response with an int code, a message and a DataBean payload, and nests the payload's own
 * parts: SkinInfo, NewUserTask and NewUserReward. Every class in the tree implements Serializable
 * and declares a fixed serialVersionUID. Each field is a primitive, a String or one of these
 * nested classes, so a whole UserInfo can be written with Java serialization. The classes hold no
 * logic beyond getters, setters and toString, and unset fields keep the Java defaults of 0, false
 * or null.
 */
package com.calneza.bss.content.bean;

import java.io.Serializable;

public class UserInfo  implements Serializable{


    /**
     * Keeping this fixed lets serialized forms stay readable across rebuilds; changing it makes
     * Java serialization reject earlier streams with InvalidClassException.
     */
    private static final long serialVersionUID = -6472278610246306561L;

    /**
     * An unset code reads as 0 rather than null, so a 0 here cannot be told apart from a value
     * that was never set.
     */
    private int code;
    private String message;
    /**
     * Stays null until setData is called, so callers of getData must handle null.
     */
    private DataBean data;


    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // The concatenation calls data.toString(), so the output nests DataBean's text, or the
        // word null when data is unset.
        return "UserInfo{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Static nested class, so it carries no reference to an outer UserInfo and can be created and
     * serialized on its own; field names keep snake_case and the accessors follow them, as in
     * getIs_sign and isIs_new.
     */
    public static class DataBean  implements Serializable{

        private static final long serialVersionUID = -3038087685954799273L;

        private int gold;
        private int balance;
        /**
         * is_sign and is_double are ints, while is_new and the *_tips flags are booleans; the
         * getters keep these types, so callers compare is_sign and is_double as numbers.
         */
        private int is_sign;
        private int is_double;
        private boolean daily_tips;
        private boolean achievement_tips;
        private boolean sign_tips;
        /**
         * The only String in DataBean; it is null when unset, and toString wraps it in single
         * quotes, so an unset value shows as 'null'.
         */
        private String cash_url;
        /**
         * The nested objects start as null; current_skin, new_user_task and new_user_reward each
         * need their own setter call before their getters return anything.
         */
        private SkinInfo current_skin;
        private int o_scene_num;
        private boolean is_new;
        private NewUserTask new_user_task;
        private NewUserReward new_user_reward;
        private int invite_num;
        private int invite_ticket;

        public int getInvite_ticket() {
            return invite_ticket;
        }

        public void setInvite_ticket(int invite_ticket) {
            this.invite_ticket = invite_ticket;
        }

        public int getO_scene_num() {

            return o_scene_num;
        }

        public void setO_scene_num(int o_scene_num) {
            this.o_scene_num = o_scene_num;
        }

        public int getInvite_num() {
            return invite_num;
        }

        public void setInvite_num(int invite_num) {
            this.invite_num = invite_num;
        }

        public int getGold() {
            return gold;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public int getBalance() {
            return balance;
        }

        public void setBalance(int balance) {
            this.balance = balance;
        }

        public int getIs_sign() {
            return is_sign;
        }

        public void setIs_sign(int is_sign) {
            this.is_sign = is_sign;
        }

        public int getIs_double() {
            return is_double;
        }

        public void setIs_double(int is_double) {
            this.is_double = is_double;
        }

        public boolean isDaily_tips() {
            return daily_tips;
        }

        public void setDaily_tips(boolean daily_tips) {
            this.daily_tips = daily_tips;
        }

        public boolean isAchievement_tips() {
            return achievement_tips;
        }

        public void setAchievement_tips(boolean achievement_tips) {
            this.achievement_tips = achievement_tips;
        }


        public String getCash_url() {
            return cash_url;
        }

        public void setCash_url(String cash_url) {
            this.cash_url = cash_url;
        }

        public SkinInfo getCurrent_skin() {
            return current_skin;
        }

        public void setCurrent_skin(SkinInfo current_skin) {
            this.current_skin = current_skin;
        }


        /**
         * Boolean getters put the is prefix in front of the field name, giving isIs_new here and
         * isIs_show in the nested classes, in line with JavaBeans naming for boolean properties.
         */
        public boolean isIs_new() {
            return is_new;
        }

        public void setIs_new(boolean is_new) {
            this.is_new = is_new;
        }

        public NewUserTask getNew_user_task() {
            return new_user_task;
        }

        public void setNew_user_task(NewUserTask new_user_task) {
            this.new_user_task = new_user_task;
        }

        public NewUserReward getNew_user_reward() {
            return new_user_reward;
        }

        public void setNew_user_reward(NewUserReward new_user_reward) {
            this.new_user_reward = new_user_reward;
        }

        public boolean isSign_tips() {
            return sign_tips;
        }

        public void setSign_tips(boolean sign_tips) {
            this.sign_tips = sign_tips;
        }

        @Override
        public String toString() {
            // Covers the fields from gold through current_skin; current_skin prints through
            // SkinInfo.toString, or as null when unset.
            return "DataBean{" +
                    "gold=" + gold +
                    ", balance=" + balance +
                    ", is_sign=" + is_sign +
                    ", is_double=" + is_double +
                    ", daily_tips=" + daily_tips +
                    ", achievement_tips=" + achievement_tips +
                    ", sign_tips=" + sign_tips +
                    ", cash_url='" + cash_url + '\'' +
                    ", current_skin=" + current_skin +
                    '}';
        }

        /**
         * Its two float fields hold fractional values, and all three fields start at 0 when unset.
         */
        public static class SkinInfo  implements Serializable {
            private static final long serialVersionUID = 5392804676797761833L;

            private int skin_num;
            private float increase_length;
            private float increase_gold;

            public int getSkin_num() {
                return skin_num;
            }

            public void setSkin_num(int skin_num) {
                this.skin_num = skin_num;
            }

            public float getIncrease_length() {
                return increase_length;
            }

            public void setIncrease_length(float increase_length) {
                this.increase_length = increase_length;
            }

            public float getIncrease_gold() {
                return increase_gold;
            }

            public void setIncrease_gold(float increase_gold) {
                this.increase_gold = increase_gold;
            }

            @Override
            public String toString() {
                return "SkinInfo{" +
                        "skin_num=" + skin_num +
                        ", increase_length=" + increase_length +
                        ", increase_gold=" + increase_gold +
                        '}';
            }
        }

        /**
         * Has no toString of its own, so printing one gives Object's default text of class name
         * and hash.
         */
        public static class NewUserTask implements Serializable {


            private static final long serialVersionUID = 4033330524357054743L;

            private boolean is_show;
            private boolean tips;

            public boolean isIs_show() {
                return is_show;
            }

            public void setIs_show(boolean is_show) {
                this.is_show = is_show;
            }

            public boolean isTips() {
                return tips;
            }

            public void setTips(boolean tips) {
                this.tips = tips;
            }
        }

        /**
         * Unlike NewUserTask, it overrides toString, printing is_show and surplus_times.
         */
        public static class NewUserReward  implements Serializable {

            private static final long serialVersionUID = -1610945872660417567L;

            private boolean is_show;
            private int surplus_times;

            public boolean isIs_show() {
                return is_show;
            }

            public void setIs_show(boolean is_show) {
                this.is_show = is_show;
            }

            public int getSurplus_times() {
                return surplus_times;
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
