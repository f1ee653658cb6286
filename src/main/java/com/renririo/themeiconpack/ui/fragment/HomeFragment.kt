/*
 * Builds the home screen, a single RecyclerView whose rows are section models: a search header,
 * discover, categories, top downloads and newest. onViewCreated asks the view model for content
 * and sets up the adapter, its navigation callbacks and a progress HUD. onResume then picks a
 * source: when offline it reads the cached rows from the local database, and when online it
 * observes the view model's live data and replaces that cache. Both paths end in initializeData,
 * which refills the shared listContent, fills in each item's image and widget URLs, submits the
 * list and dismisses the HUD. onViewCreated must run before onResume, because the adapter and HUD
 * it creates are used there.
 */
package com.renririo.themeiconpack.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.renririo.themeiconpack.App
import com.renririo.themeiconpack.data.model.Data
import com.renririo.themeiconpack.data.model.WidgetItem
import com.renririo.themeiconpack.data.model.WidgetModel
import com.renririo.themeiconpack.data.model.model_parse.CategoryListModel
import com.renririo.themeiconpack.data.model.model_parse.ChildContent
import com.renririo.themeiconpack.data.model.model_parse.DiscoverListModel
import com.renririo.themeiconpack.data.model.model_parse.NewestListModel
import com.renririo.themeiconpack.data.model.model_parse.SearchModel
import com.renririo.themeiconpack.data.model.model_parse.TopDownloadModel
import com.renririo.themeiconpack.databinding.FragmentHomeBinding
import com.renririo.themeiconpack.ui.activity.CategoriesDetailActivity
import com.renririo.themeiconpack.ui.activity.CategoryThemeDetail
import com.renririo.themeiconpack.ui.activity.GalleryDetailActivity
import com.renririo.themeiconpack.ui.activity.PreviewThemeActivity
import com.renririo.themeiconpack.ui.activity.SearchActivity
import com.renririo.themeiconpack.ui.adapter.MainContentAdapter
import com.renririo.themeiconpack.ui.base.BaseFragment
import com.renririo.themeiconpack.ui.viewmodel.MainViewModel
import com.renririo.themeiconpack.ui.widget.ProgressHUD
import com.renririo.themeiconpack.ui.widget.ScollLinearLayoutManager
import com.renririo.themeiconpack.util.NetworkUtils
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

class HomeFragment : BaseFragment() {

    private lateinit var binding: FragmentHomeBinding
    private var mProgressHUD: ProgressHUD? = null
    private var mContext: Context? = null
    private val mainViewModel by viewModels<MainViewModel>()
    private var mLayoutManager: ScollLinearLayoutManager? = null

    private var adapter: MainContentAdapter? = null

