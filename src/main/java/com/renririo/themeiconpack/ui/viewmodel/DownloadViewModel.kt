package com.renririo.themeiconpack.ui.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.renririo.themeiconpack.api.ApiUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DownloadViewModel : ViewModel() {
    /**
     * Reports a download of the theme to the server; the reply is ignored.
     */
    fun postDownload(context: Context, themeId: String) {
        ApiUtils.getEndpoints(context).postDownload(themeId).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {}
            override fun onFailure(call: Call<String>, t: Throwable) {}
        })
    }
}
