/*
 * Feeds a ViewPager2 from fragment instances made up front, keeping a parallel title list so the
 * tab at each position can be labelled through getTitle.
 */
package com.renririo.themeiconpack.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages are the fragments added, in order, each with its tab title.
 */
class SliderThemeAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    /**
     * Appends to both lists together, so index n of each is page n; add every page before the
     * pager reads the count, since nothing here notifies it.
     */
    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    fun getTitle(position: Int): String = titles[position]

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
