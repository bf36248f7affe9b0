/*
 * Describes the rows of a settings list. data holds SettingBean rows, and each row carries a
 * SettingLayoutStyle that picks one of five layouts by int value. A row has a tag, a title, tips
 * text, left and right int resource values, a red-point flag, two color ints and a left drawable
 * size. Each of the two constructors fills a different subset of these fields. Fields a
 * constructor skips keep their defaults until a setter changes them.
 */
package com.calneza.bss.content.bean;

import java.io.Serializable;
import java.util.List;

public class SettingInfo implements Serializable {

    private static final long serialVersionUID = 5632623892704437905L;
    public List<SettingBean> data;

    /**
     * Values do not follow declaration order: Edit is 5 and Top is 4. So Edit.ordinal() is 3, but
     * get(5) returns Edit, because get matches value, not ordinal.
     */
    public static enum SettingLayoutStyle {
        Divider(1),
        Blank(2),
        Normal(3),
        Edit(5),
        Top(4);

        private int value;

        private SettingLayoutStyle(int i) {
            value = i;
        }

        /**
         * Scans values() in declaration order and returns the first constant whose value equals
         * id. Unknown ids such as 0 or 6 return null, and a switch on that null throws
         * NullPointerException.
         */
        public static SettingLayoutStyle get(int id) {
            for (SettingLayoutStyle mode : SettingLayoutStyle.values()) {
                if (mode.getValue() == id) {
                    return mode;
                }
            }
            return null;
        }

        public int getValue() {
            return value;
        }
    }

    public static class SettingBean implements Serializable {
        private static final long serialVersionUID = 7191411989070136511L;
        private String title;
        private String tag;
        /**
         * Starts empty, but both constructors overwrite it with their tips argument, so it becomes
         * null if null is passed.
         */
        private String tips = "";
        private int leftRes;
        private int rightRes;
        private boolean showredpoint;
        /**
         * Both color fields default to 0, and only the second constructor sets them.
         */
        private int titleColor = 0;

        private int titleTipsColor = 0;

        private SettingLayoutStyle settingLayoutStyle;
        /**
         * Neither constructor sets this, so it stays 0 unless setLeftDrawableSize is called.
         */
        private int leftDrawableSize = 0;

        public int getLeftDrawableSize() {
            return leftDrawableSize;
        }

        public void setLeftDrawableSize(int leftDrawableSize) {
            this.leftDrawableSize = leftDrawableSize;
        }

        public SettingLayoutStyle getSettingLayoutStyle() {
            return settingLayoutStyle;
        }

        public void setSettingLayoutStyle(SettingLayoutStyle settingLayoutStyle) {
            this.settingLayoutStyle = settingLayoutStyle;
        }

        /**
         * Sets the red-point flag but leaves titleColor and titleTipsColor at 0.
         */
        public SettingBean(String tag, String title, int left, int right, boolean showredpoint, String tips, SettingLayoutStyle settingLayoutStyle) {
            this.tag = tag;
            this.title = title;
            this.leftRes = left;
            this.rightRes = right;
            this.showredpoint = showredpoint;
            this.tips = tips;
            this.settingLayoutStyle = settingLayoutStyle;
        }

        /**
         * Sets both colors but not the red-point flag, which stays false.
         */
        public SettingBean(String tag, String title, int left, int right, String tips,
                           int titleColor, int titleTipsColor, SettingLayoutStyle settingLayoutStyle) {
            this.tag = tag;
            this.title = title;
            this.leftRes = left;
            this.rightRes = right;
            this.tips = tips;
            this.titleColor = titleColor;
            this.titleTipsColor = titleTipsColor;
            this.settingLayoutStyle = settingLayoutStyle;
        }

        public int getLeftRes() {
            return leftRes;
        }

        public int getRightRes() {
            return rightRes;
        }

        /**
         * A boolean accessor with a get prefix; its property name, ShowRedPoint, differs in case
         * from the field showredpoint.
         */
        public boolean getShowRedPoint() {
            return showredpoint;
        }

        public String getTag() {
            return tag;
        }

        public String getTips() {
            return tips;
        }

        public String getTitle() {
            return title;
        }

        public int getTitleColor() {
            return titleColor;
        }

        public int getTitleTipsColor() {
            return titleTipsColor;
        }

        public void setLeftRes(int leftRes) {
            this.leftRes = leftRes;
        }

        public void setRightRes(int rightRes) {
            this.rightRes = rightRes;
        }

        public void setShowRedPoint(boolean showredpoint) {
            this.showredpoint = showredpoint;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleColor(int titleColor) {
            this.titleColor = titleColor;
        }

        public void setTitleTipsColor(int titleTipsColor) {
            this.titleTipsColor = titleTipsColor;
        }
    }
}
