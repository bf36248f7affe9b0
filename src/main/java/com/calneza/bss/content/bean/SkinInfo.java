/*
 * Holds a response with an int code, a message and a DataBean payload of counts, costs, two float
 * increases and two flags. Every accessor only reads or writes one field. Both classes are
 * Serializable with fixed serialVersionUIDs.
 */
package com.calneza.bss.content.bean;

import java.io.Serializable;

public class SkinInfo implements Serializable {

    private static final long serialVersionUID = 4574589357835400731L;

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

    /**
     * DataBean defines no toString, so data prints in Object's default form: the class name, '@'
     * and a hex hash code, not its fields.
     */
    @Override
    public String toString() {
        return "SkinInfo{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Static and Serializable so SkinInfo, which holds it in a non-transient field, can be
     * serialized once data is set.
     */
    public static class DataBean implements Serializable {

        private static final long serialVersionUID = 9110099684684837663L;

        private int skin_num;
        /**
         * The two increase_ fields are floats and keep fractional values, while the consume_
         * fields are whole ints; a float holds about seven significant digits.
         */
        private float increase_gold;
        private int consume_gold;
        private float increase_length;
        private int consume_ticket;
        private boolean achievement_tips;
        private boolean new_user_task_tips;

        public int getConsume_gold() {
            return consume_gold;
        }

        public int getConsume_ticket() {
            return consume_ticket;
        }

        public float getIncrease_gold() {
            return increase_gold;
        }

        public float getIncrease_length() {
            return increase_length;
        }

        public int getSkin_num() {
            return skin_num;
        }

        public boolean isAchievement_tips() {
            return achievement_tips;
        }

        public boolean isNew_user_task_tips() {
            return new_user_task_tips;
        }

        public void setAchievement_tips(boolean achievement_tips) {
            this.achievement_tips = achievement_tips;
        }

        public void setConsume_gold(int consume_gold) {
            this.consume_gold = consume_gold;
        }

        public void setConsume_ticket(int consume_ticket) {
            this.consume_ticket = consume_ticket;
        }

        public void setIncrease_gold(float increase_gold) {
            this.increase_gold = increase_gold;
        }

        public void setIncrease_length(float increase_length) {
            this.increase_length = increase_length;
        }

        public void setNew_user_task_tips(boolean new_user_task_tips) {
            this.new_user_task_tips = new_user_task_tips;
        }

        public void setSkin_num(int skin_num) {
            this.skin_num = skin_num;
        }
    }
}
