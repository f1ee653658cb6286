/*
 * Shows widget categories as tabs over a ViewPager2. getData asks WidgetViewModel to load the
 * categories, and initView observes categoryLiveData. Each non-null list builds a new
 * ViewStateAdapter, keeps every page alive and links the tab titles to the category names.
 */
package com.renririo.themeiconpack.ui.fragment

import android.os.Bundle
import android.view.ViewGroup
import com.renririo.themeiconpack.databinding.FragmentWidgetBinding
import com.renririo.themeiconpack.ui.base.FragmentViewModel
import com.renririo.themeiconpack.ui.viewmodel.WidgetViewModel
import com.google.android.material.tabs.TabLayoutMediator

class WidgetFragment : FragmentViewModel<FragmentWidgetBinding, WidgetViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance() = WidgetFragment().apply {
            arguments = Bundle().apply {}
        }
    }

    override fun binding(viewGroup: ViewGroup?, attachToRoot: Boolean): FragmentWidgetBinding {
        return FragmentWidgetBinding.inflate(layoutInflater)
    }

    override fun getData() {
        // viewModel is nullable, so when it is null no load is requested.
        viewModel?.getCategoryWidget(_mActivity)
    }

    override fun initView() {
        // The observer is bound to viewLifecycleOwner and runs again for each emission, each time
        // building a new adapter and attaching a new mediator.
        viewModel?.categoryLiveData?.observe(viewLifecycleOwner) {
            it?.run {
                //add fragment to view pager
                val adapter = ViewStateAdapter(childFragmentManager, lifecycle, it)
                binding.run {
                    viewPager.adapter = adapter
                    // Swiping is turned off, so pages change only when a tab is selected.
                    viewPager.isUserInputEnabled = false
                    // Keeps every category page alive. For example, 5 categories keep all 5 pages
                    // instead of recreating them on tab switch. The pager takes no limit of 0.
                    viewPager.offscreenPageLimit = it.size.coerceAtLeast(1)
                    // Attached after the adapter is set, and each tab's text is taken from the
                    // category at the same position.
                    TabLayoutMediator(tabMenu, viewPager) { tab, position ->
                        tab.text = it[position].name
                    }.attach()
                }
            }
        }
    }
}
