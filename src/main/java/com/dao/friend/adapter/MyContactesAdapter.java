/*
 * Lists the user's friends with data binding and supports deleting a friend or opening their
 * profile. Tapping delete asks for confirmation, then shows a loading popup stored in the shared
 * loadingPopupView field and calls delPeoInfo. The callbacks of delPeoInfo dismiss that popup and,
 * on success, drop the row at the position captured during binding. Tapping the row routes to the
 * profile fragment with type "1".
 */
package com.dao.friend.adapter;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dao.friend.BR;
import com.dao.friend.R;
import com.dao.friend.api.Api;
import com.dao.friend.databinding.ItemMyContactesBinding;
import com.dalsalin.basic.adapter.BaseDBRVAdapter;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class MyContactesAdapter extends BaseDBRVAdapter<UserInfo, ItemMyContactesBinding> {
    /**
     * Holds the most recently created loading popup. The network callbacks dismiss whichever popup
     * is stored here when they run, so it is set before delPeoInfo is called.
     */
    LoadingPopupView loadingPopupView;

    public MyContactesAdapter() {
        // Each UserInfo is bound to the layout's "bean" variable.
        super(R.layout.item_my_contactes, BR.bean);
    }

    @Override
    protected void onBindViewHolder(UserInfo userInfo, ItemMyContactesBinding binding, int position) {
        binding.itemContactDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new XPopup.Builder(context).asConfirm("提示", "确定是否删除该好友", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        loadingPopupView = new XPopup.Builder(context).asLoading();
                        loadingPopupView.show();
                        // position is the index captured when the row was bound, and it is the
                        // index removed from the data list on success.
                        delPeoInfo(userInfo.getFriendid(), position);
                    }
                }, null).show();
            }
        });

        binding.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The friend's id goes under "otherid" with type "1", the same pair
                // NewFriendsAdapter sends after a request is passed.
                bundle.putString("otherid", userInfo.getFriendid());
                bundle.putString("type", "1");
                bundle.putString("url", "/impeopleinfo/fragment");
                ARouter.getInstance().build("/native/activity").with(bundle).navigation();
            }
        });
    }

    public void delPeoInfo(String friendId, final int position) {
        String url = Api.BASE_URL + "/sounds/im/delFriend";
        final UserInfo userInfo = SharePreUtil.getLogin(context);
        // Without a saved login, no request is sent and the app routes to the login fragment
        // instead.
        if (userInfo == null) {
            ARouter.getInstance().build("/native/activity").withString("url", "/login/fragment").navigation();
            return;
        }
        OkHttpUtils.post().url(url)
                .addParams("frienduserid", friendId)
                .addParams("userid", userInfo.getUserid())
                .addParams("token", userInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingPopupView.dismiss();
                        ToastUtil.showShortToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingPopupView.dismiss();
                        MyLogger.d("xx" + response);
                        BodyBean bodyBean = GsonUtilss.fromCommJson(response);
                        if (bodyBean.isOk()) {
                            // Removes the row by its bound index, then notifyDataSetChanged
                            // rebinds every row so the remaining listeners capture their shifted
                            // positions.
                            getData().remove(position);
                            notifyDataSetChanged();
                        }
                        // The server's message is shown whether or not the delete succeeded.
                        ToastUtil.showShortToast(bodyBean.getReturnMsg());
                    }
                });
    }

}
