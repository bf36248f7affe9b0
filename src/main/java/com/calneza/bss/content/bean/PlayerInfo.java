/*
 * Reply carrying a code and a list of robot players. Each DataBean has only setters, so player
 * fields are written here and read back only when the list is serialised to JSON for the game.
 */
package com.calneza.bss.content.bean;

import java.util.List;

/**
 * Robot players of a match; the list goes to the game as JSON.
 */
public class PlayerInfo {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String avatar_url;
        private String nick_name;
        private int team;

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setTeam(int team) {
            this.team = team;
        }
    }
}
