/*
 * Plain holder for one rendered share card: bitmap, saved file, type, invite code, title and ready
 * flag. buildShareInfo fills the file, the image and type 2. Because title is private with no
 * setter, getTitle always returns null, and ready stays false unless a caller sets it.
 */
package com.calneza.share;

import android.graphics.Bitmap;

import java.io.File;

public class ShareCardInfo {
    private File file;
    private Bitmap image;
    private String inviteCode;
    private boolean ready;
    private String title;
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return this.title;
    }

    public File getFile() {
        return this.file;
    }

    public String getInviteCode() {
        return this.inviteCode;
    }

    public boolean isReady() {
        return this.ready;
    }

    public int getType() {
        return this.type;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public Bitmap getImage() {
        return this.image;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }
}
