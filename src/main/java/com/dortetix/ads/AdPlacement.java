package com.dortetix.ads;

/**
 * Ad positions that are loaded by placement rather than by ad unit id.
 */
public enum AdPlacement {
    SPLASH
}
