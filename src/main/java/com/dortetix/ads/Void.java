package com.dortetix.ads;

/**
 * Data of a result that carries no value.
 */
public final class Void {
    public static final Void VOID = new Void();

    private Void() {
    }

    @Override
    public String toString() {
        return "VOID";
    }
}
