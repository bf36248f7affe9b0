/*
 * Marker interface that declares no methods; PollingBase implements it.
 */
package com.calneza.polling.callback;

public interface PollingCallback {
}
