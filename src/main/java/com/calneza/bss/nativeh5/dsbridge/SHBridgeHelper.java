/*
 * Connects a WebView page to native Java objects registered under namespaces. init exposes an
 * InnerJavascriptInterface as JSToNative. Its postMessage parses a JSON request whose method field
 * names a namespace and a method, and finds a matching public method on the registered object. It
 * then either invokes that method at once or posts an AsyncInvocation to the main thread. Native
 * results come back through evaluateJs, which runs the WebView evaluation on the main thread, and
 * the built-in SHBridge namespace lets the page ask whether a method exists and register callback
 * names.
 */
package com.calneza.bss.nativeh5.dsbridge;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Keep;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SHBridgeHelper {

    private WebView webView;

    private Context context;
    private InnerJavascriptInterface jsInterface = new InnerJavascriptInterface();

    /**
     * Maps a namespace to its handler object; a method name without a dot resolves against the ""
     * namespace, and registering a namespace again replaces its object.
     */
    private Map<String, Object> nativeObjects = new HashMap<>();
    /**
     * Callback names recorded by registerMethodAsync, keyed by the trimmed params.msg value; a
     * repeated key overwrites the earlier entry.
     */
    private Map<String, CallbackHolder> asyncCalls = new HashMap<>();

    private @Keep
    void addInternalJavascriptObject() {
        // Registered as a namespace object rather than as a WebView interface, so the page reaches
        // it through postMessage with names like SHBridge.hasNativeMethod.
        addJavascriptObject(new Object()
        {
            @JavascriptInterface
            public @Keep JSONObject hasNativeMethod(JSONObject args) {
                // Does the same lookup as postMessage without calling anything: "have" is true
                // only when a matching signature exists and, on API 17 and later, carries
                // @JavascriptInterface.
                String methodName = args.optString("target").trim();
                String[] methodNames = splitTarget(methodName);
                Object jo = nativeObjects.get(methodNames[0]);
                boolean exist = false;
                if(jo!=null) {
                    Method method = null;
                    Class cls=jo.getClass();
                    try {
                        method = cls.getMethod(methodNames[1] ,JSONObject.class, StreamCallback.class);
                    } catch (Exception e) {
                        try {
                            method = cls.getMethod(methodNames[1] ,JSONObject.class);
                        } catch (Exception ex) {
                        }
                    }
                    if(method != null)
                    {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1)
                        {
                            JavascriptInterface annotation = method.getAnnotation(JavascriptInterface.class);
                            exist =  annotation != null;
                        }else{
                            exist = true;
                        }
                    }
                }
                JSONObject ret = new JSONObject();

                try {
                    ret.put("have", exist);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return ret;
            }

            @JavascriptInterface
            public @Keep
            void registerMethodAsync(JSONObject req){

                // Expects a params object; entries whose msg is empty or only whitespace are not
                // stored.
                JSONObject params = req.optJSONObject("params");
                String fileId = params.optString("msg").trim();
                if (!TextUtils.isEmpty(fileId)) {
                    CallbackHolder mc = new CallbackHolder();
                    mc.setCallbackName(req.optString("callback"));
                    mc.setFailCallbackName(req.optString("failCallback"));
                    asyncCalls.put(fileId,mc);
                }
            }
        },"SHBridge");

    }


    /**
     * Splits at the last dot: "a.b.c" gives namespace "a.b" and method "c", while "open" gives
     * namespace "" and method "open".
     */
    private String[] splitTarget(String targetName) {
        String[] names = new String[2];
        int index = targetName.lastIndexOf('.');
        if(index!=-1){
            names[0] = targetName.substring(0, index);
            names[1] = targetName.substring(index + 1);
        }else{
            names[0] = "";
            names[1] = targetName;
        }
        return names;
    }

    private JSONObject methodUndefinedResult(){
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", 2);
            ret.put("message", "method undefined");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret;
    }


    class InnerJavascriptInterface {

        // enclosing helper, used by the async callbacks to evaluate scripts
        final SHBridgeHelper outer = SHBridgeHelper.this;

        private InnerJavascriptInterface() {
        }

        /**
         * WebView calls this on its own background thread rather than the main thread, so
         * synchronous native methods run there too.
         */
        @JavascriptInterface
        public @Keep
        String postMessage(String msg) {
            JSONObject ret = methodUndefinedResult();
            try {
                JSONObject req = new JSONObject(msg);
                String methodName = req.optString("method").trim();
                String[] methodNames = splitTarget(methodName);
                String methodName2 = methodNames[1];
                Object jo = nativeObjects.get(methodNames[0]);
                if (jo == null) {
                    return ret.toString();
                }
                Method method = null;
                Class cls=jo.getClass();
                boolean asyn = false;
                // As in hasNativeMethod, the callback-taking signature wins when both exist, and
                // that marks the call asynchronous.
                try {
                    method = cls.getMethod(methodName2,JSONObject.class, StreamCallback.class);
                    asyn = true;
                } catch (Exception e) {
                    try {
                        method = cls.getMethod(methodName2,JSONObject.class);
                    } catch (Exception ex) {
                    }
                }
                if (method == null) {
                    return ret.toString();
                }
                // From API 17 on, the target method must also carry @JavascriptInterface; older
                // versions accept any public method of the object.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1)
                {
                    JavascriptInterface annotation = method.getAnnotation(JavascriptInterface.class);
                    if(annotation == null){
                        return ret.toString();
                    }
                }
                method.setAccessible(true);
                if (asyn) {
                    // throws when the request carries no callback
                    req.getString("callback");
                    // The immediate reply only confirms the call was queued; the native method
                    // reports its result later through ResultForwarder.
                    mainHandler.post(new AsyncInvocation(this,method,jo,req));
                    ret.put("code", 1);
                    ret.put("message", "success");
                    return ret.toString();
                }
                try {
                    Object result = method.invoke(jo,req);
                    ret.put("code", 1);
                    ret.put("message", "success");
                    // A null result, as from a void method, leaves data out of the reply; any
                    // invocation failure keeps the method undefined reply.
                    ret.put("data", result);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return ret.toString();
        }

    }

    /**
     * Bound to the main looper; asynchronous invocations and script evaluations from other threads
     * are posted here.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Needs the main thread, which evaluateJs ensures; before KitKat the script string is loaded
     * as a javascript: URL instead.
     */
    final void evaluateScript(String jsUrl) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            webView.evaluateJavascript(jsUrl, new NoopValueCallback(this));
        }else{
            webView.loadUrl(jsUrl);
        }
    }


    /**
     * Call once before the page uses the bridge; requests from this WebView then carry the
     * _SHBridge_android user agent suffix.
     */
    public void init(WebView webView,Context context){
        this.webView = webView;
        this.context = context;
        addInternalJavascriptObject();
        this.webView.addJavascriptInterface(jsInterface, "JSToNative");
        WebSettings webSettings = this.webView.getSettings();
        webSettings.setUserAgentString(webSettings.getUserAgentString()
                + " _SHBridge_android");

    }

    public void notifyViewDisappear(){
        evaluateJs("javascript:viewDidDisAppear()");
    }

    public void notifyViewAppear(){
        evaluateJs("javascript:viewDidAppear()");
        // The three page hooks are evaluated in this order: on the main thread each runs at once,
        // and otherwise they are posted in sequence.
        evaluateJs("javascript:webViewDidLoad()");
        evaluateJs("javascript:ajaxRefreshByMobile()");
    }

    public void addJavascriptObject(Object object, String namespace) {
        if (namespace == null) {
            namespace = "";
        }
        if (object != null) {
            nativeObjects.put(namespace, object);
        }
    }


    public void evaluateJs(String url) {

        runOnMainThread(new JsEvalTask(this,url));
    }

    private void runOnMainThread(Runnable runnable) {

        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }



    public void dispose(){

    }

}
