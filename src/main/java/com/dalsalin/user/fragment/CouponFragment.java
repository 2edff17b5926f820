/*
 * Shows one of three list adapters in a recycler view, picking it by a position value carried in
 * the fragment's arguments, then posts a request and shows the raw response string as a toast and
 * log line.
 */
package com.dalsalin.user.fragment;

import android.os.Bundle;

import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.user.R;
import com.dalsalin.user.adapter.CouponExpireAdapter;
import com.dalsalin.user.adapter.CouponNoAdapter;
import com.dalsalin.user.adapter.CouponYesAdapter;
import com.dalsalin.user.api.Api;
import com.dalsalin.user.databinding.FragmentCouponBinding;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

@Deprecated
public class CouponFragment extends BaseNoModelFragment<FragmentCouponBinding> {

    /**
     * Values 1, 2 and 3 select an adapter; any other value, including the default 0, leaves the
     * list with no adapter.
     */
    private int position;
    private CouponNoAdapter noUserAdapter;
    private CouponYesAdapter yesAdapter;
    private CouponExpireAdapter expireAdapter;

    /**
     * The framework recreates fragments through this empty constructor, so position is then
     * restored only from the arguments.
     */
    public CouponFragment() {
    }

    public CouponFragment(int position) {
        this.position = position;
        // Saving position in the arguments lets it survive recreation, since the field alone would
        // reset to 0.
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        setArguments(bundle);
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_coupon;
    }

    @Override
    protected void initView() {
        initRecyclerView(dataBinding.xrecyclerView);
        // For example, new CouponFragment(2) stores 2 here, so after recreation case 2 still
        // installs CouponYesAdapter.
        if (getArguments() != null) {
            position = getArguments().getInt("position");
        }

        switch (position) {
            case 1:
                noUserAdapter = new CouponNoAdapter();
                dataBinding.xrecyclerView.setAdapter(noUserAdapter);
                break;

            case 2:
                yesAdapter = new CouponYesAdapter();
                dataBinding.xrecyclerView.setAdapter(yesAdapter);
                break;

            case 3:
                expireAdapter = new CouponExpireAdapter();
                dataBinding.xrecyclerView.setAdapter(expireAdapter);
                break;
        }

    }

    @Override
    protected void initData() {

        String url = Api.BASE_URL + "/";
        OkHttpUtils.post()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The response is logged and toasted as-is, without parsing or passing it
                        // to any adapter.
                        MyLogger.d("xx" + response);
                        ToastUtil.showShortToast(response);
                    }

                });

    }
}
