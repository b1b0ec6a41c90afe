package com.tencent.smtt.sdk;

import android.net.Uri;

/**
 * Stand-in for Tencent X5's WebChromeClient: the title and file-chooser callbacks the app
 * overrides; the X5 WebView stand-in calls them from the android.webkit client it installs.
 */
public class WebChromeClient {

    /** X5 形式的文件选择参数 */
    public static class FileChooserParams {
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
    }

    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
        return false;
    }
}
