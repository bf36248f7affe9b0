/*
 * Routes the outcome of one AsyncMethodCall back to Cocos: a success goes out as the given string,
 * and a failure is wrapped in the code -1 error envelope, each logged first.
 */
package com.calneza.bss.nativeh5.dsbridge;

class CocosResponder implements ResponseCallback {

    final AsyncMethodCall owner;

    CocosResponder(AsyncMethodCall asyncMethodCall) {
        this.owner = asyncMethodCall;
    }

    @Override
    public void onSuccess(Object value) {

        // The value must be a String; otherwise the cast throws in the caller.
        callCocosSuccess((String) value);
    }

    public void callCocosSuccess(String resultStr) {

        owner.bridge.logCall("java call cocos", owner.callbackName, owner.params, resultStr);
        owner.bridge.callCocos(owner.callbackId,resultStr, owner.isRemove);
    }

    @Override
    public void onFailure(String msg) {

        owner.bridge.logCall("java call cocos", owner.callbackName, owner.params, msg);
        owner.bridge.callCocosError(owner.callbackId, msg, owner.isRemove);

    }
}
