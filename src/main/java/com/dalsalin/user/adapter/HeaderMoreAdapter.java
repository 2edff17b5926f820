/*
 * A RecyclerView adapter that shows one "my sounds" header row for each entry in its list. Each
 * row is a HeaderItemView inflated from a fixed layout, and its "more" text opens the user's own
 * list through ARouter. onBindViewHolder binds nothing, so the strings only set how many identical
 * rows appear. The "more" tap needs a stored login and starts the login flow otherwise.
 */
package com.dalsalin.user.adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.OnekeyUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.user.R;

import java.util.ArrayList;

/**
 * “我的”页面：我的发声标题行，点“更多”进入我的发声列表
 */
public class HeaderMoreAdapter extends RecyclerView.Adapter<HeaderMoreAdapter.ViewHolder> {

    /**
     * Starts empty, so no rows show until setList is called.
     */
    private                 ArrayList<String> list = new ArrayList<>();

    public void setList(ArrayList<String> list){
        // The caller's list is kept by reference, so later changes to it appear only after another
        // notify.
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HeaderItemView inflate = new HeaderItemView(parent.getContext());
        // Sized in code because the row is built directly rather than inflated into the parent:
        // full width, content height.
        RecyclerView.LayoutParams layoutparams = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        inflate.setLayoutParams(layoutparams);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * All three constructors run initView, so the row is complete however it is created.
     */
    class HeaderItemView extends LinearLayout {
        private                 TextView tvMore;

        public HeaderItemView(Context context) {
            super(context);
            initView();
        }

        public HeaderItemView(Context context, AttributeSet attrs) {
            super(context, attrs);
            initView();
        }

        public HeaderItemView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            initView();
        }


        public void initView() {
            inflate(getContext(), R.layout.me_header_more, this);
            tvMore = findViewById(R.id.tv_more);

            tvMore.setOnClickListener(view -> {
                // The login is read at tap time, so a user who logs in after the row was built can
                // open the list.
                UserInfo userInfo = SharePreUtil.getLogin();
                if (userInfo == null) {
                    OnekeyUtils.loginAuth();
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("url", "/mysound/fragment");
                bundle.putString("id", userInfo.getUserid());
                // Opens the native container activity on route "/mysound/fragment"; the bundle
                // repeats the same "url" and adds the user id as "id".
                ARouter.getInstance().build("/native/activity").withString("url", "/mysound/fragment").with(bundle).navigation();
            });
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
