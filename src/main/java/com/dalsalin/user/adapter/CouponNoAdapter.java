/*
 * Deprecated adapter binding String items into the unused-coupon layout, with binding variable id
 * 1 passed as a literal.
 */
package com.dalsalin.user.adapter;

import com.dalsalin.basic.adapter.BaseDBRVAdapter;
import com.dalsalin.user.R;
import com.dalsalin.user.databinding.ItemCouponNoUseBinding;

@Deprecated
public class CouponNoAdapter extends BaseDBRVAdapter<String, ItemCouponNoUseBinding> {
    public CouponNoAdapter() {
        super(R.layout.item_coupon_no_use,1);
    }
}
