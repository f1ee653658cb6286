/*
 * Loads theme detail items page by page for Android Paging, using the shared DetailRequest for the
 * page number. Each ChildContent's preview, wallpaper and widget counts are turned into image
 * URLs, and for non-VIP users NativeModel entries are placed between items. loadInitial asks for
 * the page already in detail, and loadAfter asks for the next one, moving detail.page forward only
 * when that call succeeds. Either path sends failures to requestFailureLiveData with a Retryable
 * that repeats the same load. A NoConnectivityException also reschedules the load on the main
 * looper after Constant.RETRY_OFFLINE_DELAY.
 */
package com.renririo.themeiconpack.data.datasource

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.renririo.themeiconpack.api.ApiUtils
import com.renririo.themeiconpack.api.NoConnectivityException
import com.renririo.themeiconpack.data.model.NativeModel
import com.renririo.themeiconpack.data.model.RequestFailure
import com.renririo.themeiconpack.data.model.WidgetItem
import com.renririo.themeiconpack.data.model.WidgetModel
import com.renririo.themeiconpack.data.model.model_parse.ChildContent
import com.renririo.themeiconpack.data.request.DetailRequest
import com.renririo.themeiconpack.data.request.DetailResponse
import com.renririo.themeiconpack.ui.base.Constant
import com.renririo.themeiconpack.util.Utils
import com.renririo.themeiconpack.util.function.Retryable
import com.renririo.themeiconpack.util.getLogInstance
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response

/**
 * Keys are page numbers, and items are typed Any? because each page mixes ChildContent and
 * NativeModel entries.
 */
