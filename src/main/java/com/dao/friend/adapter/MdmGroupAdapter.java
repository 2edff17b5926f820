/*
 * Shows each UserInfo in the item_mdm_group row, binding it through BR.userinfo and adding no
 * per-row code.
 */
package com.dao.friend.adapter;

import com.dao.friend.BR;
import com.dao.friend.R;
import com.dao.friend.databinding.ItemMdmGroupBinding;
import com.dalsalin.basic.adapter.BaseDBRVAdapter;
import com.dalsalin.basic.bean.UserInfo;

public class MdmGroupAdapter extends BaseDBRVAdapter<UserInfo, ItemMdmGroupBinding> {


    public MdmGroupAdapter() {
        super(R.layout.item_mdm_group, BR.userinfo);
    }

}
