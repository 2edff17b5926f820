/*
 * Binds each DepartmentBean into an item_select_department row through the base adapter, using
 * BR.bean as the layout variable id.
 */
package com.dalsalin.sound.adapter;

import com.dalsalin.basic.adapter.BaseDBRVAdapter;
import com.dalsalin.basic.bean.DepartmentBean;
import com.dalsalin.sound.BR;
import com.dalsalin.sound.R;
import com.dalsalin.sound.databinding.ItemSelectDepartmentBinding;

public class SelectDepartmentAdapter extends BaseDBRVAdapter<DepartmentBean, ItemSelectDepartmentBinding> {

    public SelectDepartmentAdapter() {
        super(R.layout.item_select_department, BR.bean);
    }
}
