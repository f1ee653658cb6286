/*
 * Retrofit declaration of POST endpoints for themes, wallpapers and widget categories. Methods
 * returning Call are run by the caller through execute or enqueue. The relatived, category/list
 * and second theme/category methods return RxJava Observables, which need an RxJava call adapter
 * on the Retrofit instance. Methods with a Body send a serialized request object, while the
 * FormUrlEncoded ones send form fields.
 */
package com.renririo.themeiconpack.api

import com.renririo.themeiconpack.data.model.DataPackResponse
import com.renririo.themeiconpack.data.model.model_parse.ChildContent
import com.renririo.themeiconpack.data.model.search.SearchRequest
import com.renririo.themeiconpack.data.model.search.SearchResponse
import com.renririo.themeiconpack.data.model.wallpaper.DataResponse
import com.renririo.themeiconpack.data.model.wallpaper.WallpaperDetailModel
import com.renririo.themeiconpack.data.model.wallpaper.WallpaperHomePageModel
import com.renririo.themeiconpack.data.model.widget.WidgetCategory
import com.renririo.themeiconpack.data.request.CategoryRequest
import com.renririo.themeiconpack.data.request.DetailRequest
import com.renririo.themeiconpack.data.request.DetailResponse

import io.reactivex.Observable

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface Endpoints {
    @POST("theme/homepage")
    fun getHomePage(): Call<DataPackResponse>

    @POST("theme/getlist")
    fun getListDetail(@Body detail: DetailRequest): Call<DetailResponse>

    @POST("theme/search")
    fun getSearch(@Body search: SearchRequest): Call<SearchResponse>

    @POST("theme/category")
    fun getCategory(@Body request: CategoryRequest): Call<DetailResponse>

    @POST("wallpaper/category")
    fun getWallpaperDetail(@Body wallpaper: CategoryRequest): Call<DataResponse<WallpaperDetailModel>>

    @POST("wallpaper/homepage")
    @FormUrlEncoded
    fun getWallpaperHomePage(@Field("appId") appId: Int): Call<DataResponse<WallpaperHomePageModel>>

    /**
     * Sends themeId as a form field and reads the response body as a String, which needs a
     * converter that can produce one.
     */
    @POST("theme/download")
    @FormUrlEncoded
    fun postDownload(@Field("themeId") themeId: String): Call<String>

    @POST("theme/relatived")
    @FormUrlEncoded
    fun getRelatedTheme(
        @Field("appId") appId: Int,
        @Field("themeId") themeId: String
    ): Observable<DataResponse<ChildContent>>


    @POST("category/list")
    @FormUrlEncoded
    fun getCategoryWidget(@Field("appId") appId: String): Observable<DataResponse<WidgetCategory>>

    /**
     * Uses the same theme/category path as getCategory, but accepts a null request and returns an
     * Observable of ChildContent.
     */
    @POST("theme/category")
    fun getWidgetByCategory(@Body request: CategoryRequest?): Observable<DataResponse<ChildContent>>

}
