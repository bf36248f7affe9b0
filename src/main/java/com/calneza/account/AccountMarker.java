package com.calneza.account;

/**
 * Marks a screen that takes part in the start-up account flow.
 */
public interface AccountMarker {
}
