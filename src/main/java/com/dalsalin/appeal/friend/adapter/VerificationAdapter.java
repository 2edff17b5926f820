/*
 * Binds request message entries to the adapter_verification layout through the BR.bean variable
 * and adds no binding code of its own beyond BaseDBRVAdapter.
 */
package com.dalsalin.appeal.friend.adapter;

import com.dalsalin.appeal.friend.BR;
import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.databinding.FragmentVerificationBinding;
import com.dalsalin.basic.adapter.BaseDBRVAdapter;
import com.dalsalin.basic.bean.RequestPeoBean;

public class VerificationAdapter extends BaseDBRVAdapter<RequestPeoBean.RequestContentsBean, FragmentVerificationBinding> {

    public VerificationAdapter() {
        super(R.layout.adapter_verification, BR.bean);
    }



}
