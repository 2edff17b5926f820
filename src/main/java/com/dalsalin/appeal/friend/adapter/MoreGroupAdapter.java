/*
 * Lists group entries in the item_group1 layout, binding each one as the bean variable and then
 * setting the image and name by hand.
 */
package com.dalsalin.appeal.friend.adapter;

import com.dalsalin.appeal.friend.BR;
import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.databinding.ItemGroup1Binding;
import com.dalsalin.basic.adapter.BaseDBRVAdapter;
import com.dalsalin.basic.bean.MoreInfoMessage;

public class MoreGroupAdapter extends BaseDBRVAdapter<MoreInfoMessage.ReturnDataBean, ItemGroup1Binding> {

    public MoreGroupAdapter() {
        super(R.layout.item_group1, BR.bean);
    }

    @Override
    protected void onBindViewHolder(MoreInfoMessage.ReturnDataBean informationBean, ItemGroup1Binding binding, int position) {
        // loadHeaderImg is inherited from BaseDBRVAdapter and takes the target image view and the
        // URL.
        loadHeaderImg(binding.image, informationBean.getHsurl());
        binding.tvName.setText(informationBean.getGroupname());
    }
}
