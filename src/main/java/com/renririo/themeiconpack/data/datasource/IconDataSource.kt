/*
 * Pages theme items from a detail listing endpoint into Paging, turning each item's preview,
 * wallpaper and widget counts into lists of image URLs before delivery. loadInitial asks for the
 * page currently held in the shared detail request. loadAfter asks for the next page and advances
 * detail.page only after a successful response, so the request object itself is the paging cursor
 * and the keys handed to Paging are never read back. Error statuses and transport failures both go
 * through handleError, which posts a RequestFailure carrying a retry of the same load. A missing
 * connection also schedules an automatic delayed retry.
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
import com.renririo.themeiconpack.data.model.RequestFailure
import com.renririo.themeiconpack.data.model.WidgetItem
import com.renririo.themeiconpack.data.model.WidgetModel
import com.renririo.themeiconpack.data.model.model_parse.ChildContent
import com.renririo.themeiconpack.data.request.DetailRequest
import com.renririo.themeiconpack.data.request.DetailResponse
import com.renririo.themeiconpack.ui.base.Constant
import com.renririo.themeiconpack.util.logInstance
import com.renririo.themeiconpack.util.function.Retryable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Anyone else holding the same detail request sees its page advance as appends succeed, and a new
 * source built on that object starts from the advanced page.
 */
