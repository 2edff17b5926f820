/*
 * Renders a group's settings grid in which each GroupInfoBean's type picks the cell: 0 is a member
 * avatar with a nickname, 1 is an add button and 2 is a remove button. Two lists are kept: list
 * drives what is displayed, while allGroupUserList is only handed to the add and remove screens.
 * The click handlers read groupId and allGroupUserList when they fire, so values set after binding
 * are still picked up.
 */
package com.dao.friend.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dao.friend.R;
import com.dalsalin.basic.adapter.BaseDBRVHolder;
import com.dalsalin.basic.bean.GroupInfoBean;
import com.dalsalin.basic.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupSettingAdapter extends RecyclerView.Adapter<BaseDBRVHolder> {

    private Context mContent;
    private String groupId;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public GroupSettingAdapter(Context context) {
        this.mContent = context;
    }

    /**
     * list holds the cells on screen, including the add and remove cells; allGroupUserList is the
     * member list passed on when a button is tapped.
     */
    ArrayList<GroupInfoBean> list = new ArrayList<>();
    ArrayList<GroupInfoBean> allGroupUserList = new ArrayList<>();
    @NonNull
    @Override
    public BaseDBRVHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The member layout is inflated first and returned for type 0 and for any type other than
        // 1 or 2.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_child, parent, false);
        if (viewType == 0) {
            return new BaseDBRVHolder(view);
        } else if (viewType == 1) {
            View viewAdd = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_child_add, parent, false);
            return new BaseDBRVHolder(viewAdd);
        } else if (viewType == 2) {
            View viewReduce = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_child_reduce, parent, false);
            return new BaseDBRVHolder(viewReduce);
        }
        return new BaseDBRVHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseDBRVHolder holder, int position) {
        // The type is read from the bean instead of the holder; the two agree because
        // getItemViewType returns the same getType value.
        GroupInfoBean bean = list.get(position);
        View view = holder.itemView;

        int type = bean.getType();

        if (type == 0) {
            ImageView image = view.findViewById(R.id.image);
            // The member's hsurl is passed to GlideUtils.showCirireImage together with 100 and
            // R.mipmap.touxiang.
            GlideUtils.showCirireImage(mContent, bean.getUserVO().getHsurl(),image,100,R.mipmap.touxiang);
            TextView tv_name = view.findViewById(R.id.tv_name);
            tv_name.setText(bean.getNickname());
        } else if (type == 1) {
            ImageView imageView = view.findViewById(R.id.image);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // Both buttons open "/native/activity" and name the inner screen in "url";
                    // they differ only in that path ("/groupaddfriend/fragment" or
                    // "/delfriends/fragment").
                    bundle.putString("url", "/groupaddfriend/fragment");
                    bundle.putString("groupId", groupId);
                    // The list passed here is allGroupUserList, so it is empty unless setAllData
                    // was called before the tap.
                    bundle.putSerializable("bean", allGroupUserList);
                    ARouter.getInstance().build("/native/activity")
                            .with(bundle)
                            .navigation();
                }
            });
        } else if (type == 2) {
            ImageView imageView = view.findViewById(R.id.image);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "/delfriends/fragment");
                    bundle.putString("groupId", groupId);
                    bundle.putSerializable("bean", allGroupUserList);
                    ARouter.getInstance().build("/native/activity")
                            .with(bundle)
                            .navigation();
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        // The value returned here is the viewType that onCreateViewHolder receives for this
        // position.
        return list.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Replaces the displayed cells, including any add or remove cells, with the given list.
     */
    public void setNewData(List<GroupInfoBean> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Replaces only the member list used by the buttons, yet refreshes the whole grid.
     */
    public void setAllData(List<GroupInfoBean> data) {
        allGroupUserList.clear();
        allGroupUserList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends to the displayed cells, for example adding the add and remove cells after the
     * members.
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
