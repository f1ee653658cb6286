/*
 * Builds paged theme search results and exposes them together with an emptiness flag. getTheme
 * stores a new SearchDataSource in searchDataSource, pages it, and sets searchLiveData. isEmpty
 * switches over searchDataSource, so observers follow the isEmpty of whichever source getTheme
 * created last.
 */
package com.renririo.themeiconpack.ui.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.renririo.themeiconpack.api.ApiUtils
import com.renririo.themeiconpack.data.model.search.SearchDataSource
import com.renririo.themeiconpack.data.model.search.SearchRequest
import com.renririo.themeiconpack.util.MainThreadExecutor
import kotlinx.coroutines.launch

class SearchViewModel : ViewModel() {

    var searchLiveData: MutableLiveData<PagedList<Any>> = MutableLiveData()
    private var searchDataSource = MutableLiveData<SearchDataSource>()


    fun getTheme(
        context: Context,
        detail: SearchRequest,
        executor: MainThreadExecutor
        ) {
        // With no dispatcher given, the launch runs on viewModelScope's main dispatcher, which is
        // why values are assigned directly instead of posted.
        viewModelScope.launch {
            searchDataSource.value =  SearchDataSource(context, ApiUtils, detail)
            val pagedListConfig = PagedList.Config.Builder()
                .setPageSize(detail.numberItem)
                .setEnablePlaceholders(true)
                .build()
            // searchDataSource.value was assigned just above on the same thread, so the !! finds
            // it non-null.
            val pagedList = PagedList.Builder(searchDataSource.value!!, pagedListConfig)
                .setFetchExecutor(executor)
                .setNotifyExecutor(executor)
                .build()
            searchLiveData.value = pagedList

        }
    }

    /**
     * Each call returns a new switchMap LiveData, so callers should observe one instance and keep
     * it.
     */
    fun isEmpty(): LiveData<Boolean> = Transformations.switchMap(searchDataSource) {
        it.isEmpty
    }
}
