/*
 * abort always fails with a NullPointerException, because throwing null raises one.
 */
package com.calneza.app.account;

public class StubHelper {

	public void abort() {
		throw null;
	}

}
