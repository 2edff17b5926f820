/*
 * Shows the group chats carried in a serialized "bean" extra as a list, and opens a group
 * conversation when one is tapped. The extra is read and bound to the adapter in initView. Tapping
 * an item first writes the logged-in user's id and nickname into the group-member cache for that
 * group, then starts the group conversation titled with the group name.
 */
package com.dalsalin.appeal.friend.ui.im;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.adapter.MoreGroupAdapter;
import com.dalsalin.appeal.friend.databinding.FragmentGroupListBinding;
import com.dalsalin.basic.adapter.OnItemClickListener;
import com.dalsalin.basic.base.BaseNoModelActivity;
import com.dalsalin.basic.bean.MoreInfoMessage;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.SharePreUtil;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imlib.model.Conversation;

import java.util.List;

public class MoreGroupActivity extends BaseNoModelActivity<FragmentGroupListBinding> {

    private MoreGroupAdapter adapter;
    /**
     * Stays null when the launching intent has no extras, or when the "bean" key is absent.
     */
    private MoreInfoMessage moreInfoMessage;

    @Override
    protected int onCreate() {
        return R.layout.fragment_group_list;
    }

    @Override
    protected void initView() {
        setTitle("群聊");
        Bundle extras = getIntent().getExtras();
        if (extras!=null){
            moreInfoMessage = (MoreInfoMessage) extras.getSerializable("bean");
        }
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MoreGroupAdapter();
        // Without the extra, the adapter is created but never attached to the recycler view, and
        // the empty-state view is not hidden.
        if (moreInfoMessage!=null){
            List<MoreInfoMessage.ReturnDataBean> returnData = moreInfoMessage.getReturnData();
            adapter.setNewData(returnData);
            dataBinding.llEmpty.setVisibility(View.GONE);
            dataBinding.recyclerView.setVisibility(View.VISIBLE);
            dataBinding.recyclerView.setAdapter(adapter);
        }
        // Registered even when there is no data, so the adapter always has a listener.
        adapter.setOnItemListener(new OnItemClickListener<MoreInfoMessage.ReturnDataBean>() {
            @Override
            public void onItemClick(MoreInfoMessage.ReturnDataBean bean, int viewId) {
                UserInfo login = SharePreUtil.getLogin();
                Conversation.ConversationType conversationType = Conversation.ConversationType.GROUP;
                String title = bean.getGroupname();
                // Uses the group id and the stored login's id and nickname, so the current user is
                // cached as a member under their own nickname.
                GroupUserInfo groupUserInfo = new GroupUserInfo(bean.getGroupid(), login.getUserid(), login.getNickname());
                // Refreshing the cache before starting the conversation makes that member info
                // available when the chat screen opens.
                RongIM.getInstance().refreshGroupUserInfoCache(groupUserInfo);
                RongIM.getInstance().startConversation(MoreGroupActivity.this,conversationType, bean.getGroupid(), title, null);
            }

            @Override
            public boolean onItemLongClick(MoreInfoMessage.ReturnDataBean bean, int viewId) {
                return false;
            }
        });
    }

    @Override
    protected void initData() {

    }
}
