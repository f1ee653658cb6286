package com.renririo.themeiconpack.util

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/**
 * Runs every task on the main thread, after whatever is already queued there.
 */
class MainThreadExecutor : Executor {
    private val handler = Handler(Looper.getMainLooper())

    override fun execute(command: Runnable) {
        handler.post(command)
    }
}
