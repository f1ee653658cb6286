/*
 * Shows a three-page introduction in a dialog. Each page is an ItemFragmentIntroduction given an
 * image and a text resource, and the pages are shown in a ViewPager2 linked to a tab strip. On the
 * last page the video button is hidden and the install button is shown. Every way out of the
 * dialog clears the key_open_first_install flag in App.dataStore. The video and install buttons
 * first run the onVideo or onInstall callback passed in by the caller.
 */
package com.renririo.themeiconpack.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.renririo.themeiconpack.App
import com.renririo.themeiconpack.R
import com.renririo.themeiconpack.databinding.DialogPreviewBinding
import com.renririo.themeiconpack.ui.adapter.SliderThemeAdapter
import com.renririo.themeiconpack.ui.base.BaseDialog
import com.renririo.themeiconpack.ui.fragment.ItemFragmentIntroduction
import com.google.android.material.tabs.TabLayoutMediator

import me.yokeyword.fragmentation.SupportActivity

class PreviewIntroductionDialog(
    context: Context,
    val activity: SupportActivity,
    val onVideo : () -> Unit,
    val onInstall: () -> Unit
) : BaseDialog<DialogPreviewBinding>(context, R.style.DialogStyle2) {

    override fun binding(): DialogPreviewBinding {
        return DialogPreviewBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val listItem = arrayListOf(
            R.drawable.ic_install_all_1,
            R.drawable.ic_install_all_2,
            R.drawable.ic_install_all_3
        )
        val listText = arrayListOf(
            R.string.text_1,
            R.string.text_2,
            R.string.text_3
        )
        val pagerThemeAdapter = SliderThemeAdapter(activity).apply {
            // listItem and listText are paired by index, so both must keep the same length, or
            // listText[i] throws.
            for (i in listItem.indices) {
                val fragment = ItemFragmentIntroduction()
                val bundle = Bundle()
                bundle.putInt("image",listItem[i])
                bundle.putInt("text",listText[i])
                fragment.arguments = bundle
                this.addFragment(fragment, "")
            }
        }
        // Setting the limit to the page count keeps every page's fragment alive while the user
        // pages back and forth.
        binding!!.viewPaperTheme.offscreenPageLimit = listItem.size

        binding!!.viewPaperTheme.adapter = pagerThemeAdapter
        TabLayoutMediator(binding!!.tabMenu, binding!!.viewPaperTheme) { tab, position ->
            tab.text = pagerThemeAdapter.getTitle(position)
            binding!!.viewPaperTheme.setCurrentItem(tab.position, true)
        }.attach()
        binding!!.viewPaperTheme.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Position 2 is the last of the three pages, so this index must change if pages
                // are added or removed.
                if(position == 2){
                    binding!!.btnInstall.visibility = View.VISIBLE
                    binding!!.btnVideo.visibility = View.INVISIBLE
                }else{
                    binding!!.btnInstall.visibility = View.INVISIBLE
                    binding!!.btnVideo.visibility = View.VISIBLE
                }
            }
        })
        binding!!.btnClose.setOnClickListener {
            App.dataStore.putBoolean("key_open_first_install",false)
            dismiss()
        }
        binding!!.btnVideo.setOnClickListener{
            onVideo()
            dismiss()
            App.dataStore.putBoolean("key_open_first_install",false)
        }
        binding!!.btnInstall.setOnClickListener{
            onInstall()
            dismiss()
            App.dataStore.putBoolean("key_open_first_install",false)
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Clearing the flag here also covers dismissals not started by these buttons, such as a
        // back press, since Android's Dialog.cancel ends in dismiss.
        App.dataStore.putBoolean("key_open_first_install",false)
    }
}
