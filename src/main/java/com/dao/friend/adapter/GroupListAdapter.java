/*
 * Shows each CreateGroupBean in the item_group row through BaseDBRVAdapter's data binding, with no
 * extra per-row logic added here.
 */
package com.dao.friend.adapter;

import com.dao.friend.BR;
import com.dao.friend.R;
import com.dao.friend.databinding.ItemGroupBinding;
import com.dalsalin.basic.adapter.BaseDBRVAdapter;
import com.dalsalin.basic.bean.CreateGroupBean;

public class GroupListAdapter extends BaseDBRVAdapter<CreateGroupBean, ItemGroupBinding> {

   public GroupListAdapter() {
        super(R.layout.item_group, BR.bean);
    }

}
