/*
 * Shows a fixed-size, non-cancelable dialog whose web view loads a given URL, with a title, a
 * progress indicator and an error layout. Builder.configure must run before show: it creates the
 * dialog, inflates and sizes the layout, binds the title view, then builds the web view and its
 * two clients, starts loading when the network is up, registers on the event bus, and calls setup
 * on the web view. WebClient and ChromeClient route page events into the builder's progress, error
 * and title handling, then to optional callbacks from overridable factory methods. onDestroy
 * unregisters and tears down the web view.
 */
package com.calneza.common.view.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneza.module.h5.callback.WebChromeCallbacks;
import com.calneza.module.h5.callback.WebViewClientCallbacks;
import com.calneza.module.h5.callback.WebViewHelper;
import com.calneza.bss.nativeh5.view.widget.BaseWebChromeClient;
import com.calneza.bss.nativeh5.view.widget.BaseWebViewClient;
import com.calneza.bss.nativeh5.view.widget.CommonWebView;
import com.calneza.business.common.view.dialog.BaseDialog;
import com.calneza.business.stat.ActivityLogReporter;
import com.calneza.business.ui.manager.EventBus;
import com.calneza.lib.common.util.DensityUtils;
import com.calneza.lib.common.util.NetworkUtil;
import com.tencent.tmgp.leshu.snakeonline.R;

import java.util.Observable;
import java.util.Observer;

/**
 * 通用H5弹框页面
 */
public class CommonH5Dialog extends BaseDialog {

    /**
     * Private constructors keep creation inside Builder.configure, which uses the two-argument
     * form with the dialog style.
     */
    private CommonH5Dialog(Context context) {
        super(context);
    }

    private CommonH5Dialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Owns the dialog, its views and the web view state; each configure call creates a new dialog
     * and root view, and dismissDialog clears the dialog reference.
     */
    public static class Builder implements Observer {

        /**
         * Frame around the web content, looked up in initTitle; its padding is zeroed for URLs
         * carrying justshowstatusbar=1.
         */
        protected FrameLayout webContainer;

        protected CommonWebView webView;
        /**
         * URL given to configure; loadPage loads it and initTitle scans it for query flags.
         */
        protected String originalUrl;
        protected View rootView;
        @Bind(R.id.tv_title)
        TextView tv_title;
        /**
         * Title given to configure; it is shown only when non-empty, and a non-empty value also
         * makes onTitleReceived return at once.
         */
        private String title;
        protected ScrollView loadingScroll;
        protected ImageView loadingImage;
        protected ProgressBar progressBar;
        protected RelativeLayout errorLayout;
        /**
         * Null unless the constructor was given an Activity; createWebView, WebClient and the
         * network check in loadPage use this field, while ChromeClient and layout inflation use
         * context.
         */
        protected Activity activity;
        /**
         * Created only when context is an Activity; otherwise the web view gets a null chrome
         * client and ChromeClient's progress handling never runs.
         */
        private BaseWebChromeClient chromeClient;
        /**
         * Optional hooks from createPageCallback and createJsCallback; when they are null the
         * inner clients fall back to the base client behavior.
         */
        private WebViewClientCallbacks pageCallback;
        private WebChromeCallbacks jsCallback;
        private BaseWebViewClient webViewClient;
        protected LinearLayout countdownLayout;//倒计时布局

        /**
         * flag is hide left
         */
        protected boolean hideLeftFlag;
        /**
         * Created in configure and set to null by dismissDialog, after which show does nothing.
         */
        private CommonH5Dialog dialog;
        private Context context;


        /**
         * @param activity 应用上下文对象
         */
        public Builder(Context activity) {


            if (activity instanceof Activity) {
                this.activity = (Activity) activity;
            }

            this.context = activity;

        }

        private LinearLayout webViewContainer;// webView容器

        /**
         * When true, the loading image inside loadingScroll replaces the progress bar in
         * showProgress, resetProgress and initLoadingViews.
         */
        private boolean useLoadingView;
        /**
         * Drawable put into loadingImage by initLoadingViews when useLoadingView is set.
         */
        private int loadingImageRes;

