package com.calneza.bss.nativeh5.dsbridge;

class ResultForwarder implements StreamCallback {

    final AsyncInvocation owner;

    ResultForwarder(AsyncInvocation asyncInvocation) {
        this.owner = asyncInvocation;
    }

    @Override
    public void onSuccess(Object data) {

    }

    @Override
    public void onFailure(String msg) {
        deliver(msg);
    }

    @Override
    public void deliver(String script) {
        owner.jsInterface.outer.evaluateJs(script);
    }

    @Override
    public void complete() {

    }
}
