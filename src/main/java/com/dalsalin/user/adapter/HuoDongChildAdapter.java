/*
 * Data-binding adapter, marked deprecated, that shows String items with item_huodong_child through
 * the BR.bean variable; BaseDBRVAdapter supplies the behaviour.
 */
package com.dalsalin.user.adapter;

import com.dalsalin.basic.adapter.BaseDBRVAdapter;
import com.dalsalin.user.BR;
import com.dalsalin.user.R;
import com.dalsalin.user.databinding.ItemHuodongChildBinding;

/**
 * 废弃
 */
@Deprecated
public class HuoDongChildAdapter extends BaseDBRVAdapter<String, ItemHuodongChildBinding> {
    public HuoDongChildAdapter() {
        super(R.layout.item_huodong_child, BR.bean);
    }
}
