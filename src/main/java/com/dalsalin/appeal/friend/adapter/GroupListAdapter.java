/*
 * Binds each CreateGroupBean to the item_group layout purely through data binding, as the
 * BR.CreateGroupBean variable, so no row bind code is written here.
 */
package com.dalsalin.appeal.friend.adapter;

import com.dalsalin.appeal.friend.BR;
import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.databinding.ItemGroupBinding;
import com.dalsalin.basic.adapter.BaseDBRVAdapter;
import com.dalsalin.basic.bean.CreateGroupBean;

public class GroupListAdapter extends BaseDBRVAdapter<CreateGroupBean, ItemGroupBinding> {

    public GroupListAdapter() {
        super(R.layout.item_group,BR.CreateGroupBean);
    }
}