        /**
         * 移除页面，处理页面
         */
        private void destroyWebView() {
            // Detaches the web view from its container before stopping and destroying it; any
            // exception is printed and swallowed, so onDestroy never throws from here, though the
            // steps after the failing one are skipped.
            try {

                webViewContainer.removeAllViews(); // 首先调用父容器的 removeAllViews ()，然后destory webView

                //停止WebView加载的所有内容
                webView.stopLoading();
                webView.setVisibility(View.GONE);
                webView.removeAllViews();
                webView.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 销毁对话框
         */
        final void release() {

            //销毁web
            webView.release();

            // webView.release runs first, then onDestroy unregisters from the event bus and
            // destroys the web view, and finally the title binding is cleared; webView only exists
            // after configure.
            onDestroy();
            ButterKnife.unbind(this);
        }


        private void onTitleReceived(String title) {

            // Called from ChromeClient at 100 percent with the page's own title; returns at once
            // when configure supplied a non-empty title.
            if (!TextUtils.isEmpty(this.title))
                return;
        }

        /**
         * Observer callback for the event bus registrations made in init and show; incoming events
         * are ignored.
         */
        @Override
        public void update(Observable o, Object arg) {
        }


        /**
         * Called at 100 percent: hides the loading view, or hides the bar and rewinds it to 0 so
         * the next load starts from empty.
         */
        private void resetProgress() {
            if (useLoadingView) {
                hideLoading();
            } else {
                if (progressBar.getVisibility() != View.GONE)
                    progressBar.setVisibility(View.GONE);
                progressBar.setProgress(0);
            }
        }

        /**
         * Called for progress below 100; on the bar path, 40 makes the bar visible at 40 and hides
         * loadingScroll so only the bar shows.
         */
        private void showProgress(int progress) {
            if (useLoadingView) {
                initLoadingViews();
            } else {
                if (progressBar.getVisibility() != View.VISIBLE)
                    progressBar.setVisibility(View.VISIBLE);
                if (loadingScroll.getVisibility() != View.GONE)
                    loadingScroll.setVisibility(View.GONE);
                progressBar.setProgress(progress);
            }
        }

        /**
         * Hook checked in bindViews; a subclass returning false gets the views built without
         * loading originalUrl, and can call reload later.
         */
        protected boolean isLoadingEnabled() {
            return true;
        }

        /**
         * bind all view within rootView
         */
        private void bindViews() {
            // Views are looked up by id here, while the title is bound separately by ButterKnife
            // in configure.
            webViewContainer = (LinearLayout) rootView.findViewById(R.id.webViewContainer);
            progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
            errorLayout = (RelativeLayout) rootView.findViewById(R.id.error_layout);
            loadingScroll = (ScrollView) rootView.findViewById(R.id.fragment_common_h5_sc_loading);
            loadingImage = (ImageView) rootView.findViewById(R.id.fragment_common_h5_iv_loading);
            countdownLayout = (LinearLayout) rootView.findViewById(R.id.layout_count_time_circle);
            //创建webView
            webView = createWebView();
            // Factory hooks are read into fields before any load starts, so page and JS events
            // from the first load already reach the subclass callbacks.
            pageCallback = createPageCallback();
            jsCallback = createJsCallback();
            if (context instanceof Activity) {

                // ChromeClient needs an Activity; with a plain Context chromeClient stays null.
                chromeClient = new ChromeClient((Activity) context);

            }
            // WebClient receives the activity field and the optional JS bridge from
            // createJsBridge.
            webViewClient = new WebClient(activity, webView, createJsBridge());

            // onCreateViews runs once the web view and clients exist but before the clients are
            // attached and the page loads.
            onCreateViews();

            webView.setWebViewClient(webViewClient);
            webView.setWebChromeClient(chromeClient);

            // Adding the web view here pairs with removeAllViews on the same container in
            // destroyWebView.
            webViewContainer.addView(webView);

            //错误布局的点击事件监听
            errorLayout.setOnClickListener(new CommonH5ActionListener(this));

            // Loading starts before initLoadingViews, so on the loading-image path the image is
            // shown after loadUrl is issued.
            if (isLoadingEnabled()) {
                loadPage();
            }

            initLoadingViews();
        }


        /**
         * 页面创建完成
         */
        protected void onCreateViews() {
        }


        /**
         * Runs before bindViews. Sets the configured title, then reads flags from the raw URL with
         * plain substring matches: with isfullscreen=1 or touming=1 present nothing changes;
         * otherwise justshowstatusbar=1 zeros the web container padding, else isHideLeft=1 sets
         * hideLeftFlag. For example, a URL holding both justshowstatusbar=1 and isHideLeft=1 only
         * clears the padding.
         */
        private void initTitle() {

            webContainer = (FrameLayout) rootView.findViewById(R.id.fg_web);

            if (tv_title != null && !TextUtils.isEmpty(title)) {
                tv_title.setText(title);
            }

            if (this.originalUrl != null) {
                if (!originalUrl.contains("isfullscreen=1") && !originalUrl.contains("touming=1")) {
                    if (originalUrl.contains("justshowstatusbar=1")) {
                        //去掉title 留下状态栏
                        webContainer.setPadding(0, 0, 0, 0);
                    } else if (originalUrl.contains("isHideLeft=1")) {
                        hideLeftFlag = true;
                    }
                }
            }
        }

        /**
         * Hook for a WebViewHelper handed to WebClient; the default supplies none.
         */
        protected WebViewHelper createJsBridge() {
            return null;
        }

        /**
         * load url
         */
        private void loadPage() {
            // Loads originalUrl only when the network is available, hiding the error layout first
            // and calling onPageStart after loadUrl; offline it only shows the error layout.
            if (NetworkUtil.isNetworkAvailable(activity)) {

                Log.d("aaa", "loadWebView mOriginalUrl=" + originalUrl);

                errorLayout.setVisibility(View.GONE);

                webView.loadUrl(originalUrl);

                onPageStart();
            } else {
                errorLayout.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Hook run right after loadUrl is issued.
         */
        protected void onPageStart() {
        }

        /**
         * Goes through loadPage again, so the network check repeats and the error layout is hidden
         * or shown accordingly.
         */
        protected void reload() {
            loadPage();
        }

        /**
         * 显示错误信息
         */
        private void showError() {
            // Called from WebClient.onReceivedError after the base client's handling and before
            // the page callback.
            errorLayout.setVisibility(View.VISIBLE);

            webView.loadUrl("");
        }


        private void onPageLoaded() {
        }

        /**
         * On the loading-image path, swaps the progress bar for the loading image; called at the
         * end of bindViews and from showProgress on each tick below 100.
         */
        private void initLoadingViews() {
            if (useLoadingView) {
                progressBar.setVisibility(View.GONE);
                loadingScroll.setVisibility(View.VISIBLE);
                loadingImage.setImageResource(loadingImageRes);
            }
        }

        /**
         * Protected so subclasses can hide the loading image themselves; resetProgress calls it at
         * 100 percent.
         */
        protected void hideLoading() {
            if (useLoadingView) {
                loadingScroll.setVisibility(View.GONE);
            }
        }


        /**
         * create web view callback
         */
        protected WebViewClientCallbacks createPageCallback() {
            return null;
        }

        /**
         * create js callback
         */
        protected WebChromeCallbacks createJsCallback() {
            return null;
        }

        /**
         * create web view
         */
        protected CommonWebView createWebView() {
            // Uses the activity field, not context, as the web view's context.
            return new CommonWebView(activity);
        }


        /**
         * Routes page events into the builder first and then to pageCallback when one is set.
         */
        private class WebClient extends BaseWebViewClient {

            WebClient(Activity activity, WebView view, WebViewHelper webViewHelper) {
                super(activity, view, webViewHelper);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // onPageLoaded runs on page start as well as on page finish.
                onPageLoaded();

                if (pageCallback != null) {
                    pageCallback.onPageFinished(view, url);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                onPageLoaded();

                if (pageCallback != null) {
                    pageCallback.onPageStarted(view, url, favicon);
                }
            }


            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // The error layout is shown before pageCallback hears of the error.
                showError();
                if (pageCallback != null) {
                    pageCallback.onReceivedError(view, errorCode, description, failingUrl);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Every SSL error cancels the load, and pageCallback is not consulted, so no
                // callback can accept the certificate here.
                handler.cancel(); // 证书无效时取消加载
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // When pageCallback is set it alone decides whether a URL is overridden; the base
                // client is skipped.
                if (pageCallback != null) {
                    return pageCallback.shouldOverrideUrlLoading(view, url);
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
        }

        /**
         * Routes JS dialogs and progress to jsCallback when set, and drives the builder's progress
         * display.
         */
        private class ChromeClient extends BaseWebChromeClient {

            public ChromeClient(Activity act) {
                super(act);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // JS alerts and confirms go entirely to jsCallback when present, otherwise to the
                // base client.
                if (jsCallback != null) {
                    return jsCallback.onJsAlert(view, url, message, result);
                } else {
                    return super.onJsAlert(view, url, message, result);
                }
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                if (jsCallback != null) {
                    return jsCallback.onJsConfirm(view, url, message, result);
                } else {
                    return super.onJsConfirm(view, url, message, result);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Below 100 the indicator is shown and updated, at 100 it is reset and the page
                // title is passed on; for example, ticks of 30, 80 and 100 show the bar at 30 and
                // 80, then hide it and rewind it to 0.
                if (newProgress < 100) {
                    showProgress(newProgress);
                } else {
                    resetProgress();
                    String title = view.getTitle();
                    onTitleReceived(title);
                }
                // jsCallback still receives every progress value, after the builder's own
                // handling.
                if (jsCallback != null) {
                    jsCallback.onProgressChanged(view, newProgress);
                }
            }
        }

        /**
         * 销毁事件
         */
        public void onDestroy() {

            // Unregisters from the event bus before destroying the web view.
            EventBus.getInstance().deleteObserver(this);
            destroyWebView();

        }

        public void show() {
            // Does nothing when configure was never called or dismissDialog cleared the dialog;
            // otherwise reports a show event, registers on the event bus and shows the dialog,
            // printing any exception instead of throwing.
            try {
                if (dialog != null) {
                    ActivityLogReporter.reportActivity("", "page", "tanchishezx", "", "", "show");
                    EventBus.getInstance().addObserver(this);
                    dialog.show();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

        @OnClick(R.id.iv_close)
        public void onViewClicked(View view) {
            // Reached from the close icon through the view binder's listener; closing goes through
            // dismissDialog so the dialog field is cleared too.
            switch (view.getId()) {
                case R.id.iv_close:
                    dismissDialog();
                    break;
                default:
                    break;
            }
        }

        /**
         * 初始化数据
         */
        private void init(String originalUrl, String title) {
            // Order matters: initTitle reads rootView and the fields set in configure, bindViews
            // then creates and starts loading the web view, the onDialogReady hook follows, and
            // event bus registration comes last.
            initTitle();
            bindViews();
            onDialogReady();

            EventBus.getInstance().addObserver(this);


        }

        /**
         * Must be called before show; each call builds a new dialog and root view and replaces the
         * earlier references.
         */
        public Builder configure(String title, String originalUrl) {
            this.originalUrl = originalUrl;
            this.title = title;

            dialog = new CommonH5Dialog(context, R.style.WeslyDialog);

            rootView = LayoutInflater.from(context).inflate(R.layout.dialog_common_h5_layout, null);

            // The same width and height from DensityUtils.dip2px are applied to the content view
            // and the window, so both match.
            int width = DensityUtils.dip2px(context, 450);
            int high = DensityUtils.dip2px(context, 308);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, high);
            dialog.setContentView(rootView, params);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(width, high);
            // Not cancelable, so the back key does not close it; the close icon through
            // dismissDialog is the way out.
            dialog.setCancelable(false);

            // Binding happens before init so tv_title is set when initTitle reads it.
            ButterKnife.bind(this, rootView);

            dialog.setOnDismissListener(new CommonH5DismissListener(this));

            init(this.originalUrl, this.title);
            // setup runs after init, so it follows client attachment and the first loadUrl call.
            webView.setup();

            return this;
        }


        /**
         * on dialog ready
         */
        protected void onDialogReady() {
        }

        /**
         * Nulls the dialog after dismissing so later show and dismissDialog calls do nothing; if
         * dismiss throws, the exception is printed and the dialog reference stays set.
         */
        public void dismissDialog() {
            try {
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
