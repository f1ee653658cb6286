/*
 * Fragment base on SupportFragment that logs each creation and acts as a coroutine scope whose
 * launches run on Dispatchers.IO under one Job held by the fragment.
 */
package com.renririo.themeiconpack.ui.base

import android.content.Context
import android.os.Bundle
import com.renririo.themeiconpack.util.logInstance
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import me.yokeyword.fragmentation.SupportFragment

open class BaseFragment : SupportFragment(), CoroutineScope {
    private val job = Job()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logInstance.e("___________Fragment ${this::class}")
    }

    /**
     * Coroutines launched here run off the main thread, so any view updates must switch back to
     * it.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDetach() {
        super.onDetach()
    }
}
