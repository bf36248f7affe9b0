/*
 * Connects the upgrade dialog's callbacks to ApkDownloader. Confirm starts downloading url to
 * apkPath. Cancel sets the downloader's static cancel flag, which stops whichever download is
 * running.
 */
package com.calneza.business.update.common;

/**
 * 升级弹窗确认后开始下载安装包
 */
class DownloadStartCallback implements UpdateManager.UpgradeCallback {
    DownloadStartCallback(String url, String apkPath) {
        this.url = url;
        this.apkPath = apkPath;
    }

    final String url;

    final String apkPath;

    @Override
    public void onConfirm() {
        ApkDownloader.download(url, apkPath);
    }

    @Override
    public void cancel() {
        ApkDownloader.cancel();
    }
}
