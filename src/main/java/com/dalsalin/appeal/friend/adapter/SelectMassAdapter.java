/*
 * Shows friends for picking and keeps the chosen ones in addList. isQunfa decides whether each
 * row's checkbox is visible. The checkbox itself cannot be clicked, so the selection changes only
 * through a row tap (when a listener is set) or through selectBox called by the caller. setAddList
 * swaps in the caller's list object, so caller and adapter then share one selection.
 */
package com.dalsalin.appeal.friend.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalsalin.appeal.friend.BR;
import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.bean.MyFriends;
import com.dalsalin.appeal.friend.databinding.ItemSelectSingleBinding;
import com.dalsalin.basic.adapter.BaseDBRVAdapter;

import java.util.ArrayList;

public class SelectMassAdapter extends BaseDBRVAdapter<MyFriends, ItemSelectSingleBinding> {

    public boolean isQunfa = false;

    public SelectMassAdapter() {
        super(R.layout.item_select_single, BR.bean);
    }

    public ArrayList<MyFriends> addList = new ArrayList<MyFriends>();

    public void setAddList(ArrayList<MyFriends> list) {
        addList = list;
    }

    setOnItemLister setOnItemLister;

    public void setSetOnItemLister(setOnItemLister setOnItemLister) {
        this.setOnItemLister = setOnItemLister;
    }

    @Override
    protected void onBindViewHolder(MyFriends bean, ItemSelectSingleBinding binding, int POS) {
        if (isQunfa) {
            binding.checkBox.setVisibility(View.VISIBLE);
        } else {
            binding.checkBox.setVisibility(View.GONE);
        }

        Glide.with(context).load(bean.getUrl()).placeholder(R.mipmap.icon_touxiang).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.image);
        binding.checkBox.setClickable(false);
        binding.checkBox.setFocusable(false);
        binding.checkBox.setFocusableInTouchMode(false);
        // The checked state is recomputed from addList on each bind, so recycled rows match the
        // current selection.
        if (addList.contains(bean)) {
            binding.checkBox.setChecked(true);
        } else {
            binding.checkBox.setChecked(false);
        }
        binding.llItem.setOnClickListener(v -> {
            if (setOnItemLister != null) {
                selectBox(bean, binding.checkBox);
                // Called after selectBox, so the listener sees the updated addList.
                setOnItemLister.onItemClick(bean, POS);
            }
        });


    }

    /**
     * Toggles bean in addList and then refreshes every row, for callers that have no checkbox at
     * hand.
     */
    public void selectBox(MyFriends bean) {
        if (addList.contains(bean)) {
            addList.remove(bean);
        } else {
            addList.add(bean);
        }
        notifyDataSetChanged();
    }

    /**
     * Toggles bean in addList and sets only the given checkbox; the row-tap listener uses this
     * before calling onItemClick.
     */
    public void selectBox(MyFriends bean, CheckBox cb) {
        if (addList.contains(bean)) {
            addList.remove(bean);
            cb.setChecked(false);
        } else {
            addList.add(bean);
            cb.setChecked(true);
        }
    }


    public interface setOnItemLister {
        void onItemClick(MyFriends p, int POS);
    }


}
