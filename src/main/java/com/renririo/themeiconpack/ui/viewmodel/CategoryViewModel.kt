/*
 * Builds a paged list of categories on an IO coroutine and publishes it through LiveData.
 * getCategory links a CategoryDataSource to a PagedList whose page size comes from the request,
 * and each call replaces the value that observers of categoryLiveData receive.
 */
package com.renririo.themeiconpack.ui.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList

import com.renririo.themeiconpack.api.ApiUtils
import com.renririo.themeiconpack.data.datasource.CategoryDataSource
import com.renririo.themeiconpack.data.request.CategoryRequest
import com.renririo.themeiconpack.util.MainThreadExecutor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CategoryViewModel : ViewModel() {
    var categoryLiveData: MutableLiveData<PagedList<Any>> = MutableLiveData()

    fun getCategory(context: Context, detail: CategoryRequest, executor: MainThreadExecutor) {
        // Runs off the main thread, where building the PagedList starts its first load, so
        // postValue is used instead of setValue.
        viewModelScope.launch(Dispatchers.IO) {
            val dataSource = CategoryDataSource(context, ApiUtils, detail)
            val config: PagedList.Config = PagedList.Config.Builder()
                .setPageSize(detail.numberItem)
                .setEnablePlaceholders(true)
                .build()
            // One executor is used for both fetching pages and sending change notifications.
            val pagedList: PagedList<Any> =
                PagedList.Builder(dataSource, config).setFetchExecutor(executor)
                    .setNotifyExecutor(executor).build() as PagedList<Any>
            categoryLiveData.postValue(pagedList)
        }
    }

}
