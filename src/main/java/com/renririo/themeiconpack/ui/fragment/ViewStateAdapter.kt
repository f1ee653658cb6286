/*
 * Feeds a ViewPager2 one OtherChildWidgetFragment per WidgetCategory, so the page count always
 * equals the list size.
 */
package com.renririo.themeiconpack.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renririo.themeiconpack.data.model.widget.WidgetCategory

class ViewStateAdapter(
    manager: FragmentManager,
    lifecycle: Lifecycle,
    private val listData: List<WidgetCategory>
) : FragmentStateAdapter(manager, lifecycle) {
    override fun getItemCount(): Int = listData.size
    override fun createFragment(position: Int): Fragment {
        return addFragment(position)
    }

    private fun addFragment(position: Int): Fragment {
        // The position indexes listData directly, and only the category name is passed on. For
        // example, position 2 builds the page for listData[2].name.
        return OtherChildWidgetFragment.newInstance(listData[position].name)
    }
}
