/*
 * Shows user search results and sends a tap on the add button either to the user's page or to the
 * add-friend verification screen, depending on whether the result is already a friend. addFirends
 * posts a friend request directly, with an empty remark and empty content, and reports the outcome
 * as a toast. When a loading popup is set, it is dismissed after a short delay.
 */
package com.dao.friend.adapter;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dao.friend.BR;
import com.dao.friend.R;
import com.dao.friend.api.Api;
import com.dao.friend.databinding.ItemSearchFriendBinding;
import com.dalsalin.basic.adapter.BaseDBRVAdapter;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.SearchFriendBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.util.GlideUtils;
import com.dalsalin.basic.utils.ButtonUtils;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.utils.Utils;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class SearchFriendAdapter extends BaseDBRVAdapter<SearchFriendBean, ItemSearchFriendBinding> {

    /**
     * Only addFirends reads this field, and it skips the dismiss when the field is null.
     */
    private LoadingPopupView loadingPopupView;

    public SearchFriendAdapter() {
        super(R.layout.item_search_friend, BR.bean);
    }

    @Override
    protected void onBindViewHolder(final SearchFriendBean searchFriendBean, ItemSearchFriendBinding binding, int position) {
        // Loads the result's avatar, with R.mipmap.touxiang as the fallback image.
        GlideUtils.showCirireImage(context, Utils.getPicFullUrl(searchFriendBean.getHsid(), "0"), binding.imgPhoto, 100, R.mipmap.touxiang);
        //添加
        binding.txtAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a tap that follows another too quickly, so a double press cannot open
                // the target screen twice.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                // equals is called on isfriend itself, so a null value throws NullPointerException
                // here, unlike the "Y".equals form in MobileContactsTopAdapter.
                if (searchFriendBean.getIsfriend().equals("Y")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("userid", searchFriendBean.getUserid());
                    bundle.putString("url", "/userge/fragment");
                    ARouter.getInstance().build("/native/activity").with(bundle).navigation();
                } else {
                    //不是好友，去添加
                    Bundle bundle = new Bundle();
                    // Same route as the Add button in MobileContactsTopAdapter: the id goes under
                    // "friendid" with the add-verification fragment.
                    bundle.putString("friendid", searchFriendBean.getUserid());
                    bundle.putString("url", "/addverification/fragment");
                    ARouter.getInstance().build("/native/activity").with(bundle).navigation();

                }

            }
        });
    }


    /**
     * 添加好友
     */
    public void addFirends(final String friendUserId) {
        UserInfo userInfo = SharePreUtil.getLogin();
        String url = Api.BASE_URL + "/sounds/im/addFriend";
        // Unlike the request in MobileContactsTopAdapter, this one also sends an empty "content"
        // parameter.
        OkHttpUtils.post().url(url)
                .addParams("frienduserid", friendUserId)
                .addParams("friendremark", "")
                .addParams("content", "")
                .addParams("userid", userInfo.getUserid())
                .addParams("token", userInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (loadingPopupView != null) {
                            // The popup stays up for 200 ms before closing, on both the error and
                            // the response path.
                            loadingPopupView.delayDismiss(200);
                        }
                        ToastUtil.showShortToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (loadingPopupView != null) {
                            loadingPopupView.delayDismiss(200);
                        }
                        MyLogger.d("xx" + response);
                        // Parsed with GsonUtilss.fromCommJson. Success shows a fixed "request
                        // sent" toast, and failure shows the server's returnMsg.
                        BodyBean bodyBean = GsonUtilss.fromCommJson(response);
                        if (bodyBean.isOk()) {
                            ToastUtil.showShortToast("申请已经发送成功");
                        } else {
                            ToastUtil.showShortToast(bodyBean.getReturnMsg());
                        }
                    }
                });
    }

}
