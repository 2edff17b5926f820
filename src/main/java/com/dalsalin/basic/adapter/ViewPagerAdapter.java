/*
 * Pager adapter over lists of fragments and titles that the caller passes in; they are held, not
 * copied. The page count comes from the fragment list only, and titles are looked up by the same
 * index.
 */
package com.dalsalin.basic.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 带标题的 Fragment 页面适配器（配合 TabLayout）
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    private final List<String> titles;
    private final List<Fragment> fragments;

    public ViewPagerAdapter(@NonNull FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        // This mode resumes only the visible page and keeps neighbours at started, so lazy loading
        // driven by onResume, as in BaseLazyFragment, fires only for the shown page.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.fragments = fragments;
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

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A null or short title list gives null titles; for example, 3 fragments and 2 titles
        // leave the third tab untitled.
        return titles != null && position < titles.size() ? titles.get(position) : null;
    }
}
