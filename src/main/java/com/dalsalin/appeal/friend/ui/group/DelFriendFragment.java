/*
 * Lists a group's members in a recycler view under a title asking the user to pick friends to
 * delete. ARouter fills the group id and member list from the fragment's arguments, and initView
 * hands both to a DelFriendsAdapter.
 */
package com.dalsalin.appeal.friend.ui.group;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.adapter.DelFriendsAdapter;
import com.dalsalin.appeal.friend.databinding.FragmentDelFriendsBinding;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.GroupInfoBean;

import java.util.ArrayList;

/**
 * 删除群聊好友
 */
@Route(path = "/delfriends/fragment")
public class DelFriendFragment extends BaseNoModelFragment<FragmentDelFriendsBinding> {
    private DelFriendsAdapter adapter;
    @Autowired
    public String groupId;
    /**
     * Package-private rather than private so ARouter's injector can assign it; it stays null when
     * no list was passed.
     */
    @Autowired
    ArrayList<GroupInfoBean> bean;


    @Override
    protected int onCreate() {
        return R.layout.fragment_del_friends;
    }

    @Override
    protected void initView() {
        setTitle("选择好友删除");
        adapter = new DelFriendsAdapter();
        // The id is set even when null, before any data is loaded.
        adapter.setGroupid(groupId);
        dataBinding.recyclerView.setAdapter(adapter);
        // With no list, the adapter stays empty and never receives the activity.
        if (bean != null) {
            adapter.setNewData(bean);
            adapter.setActivity(getActivity());
        }
    }

    @Override
    protected void initData() {
    }
}