    /**
     * One list instance is reused for the whole fragment. It is cleared and refilled on every
     * initializeData call and handed to the adapter each time.
     */
    private val listContent = arrayListOf<Any>();

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the fragment has no activity, nothing here runs: adapter and mProgressHUD stay null,
        // and the later ?. calls on them do nothing.
        activity?.let { act ->
            mainViewModel.getMainContent(act)
            adapter = MainContentAdapter()
            adapter?.run {
                callbackItemChild = {
                    PreviewThemeActivity.launch(act, it)
                }
                callbackItemCat = {
                    CategoryThemeDetail.launch(act, it)
                }
                // The search header starts SearchActivity directly with FLAG_ACTIVITY_NEW_TASK
                // instead of going through a launch helper like the other callbacks.
                callbackSearch = {
                    val intent = Intent(act, SearchActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    act.startActivity(intent)
                }
                callbackSeeMoreCat = {
                    CategoriesDetailActivity.launch(act, it)
                }
                callbackSeeMore = {
                    GalleryDetailActivity.launch(act, it)
                }
            }

            mLayoutManager = ScollLinearLayoutManager(act)
            binding.rcvContent.layoutManager = mLayoutManager
            OverScrollDecoratorHelper.setUpOverScroll(binding.rcvContent, OverScrollDecoratorHelper.ORIENTATION_VERTICAL)
            binding.rcvContent.adapter = adapter
            // The HUD stays up until initializeData posts its dismissal or the offline branch in
            // onResume fails.
            mProgressHUD = ProgressHUD.show(act)

        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onResume() {
        super.onResume()
        // Offline, the home list is built from the rows cached by loadData. A failed or empty
        // database read is only logged, and the progress HUD is dismissed.
        if (!NetworkUtils.isNetworkConnected(requireContext())) {
            try {
                initializeData(App.getDB().dataMainDao().getAllDataResponse()!!, true)
            } catch (e: Exception) {
                e.printStackTrace()
                mProgressHUD?.dismiss()
            }
        } else {
            loadData()
        }
    }


    private fun loadData() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. A null
        // response is skipped, so the cache and list stay as they were.
        mainViewModel.mainLiveData.observe(viewLifecycleOwner) { response ->
            response?.let {
                // The old rows are deleted before the insert, so the offline path in onResume
                // reads only the latest response.
                App.getDB().dataMainDao().delete()
                App.getDB().dataMainDao().insertAll(response.data)
                initializeData(response.data, isDB = false)
            }
        }
    }

    private fun initializeData(response: Data, isDB: Boolean) {
        listContent.clear()

        // The order of these adds sets the order of rows on screen, with the search header always
        // first.
        val searchModel = SearchModel()
        listContent.add(searchModel)

        val discoverItem = DiscoverListModel(response.discover)
        initializeDetailData(discoverItem.discover ?: emptyList())
        listContent.add(discoverItem)

        // Categories are added as they arrive and never go through initializeDetailData, so their
        // items get no generated URLs here.
        val categoryItem = CategoryListModel(response.categories)
        listContent.add(categoryItem)

        val downloadItem = TopDownloadModel(response.downloads)
        initializeDetailData(downloadItem.downloads ?: emptyList())
        listContent.add(downloadItem)

        val newestItem = NewestListModel(response.newlest)
        initializeDetailData(newestItem.newLest ?: emptyList())
        listContent.add(newestItem)

        adapter?.submitList(listContent)
        // Dismissal is posted to the main looper, so it runs after the current message finishes
        // rather than inside it.
        Handler(Looper.getMainLooper()).post {
            mProgressHUD?.dismiss()
        }

    }

    // Builds the preview, wallpaper and widget image URLs from the counts in each item.
    private fun initializeDetailData(items: List<ChildContent>) {
        // map is used only for its side effects: each ChildContent is changed in place and the
        // returned list is thrown away.
        items.map { childContent ->
            val listPreviewImage = ArrayList<String>()
            childContent.preview.let { previewNumber ->
                for (i in 1..previewNumber) {
                    listPreviewImage.add(
                        childContent.url.plus(childContent.folder)
                            .plus("/theme").plus(i).plus("-min.png")
                    )
                }
            }
            childContent.listPreviewImage = listPreviewImage

            val listWallpaper = ArrayList<String>()
            childContent.wallpaper.let { wallpaperNumber ->
                for (i in 1..wallpaperNumber) {
                    listWallpaper.add(
                        childContent.url.plus(childContent.folder)
                            .plus("/wallpaper").plus(i).plus("-min.png")
                    )
                }
            }
            childContent.listWallpaper = listWallpaper

            val listWidget = ArrayList<WidgetItem>()
            val listWidgetSmall = ArrayList<WidgetModel>()
            // Each widget gets a file name and a full URL. For example, widgetSmall 1 with url
            // "u/" and folder "f" gives name "small1.png" and URL "u/f/small1.png".
            childContent.widgetSmall.let { widgetSmallNumber ->
                for (i in 1..widgetSmallNumber) {
                    listWidgetSmall.add(
                        WidgetModel(
                            "small$i.png",
                            childContent.url.plus(childContent.folder)
                                .plus("/small").plus(i).plus(".png")
                        )
                    )
                }
            }
            // Each group is added even when it is empty, so listWidget always holds three entries
            // in the order small, medium, big.
            listWidget.add(WidgetItem("widget_small", listWidgetSmall))

            val listWidgetMedium = ArrayList<WidgetModel>()
            childContent.widgetMedium.let { widgetMediumNumber ->
                for (i in 1..widgetMediumNumber) {
                    listWidgetMedium.add(
                        WidgetModel(
                            "medium$i.png",
                            childContent.url.plus(childContent.folder)
                                .plus("/medium").plus(i).plus(".png")
                        )
                    )
                }
            }
            listWidget.add(WidgetItem("widget_medium", listWidgetMedium))

            val listWidgetBig = ArrayList<WidgetModel>()
            childContent.widgetBig.let { widgetBigNumber ->
                for (i in 1..widgetBigNumber) {
                    listWidgetBig.add(
                        WidgetModel(
                            "big$i.png",
                            childContent.url.plus(childContent.folder)
                                .plus("/big").plus(i).plus(".png")
                        )
                    )
                }
            }
            listWidget.add(WidgetItem("widget_big", listWidgetBig))
            childContent.listWidget = listWidget
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): HomeFragment {
            // The fragment takes no arguments, so an empty Bundle is attached.
            val args = Bundle()
            val fragment = HomeFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
