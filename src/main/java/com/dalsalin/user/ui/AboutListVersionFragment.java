/*
 * Shows the version notes returned for the "ios" platform. initView sets up the WebView and
 * requests the version on an IO thread. Back on the main thread, it fills the title and creation
 * time and shows the content either as a loaded page or as plain text. A failed request is
 * reported after a delay, and initData does nothing.
 */
package com.dalsalin.user.ui;

import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.VersionBean;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.user.R;
import com.dalsalin.user.api.Api;
import com.dalsalin.user.databinding.FragmentAboutListBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class AboutListVersionFragment extends BaseNoModelFragment<FragmentAboutListBinding> {

  /**
   * Created with the fragment, so it posts to the looper of the thread that constructs it; it is
   * used only for the delayed error message.
   */
  private Handler handler = new Handler();

  @Override protected int onCreate() {
    return R.layout.fragment_about_list;
  }

  @Override protected void initView() {
    setTitle("功能介绍");
    dataBinding.webview.getSettings().setJavaScriptEnabled(true);
    // Setting a WebViewClient whose override defers to the default keeps links loading inside this
    // WebView instead of handing them to another app.
    dataBinding.webview.setWebViewClient(new WebViewClient() {
      @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return super.shouldOverrideUrlLoading(view, url);
      }
    });
    Api.getInstance()
        .getVersion("ios")
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<BodyBean<VersionBean>>() {
          @Override public void accept(BodyBean<VersionBean> bodyBean) {
            if (bodyBean.isOk()) {
              VersionBean versionBean = bodyBean.getReturnData();
              dataBinding.name.setText(versionBean.getTitle());
              dataBinding.nameTime.setText(versionBean.getGmtCreat());
              String content = versionBean.getContent();
              // Content starting with "http" is treated as an address and loaded in the WebView;
              // anything else is shown as text. Each branch leaves exactly one of the two views
              // visible.
              if (content.startsWith("http")) {
                dataBinding.tvContent.setVisibility(View.GONE);
                dataBinding.webview.setVisibility(View.VISIBLE);
                dataBinding.webview.loadUrl(content);
              } else {
                dataBinding.tvContent.setVisibility(View.VISIBLE);
                dataBinding.webview.setVisibility(View.GONE);
                dataBinding.tvContent.setText(versionBean.getContent());
              }
            } else {
              // A response that is not ok only shows its return message; the views keep whatever
              // the layout gave them.
              ToastUtil.showShortToast(bodyBean.getReturnMsg());
            }
          }
        }, new Consumer<Throwable>() {
          @Override public void accept(Throwable throwable) {
            // Waits 1500 ms on the handler, then dismisses the dialog and shows the error text
            // with the throwable's message appended.
            handler.postDelayed(new Runnable() {
              @Override public void run() {
                dismissDialog();
                ToastUtil.showShortToast("发生错误" + throwable.getMessage());
              }
            }, 1500);
          }
        });
  }

  @Override protected void initData() {

  }
}
