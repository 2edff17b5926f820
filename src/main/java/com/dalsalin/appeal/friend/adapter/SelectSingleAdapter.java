/*
 * Shows friends with optional checkboxes, visible when isQunfa is true, and records ticked friends
 * in addList, which setAddList can replace with the caller's own list.
 */
package com.dalsalin.appeal.friend.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalsalin.appeal.friend.BR;
import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.bean.MyFriends;
import com.dalsalin.appeal.friend.databinding.ItemSelectSingleBinding;
import com.dalsalin.basic.adapter.BaseDBRVAdapter;

import java.util.ArrayList;

public class SelectSingleAdapter extends BaseDBRVAdapter<MyFriends, ItemSelectSingleBinding> {

    public SelectSingleAdapter() {
        super(R.layout.item_select_single, BR.bean);
    }

    public boolean isQunfa = false;

    public ArrayList<MyFriends> addList = new ArrayList<MyFriends>();

    /**
     * The adapter keeps the caller's list object itself, so ticks made here are visible to the
     * caller.
     */
    public void setAddList(ArrayList<MyFriends> list) {
        addList = list;
    }

    @Override
    protected void onBindViewHolder(MyFriends p, ItemSelectSingleBinding binding, int POS) {
        if (isQunfa) {
            binding.checkBox.setVisibility(View.VISIBLE);
        } else {
            binding.checkBox.setVisibility(View.GONE);
        }
        // Reads the checkbox state after the click has toggled it: checked adds p if absent, and
        // unchecked removes it.
        binding.checkBox.setOnClickListener(v -> {
            if (binding.checkBox.isChecked()) {
                if (addList.contains(p)) {
                    addList.remove(p);
                } else {
                    addList.add(p);
                }
            } else {
                addList.remove(p);
            }
        });
        Glide.with(binding.image).load(p.getUrl()).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.image);
        // setChecked does not fire the click listener, so restoring the tick from addList on bind
        // leaves addList untouched.
        if (addList.contains(p)) {
            binding.checkBox.setChecked(true);
        } else {
            binding.checkBox.setChecked(false);
        }

    }

}
