/*
 * Hosts a web page on a screen with no title bar. On create it reads the page URL or inline HTML
 * and the display flags from the launching Intent, builds a CommonWebView in code, wires its page
 * and JavaScript callbacks, and loads the content if the network is up. Load progress drives
 * either a thin progress bar or, when preloading is requested, a loading image plus a progress
 * dialog. A failed load or a missing network shows an error layout that retries when tapped.
 * Protected hooks can supply a URL interceptor and listeners and can defer the first load, while
 * EventBus messages can reload or close the screen.
 */
package com.calneza.bss.nativeh5.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.calneza.module.h5.callback.WebChromeCallbacks;
import com.calneza.module.h5.callback.WebViewClientCallbacks;
import com.calneza.module.h5.callback.WebViewHelper;
import com.calneza.bss.nativeh5.view.widget.BaseWebChromeClient;
import com.calneza.bss.nativeh5.view.widget.BaseWebViewClient;
import com.calneza.bss.nativeh5.view.widget.CommonWebView;
import com.calneza.business.event.message.EventMessage;
import com.calneza.business.ui.manager.EventBus;
import com.calneza.business.app.base.BaseActivity;
import com.calneza.business.common.view.dialog.ProgressDialogs;
import com.calneza.business.common.view.dialog.WProgressDialogWithNoBg;
import com.calneza.lib.common.util.KeyboardUtils;
import com.calneza.lib.common.util.NetworkUtil;
import com.calneza.lib.common.util.ScreenUtils;
import com.tencent.tmgp.leshu.snakeonline.R;

import java.util.Observable;
import java.util.Observer;

/**
 * Webview(无标题栏)
 */
