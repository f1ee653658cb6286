/*
 * Shows the categories passed in as JSON in a two-column grid, with native ad rows mixed in for
 * non-VIP users and a banner ad on top of the content layout. launch shows an interstitial and
 * only then starts the activity with the list serialized by Gson. onCreate builds the recycler
 * view before initializeData, so the adapter exists when the list is submitted. The progress HUD
 * is shown before loading and dismissed afterwards. The banner reloads on every resume and is
 * removed by the same tag in onDestroy.
 */
package com.renririo.themeiconpack.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.norribex.admodule.manager.CemAdManager
import com.renririo.themeiconpack.data.model.Category
import com.renririo.themeiconpack.data.model.NativeModel
import com.renririo.themeiconpack.databinding.ActivityCategoriesDetailBinding
import com.renririo.themeiconpack.ui.adapter.CategoryDetailAdapter
import com.renririo.themeiconpack.ui.base.BaseActivity
import com.renririo.themeiconpack.ui.widget.ProgressHUD
import com.renririo.themeiconpack.util.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper
import kotlinx.coroutines.launch

class CategoriesDetailActivity : BaseActivity() {
    lateinit var binding: ActivityCategoriesDetailBinding
    private var mProgressHUD: ProgressHUD? = null
    /**
     * Holds Category and NativeModel items in display order; it is cleared before each fill so a
     * repeated call does not duplicate rows.
     */
    private val listContent = ArrayList<Any>()
    private var listData: ArrayList<Category>? = null
    private var adapter: CategoryDetailAdapter? = null

    companion object {
        private const val TYPE_OF_DETAIL = "TYPE_OF_DETAIL"
        fun launch(
            context: Activity, list: List<Category>
        ) {
            // The intent is built and started only inside the interstitial callback, so navigation
            // waits until the ad flow reports back.
            CemAdManager.getInstance(context)
                .showInterstitialReloadCallback(context, "inter_detail") {
                    val intent = Intent(context, CategoriesDetailActivity::class.java).apply {
                        putExtra(
                            TYPE_OF_DETAIL, Gson().toJson(list)
                        )
                    }
                    context.startActivity(intent)
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCategoriesDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        listData = arrayListOf()
        setUpToolbarDetail("Categories")
        mProgressHUD = ProgressHUD.show(this)
        initRecyclerView()
        loadBannerReload()
        initializeData()
    }

    private fun initRecyclerView() {
        adapter = CategoryDetailAdapter()
        adapter?.setCallbackItem { category ->
            CategoryThemeDetail.launch(this@CategoriesDetailActivity, category.name)
        }
        val layoutManager = GridLayoutManager(this, 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Items whose view type is 1 fill both spans of the row, while every other
                    // item takes one of the two columns.
                    return if (adapter?.getItemViewType(position) == 1) 2 else 1
                }
            }
        }
        binding.rcvDetail.layoutManager = layoutManager
        OverScrollDecoratorHelper.setUpOverScroll(binding.rcvDetail, OverScrollDecoratorHelper.ORIENTATION_VERTICAL)
        binding.rcvDetail.layoutManager = layoutManager
        binding.rcvDetail.adapter = adapter
    }

    private fun initializeData() {
        // If the extra is missing, Gson returns null for a null string, so listData becomes null,
        // no items are added and an empty list is submitted.
        listData = Gson().fromJson(
            intent.getStringExtra(TYPE_OF_DETAIL),
            object : TypeToken<ArrayList<Category>>() {}.type
        )
        listContent.clear()
        listData?.forEachIndexed { index, item ->
            // A native ad slot before every 8th category for non-VIP users
            if (index % 8 == 0 && index > 0 && !Utils.isVip()) {
                listContent.add(NativeModel())
            }
            listContent.add(item)
        }
        adapter?.submitList(listContent)
        // Posting to the main looper dismisses the HUD on a later main-thread turn, after the
        // current onCreate work has returned.
        Handler(Looper.getMainLooper()).post {
            mProgressHUD?.dismiss()
        }
    }

    private fun loadBannerReload() {
        lifecycleScope.launch {
            // The block restarts each time the activity reaches RESUMED and is cancelled when it
            // drops below that state, so the banner load runs again after every resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                CemAdManager.getInstance(this@CategoriesDetailActivity).loadBannerAndShowByActivity(
                    this@CategoriesDetailActivity, binding.layoutContent, "banner_detail",
                    tag = tag,
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same tag as the banner load, so the banner registered for this activity is
        // released.
        CemAdManager.getInstance(this).removeBannerLoaded(tag)
    }

}
