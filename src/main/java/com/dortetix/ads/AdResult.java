package com.dortetix.ads;

/**
 * Result handed to a LoadCallback. onlyLoad is true when the ad was only loaded and is left to the
 * caller to show, and false once it has been shown.
 */
public class AdResult<T> {
    public final boolean onlyLoad;
    public final T data;

    public AdResult(boolean onlyLoad, T data) {
        this.onlyLoad = onlyLoad;
        this.data = data;
    }

    @Override
    public String toString() {
        return "AdResult{onlyLoad=" + onlyLoad + ", data=" + data + "}";
    }
}
