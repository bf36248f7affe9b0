/*
 * Declares a public interface in this package that has no methods.
 */
package com.calneza.app.account;

public interface LoginStateListener {

}