class DetailDataSource(
    private val context: Context,
    private val apiService: ApiUtils,
    private val detail: DetailRequest
) : PageKeyedDataSource<Int?, Any?>() {
    /**
     * Written only through postValue in handleError, so a failure can be reported from any thread.
     */
    private val mutableRequestFailureLiveData = MutableLiveData<RequestFailure>()
    val requestFailureLiveData: LiveData<RequestFailure>
        get() = mutableRequestFailureLiveData
    /**
     * Ad spacing: one NativeModel goes before every sixth content item, counted across the whole
     * list.
     */
    private var indexNative = 6

    /**
     * Requests detail as it stands and leaves detail.page unchanged, so a retry asks for the same
     * page.
     */
    override fun loadInitial(params: LoadInitialParams<Int?>, callback: LoadInitialCallback<Int?, Any?>) {
        apiService.getEndpoints(context).getListDetail(detail).enqueue(object : retrofit2.Callback<DetailResponse> {
            override fun onResponse(
                call: Call<DetailResponse>,
                response: Response<DetailResponse>
            ) {
                getLogInstance().e("======================= FIRST" + detail.page)
                // An unsuccessful HTTP status is handled as a failure, below.
                if (response.isSuccessful) {
                    // A successful response with no body or no data becomes an empty page rather
                    // than a failure.
                    val listResponse: List<ChildContent> = response.body()?.data ?: emptyList()
                    // Each count N gives files 1..N under url + folder, so a preview count of 3
                    // gives theme1-min.png to theme3-min.png. A null or zero count gives an empty
                    // list, since 1..0 is an empty range.
                    listResponse.forEach {
                            val listPreview: MutableList<String> = mutableListOf()
                            if (it.preview!=null)
                                for (i in 1..it.preview){
                                    listPreview.add(it.url + it.folder + "/theme" + i + "-min.png")
                                }
                            it.listPreviewImage=listPreview

                            val listWallpaper: MutableList<String> = mutableListOf()
                            if (it.wallpaper!=null)
                                for (i in 1..it.wallpaper){
                                    listWallpaper.add(it.url + it.folder + "/wallpaper" + i + "-min.png")
                                }
                            it.listWallpaper=listWallpaper

                            // All three widget groups are always added in small, medium, big
                            // order, even when a group's count is null and its list is empty.
                            val listWidget: MutableList<WidgetItem> = mutableListOf()
                            val listSmall: MutableList<WidgetModel> = mutableListOf()
                            if (it.widgetSmall!=null)
                                for (i in 1..it.widgetSmall){
                                    listSmall.add(WidgetModel("small"+i+".png",it.url + it.folder + "/small" + i + ".png"))
                                }
                            listWidget.add(WidgetItem("widget_small",listSmall))

                            val listMedium: MutableList<WidgetModel> = mutableListOf()
                            if (it.widgetMedium!=null)
                                for (i in 1..it.widgetMedium){
                                    listMedium.add(WidgetModel("medium"+i+".png",it.url + it.folder + "/medium" + i + ".png"))
                                }
                            listWidget.add(WidgetItem("widget_medium",listMedium))

                            val listBig: MutableList<WidgetModel> = mutableListOf()
                            if (it.widgetBig!=null)
                                for (i in 1..it.widgetBig){
                                    listBig.add(WidgetModel("big"+i+".png",it.url + it.folder + "/big" + i + ".png"))
                                }
                            listWidget.add(WidgetItem("widget_big",listBig))
                            it.listWidget = listWidget
                    }

                    val listItem: MutableList<Any?> = mutableListOf()
                    listItem.clear()
                    // On the first page no ad comes before index 0. With 13 items, ads go before
                    // items 6 and 12, so 15 entries are delivered.
                    listResponse.forEachIndexed { index, childContent ->
                        if (index % indexNative == 0 && index > 0 && !Utils.isVip()) {
                            listItem.add(NativeModel())
                        }
                        listItem.add(childContent)
                    }
                    // Position 0 with the delivered size as the total, no previous key (so nothing
                    // is loaded before this page), and detail.page as the next key.
                    callback.onResult(listItem, 0, listItem.size, null,detail.page)
                } else onFailure(call, HttpException(response))

            }

            // Also reached from onResponse with an HttpException when the HTTP status is not
            // successful.
            override fun onFailure(call: Call<DetailResponse>, t: Throwable) {
                getLogInstance().e("===onFailure " + t.message)
                // The Retryable re-runs the whole initial load with the same params and callback.
                val retry = Retryable {
                    loadInitial(params, callback)
                }
                handleError(retry, t)
                // Offline errors are retried by themselves after the delay, in addition to the
                // retry offered through the posted failure.
                if (t is NoConnectivityException) {
                    Handler(Looper.getMainLooper()).postDelayed({ loadInitial(params, callback) }, Constant.RETRY_OFFLINE_DELAY)
                }
            }
        })
    }

    /**
     * No earlier pages exist, because loadInitial passes a null previous key.
     */
    override fun loadBefore(params: LoadParams<Int?>, callback: LoadCallback<Int?, Any?>) {
    }

    override fun loadAfter(params: LoadParams<Int?>, callback: LoadCallback<Int?, Any?>) {
        // detail is shared and moves on in place only once the next page has arrived, so a retry
        // asks for the same page again.
        apiService.getEndpoints(context).getListDetail(detail.copy(page = detail.page + 1)).enqueue(object : retrofit2.Callback<DetailResponse> {
            override fun onResponse(
                call: Call<DetailResponse>,
                response: Response<DetailResponse>
            ) {
                // Logs the page number before the increment below.
                getLogInstance().e("======================= SECOND" + detail.page)
                if (response.isSuccessful) {
                    // Incremented before the ad offset is worked out, so start below uses the page
                    // just received.
                    detail.page += 1
                    val listResponse: List<ChildContent> = response.body()?.data ?: emptyList()
                    listResponse.forEach {
                        val listPreview: MutableList<String> = mutableListOf()
                        if (it.preview!=null)
                            for (i in 1..it.preview){
                                listPreview.add(it.url + it.folder + "/theme" + i + "-min.png")
                            }
                        it.listPreviewImage=listPreview

                        val listWallpaper: MutableList<String> = mutableListOf()
                        if (it.wallpaper!=null)
                            for (i in 1..it.wallpaper){
                                listWallpaper.add(it.url + it.folder + "/wallpaper" + i + "-min.png")
                            }
                        it.listWallpaper=listWallpaper

                        val listWidget: MutableList<WidgetItem> = mutableListOf()
                        val listSmall: MutableList<WidgetModel> = mutableListOf()
                        if (it.widgetSmall!=null)
                            for (i in 1..it.widgetSmall){
                                listSmall.add(WidgetModel("small"+i+".png",it.url + it.folder + "/small" + i + ".png"))
                            }
                        listWidget.add(WidgetItem("widget_small",listSmall))

                        val listMedium: MutableList<WidgetModel> = mutableListOf()
                        if (it.widgetMedium!=null)
                            for (i in 1..it.widgetMedium){
                                listMedium.add(WidgetModel("medium"+i+".png",it.url + it.folder + "/medium" + i + ".png"))
                            }
                        listWidget.add(WidgetItem("widget_medium",listMedium))

                        val listBig: MutableList<WidgetModel> = mutableListOf()
                        if (it.widgetBig!=null)
                            for (i in 1..it.widgetBig){
                                listBig.add(WidgetModel("big"+i+".png",it.url + it.folder + "/big" + i + ".png"))
                            }
                        listWidget.add(WidgetItem("widget_big",listBig))
                        it.listWidget = listWidget
                    }
                    val listItem: MutableList<Any?> = mutableListOf()
                    listItem.clear()
                    // Offset so ads keep their spacing across pages
                    val start = ((detail.page - 1) * detail.numberItem) % indexNative
                    // With numberItem 20 and page now 2, start = 20 % 6 = 2, so ads go before
                    // indices 4, 10 and 16. These are overall positions 24, 30 and 36, continuing
                    // the multiples of 6 from page one. When start is 0, index 0 also gets an ad,
                    // unlike on the first page.
                    listResponse.forEachIndexed { index, childContent ->
                        if ((index + start) % indexNative == 0 && !Utils.isVip()) {
                            listItem.add(NativeModel())
                        }
                        listItem.add(childContent)
                    }
                    // The next key is the delivered size, but loadAfter builds its request from
                    // detail.page, not from params.key.
                    callback.onResult(listItem, listItem.size)
                } else onFailure(call, HttpException(response))
            }

            // Same failure handling as loadInitial, with the stack trace printed as well.
            override fun onFailure(call: Call<DetailResponse>, t: Throwable) {
                getLogInstance().apply {
                    t.printStackTrace()
                    e("===onFailure " + t.message)
                }
                // Retrying builds the request again from detail.page + 1. Because the page was not
                // advanced on failure, this is the same page.
                val retry = Retryable {
                    loadAfter(params, callback)
                }
                handleError(retry, t)
                if (t is NoConnectivityException) {
                    Handler(Looper.getMainLooper()).postDelayed({ loadAfter(params, callback) }, Constant.RETRY_OFFLINE_DELAY)
                }
            }
        })
    }

    /**
     * Wraps the optional retry action and the throwable's message, which may be null, into one
     * RequestFailure for observers.
     */
    private fun handleError(retryable: Retryable?, t: Throwable) {
        mutableRequestFailureLiveData.postValue(RequestFailure(retryable, t.message))
    }
}
