/*
 * Shows the details of one culture entry passed in the starting intent under the key "bean",
 * binding it to the layout. Images in that layout load through the static imageUrl binding
 * adapter, which uses Glide.
 */
package com.dalsalin.find.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.dalsalin.basic.base.BaseNoModelActivity;
import com.dalsalin.basic.bean.ChineseCultureBean;
import com.dalsalin.find.R;
import com.dalsalin.find.databinding.ActivityDetailsCultureBinding;

/**
 * 详情界面
 */
@Route(path = "/detials/activity")
public class DetailsCultureActvity extends BaseNoModelActivity<ActivityDetailsCultureBinding> {

    /*** 加载状态照片*/
    @BindingAdapter("imageUrl")
    public static void loadStateImg(ImageView imageView, String url) {
        // The launcher icon shows while the image loads.
        Glide.with(imageView.getContext()).load(url).placeholder(R.mipmap.ic_launcher).into(imageView);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_details_culture;
    }

    @Override
    protected void initView() {

        // The back arrow just finishes this activity.
        dataBinding.appLeft.setOnClickListener(view-> finish());

        //获取数据绑定
        ChineseCultureBean bean = (ChineseCultureBean) getIntent().getExtras().getSerializable("bean");
        // If the extra is absent, nothing is bound and the layout keeps its defaults.
        if (bean != null) {
            dataBinding.setBean(bean);
        }

        //分享点击事件
        dataBinding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }

    @Override
    protected void initData() {

    }

}
