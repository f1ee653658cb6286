/*
 * Loads widget categories and themes related to a given theme through RxJava requests started
 * inside the base view model's launch, and hands the results to observers through two LiveData
 * fields. getCategoryWidget posts the category list as received. getThemeRelated first expands
 * each theme's numeric counts into image URL lists for previews, wallpapers and three widget
 * sizes, then posts the whole list. A theme request that fails with NoConnectivityException is
 * retried after a pause, while a category failure is only logged.
 */
package com.renririo.themeiconpack.ui.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.renririo.themeiconpack.App
import com.renririo.themeiconpack.api.ApiUtils
import com.renririo.themeiconpack.api.NoConnectivityException
import com.renririo.themeiconpack.data.model.WidgetItem
import com.renririo.themeiconpack.data.model.WidgetModel
import com.renririo.themeiconpack.data.model.model_parse.ChildContent
import com.renririo.themeiconpack.data.model.widget.WidgetCategory
import com.renririo.themeiconpack.ui.base.BaseViewModel
import com.renririo.themeiconpack.ui.base.Constant
import com.renririo.themeiconpack.util.logInstance
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WidgetViewModel : BaseViewModel() {
    /**
     * Filled only by getCategoryWidget with the response's data list.
     */
    var categoryLiveData = MutableLiveData<List<WidgetCategory>>()
    /**
     * Filled only by getThemeRelated, after every theme's preview, wallpaper and widget lists have
     * been built.
     */
    var themeLiveData = MutableLiveData<List<ChildContent>>()

    @SuppressLint("CheckResult")
    fun getCategoryWidget(context: Context) {
        launch {
            // The request runs on the IO scheduler and its callbacks run on the main thread.
            ApiUtils.getEndpoints(context).getCategoryWidget("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    categoryLiveData.postValue(it.data)
                }, {
                    // Failures here are logged only, so categoryLiveData keeps its previous value
                    // and is not retried.
                    logInstance.e(it.message.toString())
                })
        }
    }

    fun getThemeRelated(themeId: String) {
        launch {
            ApiUtils.getEndpoints(App.appContext).getRelatedTheme(1, themeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    val themes = data.data.orEmpty()
                    // Each ChildContent is changed in place, so the list posted below carries the
                    // computed lists.
                    themes.forEach {
                        val previewList = arrayListOf<String>()
                        // The count becomes numbered file names under url plus folder. For
                        // example, url "base/", folder "t7" and preview 2 give
                        // "base/t7/theme1-min.png" and "base/t7/theme2-min.png".
                        if (it.preview != 0) {
                            for (i in 1..it.preview) {
                                val url = it.url + it.folder + "/" + "theme" + i + "-min" + ".png"
                                previewList.add(url)
                            }
                        }
                        it.listPreviewImage = previewList

                        val wallpaperList = arrayListOf<String>()
                        if (it.wallpaper != 0) {
                            for (i in 1..it.wallpaper) {
                                val url =
                                    it.url + it.folder + "/" + "wallpaper" + i + "-min" + ".png"
                                wallpaperList.add(url)
                            }
                        }
                        it.listWallpaper = wallpaperList

                        // Always holds three entries in small, medium, big order, even when a
                        // count is zero and its list is empty.
                        val listWidgetItem = arrayListOf<WidgetItem>()

                        val widgetSmallList = arrayListOf<WidgetModel>()
                        if (it.widgetSmall != 0) {

                            for (i in 1..it.widgetSmall) {
                                val url = it.url + it.folder + "/" + "small" + i + ".png"
                                // The first argument is the bare file name and the second the full
                                // path. Widget files have no "-min" suffix, unlike previews and
                                // wallpapers.
                                val widgetModel = WidgetModel("small$i.png", url)
                                widgetSmallList.add(widgetModel)
                            }

                        }
                        listWidgetItem.add(WidgetItem("widget_small", widgetSmallList))

                        val widgetMediumList = arrayListOf<WidgetModel>()
                        if (it.widgetMedium != 0) {
                            for (i in 1..it.widgetMedium) {
                                val url = it.url + it.folder + "/" + "medium" + i + ".png"
                                val widgetModel = WidgetModel("medium$i.png", url)
                                widgetMediumList.add(widgetModel)
                            }

                        }
                        listWidgetItem.add(WidgetItem("widget_medium", widgetMediumList))

                        val widgetBigList = arrayListOf<WidgetModel>()
                        if (it.widgetBig != 0) {

                            for (i in 1..it.widgetBig) {
                                val url = it.url + it.folder + "/" + "big" + i + ".png"
                                val widgetModel = WidgetModel("big$i.png", url)
                                widgetBigList.add(widgetModel)
                            }
                        }
                        listWidgetItem.add(WidgetItem("widget_big", widgetBigList))
                        it.listWidget = listWidgetItem

                    }
                    // Posted once, after all themes have been processed.
                    themeLiveData.postValue(themes)

                }, { error ->
                    logInstance.e(error)
                    // Retry after a pause when the request failed for lack of connectivity
                    if (error is NoConnectivityException) {
                        // The retry calls this method again with the same themeId, so retries
                        // continue for as long as the failure is a connectivity error.
                        launch { delay(Constant.RETRY_OFFLINE_DELAY); getThemeRelated(themeId) }
                    }
                })
        }
    }
}
