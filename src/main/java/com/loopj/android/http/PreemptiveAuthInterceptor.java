/*
 * Request interceptor that attaches Basic credentials before the server asks for them. It reads
 * the target auth state, credentials provider and target host from HttpContext attributes, and
 * when no auth scheme is set yet it looks up credentials for that host and port. If it finds some,
 * it sets BasicScheme and those credentials, so the request goes out authenticated instead of
 * waiting for a challenge.
 */
package com.loopj.android.http;

import cz.msebera.android.httpclient.HttpException;
import cz.msebera.android.httpclient.HttpHost;
import cz.msebera.android.httpclient.HttpRequest;
import cz.msebera.android.httpclient.HttpRequestInterceptor;
import cz.msebera.android.httpclient.auth.AuthScope;
import cz.msebera.android.httpclient.auth.AuthState;
import cz.msebera.android.httpclient.auth.Credentials;
import cz.msebera.android.httpclient.client.CredentialsProvider;
import cz.msebera.android.httpclient.impl.auth.BasicScheme;
import cz.msebera.android.httpclient.protocol.HttpContext;

import java.io.IOException;

class PreemptiveAuthInterceptor implements HttpRequestInterceptor {
   final AsyncHttpClient client;

   PreemptiveAuthInterceptor(AsyncHttpClient client) {
      this.client = client;
   }

   @Override public void process(HttpRequest request, HttpContext context) throws HttpException,
         IOException {
      AuthState targetAuthState = (AuthState) context.getAttribute("http.auth.target-scope");
      CredentialsProvider credsProvider = (CredentialsProvider) context.getAttribute("http.auth.credentials-provider");
      HttpHost targetHost = (HttpHost) context.getAttribute("http.target_host");

      // An existing scheme is left as it is, and with no matching credentials nothing changes.
      if (targetAuthState.getAuthScheme() == null) {
         Credentials creds = credsProvider
               .getCredentials(new AuthScope(targetHost.getHostName(), targetHost.getPort()));
         if (creds != null) {
            targetAuthState.setAuthScheme(new BasicScheme());
            targetAuthState.setCredentials(creds);
         }
      }

   }
}
