/*
 * Serializable holder for three public strings: a zone id, an image URL and a URL.
 */
package com.dortetix.snake.bean;

import java.io.Serializable;

/**
 * 充值信息
 */
public class YSDKPayBean implements Serializable {
    private static final long serialVersionUID = 5111959683014230234L;
    public String zoneId;
    public String imgUrl;
    public String url;
}
