/*
 * Hosts three tabs over a ViewPager. Each tab is its own HuoDongChildFragment instance, paired
 * with a title by position.
 */
package com.dalsalin.user.ui;

import androidx.fragment.app.Fragment;

import com.dalsalin.basic.adapter.ViewPagerAdapter;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.user.R;
import com.dalsalin.user.databinding.FragmentHuodongBinding;

import java.util.ArrayList;

@Deprecated
public class HuoDongFragment extends BaseNoModelFragment<FragmentHuodongBinding> {

    @Override
    protected int onCreate() {
        return R.layout.fragment_huodong;
    }

    @Override
    protected void initView() {

        dataBinding.appLeft.setOnClickListener(v -> activity.finish());

        // The two lists are paired by index: fragments.get(i) gets titles.get(i), so adding to one
        // list without the other misaligns the tabs.
        ArrayList<Fragment> fragments = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        fragments.add(new HuoDongChildFragment());
        fragments.add(new HuoDongChildFragment());
        fragments.add(new HuoDongChildFragment());

        titles.add("专题活动");
        titles.add("线上活动");
        titles.add("线下活动");
        // Uses the child fragment manager because the pages are nested inside this fragment.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager(), titles, fragments);

        dataBinding.viewpager.setAdapter(adapter);

        // Runs after the adapter is set, so the tabs are built from the adapter's page titles.
        dataBinding.tablayout.setupWithViewPager(dataBinding.viewpager);

    }

    @Override
    protected void initData() {

    }
}
