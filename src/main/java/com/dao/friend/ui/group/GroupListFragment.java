/*
 * Lists the groups handed to the hosting activity in its intent extras under "bean". Tapping a
 * group makes sure a local chat-list entry exists for it. It then opens either the in-app chat
 * route or a RongIM group conversation, depending on Utils.ImsYS, and closes the activity.
 */
package com.dao.friend.ui.group;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dao.friend.R;
import com.dao.friend.adapter.GroupListAdapter;
import com.dao.friend.databinding.FragmentGroupListBinding;
import com.dao.friend.db.DbManager;
import com.dao.friend.db.model.ChatListEntity;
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

import java.util.ArrayList;

@Route(path = "/grouplist/fragment")
public class GroupListFragment extends BaseNoModelFragment<FragmentGroupListBinding> {//我的群聊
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
        // Extras are read from the hosting activity's intent rather than from fragment arguments,
        // so this fragment relies on that activity's launch bundle.
        Bundle extras = getActivity().getIntent().getExtras();
        if(extras!=null){
            myFriendsOrGroup = (MyFriendsOrGroup)extras.getSerializable("bean");
        }
        adapter=new GroupListAdapter();
        dataBinding.recyclerView.setAdapter(adapter);
        // A missing bean or a null group list leaves the adapter empty, with no error shown.
        if(myFriendsOrGroup!=null){
            ArrayList<CreateGroupBean> groups = myFriendsOrGroup.getGroups();
            if(groups!=null) {
                adapter.setNewData(groups);
            }
        }
        adapter.setOnItemListener(new OnItemClickListener<CreateGroupBean>() {
            @Override
            public void onItemClick(CreateGroupBean s, int position) {
                // Looks up the stored chat entry by group id; the entry may be null the first time
                // this group is opened.
                ChatListEntity entity = DbManager.getInstance(getActivity()).getChatListDao().getChatListByFid(s.getGroupid());
                if(entity==null){
                    DbManager.getInstance(getActivity()).saveGroup(s);
                    // After saving, the entry is read back by getChatListByFriendid with the
                    // group's ftfid, not by the group id used in the lookup above.
                    entity = (ChatListEntity) DbManager.getInstance(ApplicationController.getInstance()).getChatListDao().getChatListByFriendid(s.getFtfid()).getValue();
                }
                // The ImsYS flag chooses the in-app chat screen; otherwise RongIM is used.
                if(Utils.ImsYS) {
                    Bundle bundle = new Bundle();
                    bundle.putString("otherid", s.getGroupid());
                    bundle.putSerializable("bean", entity);
                    ARouter.getInstance().build("/chat/fragment").with(bundle).navigation();
                }else {
                    UserInfo info = SharePreUtil.getLogin();
                    Conversation.ConversationType type= Conversation.ConversationType.GROUP;
                    String tar = s.getGroupname();
                    // Puts the logged-in user's id and nickname into RongIM's group user cache for
                    // this group before the conversation starts.
                    GroupUserInfo info1=new GroupUserInfo(s.getGroupid(),info.getUserid(),info.getNickname());
                    RongIM.getInstance().refreshGroupUserInfoCache(info1);
                    RongIM.getInstance().startConversation(getActivity(),type,s.getGroupid(),tar,null);
                }
                // Closes the hosting activity once navigation has been started.
                activity.finish();
            }

            @Override
            public boolean onItemLongClick(CreateGroupBean s, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });

    }

    @Override
    protected void initData() {
    }
}
