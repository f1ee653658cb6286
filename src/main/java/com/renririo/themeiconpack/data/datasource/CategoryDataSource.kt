/*
 * Pages category content from the network into a paged list, turning each item's counts into image
 * URLs and mixing ad placeholders among the items. loadInitial sends the shared CategoryRequest as
 * it stands. loadAfter asks for the following page and, on success, advances that same request in
 * place, so the request object is the state both loads share and the page fetched depends on it
 * rather than on params. Both loads fill each item's preview, wallpaper and three widget lists in
 * the same way, then insert a NativeModel between items unless Utils.isVip() is true. Failures are
 * posted to requestFailureLiveData with a Retryable that repeats the same load, and connectivity
 * failures are also retried after Constant.RETRY_OFFLINE_DELAY.
 */
package com.renririo.themeiconpack.data.datasource

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.renririo.themeiconpack.api.ApiUtils
import com.renririo.themeiconpack.api.NoConnectivityException
import com.renririo.themeiconpack.data.model.NativeModel
import com.renririo.themeiconpack.data.model.RequestFailure
import com.renririo.themeiconpack.data.model.WidgetItem
import com.renririo.themeiconpack.data.model.WidgetModel
import com.renririo.themeiconpack.data.request.CategoryRequest
import com.renririo.themeiconpack.data.request.DetailResponse
import com.renririo.themeiconpack.ui.base.Constant
import com.renririo.themeiconpack.util.Utils
import com.renririo.themeiconpack.util.function.Retryable
import com.renririo.themeiconpack.util.getLogInstance
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Keys are page numbers, and loadBefore is empty, so the list only grows forward from the first
 * page loaded.
 */
