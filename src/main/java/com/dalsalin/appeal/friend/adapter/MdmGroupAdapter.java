/*
 * Lists UserInfo items in the item_mdm_group layout, handing each item to the base data-binding
 * adapter as the layout's userinfo variable.
 */
package com.dalsalin.appeal.friend.adapter;

import com.dalsalin.appeal.friend.BR;
import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.databinding.ItemMdmGroupBinding;
import com.dalsalin.basic.adapter.BaseDBRVAdapter;
import com.dalsalin.basic.bean.UserInfo;

public class MdmGroupAdapter extends BaseDBRVAdapter<UserInfo, ItemMdmGroupBinding> {
    public MdmGroupAdapter() {
        super(R.layout.item_mdm_group, BR.userinfo);
    }
}
