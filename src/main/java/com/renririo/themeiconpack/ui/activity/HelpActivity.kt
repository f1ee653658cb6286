/*
 * Shows a help screen with three topic rows, and each row opens a popup menu that offers either a
 * step-by-step image dialog or a YouTube video for that topic. Each row's click listener builds
 * its own list of drawable IDs and passes it, with a video ID string, to showMenu, which runs the
 * image callback or opens the video depending on the chosen item. A banner ad is loaded while the
 * screen is resumed and is removed by tag in onDestroy, so both calls must use the same tag.
 */
package com.renririo.themeiconpack.ui.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.PopupMenu
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.norribex.admodule.manager.CemAdManager
import com.renririo.themeiconpack.R
import com.renririo.themeiconpack.databinding.ActivityHelpBinding
import com.renririo.themeiconpack.ui.base.BaseActivity
import com.renririo.themeiconpack.ui.dialog.HowToUseDialog
import com.renririo.themeiconpack.util.Utils
import kotlinx.coroutines.launch

class HelpActivity : BaseActivity() {
    /**
     * This is assigned in onCreate before any listener or the banner coroutine reads it, so
     * reading it earlier throws.
     */
    lateinit var binding: ActivityHelpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpToolbarDetail("Help")
        loadBannerReload()

        binding.llHelpApp.setOnClickListener {
            // The list is rebuilt on every click and handed to the dialog, whose pages follow the
            // order given here.
            val listDrawable = arrayListOf(
                R.drawable.use1,
                R.drawable.use2,
                R.drawable.use3,
                R.drawable.use4,
            )
            showMenu(
                binding.llHelpApp,
                "56xPtBupM5c",
                onImage = {
                    val dialog = HowToUseDialog(this, this, listDrawable)
                    dialog.show()
                }
            )
        }

        binding.llHelpWidget.setOnClickListener {
            val listDrawable = arrayListOf(
                R.drawable.ic_install_widget,
                R.drawable.ic_install_widget_2,
                R.drawable.ic_install_widget_3,
                R.drawable.ic_install_widget_4,
                R.drawable.ic_install_widget_5,
            )
            showMenu(
                binding.llHelpWidget,
                "yhRN4d6K50I",
                onImage = {
                    val dialog = HowToUseDialog(this, this, listDrawable)
                    dialog.show()
                }
            )
        }

        binding.linearRemoveIcon.setOnClickListener {
            val listDrawable = arrayListOf(
                R.drawable.ic_remove_icon_1,
                R.drawable.ic_remove_icon_2,
                R.drawable.ic_remove_icon_3,
                R.drawable.ic_remove_icon_4,
                R.drawable.ic_remove_icon_5,
            )
            showMenu(
                binding.linearRemoveIcon,
                "_xRu5BWXYBc",
                onImage = {
                    val dialog = HowToUseDialog(this, this, listDrawable)
                    dialog.show()
                }
            )
        }

    }

    private fun loadBannerReload() {
        lifecycleScope.launch {
            // The block restarts each time the activity reaches RESUMED and is cancelled when it
            // drops below that state, so the banner load runs again after every resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                CemAdManager.getInstance(this@HelpActivity)
                    .loadBannerAndShowByActivity(
                        this@HelpActivity,
                        binding.linearAds,
                        "banner_detail",
                        adTag = tag
                    )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This removes the banner registered under tag, which is the same value passed as adTag
        // when loading.
        CemAdManager.getInstance(this).removeBannerLoaded(tag)
    }

    private fun showMenu(v: View, youtubeID: String, onImage: () -> Unit) {
        // Gravity.END aligns the popup to the end edge of the tapped row.
        val dropDownMenu = PopupMenu(this, v, Gravity.END)
        dropDownMenu.inflate(R.menu.popup_menu)
        dropDownMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.see_image -> {
                    onImage.invoke()
                }

                R.id.watch_video -> {
                    Utils.openYoutubeLink(this, youtubeID)
                }
            }
            // Returning true marks every click as handled, including item ids that match neither
            // branch.
            true
        }
        dropDownMenu.show()
    }
}
