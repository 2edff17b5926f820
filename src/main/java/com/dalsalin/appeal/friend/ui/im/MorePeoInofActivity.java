/*
 * Shows a friend's signature and how many groups the user shares with that friend, then opens
 * MoreGroupActivity with the fetched list. The two String fields are filled from extras by the
 * ARouter injector. initView needs a stored login to send the request, keeps a successful response
 * and hands it on when the group row is tapped.
 */
package com.dalsalin.appeal.friend.ui.im;

import android.content.Intent;
import android.text.TextUtils;

import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.databinding.ActivityMoreInfoBinding;
import com.dalsalin.basic.base.BaseNoModelActivity;
import com.dalsalin.basic.bean.MoreInfoMessage;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.net.DalsalinCallBack;
import com.dalsalin.basic.net.NetDalsalinUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;

import okhttp3.Call;

public class MorePeoInofActivity extends BaseNoModelActivity<ActivityMoreInfoBinding> {

    /**
     * Package-private rather than private, so the generated injector in this package can assign it
     * directly.
     */
    String qianmian;
    String friendid;
    private MoreInfoMessage moreInfoMessage;


    @Override
    protected int onCreate() {
        return R.layout.activity_more_info;
    }

    @Override
    protected void initView() {
        if (!TextUtils.isEmpty(qianmian)){
            dataBinding.tvQianming.setText(qianmian);
        }
        dataBinding.appLeft.setOnClickListener(v -> finish());
        UserInfo login = SharePreUtil.getLogin();
        // Without a login the method returns here, so neither the request is sent nor the group
        // row's listener is set.
        if (login==null){
            return;
        }
        NetDalsalinUtils.sameGroup(friendid, login, new DalsalinCallBack<MoreInfoMessage>(MoreInfoMessage.class,getApplicationContext()) {
            @Override
            public void myError(Call call, Exception e, int id) {
                ToastUtil.showShortToast("获取失败");
            }

            @Override
            public void onResponse(MoreInfoMessage bean, int id) {
                if (bean.getReturnCode().equals("200")) {
                    moreInfoMessage = bean;
                    // A response is kept only when its return code is "200"; for example, three
                    // entries show as "3个".
                    dataBinding.tvQunNum.setText(bean.getReturnData().size() + "个");
                } else {
                    ToastUtil.showShortToast(bean.getReturnMsg());
                }
            }
        });

        dataBinding.llGroup.setOnClickListener(v -> {
            // Tapping does nothing when friendid equals the user's own id; otherwise
            // moreInfoMessage is passed as it stands, which is null until a successful response
            // arrives.
            if (!friendid.equals(login.getUserid())){
                Intent intent = new Intent(this, MoreGroupActivity.class);
                intent.putExtra("bean",moreInfoMessage);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {

    }
}
