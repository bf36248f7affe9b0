/*
 * Hosts a web page without a title bar, under a translucent status bar with a floating close
 * button, loading an HTML string from the intent or a URL. onCreate reads the intent extras, sets
 * up the close button, then builds the CommonWebView with its inner Chrome and page clients, shows
 * the optional preloading view and starts loading unless shouldStartLoad returns false. The inner
 * clients drive the progress bar or preloading dialog and forward each callback to listeners that
 * subclasses supply through the create hooks. The activity observes the app EventBus from onCreate
 * until onDestroy, finishing or reloading on two event types.
 */
package com.calneza.bss.nativeh5.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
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
import com.calneza.business.app.base.BaseActivity;
import com.calneza.business.common.view.dialog.ProgressDialogs;
import com.calneza.business.common.view.dialog.WProgressDialogWithNoBg;
import com.calneza.business.event.message.EventMessage;
import com.calneza.business.ui.manager.EventBus;
import com.calneza.lib.common.util.KeyboardUtils;
import com.calneza.lib.common.util.NetworkUtil;
import com.calneza.lib.common.util.ScreenUtils;
import com.tencent.tmgp.leshu.snakeonline.R;

import java.util.Observable;
import java.util.Observer;

/**
 * 无标题栏的横屏WebView<br/>
 */
public class NotTitleLandscapeWebActivity extends BaseActivity implements Observer
{

    protected String url;

    protected String from;

    private String title;

    private String html;

    /**
     * Read from the H5_KEY_HIDE_CLOSE_BUTTON extra; true removes the close button from layout.
     */
    protected boolean hideCloseButton;

    /**
     * Both listeners come from the create hooks once in initViews; null makes the inner clients
     * fall back to base behaviour.
     */
    private WebViewClientCallbacks pageListener;

    private WebChromeCallbacks chromeListener;

    protected CommonWebView webView;

    private LinearLayout webViewContainer;

    private ProgressBar progressBar;

    private BaseWebChromeClient chromeClient;

    private BaseWebViewClient webViewClient;

    protected RelativeLayout errorLayout;

    protected LinearLayout loadingLayout;

    private FrameLayout fgWeb;

    private boolean hideTitleFlag;

    private boolean showShareBtn;

    protected boolean hideTitleLeftFlag;

    protected ScrollView loadingScroll;

    protected ImageView loadingImage;

    /**
     * Chooses how progress is shown: true uses the preloading view plus a progress dialog, false
     * uses the thin progress bar.
     */
    private boolean showPreloading;

    private int preloadingImageId;

    /**
     * Created on the first showLoading call and reused; hideLoading and onDestroy dismiss it only
     * if it is showing.
     */
    private WProgressDialogWithNoBg progressDialog;

    private View closeButton;

    /**
     * Routes JS alert and confirm dialogs to chromeListener when one exists, else to the base
     * client, and turns progress into loading UI.
     */
    private class ChromeClient extends BaseWebChromeClient
    {
        public ChromeClient(Activity activity)
        {
            super(activity);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result)
        {
            if (chromeListener != null)
            {
                return chromeListener.onJsAlert(view, url, message, result);
            }
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result)
        {
            if (chromeListener != null)
            {
                return chromeListener.onJsConfirm(view, url, message, result);
            }
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress)
        {
            // Below 100 the loading UI is updated; at 100 it is reset, with no title to refresh
            // since there is no title bar.
            if (newProgress < 100)
            {
                updateProgress(newProgress);
            }
            else
            {
                resetProgress();
            }
            if (chromeListener != null)
            {
                chromeListener.onProgressChanged(view, newProgress);
            }
        }
    }

    /**
     * Forwards page events to pageListener after the base client has handled them; a load error
     * first shows the error layout.
     */
    private class WebClient extends BaseWebViewClient
    {

        WebClient(Activity activity, WebView webView, WebViewHelper helper)
        {
            super(activity, webView, helper);
        }

