/*
 * Shows MessageBean items in item_back_bm rows through the shared data-binding list adapter,
 * adding no binding code of its own.
 */
package com.dalsalin.user.adapter;

import com.dalsalin.basic.adapter.BaseDBRVAdapter;
import com.dalsalin.basic.bean.MessageBean;
import com.dalsalin.user.R;
import com.dalsalin.user.databinding.ItemBackBmBinding;

public class BackBMAdapter extends BaseDBRVAdapter<MessageBean, ItemBackBmBinding> {
    public BackBMAdapter() {
        super(R.layout.item_back_bm, 1);
    }

}
