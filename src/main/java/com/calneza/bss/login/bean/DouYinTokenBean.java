package com.calneza.bss.login.bean;

/**
 * Reply of the Douyin user check; refresh "1" means the token is no longer valid.
 */
public class DouYinTokenBean {
    public String refresh;
}
