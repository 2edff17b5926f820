/*
 * Shows a group's members in a RecyclerView, where each GroupInfoBean's type picks the row: 0 is a
 * member avatar with a name, 1 is an add button and 2 is a remove button. Callers fill two
 * separate lists. setNewData and addData feed the displayed rows, while setAllData holds the full
 * member list that the add and remove buttons pass on. Every tap goes through ARouter to the same
 * "/native/activity" route, with a "url" extra naming the fragment to open. The add and remove
 * buttons read groupId when they are tapped, so setGroupId must be called before then.
 */
package com.dalsalin.appeal.friend.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalsalin.appeal.friend.R;
import com.dalsalin.basic.adapter.BaseDBRVHolder;
import com.dalsalin.basic.bean.GroupInfoBean;

import java.util.ArrayList;
import java.util.List;

public class GroupSettingAdapter extends RecyclerView.Adapter<BaseDBRVHolder> {
private Context mContent;
    /**
     * Full member list, sent with the add and remove buttons as the "bean" extra. It is never
     * drawn directly and changes only through setAllData.
     */
    ArrayList<GroupInfoBean> allGroupUserList=new ArrayList<>();
    /**
     * Rows actually displayed: its size is the item count and each entry's type is the row's view
     * type.
     */
    ArrayList<GroupInfoBean> list=new ArrayList<>();
    private String groupId;

    public GroupSettingAdapter(Context mContent) {
        this.mContent = mContent;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public BaseDBRVHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The member layout is inflated first so that any view type other than 1 or 2 falls back
        // to it.
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_group_child, viewGroup, false);
        // i is the view type from getItemViewType (the bean's type), not a position.
        if(i==0) {
            return new BaseDBRVHolder(v);
        }else if(i==1){
            View v1 = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_group_child_add, viewGroup, false);
            return new BaseDBRVHolder(v1);
        }else if(i==2){
            View v1 = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_group_child_reduce, viewGroup, false);
            return new BaseDBRVHolder(v1);
        }
        return new BaseDBRVHolder(v);
    }
    @Override
    public void onBindViewHolder(BaseDBRVHolder viewHolder, final int i) {

        // The position indexes the displayed list, not allGroupUserList.
        final GroupInfoBean bean = list.get(i);
        View itemView = viewHolder.itemView;
        int type = bean.getType();
        if(type==0){
            ImageView image=itemView.findViewById(R.id.image);
            // The avatar URL comes from the nested user object, so getUserVO must be non-null for
            // type-0 beans; if the load fails, the default avatar drawable is shown.
            Glide.with(image).load(bean.getUserVO().getHsurl()).error(R.mipmap.icon_touxiang)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(image);
            TextView tv_name=itemView.findViewById(R.id.tv_name);
            tv_name.setText(bean.getNickname());
            // Opens the member's profile: "url" names the fragment the host activity loads, and
            // "userid" says whose profile it is.
            itemView.setOnClickListener(view -> {
                Bundle bundle1=new Bundle();
                bundle1.putString("userid",bean.getUserid());
                bundle1.putString("url","/userge/fragment");
                ARouter.getInstance().build("/native/activity").with(bundle1).navigation();
            });
        }else if(type==1){
            ImageView image=itemView.findViewById(R.id.image);
            // The listener sits on the icon, not the whole row, so only taps on the icon navigate.
            image.setOnClickListener(view -> {
                Bundle bundle=new Bundle();
                bundle.putString("url","/groupaddfriend/fragment");
                bundle.putString("groupId",groupId);
                // Sends the full member list rather than the displayed one, together with the
                // groupId field as it stands at tap time.
                bundle.putSerializable("bean",allGroupUserList);
                ARouter.getInstance().build("/native/activity").with(bundle).navigation();
            });
        }else if(type==2){
            ImageView image=itemView.findViewById(R.id.image);
            image.setOnClickListener(view -> {
                Bundle bundle=new Bundle();
                // Same bundle as the add button, but it opens the remove fragment.
                bundle.putString("url","/delfriends/fragment");
                bundle.putString("groupId",groupId);
                bundle.putSerializable("bean",allGroupUserList);
                ARouter.getInstance().build("/native/activity").with(bundle).navigation();
            });
        }
    }
    @Override
    public int getItemViewType(int position) {
        // Returns the bean's type, so onCreateViewHolder receives 0, 1 or 2 for the known kinds.
        return list.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Replaces the displayed rows; data must be non-null because addAll iterates it.
     */
    public void setNewData(List<GroupInfoBean > data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }
    /**
     * Replaces the full member list and redraws, although no displayed row reads this list until a
     * button is tapped.
     */
    public void setAllData(List<GroupInfoBean> data) {
        allGroupUserList.clear();
        allGroupUserList.addAll(data);
        notifyDataSetChanged();
    }
    /**
     * Appends without clearing, so passing the same data twice shows those rows twice.
     */
    public void addData(List<GroupInfoBean> data) {
        list.addAll(data);
        notifyDataSetChanged();
    }
    public void addData(GroupInfoBean data) {
        list.add(data);
        notifyDataSetChanged();
    }
}
