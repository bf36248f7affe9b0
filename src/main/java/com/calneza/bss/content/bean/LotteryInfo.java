/*
 * Holds a response with a code, a message and a DataBean of draw counters and reward fields. The
 * DataBean carries the five sample keys plus is_free, super_box_need_times, reward_num and the
 * boolean new_user_task_tips. Every value is a plain field behind a getter and setter, with no
 * derived values or checks. Unset ints read 0 and the boolean reads false.
 */
package com.calneza.bss.content.bean;

import java.io.Serializable;

public class LotteryInfo implements Serializable {

    /**
     * code : 0
     * message : success
     * data : {"surplus_times":1,"surplus_adv_times":1,"next_add_surplus_time":1994,"reward_type":1,"reward_value":2}
     */

    private static final long serialVersionUID = -8420841285072181361L;
    private int code;
    private String message;
    /**
     * Null until set, and toString prints it as null in that case.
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

    @Override
    public String toString() {
        return "LotteryInfo{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Counter fields hold plain ints; nothing here decrements surplus_times or surplus_adv_times,
     * so callers update them through the setters.
     */
    public static class DataBean implements Serializable {
        /**
         * surplus_times : 1
         * surplus_adv_times : 1
         * next_add_surplus_time : 1994
         * reward_type : 1
         * reward_value : 2
         */

        private static final long serialVersionUID = 7803690812343717713L;
        private int surplus_times;
        private int surplus_adv_times;
        /**
         * The sample shows 1994; no unit is stated, and this class does no time arithmetic on it.
         */
        private int next_add_surplus_time;
        private int reward_type;
        private int reward_value;
        /**
         * The only boolean field; its getter uses the is-prefix form isNew_user_task_tips.
         */
        private boolean new_user_task_tips;
        /**
         * An int rather than a boolean, so any value is stored as given.
         */
        private int is_free;
        private int super_box_need_times;

        public int getIs_free() {
            return is_free;
        }

        public int getNext_add_surplus_time() {
            return next_add_surplus_time;
        }

        /**
         * Reads reward_num, which is declared further down; in Java a field's position in the
         * class does not affect access.
         */
        public int getReward_num() {
            return reward_num;
        }

        public int getReward_type() {
            return reward_type;
        }

        public int getReward_value() {
            return reward_value;
        }

        public int getSuper_box_need_times() {
            return super_box_need_times;
        }

        public int getSurplus_adv_times() {
            return surplus_adv_times;
        }

        public int getSurplus_times() {
            return surplus_times;
        }

        public boolean isNew_user_task_tips() {
            return new_user_task_tips;
        }

        public void setIs_free(int is_free) {
            this.is_free = is_free;
        }

        public void setNew_user_task_tips(boolean new_user_task_tips) {
            this.new_user_task_tips = new_user_task_tips;
        }

        public void setNext_add_surplus_time(int next_add_surplus_time) {
            this.next_add_surplus_time = next_add_surplus_time;
        }

        public void setReward_num(int reward_num) {
            this.reward_num = reward_num;
        }

        public void setReward_type(int reward_type) {
            this.reward_type = reward_type;
        }

        public void setReward_value(int reward_value) {
            this.reward_value = reward_value;
        }

        public void setSuper_box_need_times(int super_box_need_times) {
            this.super_box_need_times = super_box_need_times;
        }

        public void setSurplus_adv_times(int surplus_adv_times) {
            this.surplus_adv_times = surplus_adv_times;
        }

        public void setSurplus_times(int surplus_times) {
            this.surplus_times = surplus_times;
        }

        /**
         * Declared after the accessors that use it; it still defaults to 0 like the other ints.
         */
        private int reward_num;

        @Override
        public String toString() {
            // Covers the five sample keys; is_free, super_box_need_times, reward_num and
            // new_user_task_tips do not appear in the string.
            return "DataBean{" +
                    "surplus_times=" + surplus_times +
                    ", surplus_adv_times=" + surplus_adv_times +
                    ", next_add_surplus_time=" + next_add_surplus_time +
                    ", reward_type=" + reward_type +
                    ", reward_value=" + reward_value +
                    '}';
        }
    }
}
