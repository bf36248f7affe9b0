/*
 * Bean that Gson fills from ShareInstall install or wake-up JSON in
 * ShareInstallHelper.handleInstallData; each field takes the value of the JSON key with the same
 * name.
 */
package com.calneza.bss.welcome.bean;

import java.io.Serializable;

public class InstallInfo implements Serializable {
    /**
     * Fixed so that the serialized form stays readable while this class changes.
     */
    private static final long serialVersionUID = 739716997553486716L;
    private String from;
    private String only_mark;
    private String installbatchid;
    private String qqid;

    public String getOnly_mark() {
        return only_mark;
    }

    public void setOnly_mark(String only_mark) {
        this.only_mark = only_mark;
    }

    public String getInstallbatchid() {
        return installbatchid;
    }

    public void setInstallbatchid(String installbatchid) {
        this.installbatchid = installbatchid;
    }

    /**
     * getQid and setQid read and write the field qqid, so the qid comes from the JSON key qqid,
     * not qid.
     */
    public String getQid() {
        return qqid;
    }

    public void setQid(String qid) {
        this.qqid = qid;
    }

    private String inviteParams;
    private String invite_code;
    private String url;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getInviteParams() {
        return inviteParams;
    }

    public void setInviteParams(String inviteParams) {
        this.inviteParams = inviteParams;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
