/*
 * Binds address options to a RecyclerView and highlights the ones selected. The selection is a
 * position-keyed map that the caller supplies with setMap and reads back with getMap. A row is
 * highlighted only when the map holds an entry at that row's position whose codename equals the
 * row's own codename.
 */
package com.dalsalin.sound.adapter;

import androidx.core.content.ContextCompat;

import com.dalsalin.basic.BR;
import com.dalsalin.basic.adapter.BaseDBRVAdapter;
import com.dalsalin.basic.bean.AddressBean;
import com.dalsalin.sound.R;
import com.dalsalin.sound.databinding.ViewAddressSelectBinding;

import java.util.LinkedHashMap;
import java.util.Map;

public class AddressListAdapter extends BaseDBRVAdapter<AddressBean, ViewAddressSelectBinding> {
    LinkedHashMap<Integer, AddressBean> map = new LinkedHashMap<>();
    public AddressListAdapter() {
        super(R.layout.view_address_select, BR.bean);
    }


    public void setMap(LinkedHashMap<Integer, AddressBean> map) {
        this.map = map;
    }

    @Override
    protected void onBindViewHolder(AddressBean item, ViewAddressSelectBinding binding, int position) {
        super.onBindViewHolder(item, binding, position);

        // The default style is applied on every bind, because recycled views could otherwise keep
        // a highlight from an earlier row.
        binding.itemFliterTvName.setTextColor(ContextCompat.getColor(context,R.color.blue1));
        binding.itemFliterTvName.setBackgroundResource(R.drawable.et_bg_focused);

        // If the map holds position 2 with codename X and row 2's codename is X, row 2 gets white
        // text and the focused_ed background; a missing entry or a different codename keeps the
        // default style.
        AddressBean addressBean = map.get(position);
        if (addressBean!=null&&item.codename.equals(addressBean.codename))
        {
            binding.itemFliterTvName.setTextColor(ContextCompat.getColor(context, R.color.white));
            binding.itemFliterTvName.setBackgroundResource(R.drawable.et_bg_focused_ed);
        }
    }

    public Map<Integer, AddressBean> getMap() {
        return map;
    }
}
