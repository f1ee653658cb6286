package com.renririo.themeiconpack

import android.net.ConnectivityManager
import android.os.Looper
import com.renririo.themeiconpack.data.model.RequestFailure
import com.renririo.themeiconpack.data.model.model_parse.ChildContent
import com.renririo.themeiconpack.ui.activity.MainActivity
import com.renririo.themeiconpack.util.FileUtils
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import stubs.server.ThemeServer

/** Test helper: the replacement theme server on a free loopback port, and waiting for the app's work. */
object Local {
    private var server: ThemeServer? = null

    fun server(): ThemeServer = server ?: ThemeServer.start(0).also {
        server = it
        val base = "http://127.0.0.1:${it.port}/"
        System.setProperty("shortcut.api", base)
        System.setProperty("shortcut.wallpaper", base)
    }

    /** The home screen as the app opens it, fed by the replacement server. */
    fun home(): MainActivity = server().let { Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() } }

    /** Runs the main looper until the app's background work (network, IO coroutines) has settled. */
    fun idle(millis: Long = 3000) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    /** Retries the last of [failures] offline: it is reported once more, not sent again at once over and over; back online, it is sent again after a pause. */
    fun retryOffline(failures: List<RequestFailure>) {
        val network = App.appContext.getSystemService(ConnectivityManager::class.java)
        val info = network.activeNetworkInfo
        val reported = failures.size
        shadowOf(network).setActiveNetworkInfo(null)
        failures.last().retryable!!.retry()
        idle(1500)
        shadowOf(network).setActiveNetworkInfo(info)
        assertEquals(reported + 1, failures.size)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        idle()
    }

    /** Points the theme API at a path of the replacement server that answers 404, until the returned function is called. */
    fun apiGone(): () -> Unit {
        val base = System.getProperty("shortcut.api")
        System.setProperty("shortcut.api", base + "gone/")
        return { System.setProperty("shortcut.api", base) }
    }

    /** Deletes a theme's downloaded files where FileUtils keeps them (the filesDir of the first test in this JVM). */
    fun forget(theme: ChildContent) = File(FileUtils.getCurrentWallpaper(theme, "")).parentFile!!.deleteRecursively()
}
