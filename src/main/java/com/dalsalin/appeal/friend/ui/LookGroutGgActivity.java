/*
 * Shows a group's notice together with the group owner's id, name and portrait. When the caller
 * passes isEidt as true, an 编辑 button opens the notice editor through ARouter. The notice and
 * owner are read in onResume rather than initView, so text saved to local preferences while the
 * editor was open shows when the user comes back.
 */
package com.dalsalin.appeal.friend.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.databinding.ActivityLookGroupGgBinding;
import com.dalsalin.basic.base.BaseNoModelActivity;
import com.dalsalin.basic.util.GlideUtils;
import com.dalsalin.basic.utils.SharePreUtil;

import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

/**
 * 查看群公告（群主可编辑）
 */
public class LookGroutGgActivity extends BaseNoModelActivity<ActivityLookGroupGgBinding> {

    private String groupid;
    private String creator;
    private boolean isEidt;

    @Override
    protected int onCreate() {
        return R.layout.activity_look_group_gg;
    }

    @Override
    protected void initView() {
        groupid = getIntent().getStringExtra("groupid");
        creator = getIntent().getStringExtra("creator");
        // A missing isEidt extra defaults to false, which hides the button. The caller decides who
        // may edit; nothing here compares the user with creator.
        isEidt = getIntent().getBooleanExtra("isEidt", false);
        dataBinding.appTitle.setText("群公告");
        dataBinding.appLeft.setOnClickListener(v -> finish());
        if (isEidt) {
            dataBinding.appRight.setVisibility(View.VISIBLE);
            dataBinding.appRight.setText("编辑");
            dataBinding.appRight.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("url", "/editgroutno/fragment");
                bundle.putString("groupid", groupid);
                ARouter.getInstance().build("/native/activity").with(bundle).navigation();
            });
        } else {
            dataBinding.appRight.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Null or empty notice text shows 暂无.
        String gonggao = SharePreUtil.getQunGgData(this, groupid);
        dataBinding.tvContent.setText(TextUtils.isEmpty(gonggao) ? "暂无" : gonggao);
        // The owner comes from IMKit's user-info cache. When the cache returns null, only the raw
        // creator id is shown, and the name and portrait keep the layout's defaults.
        UserInfo owner = RongUserInfoManager.getInstance().getUserInfo(creator);
        dataBinding.tvUserid.setText(creator);
        if (owner != null) {
            dataBinding.tvUsername.setText(owner.getName());
            if (owner.getPortraitUri() != null) {
                GlideUtils.showRemotePortrait(this, dataBinding.circleimage, owner.getPortraitUri().toString());
            }
        }
    }
}
