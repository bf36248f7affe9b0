/*
 * Read-only reward reply with a code, message and data. gold and ticket are ints, so a missing key
 * reads as 0, while data itself is null when it is absent.
 */
package com.calneza.bss.content.bean;

/**
 * Reward of a task: gold and tickets added.
 */
public class RewardInfo {
    private int code;
    private String message;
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

    public static class DataBean {
        private int gold;
        private int ticket;

        public int getGold() {
            return gold;
        }

        public int getTicket() {
            return ticket;
        }
    }
}
