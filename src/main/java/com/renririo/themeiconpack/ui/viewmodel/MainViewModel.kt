/*
 * Loads the home-page content and builds paged detail lists, handing both to the UI through
 * LiveData. getMainContent queues a Retrofit call and posts the response body to mainLiveData when
 * it succeeds. On failure it logs the error and shows a toast when the error is a
 * NoConnectivityException. getDetails wraps a DetailDataSource in a PagedList and posts that list
 * to detailLiveData. Both methods launch on Dispatchers.IO, so they use postValue rather than
 * assigning value.
 */
package com.renririo.themeiconpack.ui.viewmodel

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.renririo.themeiconpack.api.ApiUtils
import com.renririo.themeiconpack.api.NoConnectivityException
import com.renririo.themeiconpack.data.datasource.DetailDataSource
import com.renririo.themeiconpack.data.model.DataPackResponse
import com.renririo.themeiconpack.data.request.DetailRequest
import com.renririo.themeiconpack.util.MainThreadExecutor
import com.renririo.themeiconpack.util.getLogInstance
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainViewModel : ViewModel() {

    var mainLiveData = MutableLiveData<DataPackResponse>()
    var detailLiveData: MutableLiveData<PagedList<Any>> = MutableLiveData()

    override fun onCleared() {
        super.onCleared()
        getLogInstance().e("clear")
    }


    fun getMainContent(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            // enqueue runs the request asynchronously, so this coroutine returns at once and the
            // result arrives only through the callback.
            val call = ApiUtils.getEndpoints(context).getHomePage()

            call.enqueue(object : Callback<DataPackResponse> {
                override fun onResponse(
                    call: Call<DataPackResponse>,
                    response: Response<DataPackResponse>
                ) {
                    // A non-2xx response posts nothing, so observers keep whatever value they last
                    // had.
                    if (response.isSuccessful) {
                        mainLiveData.postValue(response.body())
                    }
                }

                override fun onFailure(call: Call<DataPackResponse>, t: Throwable) {
                    getLogInstance().e("===onFailure " + t.message)
                    if (t is NoConnectivityException) {
                        Toast.makeText(
                            context,
                            "You have an internet connection error , please restart the application",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            })

        }
    }

    fun getDetails(
        context: Context,
        detail: DetailRequest,
        executor: MainThreadExecutor
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val dataSource = DetailDataSource(context, ApiUtils, detail)

            // Each page holds detail.numberItem items. Because placeholders are enabled, items
            // that have not loaded yet can show as null slots when the data source reports a total
            // count.
            val pagedListConfig = PagedList.Config.Builder()
                .setPageSize(detail.numberItem)
                .setEnablePlaceholders(true)
                .build()
            // The fetch and notify steps both run on the given executor.
            val pagedList = PagedList.Builder(dataSource, pagedListConfig)
                .setFetchExecutor(executor)
                .setNotifyExecutor(executor)
                .build()
            // This unchecked cast lets the list fit detailLiveData's element type of Any.
            detailLiveData.postValue(pagedList as PagedList<Any>)

        }
    }
}
