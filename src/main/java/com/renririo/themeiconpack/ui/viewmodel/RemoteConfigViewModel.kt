/*
 * Reads the "more_app" remote-config string on Dispatchers.IO and parses it with Gson into
 * MoreApp. It then posts the config_more list to remoteConfigMoreApp. This class never writes
 * remoteConfigAdmob or delayTime past their defaults.
 */
package com.renririo.themeiconpack.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norribex.firebase_module.config.RemoteConfigImpl
import com.renririo.themeiconpack.data.model.admob.Config
import com.renririo.themeiconpack.data.model.more_app.ConfigMore
import com.renririo.themeiconpack.data.model.more_app.MoreApp
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RemoteConfigViewModel : ViewModel() {
    var remoteConfigMoreApp = MutableLiveData<List<ConfigMore>>()
    var remoteConfigAdmob: List<Config?> = emptyList()
    var delayTime = 0L
    fun getRemoteApp() {
        viewModelScope.launch(Dispatchers.IO) {
            val moreAppJson = RemoteConfigImpl().getString("more_app")
            // A null or empty string skips parsing, so remoteConfigMoreApp is left unset.
            if (moreAppJson != null && moreAppJson.isNotEmpty()) {
                val data = Gson().fromJson(moreAppJson, MoreApp::class.java)
                remoteConfigMoreApp.postValue(data.config.config_more)
            }
        }
    }
}
