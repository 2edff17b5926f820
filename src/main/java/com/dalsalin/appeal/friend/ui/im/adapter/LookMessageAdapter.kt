/*
 * ViewPager2 adapter over a caller-built list of page fragments, one per chat image or video.
 */
package com.dalsalin.appeal.friend.ui.im.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 查看聊天图片/小视频的翻页适配器，每页一个 Fragment
 */
class LookMessageAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private val fragments = ArrayList<Fragment>()

    fun addAll(list: List<Fragment>) {
        fragments.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the stored instance. addAll appends to the list rather than replacing it, so calling
     * it twice repeats the pages.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
