package com.dalsalin.basic.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.dalsalin.basic.R;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.databinding.FragmentWebBinding;

/**
 * 网页（/web/fragment）：title 为标题，urls 为要打开的网址（协议、扫码链接、分享的内容等）
 */
public class WebFragment extends BaseNoModelFragment<FragmentWebBinding> {

    @Override
    protected int onCreate() {
        return R.layout.fragment_web;
    }

    @Override
    protected void initView() {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        dataBinding.appTitle.setText(args.getString("title", ""));
        dataBinding.appLeft.setOnClickListener(v -> activity.finish());
        WebSettings settings = dataBinding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        dataBinding.webView.setWebViewClient(new WebViewClient());
        String urls = args.getString("urls");
        if (!TextUtils.isEmpty(urls)) {
            dataBinding.webView.loadUrl(urls);
        }
    }

    @Override
    protected void initData() {
    }
}