@Suppress("NAME_SHADOWING")
class CategoryDataSource(
    private val context: Context,
    private val apiService: ApiUtils,
    private val detail: CategoryRequest,
) : PageKeyedDataSource<Int?, Any?>() {

     /**
      * Sends the first request at detail's current page and passes detail.page on as the next key.
      */
     override fun loadInitial(
        params: LoadInitialParams<Int?>,
        callback: LoadInitialCallback<Int?, Any?>
    ) {

        // The detail object itself is sent here; loadAfter sends a copy with the next page and
        // moves detail's page on in place once that page has arrived.
        apiService.getEndpoints(context).getCategory(detail).enqueue(object : Callback<DetailResponse?> {
            override fun onResponse(
                call: Call<DetailResponse?>,
                response: Response<DetailResponse?>,
            ) {
                getLogInstance().e("======================= FIRST" + detail.page)
                if (response.isSuccessful) {
                    // A successful response with no body or no data gives an empty list, so the
                    // callback still receives an empty page.
                    val listItems = response.body()?.data?: mutableListOf()
                    listItems.forEach { childContent->
                        val listPreviewImage = mutableListOf<String>()
                        // Preview URLs are numbered from 1 up to the count, and a null or zero
                        // count makes the range 1..0 empty. For example, url "base/", folder
                        // "blue" and preview 2 give base/blue/theme1-min.png and
                        // base/blue/theme2-min.png.
                        for (i in 1 .. (childContent.preview ?:0)){
                            listPreviewImage.add("${childContent.url}${childContent.folder}/theme$i-min.png")
                        }
                        childContent.listPreviewImage = listPreviewImage


                        val listWallpaper = mutableListOf<String>()
                        // Wallpaper URLs follow the same numbering, with the wallpaper prefix.
                        for (i in 1 .. (childContent.wallpaper ?:0)){
                            listWallpaper.add("${childContent.url}${childContent.folder}/wallpaper$i-min.png")
                        }
                        childContent.listWallpaper = listWallpaper

                        // The list always gets three WidgetItem groups in small, medium, big
                        // order, even when a count is null and its group is empty.
                        val dataWidget = mutableListOf<WidgetItem>()
                        // for small
                        val listWidgetSmall = mutableListOf<WidgetModel>()
                        for (i in 1 .. (childContent.widgetSmall ?:0)){
                            // The first WidgetModel field is the bare file name, and the second is
                            // the full URL built from it.
                            val url  = "${childContent.url}${childContent.folder}/small$i.png"
                            listWidgetSmall.add(WidgetModel("small$i.png", url))
                        }
                        dataWidget.add(WidgetItem("widget_small",listWidgetSmall))


                        // for medium
                        val listWidgetMedium = mutableListOf<WidgetModel>()
                        for (i in 1 .. (childContent.widgetMedium ?:0)){
                            val url  = "${childContent.url}${childContent.folder}/medium$i.png"
                            listWidgetMedium.add(WidgetModel("medium$i.png", url))
                        }
                        dataWidget.add(WidgetItem("widget_medium",listWidgetMedium))

                        // for big
                        val listWidgetBig = mutableListOf<WidgetModel>()
                        for (i in 1 .. (childContent.widgetBig ?:0)){
                            val url  = "${childContent.url}${childContent.folder}/big$i.png"
                            listWidgetBig.add(WidgetModel("big$i.png", url))
                        }
                        dataWidget.add(WidgetItem("widget_big",listWidgetBig))

                        childContent.listWidget = dataWidget

                    }

                    val listData = mutableListOf<Any?>()

                    listData.clear()
                    // An ad placeholder goes before each item whose index is a positive multiple
                    // of indexNative. With indexNative 6 and 14 items, ads precede indexes 6 and
                    // 12, giving 16 entries.
                    listItems.forEachIndexed { index, childContent ->
                        if(index%indexNative ==0 && (index>0)&& !Utils.isVip()){
                            listData.add(NativeModel())
                        }
                        listData.add(childContent)
                    }

                    // Position 0 and a total of listData.size, which counts placeholders too, mark
                    // this page as the whole list so far. The null previous key means nothing is
                    // loaded before it.
                    callback.onResult(listData,0, listData.size, null, detail.page)

                } else onFailure(call, HttpException(response))


            }

            // Also reached from onResponse for unsuccessful HTTP replies, wrapped in
            // HttpException.
            override fun onFailure(call: Call<DetailResponse?>, t: Throwable) {
                getLogInstance().e("===onFailure " + t.message)
                // The retryable calls loadInitial again with the same params and callback, so it
                // resends detail at whatever page it holds then.
                val retryable = Retryable { loadInitial(params, callback) }
                handleError(retryable, t)

                // Without connectivity the load is also sent again after a pause, as well as the
                // retryable being posted.
                if (t is NoConnectivityException) {

                    Toast.makeText(context, "No connectivity internet ", Toast.LENGTH_SHORT).show()
                    Handler(Looper.getMainLooper()).postDelayed({ loadInitial(params, callback) }, Constant.RETRY_OFFLINE_DELAY)
                }

            }
        }
        )

    }

     /**
      * Empty because pages only load forward, and loadInitial supplies no previous key.
      */
     override fun loadBefore(params: LoadParams<Int?>, callback: LoadCallback<Int?, Any?>) {}

     /**
      * params.key is never read, so the page requested depends only on detail.page at the time of
      * the call.
      */
     override fun loadAfter(
        params: LoadParams<Int?>,
        callback: LoadCallback<Int?, Any?>
    ) {

        // Asks for the page after detail.page, which goes up only once that page has arrived, so a
        // retry through loadAfter asks for the same page again.
        apiService.getEndpoints(context).getCategory(detail.copy(page = detail.page + 1)).enqueue(object : Callback<DetailResponse?> {
            override fun onResponse(
                call: Call<DetailResponse?>,
                response: Response<DetailResponse?>,
            ) {
                 getLogInstance().e("======================= SECOND" + detail.page)
                if (response.isSuccessful) {
                    // Advanced before the items are built so that start below already uses the
                    // page just loaded. For example, if detail.page was 1, it becomes 2, matching
                    // the page fetched.
                    detail.page += 1
                    // A missing body or missing data gives an empty page instead of an error.
                    val listItems = response.body()?.data?: listOf()
                    val listData = mutableListOf<Any?>()
                    // Builds the same preview, wallpaper and widget URLs as loadInitial, so a
                    // change to one loop has to be matched in the other to keep pages alike.
                    for (childContent in listItems){
                        val listPreviewImage = mutableListOf<String>()
                        for (i in 1 .. (childContent.preview ?:0)){
                            listPreviewImage.add("${childContent.url}${childContent.folder}/theme$i-min.png")
                        }
                        childContent.listPreviewImage = listPreviewImage

                        val listWallpaper = mutableListOf<String>()
                        for (i in 1 .. (childContent.wallpaper ?:0)){
                            listWallpaper.add("${childContent.url}${childContent.folder}/wallpaper$i-min.png")
                        }
                        childContent.listWallpaper = listWallpaper

                        val dataWidget = mutableListOf<WidgetItem>()
                        // for small
                        val listWidgetSmall = mutableListOf<WidgetModel>()
                        for (i in 1 .. (childContent.widgetSmall ?:0)){
                            val url  = "${childContent.url}${childContent.folder}/small$i.png"
                            listWidgetSmall.add(WidgetModel("small$i.png", url))
                        }
                        dataWidget.add(WidgetItem("widget_small",listWidgetSmall))


                        // for medium
                        val listWidgetMedium = mutableListOf<WidgetModel>()
                        for (i in 1 .. (childContent.widgetMedium ?:0)){
                            val url  = "${childContent.url}${childContent.folder}/medium$i.png"
                            listWidgetMedium.add(WidgetModel("medium$i.png", url))
                        }
                        dataWidget.add(WidgetItem("widget_medium",listWidgetMedium))

                        // for big
                        val listWidgetBig = mutableListOf<WidgetModel>()
                        for (i in 1 .. (childContent.widgetBig ?:0)){
                            val url  = "${childContent.url}${childContent.folder}/big$i.png"
                            listWidgetBig.add(WidgetModel("big$i.png", url))
                        }
                        dataWidget.add(WidgetItem("widget_big",listWidgetBig))

                        childContent.listWidget = dataWidget
                    }

                    listData.clear()
                    // Carries ad spacing on from earlier pages. With page 2, 10 items per page and
                    // indexNative 6, start = 10 % 6 = 4, so ads go before indexes 2 and 8.
                    val start = (detail.page -1) * detail.numberItem % indexNative
                    listItems.forEachIndexed { index, childContent ->
                        if((index+start)%indexNative ==0 && !Utils.isVip()){
                            listData.add(NativeModel())
                        }
                        listData.add(childContent)
                    }


                    // The second argument is the next page key. loadAfter does not read
                    // params.key, so this value does not choose the page fetched next.
                    callback.onResult(listData, listData.size)

                } else onFailure(call, HttpException(response))

            }

            override fun onFailure(call: Call<DetailResponse?>, t: Throwable) {
                getLogInstance().e("===onFailure " + t.message)
                // A retry repeats loadAfter with the same params and callback. Unlike loadInitial,
                // no toast is shown here for connectivity failures.
                val retryable = Retryable { loadAfter(params, callback) }
                handleError(retryable, t)
                if (t is NoConnectivityException) {
                    Handler(Looper.getMainLooper()).postDelayed({ loadAfter(params, callback) }, Constant.RETRY_OFFLINE_DELAY)
                }

            }
        }
        )}


    /**
     * Both loads post their failures here. postValue can be called from callback threads, and if
     * several values arrive before observers run, only the latest is delivered.
     */
    private val _requestFailureLiveData: MutableLiveData<RequestFailure> = MutableLiveData()
    val requestFailureLiveData: LiveData<RequestFailure> get() = _requestFailureLiveData
    /**
     * The spacing between ad placeholders, counted in content items. It must stay positive,
     * because both loads divide by it.
     */
    private var indexNative = 6
    private fun handleError(retryable: Retryable?, t: Throwable) {
        // The message becomes the text "null" when the throwable has none, because toString is
        // called on a nullable value.
        _requestFailureLiveData.postValue(RequestFailure(retryable, t.message.toString()))
    }
}
