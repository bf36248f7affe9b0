/*
 * Holds one parsed server response with a status code, a message and a list of achievement tasks,
 * in the shape of the sample below. The outer object owns a DataBean, and the DataBean's list
 * holds one Achievement per task. Each of the three levels is Serializable and declares its own
 * fixed serialVersionUID. Field names match the sample's snake_case keys one for one. Every member
 * is a plain accessor with no checks, so an unset int reads 0 and an unset reference reads null.
 */
package com.calneza.bss.content.bean;

import java.io.Serializable;
import java.util.List;

public class AchievementInfo implements Serializable {

    /**
     * code : 0
     * message : success
     * data : {"achievement_list":[{"task_num":1,"name":"登录一次","finish":8,"need":1,"ticket":8,"gold":30,"is_double":0,"actentryid":"407576748","materialid":"2712387","status":2},{"task_num":2,"name":"参与1局","finish":8,"need":1,"ticket":8,"gold":75,"is_double":0,"actentryid":"407576748","materialid":"2712387","status":2},{"task_num":3,"name":"累计完成2局　对局　　　　　　　　　　","finish":8,"need":1,"ticket":8,"gold":150,"is_double":0,"actentryid":"407576748","materialid":"2712387","status":2},{"task_num":6,"name":"累计完成8局　对局　　　　　　　　　　","finish":9,"need":8,"ticket":9,"gold":600,"is_double":0,"actentryid":"407576748","materialid":"2712388","status":2}]}
     */

    private static final long serialVersionUID = -6450168496778961852L;
    /**
     * Defaults to 0 when never set, which is also the value the sample pairs with message success,
     * so an unset code reads the same as that one.
     */
    private int code;
    /**
     * Stays null until setData is called, so reading the task list through
     * getData().getAchievement_list() needs a null check at both levels.
     */
    private DataBean data;
    private String message;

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
        // Builds a one-line debug string; the data part comes from DataBean.toString, which prints
        // the list through each Achievement.toString in turn.
        return "SignInfo{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Wraps the task list found under the achievement_list key; it holds no other state.
     */
    public static class DataBean implements Serializable {
        private static final long serialVersionUID = 3731557480158507905L;
        /**
         * Kept in the order it was set, with no check for null, empty or repeated task_num
         * entries.
         */
        private List<Achievement> achievement_list;

        public List<Achievement> getAchievement_list() {
            return achievement_list;
        }

        public void setAchievement_list(List<Achievement> achievement_list) {
            this.achievement_list = achievement_list;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "achievement_list=" + achievement_list +
                    '}';
        }

        /**
         * One task row. All ten values are independent fields, and none is derived from another
         * here.
         */
        public static class Achievement implements Serializable{
            /**
             * task_num : 1
             * name : 登录一次
             * finish : 8
             * need : 1
             * ticket : 8
             * gold : 30
             * is_double : 0
             * actentryid : 407576748
             * materialid : 2712387
             * status : 2
             */

            private static final long serialVersionUID = -4369922364066801269L;
            private int task_num;
            private String name;
            /**
             * Neither finish nor need is compared with the other in this class; the sample shows
             * finish 8 against need 1, so finish can exceed need.
             */
            private int finish;
            private int need;
            private int ticket;
            private int gold;
            /**
             * Stored as an int rather than a boolean, so values other than 0 and 1 are accepted.
             */
            private int is_double;
            /**
             * Both ids are Strings even though the sample values are digit strings, so leading
             * zeros or non-numeric ids pass through unchanged.
             */
            private String actentryid;
            private String materialid;
            /**
             * Every sample row shows 2 here; this class attaches no meaning to any value.
             */
            private int status;

            public String getActentryid() {
                return actentryid;
            }

            public int getFinish() {
                return finish;
            }

            public int getGold() {
                return gold;
            }

            public int getIs_double() {
                return is_double;
            }

            public String getMaterialid() {
                return materialid;
            }

            public String getName() {
                return name;
            }

            public int getNeed() {
                return need;
            }

            public int getStatus() {
                return status;
            }

            public int getTask_num() {
                return task_num;
            }

            public int getTicket() {
                return ticket;
            }

            public void setActentryid(String actentryid) {
                this.actentryid = actentryid;
            }

            public void setFinish(int finish) {
                this.finish = finish;
            }

            public void setGold(int gold) {
                this.gold = gold;
            }

            public void setIs_double(int is_double) {
                this.is_double = is_double;
            }

            public void setMaterialid(String materialid) {
                this.materialid = materialid;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNeed(int need) {
                this.need = need;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTask_num(int task_num) {
                this.task_num = task_num;
            }

            public void setTicket(int ticket) {
                this.ticket = ticket;
            }

            @Override
            public String toString() {
                // Lists all ten fields in declaration order, with the three Strings wrapped in
                // single quotes.
                return "Achievement{" +
                        "task_num=" + task_num +
                        ", name='" + name + '\'' +
                        ", finish=" + finish +
                        ", need=" + need +
                        ", ticket=" + ticket +
                        ", gold=" + gold +
                        ", is_double=" + is_double +
                        ", actentryid='" + actentryid + '\'' +
                        ", materialid='" + materialid + '\'' +
                        ", status=" + status +
                        '}';
            }
        }
    }
}
