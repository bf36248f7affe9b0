/*
 * Hosts a web page in an activity with a title bar, loading either an HTML string passed in the
 * intent or a URL. onCreate reads the intent extras, sets up the title bar, builds the
 * CommonWebView with its inner Chrome and page clients, shows the optional preloading view and
 * starts loading unless shouldStartLoad returns false. The inner clients drive the progress bar or
 * preloading dialog, the back button and the title text, then forward each callback to listeners
 * that subclasses supply through the create hooks. The activity observes the app EventBus from
 * onCreate until onDestroy, finishing or reloading on two event types.
 */
package com.calneza.bss.nativeh5.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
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
import com.calneza.business.log.Logger;
import com.calneza.business.ui.manager.EventBus;
import com.calneza.common.view.widget.TitleBar;
import com.calneza.lib.common.util.KeyboardUtils;
import com.calneza.lib.common.util.NetworkUtil;
import com.tencent.tmgp.leshu.snakeonline.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Observable;
import java.util.Observer;

/**
 * 通用webView新页面，有自己的标题等
 *
 */
public class CommonWebActivity extends BaseActivity implements Observer{
	/**
	 * Found in initTitleBar; updateBackButton, showErrorState and updateTitle write to it later,
	 * so it must exist before any page callback arrives.
	 */
	protected TitleBar titleBar;
	/**
	 * Title from the intent; when non-empty it stays fixed and updateTitle never replaces it with
	 * the page's own title.
	 */
	private String title;

	protected ImageView loadingImage;
	/**
	 * Drawable resource shown in loadingImage while preloading; the intent default is 0.
	 */
	private int preloadingImageId;
	/**
	 * Chooses how load progress is shown: true uses the preloading view plus a progress dialog,
	 * false uses the thin progress bar.
	 */
	private boolean showPreloading;

	/**
	 * Both listeners come from the create hooks once in hideTitle; null makes the inner clients
	 * fall back to the base client behaviour.
	 */
	private WebViewClientCallbacks pageListener;
	private WebChromeCallbacks chromeListener;

	private boolean showShareBtn;

	protected CommonWebView webView;
	private LinearLayout webViewContainer;
	private ProgressBar progressBar;

	private BaseWebChromeClient chromeClient;
	private BaseWebViewClient webViewClient;

	/**
	 * When true, updateTitle blanks every page title, unless an intent title is set.
	 */
	private boolean hideTitleFlag;
	/**
	 * Keeps the left title button hidden even when the web view has history; the URL marker
	 * isHideLeft=1 can also set it.
	 */
	protected boolean hideTitleLeftFlag;
	private FrameLayout fgWeb;

	protected String url;

	protected String from;

