/*
 * Shows a full-screen pager of help images, one FragmentHowToUse page for each resource id in
 * listImage, with a tab for each page. The adapter is filled before it is set on the pager.
 * TabLayoutMediator is attached only after that, so it builds its tabs from the pages that are
 * already there.
 */
package com.renririo.themeiconpack.ui.dialog

import android.content.Context
import android.os.Bundle


import com.renririo.themeiconpack.R
import com.renririo.themeiconpack.databinding.DialogHelpBinding
import com.renririo.themeiconpack.ui.adapter.SliderThemeAdapter
import com.renririo.themeiconpack.ui.base.BaseDialog
import com.renririo.themeiconpack.ui.fragment.FragmentHowToUse
import com.google.android.material.tabs.TabLayoutMediator

import me.yokeyword.fragmentation.SupportActivity

class HowToUseDialog(
    context: Context, val activity: SupportActivity,
    private val listImage: ArrayList<Int>
) : BaseDialog<DialogHelpBinding>(context, R.style.Theme_AppCompat_Light_NoActionBar_FullScreen) {

    override fun binding(): DialogHelpBinding {
        return DialogHelpBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val viewAdapter =
            SliderThemeAdapter(activity)

        for (i in listImage) {
            val fragment = FragmentHowToUse()
            val bundle = Bundle()
            // Each page receives its image id as an argument under the key "image".
            bundle.putInt("image", i)
            fragment.arguments = bundle
            // Every title is empty, so the tabs show no text.
            viewAdapter.addFragment(fragment, "")
        }
        // All pages are kept alive off screen, so with 4 images the limit is 4 and no page is
        // rebuilt while swiping.
        binding!!.viewPaperTheme.offscreenPageLimit = listImage.size
        binding!!.viewPaperTheme.adapter = viewAdapter
        TabLayoutMediator(
            binding!!.tabTheme,
            binding!!.viewPaperTheme,
            { tab, position ->
                tab.text = viewAdapter.getTitle(position)
                // This runs for each tab as it is configured and scrolls the pager smoothly to
                // that tab's position.
                binding!!.viewPaperTheme.setCurrentItem(tab.position, true)

            }).attach()

        binding!!.imvClose.setOnClickListener {
            dismiss()
        }
    }
}
