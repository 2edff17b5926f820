/*
 * Builds a three-tab pager titled 关注, 发声 and 反映 from fragments resolved through ARouter and links
 * it to a sliding tab strip. The fragments are first fetched as field initialisers, and initView
 * fetches any that came back null before filling the adapter lists. The pager then opens on the
 * middle tab.
 */
package com.dalsalin.sound;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.basic.base.BaseApp;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.action.MessageCount;
import com.dalsalin.sound.adapter.MyPagerAdapter;
import com.dalsalin.sound.databinding.FragmentSoundBinding;

import java.util.ArrayList;

public class SoundFragment extends BaseNoModelFragment<FragmentSoundBinding> {
    private MyPagerAdapter mAdapter;
    /**
     * These are resolved while this fragment is being constructed; initView retries any that are
     * null.
     */
    private Fragment fragment1 = getFragment("/mytabfollow/fragment"),
            fragment2 = getFragment("/soundhome/fragment"),
            fragment3 = getFragment("/reflect/fragment");

    @Override
    protected int onCreate() {
        return R.layout.fragment_sound;
    }

    @Override
    protected void initView() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        if(fragment1 == null){
            fragment1 = getFragment("/mytabfollow/fragment");
        }
        if(fragment2 == null){
            fragment2 = getFragment("/soundhome/fragment");
        }
        if(fragment3 == null){
            fragment3 = getFragment("/reflect/fragment");
        }
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        titles.add("关注");
        titles.add("发声");
        titles.add("反映");
        mAdapter = new MyPagerAdapter(getChildFragmentManager(), fragments, titles);
        dataBinding.viewpaer.setAdapter(mAdapter);
        dataBinding.slidingTabLayout.setViewPager(dataBinding.viewpaer);
        // Index 1 is the second tab, 发声, so the pager opens there rather than on the first tab.
        dataBinding.viewpaer.setCurrentItem(1);
        new MessageCount(BaseApp.count).post();
    }

    public Fragment getFragment(String url){
        // Resolves the route and casts whatever navigation returns to Fragment; initView handles a
        // null result by retrying.
        return (Fragment) ARouter.getInstance().build(url).navigation();
    }

    @Override
    protected void initData() {

    }
}
