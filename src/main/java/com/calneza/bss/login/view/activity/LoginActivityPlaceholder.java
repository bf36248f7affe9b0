/*
 * Empty package-private class that declares no fields, constructors or methods.
 */
package com.calneza.bss.login.view.activity;

class LoginActivityPlaceholder {
}