	/**
	 * Shown when the network is unavailable or a page fails to load; its click listener is a
	 * CommonReloadClickListener.
	 */
	protected RelativeLayout errorLayout;
	/**
	 * HTML from the intent; when non-empty it is loaded instead of url.
	 */
	private String html;
	protected LinearLayout countTimeCircleLayout;
	protected ScrollView loadingScroll;
	/**
	 * Created on the first showLoading call and reused; hideLoading and onDestroy dismiss it only
	 * if it is showing.
	 */
	private WProgressDialogWithNoBg progressDialog;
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
			// Progress below 100 updates the loading UI; at 100 it is reset and the title is taken
			// from the page, e.g. 40 shows the bar at 40, then 100 hides it and sets the title.
			if (newProgress < 100)
			{
				updateProgress(newProgress);
			}
			else
			{
				resetProgress();
				updateTitle(view.getTitle());
			}
			if (chromeListener != null)
			{
				chromeListener.onProgressChanged(view, newProgress);
			}
		}
	}

	/**
	 * Refreshes the back button when each page starts and finishes, so its visibility follows the
	 * web history, then forwards to pageListener.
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
			updateBackButton();

			if (pageListener != null)
			{
				pageListener.onPageFinished(view, url);
			}
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon)
		{
			super.onPageStarted(view, url, favicon);
			updateBackButton();
			if (pageListener != null)
			{
				pageListener.onPageStarted(view, url, favicon);
			}
		}

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
        {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // The error state is shown before pageListener hears of the error.
            showErrorState();

            if (pageListener != null)
            {
                pageListener.onReceivedError(view, errorCode, description, failingUrl);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            // When a page listener exists, its answer alone decides whether the URL is
            // intercepted; the base client is not consulted.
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
		// from hideTitle.
		return null;
	}

	/**
	 * 创建js对话框监听
	 */
	protected WebChromeCallbacks createJsListener()
	{
		// The null default sends JS dialogs to BaseWebChromeClient.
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
                Logger.log("load url: " + url);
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

	private void updateBackButton()
	{
		// The left button is shown only when there is history to go back to and the flag does not
		// hide it.
		if (webView.canGoBack() && !hideTitleLeftFlag)
		{
			titleBar.setLeftButtonVisible(true);
		}
		else
		{
			titleBar.setLeftButtonVisible(false);
		}
	}

	/**
	 * Shows the error layout, clears the title and replaces the failed page by loading an empty
	 * URL.
	 */
	private void showErrorState()
	{
		errorLayout.setVisibility(View.VISIBLE);
		titleBar.setTitelText("");
        webView.loadUrl("");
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
	 * In preloading mode this only keeps the preloading view up; otherwise the bar is made
	 * visible, the preloading view is hidden and the bar is set to the new value.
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
	 * In bar mode the bar is hidden and set back to 0, so the next load starts from an empty bar.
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
	 * Checks run in order: an intent title wins; an empty title, the two browser error titles or
	 * about:blank give a blank; hideTitleFlag gives a blank; otherwise the page title shows, e.g.
	 * "Shop" is shown but "about:blank" gives "".
	 */
	private void updateTitle(String titleNew)
	{
        if (!TextUtils.isEmpty(title)) {
		    return;
        }
		if (TextUtils.isEmpty(titleNew))
		{
			titleBar.setTitelText("");
		}
		else
		{
			if ("找不到网页".equals(titleNew) || "网页无法打开".equals(titleNew) || "about:blank".equals(titleNew))
			{
				titleBar.setTitelText("");
			}
			else
			{
				if (hideTitleFlag)
				{
					titleBar.setTitelText("");
				}
				else
				{
					titleBar.setTitelText(titleNew);
				}
			}
		}
	}

	/**
	 * Missing extras leave strings null and booleans false; preloading_image_id defaults to 0.
	 */
	private void readIntentExtras()
	{
		Intent intent = getIntent();
		url = intent.getStringExtra("url");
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
	 * Finds the content views and creates the web view with both clients; it must run after
	 * readIntentExtras, which sets url, and before showLoading and startLoad, which use these
	 * views.
	 */
	private void hideTitle()
	{
		webViewContainer = (LinearLayout) findViewById(R.id.webViewContainer);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);

		errorLayout = (RelativeLayout) findViewById(R.id.error_layout);
		countTimeCircleLayout = (LinearLayout) findViewById(R.id.layout_count_time_circle);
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

		webViewContainer.addView(webView);

		errorLayout.setOnClickListener(new CommonReloadClickListener(this));
	}

	/**
	 * Valid only after hideTitle has created webView.
	 */
	@Override
	protected String getPageName()
	{
		return webView.getPageId();
	}

	/**
	 * Applies intent flags first, then markers in the URL; the markers are plain substring checks.
	 */
	protected void initTitleBar()
	{
		titleBar = (TitleBar) findViewById(R.id.titleBar);
		fgWeb = (FrameLayout) findViewById(R.id.fg_web);
		if (!hideTitleLeftFlag)
		{
			titleBar.setLeftButtonVisible(true);
		}
		else
		{
			titleBar.setLeftButtonVisible(false);
		}

		// This extra is read here directly rather than in readIntentExtras.
		if((getIntent().getBooleanExtra("title_bar_back",false))) {
			titleBar.setBackStyle(false);
		}

		if (!TextUtils.isEmpty(title))
		{
			titleBar.setTitelText(title);
		}

		titleBar.setLeftBtnOnClickListener(new TitleBackClickListener(this));
		titleBar.setLeftSecondBtnOnClickListener(new TitleCloseClickListener(this));

		if (showShareBtn)
		{
			initShareButton();
			afterShareInit();
		}

		if(url != null){
			if(url.contains("KeyBoardAdjust=1")){
				KeyboardUtils.adjustKeyboard(this,false);
			}
			// The three markers are exclusive in order, e.g. a URL with both touming=1 and
			// isHideLeft=1 gets the transparent bar but keeps its left button.
			if(url.contains("isfullscreen=1")){
				titleBar.setVisibility(View.GONE);
			}else if(url.contains("touming=1")){
				titleBar.setCustomStatusBarColor(R.color.transparent);
				titleBar.setBackgroundColor(ContextCompat.getColor(this,R.color.transparent));
				titleBar.setRightImgBtnVisibility(View.INVISIBLE);
				titleBar.setTitleVisibility(View.INVISIBLE);
			}else if(url.contains("isHideLeft=1")){
				hideTitleLeftFlag = true;
				titleBar.setLeftButtonVisible(false);
			}
		}
	}

	private void initShareButton()
	{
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
		// Only request code 1 is passed on to the Chrome client.
		if (requestCode == 1)
		{
			chromeClient.handleActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onBackPressed()
	{
		// Back walks the web history first and closes the activity only when there is none.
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
		// 8.0上透明或浮动窗口的页面重置固定的屏幕方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && hideTitleLeft())
		{
			fixOrientation();
		}
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_native_h5);
		EventBus.getInstance().addObserver(this);

		// Order matters: the extras feed initTitleBar and hideTitle, and hideTitle creates the
		// views that showLoading and startLoad use.
		readIntentExtras();
        initTitleBar();
        hideTitle();

		// Runs before loading starts, so a start without network hides it again; it has no effect
		// unless the show_preloading extra was true.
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
	protected void onPause() {
		super.onPause();
	    webView.pauseWebView();
	}

	@Override
	protected void onResume() {
		super.onResume();
	    webView.resumeWebView();
	}

	@Override
	public void setRequestedOrientation(int requestedOrientation)
	{
		// 8.0上透明或浮动窗口的页面不设置屏幕方向
		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && hideTitleLeft())
		{
			return;
		}
		super.setRequestedOrientation(requestedOrientation);
	}

	/**
	 * 判断当前窗口主题是否为透明或浮动
	 */
	private boolean hideTitleLeft()
	{
		// Reads the platform Window styleable array and calls ActivityInfo.isTranslucentOrFloating
		// through reflection; any failure yields false.
		boolean result = false;
		try
		{
			int[] r = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
			TypedArray ta = obtainStyledAttributes(r);
			Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
			m.setAccessible(true);
			result = (Boolean) m.invoke(null, ta);
			m.setAccessible(false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return result;
	}

	private void fixOrientation()
	{
		// Sets screenOrientation in the activity's ActivityInfo to -1
		// (SCREEN_ORIENTATION_UNSPECIFIED) through reflection; failures are printed and ignored.
		try
		{
			Field field = Activity.class.getDeclaredField("mActivityInfo");
			field.setAccessible(true);
			ActivityInfo o = (ActivityInfo) field.get(this);
			o.screenOrientation = -1;
			field.setAccessible(false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

    /**
     * Starts a load on demand, for subclasses whose shouldStartLoad returned false or that need to
     * load again.
     */
    protected void retryLoad() {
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
