/*
 * Loads pages of widget content for a category and turns each item's small, medium and big counts
 * into lists of image entries, then makes the images of one chosen item available on the device.
 * getWidgetByCategory sets pageNumber, runs the request through an Rx endpoint inside
 * viewModelScope, expands the response with getData, and posts it to listDataList for a fresh load
 * or listDataInsert for a further page, updating isLastPage. setWidget relies on getData having
 * filled the item's listWidget first: it splits each size group into files already on disk and
 * files to fetch. Once nothing is left to fetch it stores the three path lists as JSON in
 * App.dataStore, with isDownload reporting whether downloads are running.
 */
package com.renririo.themeiconpack.ui.viewmodel

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renririo.themeiconpack.App
import com.renririo.themeiconpack.api.ApiUtils
import com.renririo.themeiconpack.data.model.WidgetDownload
import com.renririo.themeiconpack.data.model.WidgetItem
import com.renririo.themeiconpack.data.model.WidgetModel
import com.renririo.themeiconpack.data.model.model_parse.ChildContent
import com.renririo.themeiconpack.data.request.CategoryRequest
import com.renririo.themeiconpack.ui.base.BaseViewModel
import com.renririo.themeiconpack.ui.extension.splitUrlToName
import com.renririo.themeiconpack.util.FileUtils
import com.renririo.themeiconpack.util.logInstance
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChildWidgetViewModel : BaseViewModel() {

    /**
     * Stays 0 until the first call; getWidgetByCategory sets it to 1 or more before any request
     * goes out.
     */
    var pageNumber = 0
    /**
     * Receives the expanded first page, meant to replace what observers show.
     */
    var listDataList: MutableLiveData<ArrayList<ChildContent>> = MutableLiveData()
    /**
     * Receives each later page, meant to be appended by observers.
     */
    var listDataInsert: MutableLiveData<ArrayList<ChildContent>> = MutableLiveData()
    /**
     * Not sent with the request; it only serves as the threshold for isLastPage.
     */
    var itemPerPage = 10
    var isLastPage: MutableLiveData<Boolean> = MutableLiveData()
    var isDownload: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * With isAdd false the page resets to 1; each call with isAdd true asks for the next page, so
     * a fresh load followed by two isAdd calls requests pages 1, 2 and 3. The two branches differ
     * only in which LiveData gets the result.
     */
    fun getWidgetByCategory(title: String, isAdd: Boolean = false) {
        if (isAdd) {
            pageNumber++
        } else {
            pageNumber = 1
        }
        viewModelScope.launch {
            try {
                delay(100)
                if (isAdd) {
                    ApiUtils.getEndpoints(App.appContext)
                        .getWidgetByCategory(request = CategoryRequest(title, pageNumber, 1))
                        .subscribeOn(Schedulers.io())
                        ?.observeOn(AndroidSchedulers.mainThread())
                        ?.subscribe(
                            { t ->
                                val dataList = getData(t.data ?: emptyList())
                                listDataInsert.postValue(dataList)
                                // For example, 7 items against 10 marks the last page, while
                                // exactly 10 does not, so a full final page is only detected when
                                // the following request returns fewer.
                                isLastPage.value = (t.data ?: emptyList()).size < itemPerPage
                            }, { e -> logInstance.e(e.message.toString()) }
                        )
                } else {
                    ApiUtils.getEndpoints(App.appContext)
                        .getWidgetByCategory(request = CategoryRequest(title, pageNumber, 1))
                        .subscribeOn(Schedulers.io())
                        ?.observeOn(AndroidSchedulers.mainThread())
                        ?.subscribe(
                            { t ->
                                val dataList = getData(t.data ?: emptyList())
                                listDataList.postValue(dataList)
                                isLastPage.value = (t.data ?: emptyList()).size < itemPerPage
                            }, { e -> logInstance.e(e.message.toString()) }
                        )
                }
            } catch (e: Exception) {
                // Only exceptions thrown while the chain is built or subscribed land here; a
                // failed request goes to the error lambda above and is only logged, so no LiveData
                // changes.
                e.printStackTrace()
            }
        }
    }

    /**
     * Mutates every ChildContent in place by setting its listWidget. For widgetSmall 2,
     * widgetMedium 0 and widgetBig 1 the result is a widget_small group with small1.png and
     * small2.png plus a widget_big group with big1.png, with no medium group at all. Urls join url
     * and folder with no separator, so any slash between them must already be part of one of the
     * two values.
     */
    fun getData(data: List<ChildContent>): ArrayList<ChildContent> {
        data.forEach { childContent ->
            val listWidget = arrayListOf<WidgetItem>()
            val listSmall = arrayListOf<WidgetModel>()
            // A negative count passes this check but 1..n is then an empty range, so a group with
            // no widgets is still added.
            if (childContent.widgetSmall != 0) {
                for (idx in 1..childContent.widgetSmall) {
                    listSmall.add(
                        WidgetModel(
                            name = "small$idx.png",
                            url = "${childContent.url}${childContent.folder}/small$idx.png"
                        )
                    )

                }
                listWidget.add(
                    WidgetItem(
                        nameCat = "widget_small",
                        widgets = listSmall
                    )
                )
            }
            val listMedium = arrayListOf<WidgetModel>()
            if (childContent.widgetMedium != 0) {
                for (idx in 1..childContent.widgetMedium) {
                    val widget = WidgetModel(
                        name = "medium$idx.png",
                        url = "${childContent.url}${childContent.folder}/medium$idx.png"
                    )
                    listMedium.add(widget)

                }
                listWidget.add(
                    WidgetItem(
                        nameCat = "widget_medium",
                        widgets = listMedium
                    )
                )

            }
            val listBig = arrayListOf<WidgetModel>()
            if (childContent.widgetBig != 0) {
                for (idx in 1..childContent.widgetBig) {
                    val widget = WidgetModel(
                        name = "big$idx.png",
                        url = "${childContent.url}${childContent.folder}/big$idx.png"
                    )
                    listBig.add(widget)
                }
                listWidget.add(
                    WidgetItem(
                        nameCat = "widget_big",
                        widgets = listBig
                    )
                )
            }
            // Replaces any earlier listWidget, so running getData twice on the same items rebuilds
            // the groups instead of duplicating them.
            childContent.listWidget = listWidget
        }
        // An ArrayList input is returned as the same instance, so the posted list is the caller's
        // list; other lists are copied.
        return data as? ArrayList<ChildContent> ?: ArrayList(data)
    }

    /**
     * A null item does nothing, leaving isDownload unchanged.
     */
    fun setWidget(currentItem: ChildContent?, context: Context) {
        val listDownload = arrayListOf<WidgetDownload>()
        val list = arrayListOf<WidgetItem>()
        if (currentItem != null) {
            // With a null or empty listWidget the list stays empty, every group below is null, and
            // the method ends without a toast, a store or a change to isDownload.
            if (currentItem.listWidget != null && currentItem.listWidget?.isNotEmpty() == true) {
                list.clear()
                currentItem.listWidget?.forEach { widgetItem ->
                    list.add(widgetItem)
                }
            }
            // Only the first group carrying this name is used.
            val smallItem = list.firstOrNull { wg-> wg.nameCat == "widget_small" }
            val listSmallWidget = arrayListOf<String>()
            listSmallWidget.clear()
            // Each image either adds the local path returned by FileUtils or, when no file of that
            // name exists, queues a WidgetDownload carrying the folder, the group name, the url
            // and the file name taken from the url.
            smallItem?.widgets?.forEach { wg ->
                if (FileUtils.isWidgetExits(
                        currentItem,
                        wg.name,
                        smallItem
                    )
                ) {
                    val pathWidget = FileUtils.getWidgetByName(
                        currentItem,
                        wg,
                        smallItem
                    )
                    listSmallWidget.add(pathWidget)
                } else if (!FileUtils.isWidgetExits(
                        currentItem,
                        wg.name,
                        smallItem
                    )
                ) {
                    val widget = WidgetDownload(
                        currentItem.folder,
                        smallItem.nameCat,
                        wg.url,
                        wg.url.splitUrlToName()
                    )
                    listDownload.add(widget)
                }
            }


            val mediumItem = list.firstOrNull { wg-> wg.nameCat == "widget_medium" }
            val listMediumWidget = arrayListOf<String>()
            listMediumWidget.clear()
            mediumItem?.widgets?.forEach { wg ->
                if (FileUtils.isWidgetExits(
                        currentItem,
                        wg.name,
                        mediumItem
                    )
                ) {
                    val pathWidget = FileUtils.getWidgetByName(
                        currentItem,
                        wg,
                        mediumItem
                    )
                    listMediumWidget.add(pathWidget)
                } else if (!FileUtils.isWidgetExits(
                        currentItem,
                        wg.name,
                        mediumItem
                    )
                ) {
                    val widget = WidgetDownload(
                        currentItem.folder,
                        mediumItem.nameCat,
                        wg.url,
                        wg.url.splitUrlToName()
                    )
                    listDownload.add(widget)
                }
            }

            val bigItem = list.firstOrNull { wg-> wg.nameCat == "widget_big" }
            val listWidgetBig = arrayListOf<String>()
            listWidgetBig.clear()
            bigItem?.widgets?.forEach { wg ->
                if (FileUtils.isWidgetExits(currentItem, wg.name, bigItem)) {
                    val pathWidget = FileUtils.getWidgetByName(
                        currentItem,
                        wg,
                        bigItem
                    )
                    listWidgetBig.add(pathWidget)
                } else if (!FileUtils.isWidgetExits(currentItem, wg.name, bigItem)) {
                    val widget = WidgetDownload(
                        currentItem.folder,
                        bigItem.nameCat,
                        wg.url,
                        wg.url.splitUrlToName()
                    )
                    listDownload.add(widget)
                }
            }
            // Nothing queued and nothing found means nothing happens; nothing queued but some
            // files found means the saved paths are stored right away.
            if (listDownload.isEmpty()) {
                if (listWidgetBig.isEmpty() && listSmallWidget.isEmpty() && listMediumWidget.isEmpty()) {
                } else {
                    Toast.makeText(context, "Widget already exist", Toast.LENGTH_SHORT).show()
                    // Each key holds a JSON array of path strings for one size group.
                    App.dataStore.encode("key_list_small_widget", Gson().toJson(listSmallWidget))
                    App.dataStore.encode("key_list_medium_widget", Gson().toJson(listMediumWidget))
                    App.dataStore.encode("key_list_big_widget", Gson().toJson(listWidgetBig))
                    isDownload.value = false
                }
            } else {
                // Set only when there is a download to wait for, which clears it when done or failed.
                isDownload.value = true
                // Counts successful downloads only. With 3 queued and 2 found locally, the path
                // lists start with the 2 local paths and the stores run after the third success.
                var countDownload = 0
                listDownload.forEach { download ->
                    FileUtils.onDownloadWidget(download, object : FileUtils.DownloadFileCallback {
                        override fun onDownloadSuccess(file: String) {
                            // Paths are appended in the order downloads finish, not the order they
                            // were queued.
                            countDownload++
                            when(download.nameCat) {
                                "widget_big" -> {
                                    listWidgetBig.add(file)
                                }
                                "widget_small" -> {
                                    listSmallWidget.add(file)
                                }
                                "widget_medium" -> {
                                    listMediumWidget.add(file)
                                }
                            }
                            // Because only successes are counted, this equality cannot hold once
                            // any download has failed, so nothing is stored in that case.
                            if(countDownload == listDownload.size) {
                                App.dataStore.encode("key_list_small_widget", Gson().toJson(listSmallWidget))
                                App.dataStore.encode("key_list_medium_widget", Gson().toJson(listMediumWidget))
                                App.dataStore.encode("key_list_big_widget", Gson().toJson(listWidgetBig))
                                isDownload.value = false
                            }
                        }

                        override fun onDownloadFail(e: IOException?) {
                            logInstance.e(e?.message.toString())
                            // Downloads already started keep running after a failure; their
                            // successes still append paths but never reach the store.
                            isDownload.value = false
                            Toast.makeText(context, "Download fail , please download again", Toast.LENGTH_SHORT).show()
                        }

                        // Progress values are ignored; observers only see the start and end
                        // through isDownload.
                        override fun onProgressUpdate(progress: Int) {
                        }

                    })
                }
            }
        }
    }
}
