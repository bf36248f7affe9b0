/*
 * Holds a response with an int code, a message and a DataBean payload. The payload holds an int
 * plus two lists, one of Progress entries and one of Daily entries. Daily has every field that
 * Progress has, plus name, finish and exp. The two entry classes share no supertype, so code that
 * handles both must deal with each type on its own. All classes are Serializable with fixed
 * serialVersionUIDs, and accessors only read or write single fields.
 */
package com.calneza.bss.content.bean;

import java.io.Serializable;
import java.util.List;

public class TaskInfo implements Serializable {

    private static final long serialVersionUID = -2329940224162467968L;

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
        // Nests DataBean.toString, which prints both lists through their elements' toString, so a
        // single call renders the whole tree.
        return "SignInfo{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Static and Serializable so it can stand alone; its lists serialize only if the List objects
     * stored in them are serializable.
     */
    public static class DataBean implements Serializable {

        private static final long serialVersionUID = -7721748952136080114L;

        /**
         * Defaults to 0 until set; nothing here bounds it.
         */
        private int current_exp;
        /**
         * Each setter stores the caller's list reference and each getter returns that same
         * reference without copying; both lists are null until set.
         */
        private List<Progress> speed_progress_list;
        private List<Daily> daily_list;

        public int getCurrent_exp() {
            return current_exp;
        }

        public List<Daily> getDaily_list() {
            return daily_list;
        }

        public List<Progress> getSpeed_progress_list() {
            return speed_progress_list;
        }

        public void setCurrent_exp(int current_exp) {
            this.current_exp = current_exp;
        }

        public void setDaily_list(List<Daily> daily_list) {
            this.daily_list = daily_list;
        }

        public void setSpeed_progress_list(List<Progress> speed_progress_list) {
            this.speed_progress_list = speed_progress_list;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "current_exp=" + current_exp +
                    ", speed_progress_list=" + speed_progress_list +
                    ", daily_list=" + daily_list +
                    '}';
        }

        /**
         * Holds eleven fields; task_num, need, gold, ticket, is_double, actentryid, materialid and
         * status match Progress, while name, finish and exp are only here.
         */
        public static class Daily implements Serializable {

            private static final long serialVersionUID = 130650291597244821L;

            private int task_num;
            private String name;
            private int finish;
            private int need;
            private int gold;
            private int ticket;
            private int exp;
            private int is_double;
            /**
             * Both ids are kept as Strings exactly as given, with no parsing or check.
             */
            private String actentryid;
            private String materialid;
            /**
             * A plain int; nothing here restricts which values it takes.
             */
            private int status;

            public String getActentryid() {
                return actentryid;
            }

            public int getExp() {
                return exp;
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

            public void setExp(int exp) {
                this.exp = exp;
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
                // Prints all eleven fields, with the three String fields in quotes and null shown
                // as 'null'.
                return "Daily{" +
                        "task_num=" + task_num +
                        ", name='" + name + '\'' +
                        ", finish=" + finish +
                        ", need=" + need +
                        ", gold=" + gold +
                        ", ticket=" + ticket +
                        ", exp=" + exp +
                        ", is_double=" + is_double +
                        ", actentryid='" + actentryid + '\'' +
                        ", materialid='" + materialid + '\'' +
                        ", status=" + status +
                        '}';
            }
        }

        /**
         * Holds eight fields, each also present in Daily, with no name, finish or exp.
         */
        public static class Progress implements Serializable {

            private static final long serialVersionUID = -213073451674844307L;

            private int task_num;
            private int need;
            private int gold;
            private int ticket;
            private int is_double;
            private String actentryid;
            private String materialid;
            private int status;

            public String getActentryid() {
                return actentryid;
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

            public void setGold(int gold) {
                this.gold = gold;
            }

            public void setIs_double(int is_double) {
                this.is_double = is_double;
            }

            public void setMaterialid(String materialid) {
                this.materialid = materialid;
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
                // Prints all eight fields, with both ids quoted.
                return "Progress{" +
                        "task_num=" + task_num +
                        ", need=" + need +
                        ", gold=" + gold +
                        ", ticket=" + ticket +
                        ", is_double=" + is_double +
                        ", actentryid='" + actentryid + '\'' +
                        ", materialid='" + materialid + '\'' +
                        ", status=" + status +
                        '}';
            }
        }
    }
}
