/*
 * Configures the base adapter for DepartmentBean items with the item_dialog_address row layout and
 * the BR.bean binding variable id, adding no behaviour of its own.
 */
package com.dalsalin.basic.adapter;

import com.dalsalin.basic.BR;
import com.dalsalin.basic.R;
import com.dalsalin.basic.bean.DepartmentBean;
import com.dalsalin.basic.databinding.ItemDialogAddressBinding;

public class SelectAreaAdapter extends BaseDBRVAdapter<DepartmentBean, ItemDialogAddressBinding> {
    public SelectAreaAdapter() {
        super(R.layout.item_dialog_address, BR.bean);
    }

}
