/*
 * Deprecated coupon screen that sets the host toolbar title and pairs three tab titles with three
 * CouponFragment pages built with 1, 2 and 3 in the same order. The TabLayout is linked to the
 * ViewPager. A page listener shows the host's right toolbar button with a toast action on the
 * second and third pages and hides it on the first.
 */
package com.dalsalin.user.ui;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dalsalin.basic.adapter.ViewPagerAdapter;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.user.R;
import com.dalsalin.user.databinding.ActivityMyCouponBinding;
import com.dalsalin.user.fragment.CouponFragment;

import java.util.ArrayList;

/**
 * 优惠券的页面
 */
@Deprecated
public class MyCouponFragment extends BaseNoModelFragment<ActivityMyCouponBinding> {

    private ViewPagerAdapter adapter;
    /**
     * Host activity's right toolbar view, found in initView; only onPageSelected changes its
     * visibility and click action.
     */
    TextView app_right;

    @Override
    protected int onCreate() {
        return R.layout.activity_my_coupon;
    }

    @Override
    protected void initView() {
        activity.findViewById(R.id.app_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        TextView appTitle = activity.findViewById(R.id.app_title);
        appTitle.setText("优惠券");
        app_right = activity.findViewById(R.id.app_right);
        ArrayList<String> data = new ArrayList<>();
        data.add("未使用");
        data.add("已实用");
        data.add("已过期");
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new CouponFragment(1));
        fragments.add(new CouponFragment(2));
        fragments.add(new CouponFragment(3));


        // The child fragment manager is used because the pages live inside this fragment. Titles
        // and fragments must stay index-matched.
        adapter = new ViewPagerAdapter(getChildFragmentManager(), data, fragments);
        dataBinding.viewpager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter's page titles.
        dataBinding.tablayout.setupWithViewPager(dataBinding.viewpager);

        // onPageSelected runs on page changes, so until the first change app_right keeps the
        // visibility its layout gives it.
        dataBinding.viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 1) {
                    app_right.setVisibility(View.VISIBLE);
                    app_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastUtil.showShortToast("用过清空");
                        }
                    });
                } else if (position == 2) {
                    app_right.setVisibility(View.VISIBLE);
                    app_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastUtil.showShortToast("无效清空");
                        }
                    });
                } else {
                    // The first page hides the button and also clears its listener, so a hidden
                    // button keeps no action from another page.
                    app_right.setVisibility(View.GONE);
                    app_right.setOnClickListener(null);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initData() {

    }

}
