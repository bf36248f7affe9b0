/*
 * Request interceptor that adds gzip as the default Accept-Encoding, then applies the client's
 * header map, whose values take precedence over headers already on the request.
 */
package com.loopj.android.http;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.HttpRequest;
import cz.msebera.android.httpclient.HttpRequestInterceptor;
import cz.msebera.android.httpclient.protocol.HttpContext;

class AddHeadersInterceptor implements HttpRequestInterceptor {
   final AsyncHttpClient client;
   AddHeadersInterceptor(AsyncHttpClient client) {
      this.client = client;
   }

   @Override public void process(HttpRequest request, HttpContext context) {
      if (!request.containsHeader("Accept-Encoding")) {
         request.addHeader("Accept-Encoding", "gzip");
      }
      // gzip is added before this loop, so an Accept-Encoding entry in clientHeaderMap replaces it
      // and logs the overwrite.
      for (String headerName : client.clientHeaderMap.keySet()) {
         if (request.containsHeader(headerName)) {
            Header requestHeader = request.getFirstHeader(headerName);
            AsyncHttpClient.log.d("AsyncHttpClient",
                  String.format("Headers were overwritten! (%s | %s) overwrites (%s | %s)",
                  headerName, client.clientHeaderMap.get(headerName),
                  requestHeader.getName(), requestHeader.getValue()));
            // Only the first header with that name is removed, so a request carrying it twice
            // keeps one old copy beside the new value.
            request.removeHeader(requestHeader);
         }
         request.addHeader(headerName, client.clientHeaderMap.get(headerName));
      }
   }
}