class IconDataSource(
    private val context: Context,
    private val apiService: ApiUtils,
    private val detail: DetailRequest
) : PageKeyedDataSource<Int, ChildContent>() {

    /**
     * postValue lets this be set from any thread; if several failures are posted before the main
     * thread runs, observers receive only the last one.
     */
    private val mutableRequestFailureLiveData: MutableLiveData<RequestFailure> = MutableLiveData()
    /**
     * Observers get each RequestFailure and can invoke its retry to repeat the failed load.
     */
    val requestFailureLiveData: LiveData<RequestFailure> get() = mutableRequestFailureLiveData


    /**
     * params.requestedInitialKey and params.requestedLoadSize are not read; the page sent is
     * whatever detail.page holds when this runs.
     */
    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, ChildContent>
    ) {

        // The call is enqueued, so this method returns at once and the result arrives later in the
        // callback below.
        apiService.getEndpoints(context).getListDetail(detail).enqueue(
            object : Callback<DetailResponse> {
                override fun onResponse(
                    call: Call<DetailResponse>,
                    response: Response<DetailResponse>
                ) {
                    logInstance.e("======================= FIRST" + detail.page)
                    // A non-2xx response is wrapped in an HttpException and passed to onFailure,
                    // so it gets the posted retry but, not being a NoConnectivityException, no
                    // automatic one.
                    if (response.isSuccessful) {
                        // A missing body or null data becomes an empty list, which is still
                        // delivered as a valid, empty first page.
                        val dataResponse = response.body()?.data ?: listOf()
                        dataResponse.forEach {
                            val listPreviewImage = ArrayList<String>()
                            // url and folder are joined with no separator, so url has to end with
                            // one; url "base/", folder "f1", preview 2 gives
                            // "base/f1/theme1-min.png" and "base/f1/theme2-min.png", while a count
                            // of zero or below leaves the list empty.
                            if (it.preview != 0) {
                                for (i in 1..it.preview) {
                                    val pr = (it.url + it.folder + "/theme" + i + "-min.png")
                                    listPreviewImage.add(pr)
                                }
                            }
                            it.listPreviewImage = listPreviewImage

                            val listWallpaper = ArrayList<String>()
                            // Wallpaper URLs follow the same pattern, with "/wallpaper" + i +
                            // "-min.png" as the suffix.
                            if (it.wallpaper != 0) {
                                for (i in 1..it.wallpaper) {
                                    val wp = (it.url + it.folder + "/wallpaper" + i + "-min.png")
                                    listWallpaper.add(wp)
                                }
                            }
                            it.listWallpaper = listWallpaper
                            // listWidget always receives three groups, in the fixed order small,
                            // medium and big, even when a group's list is empty.
                            val listWidget = ArrayList<WidgetItem>()
                            val listWidgetSmall = ArrayList<WidgetModel>()
                            if (it.widgetSmall != 0) {
                                for (i in 1..it.widgetSmall) {
                                    // Widget files have no "-min" suffix; widgetSmall 2 with url
                                    // "base/" and folder "f1" yields ("small1.png",
                                    // "base/f1/small1.png") and ("small2.png",
                                    // "base/f1/small2.png").
                                    val widgetSmall =
                                        (it.url + it.folder + "/small" + i + ".png")
                                    listWidgetSmall.add(
                                        WidgetModel(
                                            "small" + i + ".png",
                                            widgetSmall
                                        )
                                    )
                                }
                            }
                            listWidget.add(
                                WidgetItem(
                                    "widget_small",
                                    listWidgetSmall
                                )
                            )

                            val listWidgetMedium = ArrayList<WidgetModel>()
                            if (it.widgetMedium != 0) {
                                for (i in 1..it.widgetMedium) {
                                    val widgetMedium =
                                        (it.url + it.folder + "/medium" + i + ".png")
                                    listWidgetMedium.add(
                                        WidgetModel(
                                            "medium" + i + ".png",
                                            widgetMedium
                                        )
                                    )
                                }
                            }
                            listWidget.add(
                                WidgetItem(
                                    "widget_medium",
                                    listWidgetMedium
                                )
                            )

                            val listWidgetBig = ArrayList<WidgetModel>()
                            if (it.widgetBig != 0) {
                                for (i in 1..it.widgetBig) {
                                    val widgetBig = (it.url + it.folder + "/big" + i + ".png")
                                    listWidgetBig.add(
                                        WidgetModel(
                                            "big" + i + ".png",
                                            widgetBig
                                        )
                                    )
                                }
                            }
                            listWidget.add(
                                WidgetItem(
                                    "widget_big",
                                    listWidgetBig
                                )
                            )
                            // The response objects are filled in place and handed to Paging as
                            // they are.
                            it.listWidget = listWidget
                        }

                        // Position 0 with a total count equal to this page's size places the page
                        // at the start of the list. The null previous key stops Paging from
                        // calling loadBefore. detail.page is passed as the next key, but loadAfter
                        // reads detail itself.
                        callback.onResult(dataResponse, 0, dataResponse.size, null, detail.page)
                    } else onFailure(call, HttpException(response))
                }

                // Reached both for transport errors reported by Retrofit and directly from
                // onResponse for error statuses.
                override fun onFailure(call: Call<DetailResponse>, t: Throwable) {
                    logInstance.e("===onFailure " + t.message)
                    // The posted retry re-runs loadInitial with the same params and callback, so
                    // the first page still reaches the original callback.
                    handleError({ loadInitial(params, callback) }, t)
                    // Without a connection the request is retried after a pause
                    if (t is NoConnectivityException)
                        // Each attempt that fails again for lack of a connection posts a new
                        // failure and schedules another delayed attempt, independently of any
                        // retry an observer triggers.
                        Handler(Looper.getMainLooper()).postDelayed({ loadInitial(params, callback) }, Constant.RETRY_OFFLINE_DELAY)
                }

            }
        )
    }

    /**
     * Left empty because loadInitial reports a null previous key, so Paging never asks for earlier
     * pages.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ChildContent>
    ) {
    }

    /**
     * params.key is not read; it holds whatever the previous load passed as the next key, which is
     * detail.page after the first page and an item count after each append.
     */
    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ChildContent>
    ) {
        // This request fetches the page after the last one delivered; detail.page is incremented
        // only once it has arrived, so a retry asks for the same page. The same detail object is
        // shared with loadInitial and every retry.
        apiService.getEndpoints(context).getListDetail(detail.copy(page = detail.page + 1)).enqueue(object : Callback<DetailResponse> {
            override fun onResponse(call: Call<DetailResponse>, response: Response<DetailResponse>) {
                // detail.page is advanced only below, so the log shows the page before the one
                // being delivered.
                logInstance.e("======================= SECOND" + detail.page)
                if (response.isSuccessful) {
                    // With the first page at 1, an append requests page 2 and then sets
                    // detail.page to 2; a failed append leaves it at 1, so its retry requests page
                    // 2 again.
                    detail.page++
                    val dataResponse = response.body()?.data ?: listOf()
                    // The same URL expansion as in loadInitial is applied to each appended item.
                    dataResponse.forEach {
                        val listPreviewImage = ArrayList<String>()
                        if (it.preview != 0) {
                            for (i in 1..it.preview) {
                                val pr = (it.url + it.folder + "/theme" + i + "-min.png")
                                listPreviewImage.add(pr)
                            }
                        }
                        it.listPreviewImage = listPreviewImage

                        val listWallpaper = ArrayList<String>()
                        if (it.wallpaper != 0) {
                            for (i in 1..it.wallpaper) {
                                val wp = (it.url + it.folder + "/wallpaper" + i + "-min.png")
                                listWallpaper.add(wp)
                            }
                        }
                        it.listWallpaper = listWallpaper
                        // Again, exactly three widget groups are added in the order small, medium
                        // and big.
                        val listWidget = ArrayList<WidgetItem>()
                        val listWidgetSmall = ArrayList<WidgetModel>()
                        if (it.widgetSmall != 0) {
                            for (i in 1..it.widgetSmall) {
                                val widgetSmall =
                                    (it.url + it.folder + "/small" + i + ".png")
                                listWidgetSmall.add(
                                    WidgetModel(
                                        "small" + i + ".png",
                                        widgetSmall
                                    )
                                )
                            }
                        }
                        listWidget.add(
                            WidgetItem(
                                "widget_small",
                                listWidgetSmall
                            )
                        )

                        val listWidgetMedium = ArrayList<WidgetModel>()
                        if (it.widgetMedium != 0) {
                            for (i in 1..it.widgetMedium) {
                                val widgetMedium =
                                    (it.url + it.folder + "/medium" + i + ".png")
                                listWidgetMedium.add(
                                    WidgetModel(
                                        "medium" + i + ".png",
                                        widgetMedium
                                    )
                                )
                            }
                        }
                        listWidget.add(
                            WidgetItem(
                                "widget_medium",
                                listWidgetMedium
                            )
                        )

                        val listWidgetBig = ArrayList<WidgetModel>()
                        if (it.widgetBig != 0) {
                            for (i in 1..it.widgetBig) {
                                val widgetBig = (it.url + it.folder + "/big" + i + ".png")
                                listWidgetBig.add(
                                    WidgetModel(
                                        "big" + i + ".png",
                                        widgetBig
                                    )
                                )
                            }
                        }
                        listWidget.add(
                            WidgetItem(
                                "widget_big",
                                listWidgetBig
                            )
                        )
                        it.listWidget = listWidget
                    }
                    // The item count is passed as the next key; it is never null, even for an
                    // empty page, so Paging never sees a last page from the key.
                    callback.onResult(dataResponse, dataResponse.size)
                } else onFailure(call, HttpException(response))
            }

            // Reached for transport errors and, via onResponse, for error statuses; the stack
            // trace is printed before logging.
            override fun onFailure(call: Call<DetailResponse>, t: Throwable) {
                t.printStackTrace()
                logInstance.e("===onFailure " + t.message)
                // The retry repeats loadAfter with the same params and callback; detail.page was
                // not advanced, so the same page is requested.
                handleError({ loadAfter(params, callback) }, t)
                // Without a connection the request is retried after a pause
                if (t is NoConnectivityException)
                    Handler(Looper.getMainLooper()).postDelayed({ loadAfter(params, callback) }, Constant.RETRY_OFFLINE_DELAY)
            }

        })

    }

    /**
     * Only the throwable's message is kept, which may be null; for error statuses it is the
     * HttpException message built from the status code and reason.
     */
    private fun handleError(retryable: Retryable, throwable: Throwable) {
        mutableRequestFailureLiveData.postValue(RequestFailure(retryable, throwable.message))
    }
}
