/*
 * Public interface that declares no methods, so it serves only as a type.
 */
package com.calneza.share;

public interface ShareCardCallback {
}
