/*
 * Holds the login server's reply for login and bind: a code and message, then data with the
 * session token, tsid, invite details and the user record. Every value is a string, including code
 * and flags such as first_login, so callers compare text rather than numbers or booleans.
 * userinfo.info is a list of account entries, each with profile fields and its own usertype.
 */
package com.calneza.bss.login.bean;

import java.util.List;

/**
 * Reply of the login server's login and bind calls.
 */
public class LoginResponseInfo {
    /**
     * Kept as text, so comparisons need equals rather than ==.
     */
    private String code;
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String login_token;
        private String tsid;
        private String invite_code;
        /**
         * first_login and have_invited are text flags; this class does not define their accepted
         * values.
         */
        private String first_login;
        private String have_invited;
        private UserinfoBean userinfo;

        public String getLogin_token() {
            return login_token;
        }

        public String getTsid() {
            return tsid;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public String getFirst_login() {
            return first_login;
        }

        public String getHave_invited() {
            return have_invited;
        }

        public UserinfoBean getUserinfo() {
            return userinfo;
        }

        public static class UserinfoBean {
            private String accid;
            private String mid;
            private String mobile;
            /**
             * Null if the reply omits it. As a list it lets one user record hold several entries,
             * each with its own usertype.
             */
            private List<InfoBean> info;

            public String getAccid() {
                return accid;
            }

            public String getMid() {
                return mid;
            }

            public String getMobile() {
                return mobile;
            }

            public List<InfoBean> getInfo() {
                return info;
            }

            public static class InfoBean {
                private String sex;
                private String usertype;
                private String nickname;
                private String figureurl;
                private String accountname;
                private String createtime;

                public String getSex() {
                    return sex;
                }

                public String getUsertype() {
                    return usertype;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getFigureurl() {
                    return figureurl;
                }

                public String getAccountname() {
                    return accountname;
                }

                public String getCreatetime() {
                    return createtime;
                }
            }
        }
    }
}
