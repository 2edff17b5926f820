/*
 * Lists a group's members so the user can choose a new group owner. It reuses the delete-friends
 * layout and binding and fills a DeliverGroupAdapter from the routed group id and member list.
 */
package com.dalsalin.appeal.friend.ui.group;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.adapter.DeliverGroupAdapter;
import com.dalsalin.appeal.friend.databinding.FragmentDelFriendsBinding;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.GroupInfoBean;

import java.util.ArrayList;

/**
 * 选择群主
 */
@Route(path = "/delivergroup/fragment")
public class DeliverGroupFragment extends BaseNoModelFragment<FragmentDelFriendsBinding> {
    private DeliverGroupAdapter adapter;

    /**
     * The lowercase name must match the "groupid" argument key that the injector reads.
     */
    @Autowired
    public String groupid;
    @Autowired
    public ArrayList<GroupInfoBean> beans;


    @Override
    protected int onCreate() {
        return R.layout.fragment_del_friends;
    }

    @Override
    protected void initView() {
        setTitle("选择新群主");
        adapter = new DeliverGroupAdapter();
        // The adapter gets the id before its rows, even when the id is null.
        adapter.setGroupid(groupid);
        dataBinding.recyclerView.setAdapter(adapter);
        // The activity is passed only when a list arrived, so an empty screen leaves it unset.
        if (beans != null) {
            adapter.setNewData(beans);
            adapter.setActivity(getActivity());
        }
    }

    @Override
    protected void initData() {
    }
}
