/*
 * Renders conversations as a selectable list whose chosen items live in the public addList. The
 * checkbox is made non-clickable and non-focusable, so only a row tap changes the selection, and a
 * row tap does nothing until a listener is set through setSetOnItemLister. Each bind recomputes
 * the checkbox state from addList, so a recycled row never keeps another item's tick.
 */
package com.dalsalin.appeal.friend.adapter;

import android.widget.CheckBox;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.databinding.ItemSelectSingleHiBinding;
import com.dalsalin.basic.adapter.BaseDBRVAdapter;

import io.rong.imlib.model.Conversation;

import java.util.ArrayList;

public class SelectListConversationAdapter extends BaseDBRVAdapter<Conversation, ItemSelectSingleHiBinding> {

    public SelectListConversationAdapter() {
        // Passes 1 as the binding variable id.
        super(R.layout.item_select_single_hi, 1);
    }

    public ArrayList<Conversation> addList = new ArrayList<Conversation>();
    setOnItemLister setOnItemLister;

    public void setSetOnItemLister(SelectListConversationAdapter.setOnItemLister setOnItemLister) {
        this.setOnItemLister = setOnItemLister;
    }

    @Override
    protected void onBindViewHolder(Conversation bean, ItemSelectSingleHiBinding binding, int POS) {
        binding.tvName.setText(bean.getConversationTitle());
        Glide.with(context).load(bean.getPortraitUrl()).placeholder(R.mipmap.icon_touxiang).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.image);
        binding.checkBox.setClickable(false);
        binding.checkBox.setFocusable(false);
        binding.checkBox.setFocusableInTouchMode(false);
        if (addList.contains(bean)) {
            binding.checkBox.setChecked(true);
        } else {
            binding.checkBox.setChecked(false);
        }
        binding.llItem.setOnClickListener(v -> {
            // selectBox runs before onItemClick, so the listener already sees the updated addList.
            if (setOnItemLister != null) {
                selectBox(bean, binding.checkBox);
                setOnItemLister.onItemClick(bean, POS);
            }
        });

    }

    /**
     * Toggles bean's membership in addList and sets only the passed checkbox to match, without
     * notifying the adapter.
     */
    public void selectBox(Conversation bean, CheckBox cb) {
        if (addList.contains(bean)) {
            addList.remove(bean);
            cb.setChecked(false);
        } else {
            addList.add(bean);
            cb.setChecked(true);
        }
    }

    public interface setOnItemLister {
        void onItemClick(Conversation p, int POS);
    }


}
