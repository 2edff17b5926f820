/*
 * A BaseQuickAdapter of strings using the item_add_aplay row layout with up-fetch support. convert
 * only reads the holder's view type and binds nothing, and getItemViewType defers to the base
 * class.
 */
package com.dao.friend.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.UpFetchModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dao.friend.R;

import org.jetbrains.annotations.NotNull;

public class ConversationAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements UpFetchModule {

    public ConversationAdapter() {
        super(R.layout.item_add_aplay);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, String item) {
        helper.getItemViewType();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
}
