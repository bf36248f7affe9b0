package com.dortetix.ads.display;

/**
 * 广告对象的基本方法：加载广告、查询广告是否准备好了
 */
public interface AdHandle {

    /**
     * 加载广告
     */
    void load();

    /**
     * 查询广告是否准备好了
     */
    boolean isReady();
}
