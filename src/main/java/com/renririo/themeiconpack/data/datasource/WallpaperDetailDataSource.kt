package com.renririo.themeiconpack.data.datasource

import android.content.Context
import androidx.paging.PageKeyedDataSource
import com.renririo.themeiconpack.api.ApiUtils
import com.renririo.themeiconpack.data.model.wallpaper.DataResponse
import com.renririo.themeiconpack.data.model.wallpaper.WallpaperDetailModel
import com.renririo.themeiconpack.data.request.CategoryRequest
import com.renririo.themeiconpack.util.logInstance
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Pages wallpapers for one CategoryRequest. Its page field is the paging cursor, advanced in place
 * by loadAfter.
 */
class WallpaperDetailDataSource(private val context: Context, private val apiUtils: ApiUtils,
                                private val wallpaper: CategoryRequest): PageKeyedDataSource<Int, WallpaperDetailModel>() {

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, WallpaperDetailModel>) {
        apiUtils.getEndpointsWallpaper(context).getWallpaperDetail(wallpaper).enqueue(object : Callback<DataResponse<WallpaperDetailModel>> {
            override fun onResponse(call: Call<DataResponse<WallpaperDetailModel>>, response: Response<DataResponse<WallpaperDetailModel>>) {
                if (response.isSuccessful){
                    val data = response.body()?.data ?: listOf()
                    data.forEach {
                        // For example, url "U", folder "f" and image "a.jpg" give
                        // "Uthumb/f/a.jpg". url must end with its own separator.
                        it.pathWallpaper = (it.url+"thumb/"+it.folder+"/"+it.image)
                    }
                    // A null previous key means loadBefore is never invoked.
                    callback.onResult(data, 0, data.size, null, wallpaper.page)
                }
            }

            // Failures are only logged. Nothing is posted for observers, and no retry is
            // scheduled.
            override fun onFailure(call: Call<DataResponse<WallpaperDetailModel>>, t: Throwable) {
                t.printStackTrace().let { logInstance.e("_______onFailure $it") }
            }
        })
    }



    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, WallpaperDetailModel>) {

    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, WallpaperDetailModel>) {
        // The request object is advanced before the call and keeps the new page afterwards.
        // params.key is not read.
        wallpaper.page++
        apiUtils.getEndpointsWallpaper(context).getWallpaperDetail(wallpaper).enqueue(object : Callback<DataResponse<WallpaperDetailModel>> {
            override fun onResponse(call: Call<DataResponse<WallpaperDetailModel>>, response: Response<DataResponse<WallpaperDetailModel>>) {
                if (response.isSuccessful){
                    val data = response.body()?.data ?: listOf()
                    data.forEach {
                        it.pathWallpaper = (it.url+"thumb/"+it.folder+"/"+it.image)
                    }
                    callback.onResult(data, data.size)
                }
            }

            override fun onFailure(call: Call<DataResponse<WallpaperDetailModel>>, t: Throwable) {
                t.printStackTrace().let { logInstance.e("_______onFailure $it") }
            }
        })
    }
}
