/*
 * Shows a web page in an in-app WebView, taking its title, the address to load and the isGoThred
 * flag from the fragment arguments. Links with http or https load in the WebView. Any other scheme
 * is never loaded in the page: the flag decides whether it is handed to an external ACTION_VIEW
 * activity or dropped.
 */
package com.dalsalin.basic.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalsalin.basic.R;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.databinding.FragmentWebBinding;
import com.dalsalin.basic.utils.ToastUtil;

/**
 * 网页（/web/fragment）：title 为标题，urls 为要打开的网址（协议、扫码链接、分享的内容等）；
 * isGoThred 为 true 时，页面里指向其他应用的链接（非 http/https）交给第三方应用打开，否则留在本页
 */
public class WebFragment extends BaseNoModelFragment<FragmentWebBinding> {

    @Override
    protected int onCreate() {
        return R.layout.fragment_web;
    }

    @Override
    protected void initView() {
        // Missing arguments fall back to an empty Bundle, so the title becomes "" and no page is
        // loaded.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        dataBinding.appTitle.setText(args.getString("title", ""));
        dataBinding.appLeft.setOnClickListener(v -> activity.finish());
        WebSettings settings = dataBinding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        boolean goThird = args.getBoolean("isGoThred", false);
        dataBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load the link itself.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    return false;
                }
                if (goThird) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        ToastUtil.showShortToast("未安装可以打开该链接的应用");
                    }
                }
                // Returning true stops the WebView from loading the link; with goThird false the
                // tap does nothing.
                return true;
            }
        });
        String urls = args.getString("urls");
        // A null or empty urls leaves the WebView blank.
        if (!TextUtils.isEmpty(urls)) {
            dataBinding.webView.loadUrl(urls);
        }
    }

    @Override
    protected void initData() {
    }
}
