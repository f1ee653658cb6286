/*
 * Hosts a three-page install screen (icon, widget, wallpaper) for one item, which arrives as a
 * JSON string in the launching intent. The item is parsed lazily on first access and serialized
 * again into the icon page's arguments. The page indices set by initViewPager must line up with
 * the indices used in onClick. A banner is reloaded on each resume under this screen's tag, and
 * that tag is released in onDestroy.
 */
package com.renririo.themeiconpack.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.norribex.admodule.manager.CemAdManager
import com.renririo.themeiconpack.R
import com.renririo.themeiconpack.data.model.model_parse.ChildContent
import com.renririo.themeiconpack.databinding.ActivityInstallIconBinding
import com.renririo.themeiconpack.ui.adapter.SliderThemeAdapter
import com.renririo.themeiconpack.ui.base.ActivityBase
import com.renririo.themeiconpack.ui.fragment.IconInstallFragment
import com.renririo.themeiconpack.ui.fragment.WallpaperInstallFragment
import com.renririo.themeiconpack.ui.fragment.WidgetInstallFragment
import com.renririo.themeiconpack.util.DimensUtil
import com.google.gson.Gson
import kotlinx.coroutines.launch

class IconInstallActivity : ActivityBase<ActivityInstallIconBinding>(), View.OnClickListener {

    /**
     * Parsed on first access from the extra written by launch. The screen therefore expects to be
     * opened through launch, or at least with that key set.
     */
    private val currentItem by lazy {
        Gson().fromJson(intent.getStringExtra(KEY_ITEM_SELECT), ChildContent::class.java)
    }

    /**
     * Read-only view of the same lazy value, so the first read of either property triggers the
     * parse.
     */
    val currentChildContent: ChildContent
        get() = currentItem

    companion object {
        const val KEY_ITEM_SELECT = "key_item_select"

        /**
         * The item is turned into JSON so it can travel as a plain string extra, and it is read
         * back under the same key at currentItem.
         */
        fun launch(context: Activity, item: ChildContent) {
            // Opens the screen after the interstitial has been handled
            CemAdManager.getInstance(context).showInterstitialReloadCallback(context, "inter_detail", {
                val intent = Intent(context, IconInstallActivity::class.java)
                intent.putExtra(KEY_ITEM_SELECT, Gson().toJson(item))
                context.startActivity(intent)
            })
        }
    }

    override fun binding(): ActivityInstallIconBinding {
        return ActivityInstallIconBinding.inflate(layoutInflater)
    }

    override fun initView() {
        loadBannerReload()
        // All three tabs share one listener, so tab switching is handled entirely in onClick.
        binding.customTab.tabIcon.setOnClickListener(this)
        binding.customTab.tabWidget.setOnClickListener(this)
        binding.customTab.tabWallpaper.setOnClickListener(this)
    }

    override fun getData() {
        setupToolbar()
        initViewPager()
    }

    private fun setupToolbar() {
        binding.include.tvToolBar.text = getString(R.string.install_app_icon)
        binding.include.imvToolbarDone.visibility = View.VISIBLE
        // Back goes through the interstitial-aware handler instead of finishing directly.
        binding.include.imvToolbarBack.setOnClickListener { onBackPressWithInterstitial() }

        binding.include.imvToolbarDone.setOnClickListener {
            val intent = Intent(this, HelpActivity::class.java)
            startActivity(intent)
        }
    }

    private fun loadBannerReload() {
        // Reloads the banner each time the screen is resumed
        lifecycleScope.launch {
            // repeatOnLifecycle cancels the block whenever the screen drops below RESUMED and
            // starts it again on the next resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                CemAdManager.getInstance(this@IconInstallActivity)
                    .loadBannerAndShowByActivity(this@IconInstallActivity, binding.linearContent,
                        "banner_detail",
                        tag = tag
                    )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The tag passed here must match the one used when the banner was loaded, or the stored
        // banner is not released.
        CemAdManager.getInstance(this).removeBannerLoaded(tag)
    }

    /**
     * The page order is 0 icon, 1 widget, 2 wallpaper, which is exactly what onClick assigns to
     * currentItem.
     */
    private fun initViewPager() {
        val adapter = SliderThemeAdapter(this)
        // Only the icon page receives the item, re-encoded under the activity's own key. The other
        // two pages get empty bundles.
        val instance = IconInstallFragment().apply {
            arguments = Bundle().apply {
                putString(
                    KEY_ITEM_SELECT,
                    Gson().toJson(currentItem)
                )
            }
        }
        adapter.addFragment(instance, "")
        adapter.addFragment(WidgetInstallFragment().apply {
            arguments = Bundle().apply {
            }
        }, "")
        adapter.addFragment(WallpaperInstallFragment().apply {
            arguments = Bundle().apply {
            }
        }, "")
        binding.vpgPager.apply {
            // With only three pages, a limit of 3 keeps every page alive after the first layout.
            offscreenPageLimit = 3
            // Swiping is off, so the tab bar is the only way to change pages and the indicator
            // cannot fall out of sync with the pager.
            isUserInputEnabled = false
            setAdapter(adapter)
        }
    }

    override fun onClick(view: View) {
        val tabColor = ContextCompat.getColor(this, R.color.tab_color_normal)
        when(view.id) {
            R.id.tabIcon -> {
                // The indicator's x values are 3dp for icon, one tab width for widget, and two tab
                // widths minus 1dp for wallpaper. With a tab width of 300px, the wallpaper target
                // is 600 minus dpToPx(1). Only tabWidget's width is measured, so the offsets
                // assume the tabs have equal widths.
                binding.customTab.select.animate().x(DimensUtil.dpToPx(3).toFloat())
                    .setDuration(100)
                binding.customTab.tabIcon.setTextColor(Color.WHITE)
                binding.customTab.tabWidget.setTextColor(tabColor)
                binding.customTab.tabWallpaper.setTextColor(tabColor)
                binding.vpgPager.currentItem = 0
            }
            R.id.tabWidget -> {
                binding.customTab.tabIcon.setTextColor(tabColor)
                binding.customTab.tabWidget.setTextColor(Color.WHITE)
                binding.customTab.tabWallpaper.setTextColor(tabColor)
                binding.customTab.select.animate()
                    .x((binding.customTab.tabWidget.width).toFloat())
                    .setDuration(100)
                binding.vpgPager.currentItem = 1
            }
            R.id.tabWallpaper -> {
                binding.customTab.tabIcon.setTextColor(tabColor)
                binding.customTab.tabWallpaper.setTextColor(Color.WHITE)
                binding.customTab.tabWidget.setTextColor(tabColor)
                binding.customTab.select.animate()
                    .x((2 * binding.customTab.tabWidget.width).toFloat() - DimensUtil.dpToPx(1))
                    .setDuration(100)
                binding.vpgPager.currentItem = 2
            }
        }
    }
}
