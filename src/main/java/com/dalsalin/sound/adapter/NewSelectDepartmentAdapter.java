/*
 * Pages a mutable list of fragments in a ViewPager so pages can be appended and later cut back.
 * getItemPosition, instantiateItem and destroyItem compare the live fragments with the list. After
 * notifyDataSetChanged, pages no longer in the list are removed, and list entries replace any
 * different fragment the base class produced.
 */
package com.dalsalin.sound.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.dalsalin.sound.fragment.AddressListFragment;

import java.util.ArrayList;
import java.util.List;

public class NewSelectDepartmentAdapter extends FragmentStatePagerAdapter {

    /**
     * Live list that drives the pager; setFragments keeps the caller's list and getFragments hands
     * it out, so outside changes take effect after a notify.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;

    public NewSelectDepartmentAdapter(@NonNull FragmentManager fm) {
        super(fm);
        this.fragmentManager = fm;
    }

    public void setFragments(ArrayList<Fragment> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }



    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returns POSITION_NONE for fragments that are not attached or no longer listed, which
        // makes the pager destroy and recreate that page.
        boolean added = ((Fragment) object).isAdded();
        boolean contains = fragments.contains(object);
        if (added && contains) {
            return fragments.indexOf(object);
        }
        return PagerAdapter.POSITION_NONE;

    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // If the fragment the base class produced for this position is not the listed one, the
        // listed fragment is added directly to the container and used instead.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        //取数据
        Fragment fragmentNew = fragments.get(position);
        //添加并记录
        if (fragment == fragmentNew) {
            return fragment;
        } else {
            fragmentManager.beginTransaction().add(container.getId(), fragmentNew).commitNowAllowingStateLoss();
            return fragmentNew;
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Listed fragments go through the base class, which saves their state; fragments dropped
        // from the list are removed outright.
        Fragment fragment = (Fragment) object;

        if (fragments.contains(fragment)) {//数据中有记录
            super.destroyItem(container, position, object);//销毁
        } else {//数据中没有记录
            fragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
        }

    }

    /**
     * Appends without notifying the pager.
     */
    public void add(AddressListFragment addressListFragment) {
        fragments.add(addressListFragment);
    }


    public ArrayList<Fragment> getFragments() {
        return fragments;
    }

    /**
     * Keeps pages 0..mCurrentItem and drops the rest; for example, 4 pages with mCurrentItem 1
     * leaves 2. mCurrentItem must be below the list size, or subList throws.
     */
    public ArrayList<Fragment> setNewFragments(int mCurrentItem) {
        // 复制子列表，避免清空原列表后子列表失效
        List<Fragment> newFragments = new ArrayList<>(fragments.subList(0, mCurrentItem + 1));
        fragments.clear();
        fragments.addAll(newFragments);
        notifyDataSetChanged();
        return fragments;
    }
}
