/*
 * Shows a list of items for one category, whose name comes from the launching intent as the "name"
 * extra that the companion launch sets after the interstitial ad callback fires. onCreate inflates
 * the layout, starts the banner loop, sets the toolbar title, builds the list and then fetches
 * data. getData sends a CategoryRequest through CategoryViewModel and pushes each list emitted by
 * categoryLiveData into the adapter. The banner is removed under the same tag in onDestroy, and
 * tapping an item opens PreviewThemeActivity.
 */
package com.renririo.themeiconpack.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.norribex.admodule.manager.CemAdManager
import com.renririo.themeiconpack.data.model.model_parse.ChildContent
import com.renririo.themeiconpack.data.request.CategoryRequest
import com.renririo.themeiconpack.databinding.ActivityCategoryThemeDetailBinding
import com.renririo.themeiconpack.ui.adapter.ChildAdapter
import com.renririo.themeiconpack.ui.base.BaseActivity
import com.renririo.themeiconpack.ui.interfaces.OnClickGalleryListener
import com.renririo.themeiconpack.ui.viewmodel.CategoryViewModel
import com.renririo.themeiconpack.ui.widget.ScollLinearLayoutManager
import com.renririo.themeiconpack.util.MainThreadExecutor
import kotlinx.coroutines.launch
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

class CategoryThemeDetail : BaseActivity(), OnClickGalleryListener {
    internal lateinit var binding: ActivityCategoryThemeDetailBinding
     var adapter: ChildAdapter? = null
    private val categoryViewModel: CategoryViewModel  by viewModels()
    private  var detailRequest: CategoryRequest? = null
    /**
     * Read lazily on first use; null when the extra is absent, which gives the fallback title and
     * skips loading.
     */
    private val name: String? by lazy { intent.getStringExtra("name") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCategoryThemeDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadBannerReload()
        setUpToolbarDetail(name ?: "Categories")
        // Must run before getData so the adapter exists when the observer first submits a list.
        initRecyclerView()
        getData()
    }

    private fun initRecyclerView(){
        adapter = ChildAdapter(this)
        val layoutManager = ScollLinearLayoutManager(this)
        binding.rcvDetail.layoutManager = layoutManager
        // Adds a vertical bounce effect to the list when it is scrolled past either end.
        OverScrollDecoratorHelper.setUpOverScroll(binding.rcvDetail, OverScrollDecoratorHelper.ORIENTATION_VERTICAL)
        binding.rcvDetail.adapter = adapter
    }

    private var executor: MainThreadExecutor? = null
    private fun getData(){
        executor = MainThreadExecutor()
        name?.let {
            detailRequest = CategoryRequest(it, 1, 1)
            categoryViewModel.getCategory(this, detailRequest!!, executor!!)
        } ?: return
        // The observer is bound to this activity's lifecycle, and each emitted list replaces the
        // adapter contents through submitList.
        categoryViewModel.categoryLiveData.observe(this){
            adapter?.submitList(it)
        }
    }

    private fun loadBannerReload(){
        lifecycleScope.launch {
            // The block runs each time the activity reaches RESUMED and is cancelled when it drops
            // below, so the banner is requested again after every resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED){
                CemAdManager.getInstance(this@CategoryThemeDetail)
                    .loadBannerAndShowByActivity(this@CategoryThemeDetail,
                        binding.layoutContent,
                        placement = "banner_detail",
                        tag = tag)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same tag as loadBannerReload, so the banner attached by that loop is released.
        CemAdManager.getInstance(this).removeBannerLoaded(tag)
    }

    override fun onItemClick(item: ChildContent) {
        PreviewThemeActivity.launch(this, item)
    }

    companion object{
        fun launch(context: Activity, item: String){
            CemAdManager.getInstance(context)
                .showInterstitialReloadCallback(context, "inter_detail", {
                    val intent = Intent(context, CategoryThemeDetail::class.java)
                    intent.putExtra("name", item)
                    context.startActivity(intent)
                })
        }
    }
}
