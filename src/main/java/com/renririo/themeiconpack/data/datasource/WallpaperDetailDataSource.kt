/*
 * Pages wallpaper detail entries for a category into Paging, giving each entry a thumbnail path
 * before delivery. loadInitial requests the page stored in the shared CategoryRequest. loadAfter
 * requests the following page and advances wallpaper.page only after a successful response, so
 * that request object serves as the cursor. Error statuses are wrapped in an HttpException, and
 * every failure is posted to requestFailureLiveData with a retry of the failed load.
 */
package com.renririo.themeiconpack.data.datasource

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.renririo.themeiconpack.api.ApiUtils
import com.renririo.themeiconpack.data.model.RequestFailure
import com.renririo.themeiconpack.data.model.wallpaper.DataResponse
import com.renririo.themeiconpack.data.model.wallpaper.WallpaperDetailModel
import com.renririo.themeiconpack.data.request.CategoryRequest
import com.renririo.themeiconpack.util.function.Retryable
import com.renririo.themeiconpack.util.logInstance
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * The CategoryRequest is changed as pages arrive, so any other holder sees wallpaper.page advance.
 */
class WallpaperDetailDataSource(private val context: Context, private val apiUtils: ApiUtils,
                                private val wallpaper: CategoryRequest): PageKeyedDataSource<Int, WallpaperDetailModel>() {

    /**
     * Failures are posted here with a Retryable that re-runs the load that failed.
     */
    private val mutableRequestFailureLiveData: MutableLiveData<RequestFailure> = MutableLiveData()
    /**
     * Observers receive each RequestFailure and can call its retry.
     */
    val requestFailureLiveData: LiveData<RequestFailure> get() = mutableRequestFailureLiveData

    /**
     * params is not read; the request uses wallpaper.page as it stands when this runs.
     */
    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, WallpaperDetailModel>) {
        apiUtils.getEndpointsWallpaper(context).getWallpaperDetail(wallpaper).enqueue(object : Callback<DataResponse<WallpaperDetailModel>> {
            override fun onResponse(call: Call<DataResponse<WallpaperDetailModel>>, response: Response<DataResponse<WallpaperDetailModel>>) {
                if (response.isSuccessful){
                    val data = response.body()?.data ?: listOf()
                    data.forEach {
                        // url "base/", folder "cats" and image "a.jpg" give
                        // "base/thumb/cats/a.jpg"; url is joined to "thumb/" with no separator, so
                        // it has to end with one.
                        it.pathWallpaper = (it.url+"thumb/"+it.folder+"/"+it.image)
                    }
                    // The null previous key keeps loadBefore from being called, and the total
                    // count equals this page's size. wallpaper.page is passed as the next key, but
                    // loadAfter never reads it.
                    callback.onResult(data, 0, data.size, null, wallpaper.page)
                } else onFailure(call, HttpException(response))
            }

            // Failures, error statuses included, are logged and posted for observers with a
            // retry; no retry is scheduled here.
            override fun onFailure(call: Call<DataResponse<WallpaperDetailModel>>, t: Throwable) {
                t.printStackTrace()
                logInstance.e("_______onFailure ${t.message}")
                mutableRequestFailureLiveData.postValue(RequestFailure(Retryable { loadInitial(params, callback) }, t.message))
            }
        })
    }



    /**
     * Left empty because the first page reports no previous key.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, WallpaperDetailModel>) {

    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, WallpaperDetailModel>) {
        // The request asks for the page after wallpaper.page, which is advanced only once that page
        // has arrived. params.key is not read.
        apiUtils.getEndpointsWallpaper(context).getWallpaperDetail(wallpaper.copy(page = wallpaper.page + 1)).enqueue(object : Callback<DataResponse<WallpaperDetailModel>> {
            override fun onResponse(call: Call<DataResponse<WallpaperDetailModel>>, response: Response<DataResponse<WallpaperDetailModel>>) {
                if (response.isSuccessful){
                    // Starting from page 1, an append requests page 2 and sets page to 2 here; on
                    // failure the page stays 1, so the retry requests page 2 again.
                    wallpaper.page++
                    val data = response.body()?.data ?: listOf()
                    data.forEach {
                        it.pathWallpaper = (it.url+"thumb/"+it.folder+"/"+it.image)
                    }
                    // The item count is passed as the next key and is never null, even when the
                    // page is empty.
                    callback.onResult(data, data.size)
                } else onFailure(call, HttpException(response))
            }

            override fun onFailure(call: Call<DataResponse<WallpaperDetailModel>>, t: Throwable) {
                t.printStackTrace()
                logInstance.e("_______onFailure ${t.message}")
                // The retry repeats loadAfter with the same params and callback, so a successful
                // retry is delivered through the original callback.
                mutableRequestFailureLiveData.postValue(RequestFailure(Retryable { loadAfter(params, callback) }, t.message))
            }
        })
    }
}
