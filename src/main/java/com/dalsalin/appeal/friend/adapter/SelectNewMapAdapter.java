/*
 * Renders MapAddressBean entries as "category|address" text and shows the select icon only on the
 * row at index posiont.
 */
package com.dalsalin.appeal.friend.adapter;

import android.text.TextUtils;
import android.view.View;

import com.dalsalin.appeal.friend.BR;
import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.databinding.ItemSelectMapTxtBinding;
import com.dalsalin.basic.adapter.BaseDBRVAdapter;
import com.dalsalin.basic.bean.MapAddressBean;

public class SelectNewMapAdapter extends BaseDBRVAdapter<MapAddressBean.DataEntity, ItemSelectMapTxtBinding> {

    public SelectNewMapAdapter() {
        super(R.layout.item_select_map_txt, BR.bean);
    }

    @Override
    protected void onBindViewHolder(MapAddressBean.DataEntity bean, ItemSelectMapTxtBinding binding, final int POS) {
            String category = bean.getCategory();
            String address = bean.getAddress();
            // Text stays blank if both fields are empty, or if either is null or equals "null".
            // Otherwise the two are joined, so category "Cafe" with an empty address gives
            // "Cafe|".
            if (TextUtils.isEmpty(category) && TextUtils.isEmpty(address)) {
                binding.tvContent.setText("");
            } else {
                if (category == null || address == null || category.equals("null") || address.equals("null")) {
                    binding.tvContent.setText("");
                } else {
                    binding.tvContent.setText(bean.getCategory() + "|" + bean.getAddress());
                }
            }
        // The icon follows posiont only when a row is rebound, so a caller changing posiont must
        // also refresh the affected rows.
        if(POS == posiont) {
            binding.ivSelect.setVisibility(View.VISIBLE);
        }else {
            binding.ivSelect.setVisibility(View.GONE);
        }
    }

    // position of the selected item, -1 when none
    public int posiont = -1;

}