        @Override
        public void onPageFinished(WebView view, String url)
        {
            super.onPageFinished(view, url);

            if (pageListener != null)
            {
                pageListener.onPageFinished(view, url);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon)
        {
            super.onPageStarted(view, url, favicon);
            if (pageListener != null)
            {
                pageListener.onPageStarted(view, url, favicon);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
        {
            super.onReceivedError(view, errorCode, description, failingUrl);
            hideTitleLeft();
            if (pageListener != null)
            {
                pageListener.onReceivedError(view, errorCode, description, failingUrl);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            // When a page listener exists, its answer alone decides whether the URL is
            // intercepted.
            if (pageListener != null)
            {
                return pageListener.shouldOverrideUrlLoading(view, url);
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * 创建web页面监听
     */
    protected WebViewClientCallbacks createPageListener()
    {
        // The null default leaves WebClient with base behaviour only; the hook is called once,
        // from initViews.
        return null;
    }

    /**
     * 创建js对话框监听
     */
    protected WebChromeCallbacks createJsListener()
    {
        return null;
    }

    /**
     * 创建WebViewClient使用的辅助对象
     */
    protected WebViewHelper createClientCallbacks()
    {
        // The result is passed straight into the WebClient constructor; the default is null.
        return null;
    }

    /**
     * 开始加载内容
     */
    private void startContentLoad()
    {
        loadPageContent();
    }

    /**
     * 加载页面内容
     */
    private void loadPageContent()
    {
        // Network availability is checked first; offline, no load is attempted and the error
        // layout is shown with any preloading view hidden.
        if (NetworkUtil.isNetworkAvailable(this))
        {
            errorLayout.setVisibility(View.GONE);
            // A non-empty html extra takes priority over url.
            if (!TextUtils.isEmpty(html)) {
                webView.loadDataWithBaseURL("af",html,"text/html","utf-8","");
            } else {
                webView.loadUrl(url);
            }
        }
        else
        {
			errorLayout.setVisibility(View.VISIBLE);
			hideLoading();
        }
    }

    /**
     * 是否要开始加载，初始化后开始加载页面，或者手动调用，默认为true
     */
    protected boolean shouldStartLoad()
    {
        // A subclass that returns false must call retryLoad itself to start the first load.
        return true;
    }

	/**
	 * Shows the error layout and replaces the failed page by loading an empty URL.
	 */
	private void hideTitleLeft()
	{
		errorLayout.setVisibility(View.VISIBLE);
		webView.loadUrl("");
	}

	@Override
    protected String getPageName()
    {
        return webView.getPageId();
    }

    /**
     * Does nothing unless preloading mode is on; it is called on every progress step below 100, so
     * the dialog's show may be called repeatedly.
     */
    private void showLoading()
    {
        if (showPreloading)
        {
            progressBar.setVisibility(View.GONE);
            loadingScroll.setVisibility(View.VISIBLE);
            loadingImage.setImageResource(preloadingImageId);

            if (progressDialog == null)
            {
                progressDialog = ProgressDialogs.createProgressDialog(this);
            }
            progressDialog.show();
        }
    }

    protected void hideLoading()
    {
        if (showPreloading)
        {
            if (progressDialog != null && progressDialog.isShowing())
            {
                progressDialog.dismiss();
            }
            loadingScroll.setVisibility(View.GONE);
        }
    }

    /**
     * In preloading mode this only keeps the preloading view up; otherwise the bar is shown, the
     * preloading view hidden and the bar set to the new value.
     */
    private void updateProgress(int newProgress)
    {
        if (showPreloading)
        {
            showLoading();
        }
        else
        {
            if (progressBar.getVisibility() != View.VISIBLE)
            {
                progressBar.setVisibility(View.VISIBLE);
            }
            if (loadingScroll.getVisibility() != View.GONE)
            {
                loadingScroll.setVisibility(View.GONE);
            }
            progressBar.setProgress(newProgress);
        }
    }

    /**
     * In bar mode the bar is hidden and set back to 0 so the next load starts empty.
     */
    private void resetProgress()
    {
        if (showPreloading)
        {
            hideLoading();
        }
        else
        {
            if (progressBar.getVisibility() != View.GONE)
            {
                progressBar.setVisibility(View.GONE);
            }
            progressBar.setProgress(0);
        }
    }

    /**
     * Missing extras leave strings null and booleans false; preloading_image_id defaults to 0.
     */
    private void readIntentExtras()
    {
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        hideCloseButton = intent.getBooleanExtra("H5_KEY_HIDE_CLOSE_BUTTON", false);
        skipSlideAnim = intent.getBooleanExtra("ANIM", false);
        from = intent.getStringExtra("from");
        html = intent.getStringExtra("html");
        title = intent.getStringExtra("title");
        hideTitleFlag = intent.getBooleanExtra("hideTitle", false);
        showShareBtn = intent.getBooleanExtra("showShareBtn", false);
        hideTitleLeftFlag = intent.getBooleanExtra("hide_title_left", false);
        showPreloading = intent.getBooleanExtra("show_preloading", false);
        preloadingImageId = intent.getIntExtra("preloading_image_id", 0);
    }

    /**
     * Has no body; initCloseButton calls it when showShareBtn is set.
     */
    private void hideTitle()
    {

    }

    /**
     * Finds the content views and creates the web view with both clients; it must run before
     * showLoading and startLoad, which use these views.
     */
    private void initViews()
    {
        webViewContainer = (LinearLayout) findViewById(R.id.webViewContainer);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        errorLayout = (RelativeLayout) findViewById(R.id.error_layout);
        loadingLayout = (LinearLayout) findViewById(R.id.layout_count_time_circle);
        loadingScroll = (ScrollView) findViewById(R.id.sc_loading);
        loadingImage = (ImageView) findViewById(R.id.iv_loading);

        webView = new CommonWebView(this);
        webView.setOriginalUrl(url);
        pageListener = createPageListener();
        chromeListener = createJsListener();

        chromeClient = new ChromeClient(this);
        webViewClient = new WebClient(this, webView, createClientCallbacks());

        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(chromeClient);

        // MATCH_PARENT in both directions makes the web view fill its container.
        webViewContainer.addView(webView,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT));

        errorLayout.setOnClickListener(new LandscapeReloadClickListener(this));
    }

    /**
     * Uses only the close button and fgWeb, so it can run before initViews has created the web
     * view.
     */
    protected void initCloseButton()
    {
        closeButton = findViewById(R.id.iv_close);

        closeButton.setVisibility(hideCloseButton ? View.GONE : View.VISIBLE);
        fgWeb = (FrameLayout) findViewById(R.id.fg_web);

        if (showShareBtn)
        {
            hideTitle();
            afterShareInit();
        }

        if(url != null){
            if(url.contains("KeyBoardAdjust=1")){
                KeyboardUtils.adjustKeyboard(this,false);
            }
            // Any non-null url clears all padding on fgWeb.
            fgWeb.setPadding(0, 0, 0, 0);
        }

        closeButton.setOnClickListener(new LandscapeCloseClickListener(this));
		// 透明状态栏下关闭按钮下移状态栏的高度
		FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) closeButton.getLayoutParams();
		// Each call adds the status bar height again, e.g. a 10 px margin and a 24 px bar give 34,
		// so this must run only once, as onCreate does.
		layoutParams.topMargin += ScreenUtils.getStatusBarHeight(this);
		closeButton.setLayoutParams(layoutParams);
    }

    /**
     * 显示分享按钮时调用，供子类重载
     */
    protected void afterShareInit()
    {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1)
        {
            chromeClient.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed()
    {
        if (webView.canGoBack())
        {
            webView.goBack();
        }
        else
        {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        Window window = getWindow();
        // The translucent status flag is added before the content is set, which is why
        // initCloseButton pushes the close button below the status bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_native_invite_h5);
        EventBus.getInstance().addObserver(this);

        readIntentExtras();
        // Order matters: the extras feed both setup methods, and initViews creates the views that
        // showLoading and startLoad use.
        initCloseButton();
        initViews();

        showLoading();

        if (shouldStartLoad())
        {
            startLoad();
        }

        prepareSwipeEntrance();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // The observer is removed so EventBus no longer references this activity after destroy.
        EventBus.getInstance().deleteObserver(this);
        // onDestroy dismisses a dialog left showing, then tears down the web view.
        if (progressDialog != null && progressDialog.isShowing())
        {
            progressDialog.dismiss();
        }
        releaseWebView();
    }

    /**
     * The web view is detached from its container and stopped before destroy; any exception is
     * printed and teardown simply ends.
     */
    private void releaseWebView()
    {
        try
        {
            webViewContainer.removeAllViews();
            webView.stopLoading();
            webView.setVisibility(View.GONE);
            webView.removeAllViews();
            webView.destroy();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void startLoad()
    {
        startContentLoad();
    }

    @Override
    protected void onPause()
    {
        // The web view is paused and resumed with the activity.
        super.onPause();
        webView.pauseWebView();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        webView.resumeWebView();
    }

    /**
     * Starts a load on demand, for subclasses whose shouldStartLoad returned false or that need to
     * load again.
     */
    protected void retryLoad()
    {
        startLoad();
    }

    @Override
    public void update(Observable o, Object arg)
    {
        if (arg != null)
        {
            // Arguments that are not EventMessage keep type 0, which matches no case and is
            // ignored; type 6 finishes the activity and type 12 reloads the page.
            int type = 0;
            if (arg instanceof EventMessage)
            {
                type = ((EventMessage) arg).getWhat();
            }
            switch (type)
            {
                case 6:
                    finish();
                    break;
                case 12:
                    if (webView != null)
                    {
                        webView.reload();
                    }
                    break;
            }
        }
    }
}
