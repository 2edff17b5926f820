/*
 * Lists group members with checkboxes and keeps the chosen members' user ids in list, which
 * getList exposes to the caller. How many may be checked depends on type, set through setType:
 * type 0 uses the 20-member check and any other type uses the 7-member one.
 */
package com.dalsalin.appeal.friend.adapter;

import android.view.View;
import android.widget.CompoundButton;

import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.databinding.ContactItemBinding;
import com.dalsalin.basic.adapter.BaseDBRVAdapter;
import com.dalsalin.basic.bean.GroupInfoBean;
import com.dalsalin.basic.util.GlideUtils;
import com.dalsalin.basic.utils.ToastUtil;

import java.util.ArrayList;

public class SelectManToCallAdapter extends BaseDBRVAdapter<GroupInfoBean, ContactItemBinding> {

    int type = 0;

    public SelectManToCallAdapter() {
        super(R.layout.contact_item, 1);
    }

    public void setType(int type) {
        this.type = type;
    }

    private ArrayList<String> list = new ArrayList<>();

    @Override
    protected void onBindViewHolder(GroupInfoBean groupInfoBean, ContactItemBinding binding, int POS) {

        binding.contactitemCatalog.setVisibility(View.GONE);
        binding.contactitemNick.setText(groupInfoBean.getNickname());
        GlideUtils.showCirireImage(context, groupInfoBean.getUserVO().getHsurl(), binding.contactitemAvatarIv, 100, R.mipmap.icon_touxiang);

        binding.checkbox.setVisibility(View.VISIBLE);
        // The old listener is removed before setChecked, because restoring the state of a recycled
        // row would otherwise fire the previous row's listener and change list.
        binding.checkbox.setOnCheckedChangeListener(null);
        binding.checkbox.setChecked(list.contains(groupInfoBean.getUserid()));

        binding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking removes the id; calling setChecked with the state the box already has
                // does not notify the listener again.
                if (!isChecked) {
                    list.remove(groupInfoBean.getUserid());
                    binding.checkbox.setChecked(isChecked);
                    return;
                }
                if (type == 0) {
                    // A new check is refused only when list already holds more than 20 ids. The
                    // refusal unchecks the box, which re-enters this listener with false; it then
                    // removes an id that list does not hold, leaving list unchanged.
                    if (list.size() > 20) {
                        ToastUtil.showShortToast("聊天人数不能超过20人");
                        buttonView.setChecked(false);
                        return;
                    }
                } else {
                    if (list.size() > 7) {
                        ToastUtil.showShortToast("视频聊天人数不能超过7人");
                        buttonView.setChecked(false);
                        return;
                    }
                }
                list.add(groupInfoBean.getUserid());
                binding.checkbox.setChecked(isChecked);

            }
        });

    }

    /**
     * Returns the live list, not a copy, so later checks and unchecks show up in what the caller
     * holds.
     */
    public ArrayList<String> getList() {
        return list;
    }
}