public class NotTitleWebActivity extends BaseActivity implements Observer {
    /**
     * Created in initViews instead of inflated, added to webViewContainer, and torn down in
     * onDestroy.
     */
    protected CommonWebView webView;
    private LinearLayout webViewContainer;
    /**
     * Shown when there is no network or a load error occurs, and its click listener retries the
     * load.
     */
    protected RelativeLayout errorLayout;
    protected LinearLayout countTimeLayout;
    protected ScrollView loadingScrollView;
    protected ImageView loadingImageView;
    private ProgressBar progressBar;
    private BaseWebViewClient webViewClient;
    /**
     * Also receives activity results for request code 1 through onActivityResult.
     */
    private BaseWebChromeClient chromeClient;
    /**
     * Page address from the Intent, used only when html is empty and also checked for the keyboard
     * adjust flag.
     */
    protected String url;
    protected boolean hideCloseButton;
    protected String fromSource;
    /**
     * Inline page markup from the Intent, which is loaded instead of url when it is non-empty.
     */
    private String html;
    private String pageTitle;
    private boolean hideTitle;
    private boolean showShareButton;
    protected boolean hideTitleLeft;
    /**
     * 页面加载动画
     */
    private boolean showPreloading;
    /**
     * Drawable resource shown in loadingImageView while preloading, 0 when the Intent carries no
     * value.
     */
    private int preloadingImageId;
    /**
     * Created on the first showPreloadingView call and reused afterwards, then dismissed on hide
     * and in onDestroy.
     */
    private WProgressDialogWithNoBg preloadingDialog;
    private WebViewClientCallbacks pageEventListener;
    private WebChromeCallbacks jsDialogListener;
    private View closeButton;
    /**
     * Returning false skips the load in onCreate, so the page loads only once retryLoad is called.
     */
    protected boolean shouldLoadOnCreate() {
        return true;
    }
    /**
     * Interceptor handed to the web view client's constructor in initViews, null by default.
     */
    protected WebViewHelper createWebViewInterceptor() {
        return null;
    }
    /**
     * Read once in initViews; a non-null result replaces the default alert and confirm handling
     * and is also told of progress.
     */
    protected WebChromeCallbacks createJsDialogListener() {
        return null;
    }
    /**
     * Read once in initViews; a non-null result hears page start, finish and errors and alone
     * decides URL overriding.
     */
    protected WebViewClientCallbacks createPageEventListener() {
        return null;
    }
    /**
     * Runs from setupCloseButton only when the showShareBtn extra is true, and from onCreate that
     * is before initViews, so webView is still null then.
     */
    protected void onAfterInit() {
    }
    /**
     * With network it hides the error layout and loads html if that is non-empty, or url
     * otherwise; without network it shows the error layout and loads nothing.
     */
    private void loadContent() {
        if(NetworkUtil.isNetworkAvailable(this)){
            errorLayout.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(html)) {
                webView.loadDataWithBaseURL("af", html, "text/html", "utf-8", "");
            } else {
                webView.loadUrl(url);
            }
        }else{
            errorLayout.setVisibility(View.VISIBLE);
            hidePreloadingView();
        }

    }

    /**
     * Does nothing unless preloading is enabled, and the dialog is dismissed only while it is
     * showing, so repeated calls are harmless.
     */
    protected void hidePreloadingView() {
        if (showPreloading) {
            if (preloadingDialog != null && preloadingDialog.isShowing()) {
                preloadingDialog.dismiss();
            }
            loadingScrollView.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the thin bar in favour of the loading image and dialog, and since it runs on every
     * progress update below 100, show() may be called on a dialog that is already showing.
     */
    private void showPreloadingView() {
        if (showPreloading) {
            progressBar.setVisibility(View.GONE);
            loadingScrollView.setVisibility(View.VISIBLE);
            loadingImageView.setImageResource(preloadingImageId);
            if (preloadingDialog == null) {
                preloadingDialog = ProgressDialogs.createProgressDialog(this);
            }
            preloadingDialog.show();
        }
    }

    /**
     * Reads hideCloseButton, showShareButton and url, so it must run after readIntentExtras.
     */
    protected void setupCloseButton() {
        closeButton = findViewById(R.id.iv_close);
        closeButton.setVisibility(hideCloseButton ? View.GONE : View.VISIBLE);
        webFrameLayout = (FrameLayout) findViewById(R.id.fg_web);
        if (this.showShareButton) {
            initShareButton();
            onAfterInit();
        }
        if (url != null) {
            // A URL containing KeyBoardAdjust=1 changes the window's keyboard adjust setting
            // through KeyboardUtils.
            if(url.contains("KeyBoardAdjust=1")) {
                KeyboardUtils.setAdjustResize(this, false);
            }
            // Any non-null url clears the frame's padding, whatever the URL contains.
            webFrameLayout.setPadding(0, 0, 0, 0);
        }


        closeButton.setOnClickListener(new NotTitleCloseClickListener(this));

        // 关闭按钮下移一个状态栏的高度
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) closeButton.getLayoutParams();
        // The height is added to the current margin, so each further call pushes the button down
        // by one more status-bar height.
        layoutParams.topMargin += ScreenUtils.getStatusBarHeight(this);
        closeButton.setLayoutParams(layoutParams);
    }

    private void initShareButton() {
    }

    private FrameLayout webFrameLayout;//　最外层webView所在的FrameLayout

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 reaches the chrome client, and other codes get just the base
        // handling.
        switch (requestCode) {
            case 1:
                chromeClient.handleActivityResult(requestCode, resultCode, data);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the web history first and closes the activity only when there is no earlier
        // page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The flag is set before super.onCreate and setContentView so content is laid out under
        // the status bar, which is why the close button gets shifted down.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_native_invite_h5);
        EventBus.getInstance().addObserver(this);
        // Intent extras feed setupCloseButton and initViews, and initViews must create the views
        // before the preloading and loading steps touch them.
        readIntentExtras();
        setupCloseButton();
        initViews();
        // Runs before the load starts, so a start without network hides it again. With
        // show_preloading off it does nothing.
        showPreloadingView();
        if (shouldLoadOnCreate()) {
            reloadPage();
        }
        prepareSwipeEntrance();
    }

    @Override
    protected String getPageName() {
        // Delegates to the web view, so it depends on initViews having run.
        return webView.getPageId();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getInstance().deleteObserver(this);
        destroyWebView();
        // A still-showing preloading dialog is dismissed so it is not left attached to the
        // destroyed activity's window.
        if (preloadingDialog != null && preloadingDialog.isShowing()) {
            preloadingDialog.dismiss();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.pauseWebView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.resumeWebView();
    }

    /**
     * The error layout's listener calls this, and reloadPage and startLoad both lead to
     * loadContent, so each retry checks the network again.
     */
    protected void retryLoad() {
        reloadPage();
    }

    private void reloadPage() {
        startLoad();
    }

    /**
     * Any exception during teardown is printed and swallowed so that onDestroy still completes.
     */
    private void destroyWebView() {
        try {
            // 先解除父子关系
            webViewContainer.removeAllViews();
            webView.stopLoading();
            webView.setVisibility(View.GONE);
            webView.removeAllViews();
            webView.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载url中的内容
     */
    private void startLoad() {
        loadContent();
    }

    /**
     * Called from onReceivedError to show the error layout so a tap can retry.
     */
    private void showErrorPage() {
        errorLayout.setVisibility(View.VISIBLE);
        webView.loadUrl("");
    }

    @Override
    public void update(Observable observable, Object data) {
        // Only EventMessage payloads are handled: code 12 reloads the page, code 6 closes the
        // activity, and other codes are ignored.
        if (data != null && data instanceof EventMessage) {
            int what = ((EventMessage) data).getWhat();
            switch (what) {
                case 12:
                    // The observer is registered before initViews, so a message can arrive while
                    // webView is still null.
                    if (webView != null) {
                        webView.reload();
                    }
                    break;
                case 6:
                    finish();
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Each callback runs the base client first, then forwards page start, finish and error events
     * to pageEventListener when one was supplied.
     */
    private class JsWebViewClient extends BaseWebViewClient {
        JsWebViewClient(Activity context, WebView view, WebViewHelper interceptor) {
            super(context, view, interceptor);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (pageEventListener != null) {
                pageEventListener.onPageFinished(view, url);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (pageEventListener != null) {
                pageEventListener.onPageStarted(view, url, favicon);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            showErrorPage();
            if (pageEventListener != null) {
                pageEventListener.onReceivedError(view, errorCode, description, failingUrl);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A supplied listener fully decides URL overriding, and the base client is asked only
            // when there is no listener.
            if (pageEventListener != null) {
                return pageEventListener.shouldOverrideUrlLoading(view, url);
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    private class JsWebChromeClient extends BaseWebChromeClient {

        public JsWebChromeClient(Activity activity) {
            super(activity);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            if (jsDialogListener != null) {
                return jsDialogListener.onJsAlert(view, url, message, result);
            }
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            if (jsDialogListener != null) {
                return jsDialogListener.onJsConfirm(view, url, message, result);
            }
            return super.onJsConfirm(view, url, message, result);
        }


        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // For example, progress 40 shows the bar at 40, or the preloading view, while 100
            // hides the bar and resets it to 0, or hides the preloading view.
            if (newProgress < 100) {
                updateProgress(newProgress);
            } else {
                resetProgress();
            }
            if (jsDialogListener != null) {
                jsDialogListener.onProgressChanged(view, newProgress);
            }
        }
    }

    /**
     * Without preloading it shows the bar, hides the loading image area and sets the value, and
     * the visibility checks skip redundant setVisibility calls.
     */
    private void updateProgress(int progress) {
        if (showPreloading) {
            showPreloadingView();
        } else {
            if (progressBar.getVisibility() != View.VISIBLE) {
                progressBar.setVisibility(View.VISIBLE);
            }
            if(loadingScrollView.getVisibility() != View.GONE) {
                loadingScrollView.setVisibility(View.GONE);
            }
            progressBar.setProgress(progress);
        }
    }

    private void resetProgress() {
        if (showPreloading) {
            hidePreloadingView();
        } else {
            if (progressBar.getVisibility() != View.GONE) {
                progressBar.setVisibility(View.GONE);
            }
            progressBar.setProgress(0);
        }
    }

    /**
     * 读取Intent附带的url，网页标题等等信息。
     */
    private void readIntentExtras() {
        // Missing extras leave url, fromSource, html and pageTitle null, the flags false and
        // preloadingImageId 0.
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        hideCloseButton = intent.getBooleanExtra("H5_KEY_HIDE_CLOSE_BUTTON", false);
        skipSlideAnim = intent.getBooleanExtra("ANIM", false);
        fromSource = intent.getStringExtra("from");
        html = intent.getStringExtra("html");
        pageTitle = intent.getStringExtra("title");
        hideTitle = intent.getBooleanExtra("hideTitle", false);
        showShareButton = intent.getBooleanExtra("showShareBtn", false);
        hideTitleLeft = intent.getBooleanExtra("hide_title_left", false);
        showPreloading = intent.getBooleanExtra("show_preloading", false);
        preloadingImageId = intent.getIntExtra("preloading_image_id", 0);
    }

    /**
     * 初始化各控件。
     */
    private void initViews() {
        webViewContainer = (LinearLayout) findViewById(R.id.webViewContainer);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        errorLayout = (RelativeLayout) findViewById(R.id.error_layout);
        countTimeLayout = (LinearLayout) findViewById(R.id.layout_count_time_circle);
        loadingScrollView = (ScrollView) findViewById(R.id.sc_loading);
        loadingImageView = (ImageView) findViewById(R.id.iv_loading);
        webView = new CommonWebView(this);
        webView.setOriginalUrl(url);
        // The clients read these listener fields only when callbacks fire, so the fields must be
        // set before any load begins.
        pageEventListener = createPageEventListener();
        jsDialogListener = createJsDialogListener();
        chromeClient = new JsWebChromeClient(this);
        webViewClient = new JsWebViewClient(this, webView, createWebViewInterceptor());
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(chromeClient);
        webViewContainer.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        errorLayout.setOnClickListener(new NotTitleReloadClickListener(this));
    }

}
