/*
 * Feeds the results of an AsyncInvocation back into the WebView: success data and failure messages
 * alike are evaluated unchanged as script text, so native methods must pass runnable JavaScript.
 */
package com.calneza.bss.nativeh5.dsbridge;

class ResultForwarder implements StreamCallback {

    final AsyncInvocation owner;

    ResultForwarder(AsyncInvocation asyncInvocation) {
        this.owner = asyncInvocation;
    }

    @Override
    public void onSuccess(Object data) {
        owner.jsInterface.outer.evaluateJs((String) data);
    }

    @Override
    public void onFailure(String msg) {
        owner.jsInterface.outer.evaluateJs(msg);
    }

    @Override
    public void complete() {

    }
}
