/*
 * Shows each recommended user's avatar with an optional check box and keeps the users picked for a
 * group send in addList. isQunfa decides whether the boxes are visible. The click listener, the
 * bind step and selectBox all share addList, so a row's checked state always comes from the list,
 * not from the recycled view.
 */
package com.dalsalin.appeal.friend.ui.tj.adpater;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalsalin.appeal.friend.BR;
import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.databinding.ItemSelectRecommendBinding;
import com.dalsalin.basic.adapter.BaseDBRVAdapter;
import com.dalsalin.basic.bean.UserInfo;

import java.util.ArrayList;

public class SelectRecommendAdapter extends BaseDBRVAdapter<UserInfo, ItemSelectRecommendBinding> {
    public boolean isQunfa = false;
    public ArrayList<UserInfo> addList = new ArrayList<>();

    public SelectRecommendAdapter() {
        super(R.layout.item_select_recommend, BR.bean);
    }

    @Override
    public void onBindViewHolder(final UserInfo bean, final ItemSelectRecommendBinding dataBinding, int position) {
        if (isQunfa) {
            dataBinding.checkBox.setVisibility(View.VISIBLE);
        } else {
            dataBinding.checkBox.setVisibility(View.GONE);
        }
        ((RequestBuilder) ((RequestBuilder) Glide.with(dataBinding.image)
                .load(bean.getHsurl())
                .priority(Priority.HIGH))
                .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(dataBinding.image);
        // The box has already toggled when this runs. Checked adds the user, or removes it if
        // already listed; unchecked removes it.
        dataBinding.checkBox.setOnClickListener(view -> {
            //加入群发集合
            if (dataBinding.checkBox.isChecked()) {
                if (addList.contains(bean)) {
                    addList.remove(bean);
                } else {
                    addList.add(bean);
                }
            } else {
                addList.remove(bean);

            }
        });
        // Recycled rows keep the previous user's check state, so it is reset from addList.
        // setChecked does not trigger the click listener.
        if (addList.contains(bean)) {
            dataBinding.checkBox.setChecked(true);
        } else {
            dataBinding.checkBox.setChecked(false);
        }
    }
    /**
     * Toggles the user in or out of addList, with no duplicates, then rebinds every row so all
     * boxes match the list.
     */
    public void selectBox(UserInfo bean) {
        if (addList.contains(bean)) {
            addList.remove(bean);
        } else {
            addList.add(bean);
        }
        notifyDataSetChanged();
    }
}
