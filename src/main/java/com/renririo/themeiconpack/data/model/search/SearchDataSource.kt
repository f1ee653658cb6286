/*
 * Loads search results page by page for the Paging library, calling the search endpoint with the
 * shared SearchRequest and filling each returned ChildContent with image URL lists. loadInitial
 * fetches detail.page, and each loadAfter fetches the page after it, moving detail.page forward
 * only on success. Network errors and non-successful responses both end in onFailure, which posts
 * a RequestFailure holding a Retryable that reruns the same load. isEmpty reports whether the
 * first page came back with no items.
 */
package com.renririo.themeiconpack.data.model.search

import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.renririo.themeiconpack.api.ApiUtils
import com.renririo.themeiconpack.api.NoConnectivityException
import com.renririo.themeiconpack.data.model.RequestFailure
import com.renririo.themeiconpack.data.model.WidgetItem
import com.renririo.themeiconpack.data.model.WidgetModel
import com.renririo.themeiconpack.ui.base.Constant
import com.renririo.themeiconpack.util.logInstance
import com.renririo.themeiconpack.util.function.Retryable

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Items are typed Any, so results are copied into a List<Any> before they are handed to Paging.
 */
class SearchDataSource(
    private val context: Context,
    private val apiService: ApiUtils,
    private val detail: SearchRequest
) : PageKeyedDataSource<Int, Any>() {

    /**
     * Kept private so only this class can post failures; observers get the read-only view below.
     */
    private val mutableRequestFailureLiveData = MutableLiveData<RequestFailure>()
    val requestFailureLiveData: LiveData<RequestFailure> get() = mutableRequestFailureLiveData
    /**
     * Set only by loadInitial, true when the first page has no items; later pages never change it.
     */
    var isEmpty: MutableLiveData<Boolean> = MutableLiveData()

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Any>
    ) {
        // The request goes out asynchronously; callback.onResult is called only from the Retrofit
        // callback.
        apiService.getEndpoints(context)
            .getSearch(detail)
            .enqueue(object : Callback<SearchResponse> {
                override fun onResponse(call: Call<SearchResponse>, response: Response<SearchResponse>) {
                   logInstance.e("======================= FIRST${detail.page}")
                    // A non-successful response is handled as a failure, below.
                    if (response.isSuccessful) {
                        // A missing body counts as an empty page, not as a failure.
                        val data = response.body()?.data ?: emptyList()
                        // Build preview, wallpaper and widget image URLs for each item
                        for (content in data) {
                            val listPreview = ArrayList<String>()
                            if (content.preview != 0) {
                                // The range starts at 1, so a count of 0 or below adds nothing;
                                // with preview 2 the list is url+folder+"/theme1-min.png" and
                                // url+folder+"/theme2-min.png".
                                for (i in 1..content.preview) {
                                    listPreview.add("${content.url}${content.folder}/theme$i-min.png")
                                }
                            }
                            content.listPreviewImage = listPreview
                            val listWallpaper = ArrayList<String>()
                            if (content.wallpaper != 0) {
                                for (i in 1..content.wallpaper) {
                                    listWallpaper.add("${content.url}${content.folder}/wallpaper$i-min.png")
                                }
                            }
                            content.listWallpaper = listWallpaper
                            val listWidget = ArrayList<WidgetItem>()
                            val listSmall = ArrayList<WidgetModel>()
                            if (content.widgetSmall != 0) {
                                for (i in 1..content.widgetSmall) {
                                    val url = "${content.url}${content.folder}/small$i.png"
                                    listSmall.add(WidgetModel("small$i.png", url))
                                }
                            }
                            // All three WidgetItems are always added in the order small, medium,
                            // big, even when a size has no images and its list is empty.
                            listWidget.add(WidgetItem("widget_small", listSmall))
                            val listMedium = ArrayList<WidgetModel>()
                            if (content.widgetMedium != 0) {
                                for (i in 1..content.widgetMedium) {
                                    val url = "${content.url}${content.folder}/medium$i.png"
                                    listMedium.add(WidgetModel("medium$i.png", url))
                                }
                            }
                            listWidget.add(WidgetItem("widget_medium", listMedium))
                            val listBig = ArrayList<WidgetModel>()
                            if (content.widgetBig != 0) {
                                for (i in 1..content.widgetBig) {
                                    val url = "${content.url}${content.folder}/big$i.png"
                                    listBig.add(WidgetModel("big$i.png", url))
                                }
                            }
                            listWidget.add(WidgetItem("widget_big", listBig))
                            content.listWidget = listWidget
                        }
                        // The list is freshly made, so clear() has no effect; it is empty before
                        // addAll.
                        val dataGetback = mutableListOf<Any>()
                        dataGetback.clear()
                        dataGetback.addAll(data)
                        isEmpty.value = dataGetback.isEmpty()
                        // Previous key null means Paging never asks for a page before this one, so
                        // loadBefore is not reached from here.
                        callback.onResult(
                            dataGetback,
                            0,
                            dataGetback.size,
                            null,
                            detail.page
                        )
                    } else onFailure(call, HttpException(response))
                }

                // Also reached directly from onResponse with an HttpException for non-successful
                // responses, so both kinds of failure share this path.
                override fun onFailure(call: Call<SearchResponse>, t: Throwable) {
                    logInstance.e("===onFailure ${t.message}")
                    // The Retryable keeps the original params and callback, so a retry delivers
                    // the result to the same Paging callback.
                    val retryable = Retryable { loadInitial(params, callback) }
                    handleError(retryable, t)
                    // On NoConnectivityException the load is also repeated after a pause, besides
                    // posting the failure.
                    if (t is NoConnectivityException) Handler(Looper.getMainLooper()).postDelayed({ loadInitial(params, callback) }, Constant.RETRY_OFFLINE_DELAY)
                }
            })
    }

    /**
     * The page asked for comes from detail, not from params.key.
     */
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Any>) {
        // detail is shared and mutated: the next page is asked for, and detail advances to it only
        // once it has arrived, so a retry asks for the same page again.
        apiService.getEndpoints(context)
            .getSearch(detail.copy(page = detail.page + 1))
            .enqueue(object : Callback<SearchResponse> {
                override fun onResponse(call: Call<SearchResponse>, response: Response<SearchResponse>) {
                    // Logs detail.page before it is increased, so it shows the page that was
                    // current before this request.
                    logInstance.e("======================= SECOND${detail.page}")

                    if (response.isSuccessful) {
                        // Advancing here, after success, means a failed or retried call asks for
                        // the same page again.
                        detail.page = detail.page + 1
                        val data = response.body()?.data ?: emptyList()
                        // Build preview, wallpaper and widget image URLs for each item
                        for (content in data) {
                            val listPreview = ArrayList<String>()
                            if (content.preview != 0) {
                                for (i in 1..content.preview) {
                                    listPreview.add("${content.url}${content.folder}/theme$i-min.png")
                                }
                            }
                            content.listPreviewImage = listPreview
                            val listWallpaper = ArrayList<String>()
                            if (content.wallpaper != 0) {
                                for (i in 1..content.wallpaper) {
                                    listWallpaper.add("${content.url}${content.folder}/wallpaper$i-min.png")
                                }
                            }
                            content.listWallpaper = listWallpaper
                            val listWidget = ArrayList<WidgetItem>()
                            val listSmall = ArrayList<WidgetModel>()
                            if (content.widgetSmall != 0) {
                                for (i in 1..content.widgetSmall) {
                                    val url = "${content.url}${content.folder}/small$i.png"
                                    listSmall.add(WidgetModel("small$i.png", url))
                                }
                            }
                            listWidget.add(WidgetItem("widget_small", listSmall))
                            val listMedium = ArrayList<WidgetModel>()
                            if (content.widgetMedium != 0) {
                                for (i in 1..content.widgetMedium) {
                                    val url = "${content.url}${content.folder}/medium$i.png"
                                    listMedium.add(WidgetModel("medium$i.png", url))
                                }
                            }
                            listWidget.add(WidgetItem("widget_medium", listMedium))
                            val listBig = ArrayList<WidgetModel>()
                            if (content.widgetBig != 0) {
                                for (i in 1..content.widgetBig) {
                                    val url = "${content.url}${content.folder}/big$i.png"
                                    listBig.add(WidgetModel("big$i.png", url))
                                }
                            }
                            listWidget.add(WidgetItem("widget_big", listBig))
                            content.listWidget = listWidget
                        }
                        val dataGetback = mutableListOf<Any>()
                        dataGetback.clear()
                        dataGetback.addAll(data)
                        // Appends this page after the ones already loaded; the item processing
                        // above matches loadInitial exactly.
                        callback.onResult(
                            dataGetback,
                            dataGetback.size
                        )
                    } else onFailure(call, HttpException(response))
                }

                override fun onFailure(call: Call<SearchResponse>, t: Throwable) {
                    logInstance.e("===onFailure ${t.message}")
                    // Reruns loadAfter, which again requests detail.page + 1 because detail was
                    // not advanced on failure.
                    val retryable = Retryable { loadAfter(params, callback) }
                    handleError(retryable, t)
                    if (t is NoConnectivityException) Handler(Looper.getMainLooper()).postDelayed({ loadAfter(params, callback) }, Constant.RETRY_OFFLINE_DELAY)
                }
            })
    }

    /**
     * Left empty: results are only ever appended forward from the first page.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Any>) {
    }

    /**
     * postValue can be called from any thread; a null message becomes the text "null" through
     * toString().
     */
    private fun handleError(retryable: Retryable, t: Throwable) {
        mutableRequestFailureLiveData.postValue(RequestFailure(retryable, t.message.toString()))
    }
}
