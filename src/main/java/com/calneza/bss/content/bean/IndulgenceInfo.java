/*
 * Holds a response with a code, a message and a DataBean of five int status and minute values,
 * described by the field comments below. All five start at 0, the same as every value in the
 * sample. So a DataBean that was never filled reads the same as one where the server sent all
 * zeros. toString nests DataBean's string inside the outer one for logging.
 */
package com.calneza.bss.content.bean;

import java.io.Serializable;

public class IndulgenceInfo implements Serializable {

    /**
     * code : 0
     * message : success
     * data : {"city_status":0,"duration_status":0,"game_minute":0,"duration_limit":0,"binding_status":0}
     */

    private static final long serialVersionUID = 8069640995054324149L;
    private int code;
    private String message;
    /**
     * Null until set; toString then prints data=null instead of failing.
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
        // The data part is produced by DataBean.toString through string concatenation.
        return "IndulgenceInfo{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * The three *_status fields are ints, not booleans, so any int value is stored; nothing here
     * limits them to 0 or 1.
     */
    public static class DataBean implements Serializable {
        /**
         * city_status : 0
         * duration_status : 0
         * game_minute : 0
         * duration_limit : 0
         * binding_status : 0
         */
        private static final long serialVersionUID = -3338644904926765802L;

        /**
         * 是否需要填写地址
         */
        private int city_status;
        /**
         * 是否需要 通知免填地址 功能
         */
        private int duration_status;
        /**
         * 本周游戏时长（分钟）
         */
        private int game_minute;
        /**
         * 每日通知阈值（分钟）
         */
        private int duration_limit;
        /**
         * 是否绑定手机号
         */
        private int binding_status;

        public int getBinding_status() {
            return binding_status;
        }

        public int getCity_status() {
            return city_status;
        }

        /**
         * Returns the minute threshold as stored; no comparison with game_minute is made in this
         * class, so any limit check belongs to the caller.
         */
        public int getDuration_limit() {
            return duration_limit;
        }

        public int getDuration_status() {
            return duration_status;
        }

        /**
         * Returns the minute count as stored, with no rollover or reset logic here.
         */
        public int getGame_minute() {
            return game_minute;
        }

        public void setBinding_status(int binding_status) {
            this.binding_status = binding_status;
        }

        public void setCity_status(int city_status) {
            this.city_status = city_status;
        }

        public void setDuration_limit(int duration_limit) {
            this.duration_limit = duration_limit;
        }

        public void setDuration_status(int duration_status) {
            this.duration_status = duration_status;
        }

        public void setGame_minute(int game_minute) {
            this.game_minute = game_minute;
        }

        @Override
        public String toString() {
            // Lists all five fields in the same order as the sample keys.
            return "DataBean{" +
                    "city_status=" + city_status +
                    ", duration_status=" + duration_status +
                    ", game_minute=" + game_minute +
                    ", duration_limit=" + duration_limit +
                    ", binding_status=" + binding_status +
                    '}';
        }
    }
}
