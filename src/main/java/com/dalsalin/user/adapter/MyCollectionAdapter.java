/*
 * Deprecated data-binding adapter that shows CollectionBean items with item_collection, passing
 * each one to the layout's bean variable; BaseDBRVAdapter supplies all behaviour.
 */
package com.dalsalin.user.adapter;

import com.dalsalin.basic.adapter.BaseDBRVAdapter;
import com.dalsalin.basic.bean.CollectionBean;
import com.dalsalin.user.BR;
import com.dalsalin.user.R;
import com.dalsalin.user.databinding.ItemCollectionBinding;

/**
 * 废弃
 */
@Deprecated
public class MyCollectionAdapter extends BaseDBRVAdapter<CollectionBean, ItemCollectionBinding> {

    public MyCollectionAdapter() {
        super(R.layout.item_collection, BR.bean);
    }
}
