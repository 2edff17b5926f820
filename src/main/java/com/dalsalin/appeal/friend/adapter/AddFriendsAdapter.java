/*
 * Shows users as rows with a checkbox that only displays state, for adding new members to a group.
 * The selection lives in addList, a list of friend ids that selectBox adds to or removes from
 * before redrawing every row. On each bind the checkbox mirrors whether the row's friend id is in
 * addList. The avatar is loaded with Glide only when its URL differs from the one tagged on the
 * image view. Glide is started from the activity passed to setActivity, so that call has to come
 * before any rows bind.
 */
package com.dalsalin.appeal.friend.adapter;

import android.app.Activity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.databinding.ContactItemBinding;
import com.dalsalin.basic.adapter.BaseDBRVAdapter;
import com.dalsalin.basic.bean.GroupInfoBean;
import com.dalsalin.basic.bean.UserInfo;

import java.util.ArrayList;

/**
 * 群里添加新成员
 */
public class AddFriendsAdapter extends BaseDBRVAdapter<UserInfo, ContactItemBinding> {

    public Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
    private ArrayList<GroupInfoBean> bean = new ArrayList<>();
    /**
     * Friend ids currently picked; read on every bind and flipped by selectBox.
     */
    public ArrayList<String> addList = new ArrayList<>();

    public AddFriendsAdapter() {
        super(R.layout.contact_item, 1);
    }

    @Override
    protected void onBindViewHolder(UserInfo userInfo, ContactItemBinding binding, int i) {

        binding.contactitemCatalog.setVisibility(View.GONE);
        binding.contactitemNick.setText(userInfo.getNickname());
        // The box takes no clicks or focus, so it cannot change selection itself; only selectBox
        // changes what it shows.
        binding.checkbox.setClickable(false);
        binding.checkbox.setFocusable(false);
        binding.checkbox.setFocusableInTouchMode(false);
        binding.checkbox.setVisibility(View.VISIBLE);
        if (addList.contains(userInfo.getFriendid())){
            binding.checkbox.setChecked(true);
        }else{
            binding.checkbox.setChecked(false);
        }

        String newurl = userInfo.getHsurl();
        // The tag remembers the URL last loaded into this recycled image view, so rebinding the
        // same user skips a new Glide request.
        if (!newurl.equals(binding.contactitemAvatarIv.getTag(R.id.contactitem_avatar_iv))) {
            Glide.with(activity).load(userInfo.getHsurl()).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.contactitemAvatarIv);
            binding.contactitemAvatarIv.setTag(R.id.contactitem_avatar_iv,userInfo.getHsurl());
        }

    }

    public void setChatList(ArrayList<GroupInfoBean> lists) {
        bean = lists;
    }

    /**
     * Toggles one id: present is removed, absent is added, so two calls with the same id restore
     * the old selection; then every row is redrawn to show the change.
     */
    public void selectBox(String myFriends) {
        if (addList.contains(myFriends)){
            addList.remove(myFriends);
        }else{
            addList.add(myFriends);
        }
        notifyDataSetChanged();
    }
}
