/*
 * Binds search results. Each row loads the user's avatar from hsid, and its add button opens
 * either the user's page or the add-friend verification screen, depending on the isfriend flag.
 */
package com.dalsalin.appeal.friend.adapter;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.appeal.friend.BR;
import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.databinding.ItemSearchFriendBinding;
import com.dalsalin.basic.adapter.BaseDBRVAdapter;
import com.dalsalin.basic.bean.SearchFriendBean;
import com.dalsalin.basic.util.GlideUtils;
import com.dalsalin.basic.utils.ButtonUtils;
import com.dalsalin.basic.utils.Utils;

public class SearchFriendAdapter extends BaseDBRVAdapter<SearchFriendBean, ItemSearchFriendBinding> {

    public SearchFriendAdapter() {
        super(R.layout.item_search_friend, BR.bean);
    }

    @Override
    protected void onBindViewHolder(SearchFriendBean bean, ItemSearchFriendBinding binding, int position) {
        GlideUtils.showCirireImage(context, Utils.getPicFullUrl(bean.getHsid(), "0"), binding.imgPhoto, 100, R.mipmap.icon_touxiang);
        binding.txtAdd.setOnClickListener(v -> {
            // ButtonUtils.isFastDoubleClick() drops a tap that follows the previous one too
            // closely, so one quick double tap does not start two navigations.
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            // "Y" means the user is already a friend, so the tap opens "/userge/fragment" with
            // userid. Any other value opens "/addverification/fragment" with friendid, and both
            // routes go through "/native/activity".
            if (bean.getIsfriend().equals("Y")) {
                Bundle bundle = new Bundle();
                bundle.putString("userid", bean.getUserid());
                bundle.putString("url", "/userge/fragment");
                ARouter.getInstance().build("/native/activity").with(bundle).navigation();
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("friendid", bean.getUserid());
                bundle.putString("url", "/addverification/fragment");
                ARouter.getInstance().build("/native/activity").with(bundle).navigation();
            }

        });
    }


}
