/*
 * Keeps the LiveData streams a screen observes for the wallpaper home page, paged wallpaper
 * details, paged icons and two colour lists. Each getter launches a coroutine on the IO dispatcher
 * and hands its result over with postValue, so nothing is returned to the caller and results
 * arrive only through the matching LiveData. The home page comes from a queued Retrofit call. The
 * paged lists wrap data sources that use the caller's executor for loading pages and for notifying
 * observers.
 */
package com.renririo.themeiconpack.ui.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList

import com.renririo.themeiconpack.api.ApiUtils
import com.renririo.themeiconpack.data.datasource.IconDataSource
import com.renririo.themeiconpack.data.datasource.WallpaperDetailDataSource
import com.renririo.themeiconpack.data.model.ColorModel
import com.renririo.themeiconpack.data.model.model_parse.ChildContent
import com.renririo.themeiconpack.data.model.wallpaper.DataResponse
import com.renririo.themeiconpack.data.model.wallpaper.WallpaperDetailModel
import com.renririo.themeiconpack.data.model.wallpaper.WallpaperHomePageModel
import com.renririo.themeiconpack.data.request.CategoryRequest
import com.renririo.themeiconpack.data.request.DetailRequest
import com.renririo.themeiconpack.util.DataConfig
import com.renririo.themeiconpack.util.MainThreadExecutor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CustomViewModel : ViewModel() {
    var wallpaperHomeLiveData= MutableLiveData<DataResponse<WallpaperHomePageModel>>()
    var wallpaperEditLiveData= MutableLiveData<PagedList<WallpaperDetailModel>>()
    var simpleLiveData= MutableLiveData<MutableList<ColorModel>>()
    var gradientLiveData= MutableLiveData<MutableList<ColorModel>>()
    var iconLiveData= MutableLiveData<PagedList<ChildContent>>()

    fun getHomePage(context:Context){
        viewModelScope.launch(Dispatchers.IO) {
            // Only page 1 is requested, and enqueue returns at once, so the coroutine ends right
            // after queuing and the callback runs later.
            val callHome=ApiUtils.getEndpointsWallpaper(context).getWallpaperHomePage(1)
            callHome.enqueue(object: Callback<DataResponse<WallpaperHomePageModel>> {
                override fun onResponse(call: Call<DataResponse<WallpaperHomePageModel>>, response: Response<DataResponse<WallpaperHomePageModel>>) {
                    if (response.isSuccessful){
                        val wallpaper=response.body()
                        // An unsuccessful response or an empty body posts nothing, so observers
                        // keep whatever value they had before.
                        if (wallpaper!=null) {
                            wallpaper.data.forEach { wallpaperHomePageModel ->
                                if (wallpaperHomePageModel.wallpapers.isNotEmpty()){
                                    // Builds one thumbnail path per wallpaper, for example url
                                    // "base/", folder "f" and image "x.jpg" give
                                    // "base/thumb/f/x.jpg".
                                    var lists= arrayListOf<String>()
                                    for (index in 0 until wallpaperHomePageModel.wallpapers.size){
                                        lists.add("${wallpaperHomePageModel.wallpapers[index].url}thumb/${wallpaperHomePageModel.wallpapers[index].folder}/${wallpaperHomePageModel.wallpapers[index].image}")
                                    }

                                    // Categories with no wallpapers skip this step and keep their
                                    // existing listWallpaper.
                                    wallpaperHomePageModel.listWallpaper = lists
                                }
                            }

                            wallpaperHomeLiveData.postValue(wallpaper)
                        }
                    }
                }

                // Network failures are ignored, so no value is posted.
                override fun onFailure(call: Call<DataResponse<WallpaperHomePageModel>>, t: Throwable) {

                }
            })
        }
    }

    fun getWallpaperDetail(context: Context, wallpaper: CategoryRequest, executor: MainThreadExecutor){
        viewModelScope.launch(Dispatchers.IO){
            val dataSource=WallpaperDetailDataSource(context, ApiUtils, wallpaper)
            // The page size comes from the request's numberItem. Placeholders are on, so the list
            // can count slots whose items are not loaded yet.
            val config= PagedList.Config.Builder()
                .setPageSize(wallpaper.numberItem)
                .setEnablePlaceholders(true)
                .build()

            // Fetching and notifying both use the executor the caller passes in.
            val lists=PagedList.Builder(dataSource, config)
                .setFetchExecutor(executor)
                .setNotifyExecutor(executor)
                .build()
            // Each call posts a new PagedList that replaces the one observers held before.
            wallpaperEditLiveData.postValue(lists)
        }
    }

    fun getSimpleColor(){
        viewModelScope.launch(Dispatchers.IO) {
            // No request is made. The coroutine only moves the post off the caller's thread.
            simpleLiveData.postValue(DataConfig.dataSimple)
        }
    }

    fun getGradientColor(){
        viewModelScope.launch(Dispatchers.IO) {
            gradientLiveData.postValue(DataConfig.dataGradient)
        }
    }

    fun getIconDetails(context: Context, detail: DetailRequest, executor: MainThreadExecutor){
        viewModelScope.launch(Dispatchers.IO){
            // Works like getWallpaperDetail, but its page size and source come from a
            // DetailRequest.
            val dataSource=IconDataSource(context, ApiUtils, detail)
            val config= PagedList.Config.Builder()
                .setPageSize(detail.numberItem)
                .setEnablePlaceholders(true)
                .build()
            val list= PagedList.Builder(dataSource, config)
                .setFetchExecutor(executor)
                .setNotifyExecutor(executor)
                .build()

            iconLiveData.postValue(list)
        }
    }
}
