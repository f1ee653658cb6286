/*
 * Shows one category of gallery content, chosen by a string extra, in a list with a banner ad, and
 * opens a preview screen when an item is tapped. The companion launch shows an interstitial ad
 * first and starts this activity from its callback. onCreate starts the banner loop, sets up the
 * list, then calls getData. getData picks a DetailRequest for the category, asks MainViewModel to
 * fetch it, and observes detailLiveData to fill the adapter and dismiss the progress dialog. The
 * banner is loaded and removed under the same tag.
 */
package com.renririo.themeiconpack.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.norribex.admodule.manager.CemAdManager
import com.renririo.themeiconpack.data.model.model_parse.ChildContent
import com.renririo.themeiconpack.data.request.DetailRequest
import com.renririo.themeiconpack.databinding.ActivityGalleryDetailBinding
import com.renririo.themeiconpack.ui.adapter.ChildAdapter
import com.renririo.themeiconpack.ui.base.BaseActivity
import com.renririo.themeiconpack.ui.interfaces.OnClickGalleryListener
import com.renririo.themeiconpack.ui.viewmodel.MainViewModel
import com.renririo.themeiconpack.ui.widget.ProgressHUD
import com.renririo.themeiconpack.ui.widget.ScollLinearLayoutManager
import com.renririo.themeiconpack.util.MainThreadExecutor
import kotlinx.coroutines.launch
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

class GalleryDetailActivity : BaseActivity(), OnClickGalleryListener {

    /**
     * This key must match the literal "type_of_detail" put in launch, or typeDetail reads null.
     */
    private val TYPE_OF_DETAIL = "type_of_detail"
    /**
     * Lazy, so the intent is read on first use inside getData, after the activity has its intent.
     */
    private val typeDetail: String? by lazy { intent.getStringExtra(TYPE_OF_DETAIL) }

    var adapter: ChildAdapter? = null
    lateinit var binding: ActivityGalleryDetailBinding
    private val liveViewModel: MainViewModel by viewModels()
    private var detailRequest: DetailRequest? = null
    private var executor: MainThreadExecutor? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGalleryDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // load banner
        loadBannerReload()
        initRecyclerView()
        // Runs after initRecyclerView, so the adapter exists when the observer calls submitList.
        getData()
    }

    private fun initRecyclerView() {
        adapter = ChildAdapter(this)
        val layoutManager = ScollLinearLayoutManager(this@GalleryDetailActivity)
        binding.rcvDetail.layoutManager = layoutManager
        OverScrollDecoratorHelper.setUpOverScroll(
            binding.rcvDetail,
            OverScrollDecoratorHelper.ORIENTATION_VERTICAL
        )

        binding.rcvDetail.adapter = adapter
    }

    private fun getData() {
        // The executor is assigned here, so the later executor!! holds.
        executor = MainThreadExecutor()
        val progress = ProgressHUD.show(this@GalleryDetailActivity)
        typeDetail?.let {
            // A value matching no branch leaves detailRequest null, so nothing is fetched, but the
            // observer below is still registered.
            when (it) {
                "discover" -> {
                    detailRequest = DetailRequest(0, 1)
                    setUpToolbarDetail("Discover")
                }
                "downloads" -> {
                    detailRequest = DetailRequest(1, 1)
                    setUpToolbarDetail("Top Download")
                }
                "newlest" -> {
                    detailRequest = DetailRequest(2, 1)
                    setUpToolbarDetail("Newest")
                }
            }

            detailRequest?.let { detailRequest ->
                liveViewModel.getDetails(
                    this@GalleryDetailActivity, detailRequest, executor!!
                )
            }

            // Each emission replaces the adapter's list and posts another dismiss of the same
            // progress dialog.
            liveViewModel.detailLiveData.observe(this) {
                adapter?.submitList(it)
                Handler(Looper.getMainLooper()).post {
                    progress.dismiss()
                }
            }
        }
    }

    private fun loadBannerReload() {
        lifecycleScope.launch {
            // The block restarts every time the activity reaches RESUMED and is cancelled when it
            // leaves it, so the banner is requested again on each resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                CemAdManager.getInstance(this@GalleryDetailActivity).loadBannerAndShowByActivity(
                    this@GalleryDetailActivity, binding.linearAds, "banner_detail",null, null, tag
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same tag passed to loadBannerAndShowByActivity so that banner is the one
        // removed.
        CemAdManager.getInstance(this).removeBannerLoaded(tag)
    }

    override fun onItemClick(item: ChildContent) {
        // Reached through ChildAdapter, which got this activity as its listener in
        // initRecyclerView.
        PreviewThemeActivity.launch(this@GalleryDetailActivity, item)
    }

    companion object {
        fun launch(context: Activity, item: String) {
            CemAdManager.getInstance(context).showInterstitialReloadCallback(context, "inter_detail", {
                context.startActivity(Intent(context, GalleryDetailActivity::class.java).apply {
                    putExtra("type_of_detail", item)
                })
            })
        }
    }
}
