package com.calneza.bss.nativeh5.view.activity;

/**
 * 普通横屏WebView<br/>
 */
public class CommonLandscapeWebActivity extends CommonWebActivity
{
}
