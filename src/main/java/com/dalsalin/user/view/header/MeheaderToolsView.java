/*
 * Row of tool tiles that each open /native/activity with a url extra naming the destination
 * fragment route. All four constructors inflate the same layout and bind the same listeners
 * through initView. Three tiles navigate this way, and the llCzz tile only shows a short toast.
 */
package com.dalsalin.user.view.header;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.user.R;

public class MeheaderToolsView extends LinearLayout {
    /**
     * Only the Activity constructor sets this field; the other constructors leave it null.
     */
    private Activity activity ;
    public MeheaderToolsView(Activity activity) {
        super(activity);
        this.activity = activity;
        initView();
    }

    public MeheaderToolsView(Context context) {
        super(context);
        initView();
    }

    public MeheaderToolsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MeheaderToolsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private LinearLayout llQianbao;
    private LinearLayout llMyRz;
    private LinearLayout llSecurity;
    private LinearLayout llCzz;

    public void initView() {
        // The layout must contain all four tile ids, because they are used without null checks and
        // a missing one throws a NullPointerException here.
        LayoutInflater.from(getContext()).inflate(R.layout.me_header_tools_new, this, true);

        llQianbao = findViewById(R.id.ll_qianbao);
        llMyRz = findViewById(R.id.ll_my_rz);
        llSecurity = findViewById(R.id.ll_security);
        llCzz = findViewById(R.id.ll_czz);
        llQianbao.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every navigating tile builds the same host route and differs only in the url
                // string passed as an extra.
                ARouter.getInstance().build("/native/activity").withString("url","/mywallet/fragment").navigation();
            }
        });
        llMyRz.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/native/activity").withString("url","/authentication/fragment").navigation();
            }
        });

        llSecurity.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/native/activity").withString("url","/account/framgent").navigation();
            }
        });

        llCzz.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This tile gives feedback only and starts no navigation.
                ToastUtil.showShortToast("签约");
            }
        });


    }
}
