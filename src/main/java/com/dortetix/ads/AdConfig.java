/*
 * Holds the ad app and placement ids as non-final static strings, so they can be reassigned at
 * runtime and readers see whatever value was set last.
 */
package com.dortetix.ads;

/**
 * TopOn app and placement ids.
 */
public class AdConfig {
    public static String appId = "a_snake_app";
    public static String appKey = "snake_app_key";
    public static String splashAdUnitId = "b_snake_splash";
    public static String feedAdUnitId = "b_snake_feed";
    public static String insertAdUnitId = "b_snake_insert";
    public static String rewardAdUnitId = "b_snake_reward";
}
