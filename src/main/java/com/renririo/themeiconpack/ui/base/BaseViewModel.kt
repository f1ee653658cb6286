/*
 * ViewModel base that acts as a coroutine scope on Dispatchers.IO. detachView cancels its job,
 * which stops any running launches.
 */
package com.renririo.themeiconpack.ui.base

import androidx.lifecycle.ViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

open class BaseViewModel : ViewModel(), CoroutineScope {
    val TAG: String? = this::class.simpleName
    private var job: CompletableJob = Job()


    /**
     * The job is not replaced, so any coroutine launched after this call is cancelled at once.
     */
    open fun detachView() {
        job.cancel()
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job
}
