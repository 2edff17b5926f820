/*
 * Deprecated adapter binding String items into the expired-coupon layout, with binding variable id
 * 1 passed as a literal.
 */
package com.dalsalin.user.adapter;

import com.dalsalin.basic.adapter.BaseDBRVAdapter;
import com.dalsalin.user.R;
import com.dalsalin.user.databinding.ItemCouponExpireBinding;

@Deprecated
public class CouponExpireAdapter extends BaseDBRVAdapter<String, ItemCouponExpireBinding> {
    public CouponExpireAdapter() {
        super(R.layout.item_coupon_expire,1);
    }
}
