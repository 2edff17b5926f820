/*
 * Compound view that inflates a small layout and makes its tv_more text open the /mysound/fragment
 * route through /native/activity, passing the current user's id. The login is read when the text
 * is tapped, not when the view is built.
 */
package com.dalsalin.user.view.header;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.user.R;

public class MeHeaderMoreView extends LinearLayout {

    private TextView tvMore;

    public MeHeaderMoreView(Context context) {
        super(context);
        initView();
    }

    public MeHeaderMoreView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MeHeaderMoreView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    public void initView() {
        // Passing true for attachToRoot adds the inflated children directly to this LinearLayout,
        // so no separate addView is needed.
        LayoutInflater.from(getContext()).inflate(R.layout.me_header_more, this, true);

        tvMore = findViewById(R.id.tv_more);
        // If the layout has no tv_more, the view has no click target instead of crashing.
        if(tvMore != null){
            tvMore.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserInfo  userInfo = SharePreUtil.getLogin();
                    Bundle bundle = new Bundle();
                    bundle.putString("url","/mysound/fragment");
                    bundle.putString("id",userInfo.getUserid());
                    // The bundle repeats the url next to the user id, so the target receives both
                    // values however the extras are combined.
                    ARouter.getInstance().build("/native/activity").withString("url","/mysound/fragment").with(bundle).navigation();
                }
            });
        }

    }
}
