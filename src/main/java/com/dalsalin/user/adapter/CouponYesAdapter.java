/*
 * Deprecated adapter binding String items into the used-coupon layout, with binding variable id 1
 * passed as a literal.
 */
package com.dalsalin.user.adapter;

import com.dalsalin.basic.adapter.BaseDBRVAdapter;
import com.dalsalin.user.R;
import com.dalsalin.user.databinding.ItemCouponYesUseBinding;

@Deprecated
public class CouponYesAdapter extends BaseDBRVAdapter<String, ItemCouponYesUseBinding> {
    public CouponYesAdapter() {
        super(R.layout.item_coupon_yes_use,1);
    }
}
