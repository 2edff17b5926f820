/*
 * Shows the groups passed to the host activity under the "bean" extra and opens a group chat when
 * one is tapped. A tap looks up the group's local chat-list record by group id, saving the group
 * and re-reading the record if none exists. It then opens either the in-app chat route with that
 * record or a RongIM group conversation, and closes the activity.
 */
package com.dalsalin.appeal.friend.ui.group;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.adapter.GroupListAdapter;
import com.dalsalin.appeal.friend.databinding.FragmentGroupListBinding;
import com.dalsalin.appeal.friend.db.DbManager;
import com.dalsalin.appeal.friend.db.model.ChatListEntity;
import com.dalsalin.basic.adapter.OnItemClickListener;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.CreateGroupBean;
import com.dalsalin.basic.bean.MyFriendsOrGroup;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.ApplicationController;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.Utils;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imlib.model.Conversation;

import java.util.List;

public class GroupListFragment extends BaseNoModelFragment<FragmentGroupListBinding> {

    private GroupListAdapter adapter;
    private MyFriendsOrGroup myFriendsOrGroup;

    @Override
    protected int onCreate() {
        return R.layout.fragment_group_list;
    }

    @Override
    protected void initView() {
        ARouter.getInstance().inject(this);
        setTitle("群聊");
        Bundle extraData = getActivity().getIntent().getExtras();
        if (extraData != null) {
            // The extra must be a serialized MyFriendsOrGroup, or this cast throws
            // ClassCastException.
            myFriendsOrGroup = (MyFriendsOrGroup) extraData.getSerializable("bean");
        }
        adapter = new GroupListAdapter();
        dataBinding.recyclerView.setAdapter(adapter);
        // With no bean, a null group list or an empty one, the adapter gets no data and the empty
        // view stays visible.
        if (null != myFriendsOrGroup) {
            List<CreateGroupBean> beanList = myFriendsOrGroup.getGroups();
            if (null != beanList && !beanList.isEmpty()) {

                dataBinding.llEmpty.setVisibility(View.GONE);
                adapter.setNewData(beanList);
            }
        }

        adapter.setOnItemListener(new OnItemClickListener<CreateGroupBean>() {
            @Override
            public void onItemClick(CreateGroupBean item, int pos) {
                ChatListEntity entity = DbManager.getInstance(getActivity()).getChatListDao().getChatListByFid(item.getGroupid());
                if (entity == null) {
                    // When no record exists, the group is stored first and the new record is then
                    // read back by the item's ftfid rather than by group id.
                    DbManager.getInstance(getActivity()).saveGroup(item);
                    entity = (ChatListEntity) DbManager.getInstance(ApplicationController.getInstance()).getChatListDao()
                            .getChatListByFriendid(item.getFtfid()).getValue();
                }
                // Utils.ImsYS picks the chat path: true routes to "/chat/fragment" with the group
                // id and local record, false uses RongIM.
                if (Utils.ImsYS) {
                    Bundle bundle = new Bundle();
                    bundle.putString("otherid", item.getGroupid());
                    bundle.putSerializable("bean", entity);
                    ARouter.getInstance().build("/chat/fragment").with(bundle).navigation();
                } else {
                    UserInfo myInfo = SharePreUtil.getLogin();
                    Conversation.ConversationType type = Conversation.ConversationType.GROUP;
                    String title = item.getGroupname();
                    GroupUserInfo groupUserInfo = new GroupUserInfo(item.getGroupid(), myInfo.getUserid(), myInfo.getNickname());
                    // Caching the current user's id and nickname for this group lets RongIM show
                    // them inside the conversation.
                    RongIM.getInstance().refreshGroupUserInfoCache(groupUserInfo);
                    RongIM.getInstance()
                            .startConversation(getActivity(), type, item.getGroupid(), title, null);
                }
                // Runs on both paths, so after navigating the group list is closed.
                activity.finish();
            }

            @Override
            public boolean onItemLongClick(CreateGroupBean item, int pos) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

    @Override
    protected void initData() {

    }

}
