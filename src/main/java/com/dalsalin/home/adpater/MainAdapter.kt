/*
 * Feeds a pager from replaceable fragment and title lists; each setter swaps a list and calls
 * notifyDataSetChanged, and POSITION_NONE makes the pager rebuild every page.
 */
package com.dalsalin.home.adpater

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

import java.util.ArrayList

class MainAdapter(fragmentManager: FragmentManager):FragmentStatePagerAdapter(fragmentManager) {

    var mViewList= arrayListOf<Fragment>()
    var listTitle=arrayListOf<String>()
    override fun getItem(position: Int):Fragment {
        return mViewList[position]
    }
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
    fun refuseList(list:ArrayList<Fragment>){
        // Stores the caller's list itself, not a copy.
        mViewList=list
        notifyDataSetChanged()
    }
    fun refreshList(list:ArrayList<Fragment>){
        mViewList=list
        notifyDataSetChanged()
    }

    fun setTitle(list:ArrayList<String>){
        listTitle=list
        notifyDataSetChanged()
    }
    override fun getPageTitle(position: Int): CharSequence? {
        // With no titles, the default page title is used.
        if(listTitle.isNullOrEmpty()){
            return super.getPageTitle(position)
        }else{
            // A non-empty title list needs an entry for every page position.
            return listTitle[position]
        }

    }

    /**
     * Page count follows the fragment list only.
     */
    override fun getCount()=mViewList.size
}
