/*
 * Holds a response made of an int code, a message string and a DataBean payload, plus two small
 * holders nested inside the payload. Every type is a mutable bean whose getters and setters each
 * read or write one field, with no checks and no derived values. An instance starts with zero,
 * false and null fields and is filled through its setters. Each class implements Serializable with
 * its own fixed serialVersionUID, so a whole tree serializes once data and its nested objects are
 * set.
 */
package com.calneza.bss.content.bean;

import java.io.Serializable;

public class SettleInfo implements Serializable {

    /**
     * Streams written earlier stay readable after compatible edits only while this number is
     * unchanged; a different value makes ObjectInputStream reject them with InvalidClassException.
     */
    private static final long serialVersionUID = -3558189541519581487L;

    /**
     * code starts at 0, and message and data start as null; nothing here checks them, so a caller
     * of getData() must handle null.
     */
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
        // A null message prints as 'null' inside the quotes, and data prints through
        // DataBean.toString or as null.
        return "SettleInfo{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Static, so it needs no SettleInfo instance to be created or deserialized; it must be
     * Serializable because SettleInfo keeps it in a non-transient field, and serializing a
     * SettleInfo whose data is set would otherwise throw NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private static final long serialVersionUID = -4828530904290848696L;

        private int gold;
        private int ticket;
        private int mostlength;
        /**
         * Held as an int, not a boolean like the flags below; the getter returns the raw number
         * and nothing here limits its range.
         */
        private int is_max;
        private int invite_ticket;
        private int multiple;
        private boolean daily_tips;
        private boolean is_new_most_length;
        private boolean achievement_tips;
        private boolean is_have_received_settle;
        private boolean new_user_task_tips;
        /**
         * Both references stay null until set, and both types are Serializable for the same reason
         * DataBean is.
         */
        private NewUserReward new_user_reward;
        private Reward confrontation_reward;
        private int o_scene_num;
        private boolean remove_again_scene;

        public Reward getConfrontation_reward() {
            return confrontation_reward;
        }

        public int getGold() {
            return gold;
        }

        public int getInvite_ticket() {
            return invite_ticket;
        }

        /**
         * Bean property names come from accessor names: getIs_max drops the prefix to Is_max and
         * decapitalizes to is_max, so the property matches the field name.
         */
        public int getIs_max() {
            return is_max;
        }

        public int getMostlength() {
            return mostlength;
        }

        public int getMultiple() {
            return multiple;
        }

        public NewUserReward getNew_user_reward() {
            return new_user_reward;
        }

        /**
         * The prefix is dropped to O_scene_num; because the second character is not upper case,
         * only the first is lowered, giving o_scene_num.
         */
        public int getO_scene_num() {
            return o_scene_num;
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

        /**
         * For a boolean the prefix is "is", so isIs_have_received_settle yields the property
         * is_have_received_settle.
         */
        public boolean isIs_have_received_settle() {
            return is_have_received_settle;
        }

        public boolean isIs_new_most_length() {
            return is_new_most_length;
        }

        public boolean isNew_user_task_tips() {
            return new_user_task_tips;
        }

        public boolean isRemove_again_scene() {
            return remove_again_scene;
        }

        public void setAchievement_tips(boolean achievement_tips) {
            this.achievement_tips = achievement_tips;
        }

        public void setConfrontation_reward(Reward confrontation_reward) {
            this.confrontation_reward = confrontation_reward;
        }

        public void setDaily_tips(boolean daily_tips) {
            this.daily_tips = daily_tips;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public void setInvite_ticket(int invite_ticket) {
            this.invite_ticket = invite_ticket;
        }

        public void setIs_have_received_settle(boolean is_have_received_settle) {
            this.is_have_received_settle = is_have_received_settle;
        }

        public void setIs_max(int is_max) {
            this.is_max = is_max;
        }

        public void setIs_new_most_length(boolean is_new_most_length) {
            this.is_new_most_length = is_new_most_length;
        }

        public void setMostlength(int mostlength) {
            this.mostlength = mostlength;
        }

        public void setMultiple(int multiple) {
            this.multiple = multiple;
        }

        public void setNew_user_reward(NewUserReward new_user_reward) {
            this.new_user_reward = new_user_reward;
        }

        public void setNew_user_task_tips(boolean new_user_task_tips) {
            this.new_user_task_tips = new_user_task_tips;
        }

        public void setO_scene_num(int o_scene_num) {
            this.o_scene_num = o_scene_num;
        }

        public void setRemove_again_scene(boolean remove_again_scene) {
            this.remove_again_scene = remove_again_scene;
        }

        public void setTicket(int ticket) {
            this.ticket = ticket;
        }

        @Override
        public String toString() {
            // Prints gold, ticket, mostlength, is_max and four boolean flags; invite_ticket,
            // multiple, new_user_task_tips, both reward objects, o_scene_num and
            // remove_again_scene never appear in this output.
            return "DataBean{" +
                    "gold=" + gold +
                    ", ticket=" + ticket +
                    ", mostlength=" + mostlength +
                    ", is_max=" + is_max +
                    ", daily_tips=" + daily_tips +
                    ", is_new_most_length=" + is_new_most_length +
                    ", achievement_tips=" + achievement_tips +
                    ", is_have_received_settle=" + is_have_received_settle +
                    '}';
        }

        /**
         * Has the same two fields as the NewUserReward in TeamInfo, but it is a separate class, so
         * an instance of one cannot be passed to the other's setter.
         */
        public static class NewUserReward implements Serializable {
            private static final long serialVersionUID = 3836600266868588637L;

            private boolean is_show;
            private int surplus_times;

            public int getSurplus_times() {
                return surplus_times;
            }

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

        /**
         * Nothing relates current to need, so no rule here keeps current at or below need.
         */
        public static class Reward implements Serializable {
            private static final long serialVersionUID = 5630310431608001326L;

            private boolean show;
            private int current;
            private int need;

            public int getCurrent() {
                return current;
            }

            public int getNeed() {
                return need;
            }

            public boolean isShow() {
                return show;
            }

            public void setCurrent(int current) {
                this.current = current;
            }

            public void setNeed(int need) {
                this.need = need;
            }

            public void setShow(boolean show) {
                this.show = show;
            }

            @Override
            public String toString() {
                return "Reward{" +
                        "show=" + show +
                        ", current=" + current +
                        ", need=" + need +
                        '}';
            }
        }
    }
}
