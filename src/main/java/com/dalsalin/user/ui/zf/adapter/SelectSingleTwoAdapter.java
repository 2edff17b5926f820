/*
 * Binds friends into rows with a checkbox for multi-select: addList records the chosen friends
 * across binds, and isQunfa decides whether the checkbox shows at all.
 */
package com.dalsalin.user.ui.zf.adapter;

import android.view.View;

import com.dalsalin.basic.adapter.BaseDBRVAdapter;
import com.dalsalin.basic.bean.MyFriends;
import com.dalsalin.user.BR;
import com.dalsalin.user.R;
import com.dalsalin.user.databinding.ItemSelectSingleTwoBinding;

import java.util.ArrayList;

public class SelectSingleTwoAdapter extends BaseDBRVAdapter<MyFriends, ItemSelectSingleTwoBinding> {
    public boolean isQunfa = false;
    public ArrayList<MyFriends> addList = new ArrayList<>();//保存所有选择的好友

    public SelectSingleTwoAdapter() {
        super(R.layout.item_select_single_two, BR.bean);
    }

    /**
     * Replaces the list reference, so the caller and the adapter then share one list and each sees
     * the other's changes.
     */
    public void setAddList(ArrayList<MyFriends> addList) {
        this.addList = addList;
    }

    @Override
    protected void onBindViewHolder(MyFriends userInfoBean, ItemSelectSingleTwoBinding binding, int position) {
        if (isQunfa){
            binding.checkBox.setVisibility(View.VISIBLE);
        }else{
            binding.checkBox.setVisibility(View.GONE);
        }
        // Membership is tested with MyFriends.equals. Checking a friend that is not yet in addList
        // adds it, and unchecking removes it.
        binding.checkBox.setOnClickListener(v -> {
            boolean checked = binding.checkBox.isChecked();
            if (checked) {
                if (addList.contains(userInfoBean)) {
                    addList.remove(userInfoBean);
                } else {
                    addList.add(userInfoBean);
                }
            } else {
                addList.remove(userInfoBean);
            }
        });

        // Rows are recycled, so the check state is rebuilt from addList on every bind; setChecked
        // does not fire the click listener, so this does not alter addList.
        if (addList.contains(userInfoBean)) {
            binding.checkBox.setChecked(true);
        } else {
            binding.checkBox.setChecked(false);
        }
    }
}
