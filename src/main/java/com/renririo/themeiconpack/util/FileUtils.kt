/*
 * Stores and fetches theme assets under the app's internal files directory. Every path follows
 * Theme/<folder>/ plus icons, wallpaper or widget/<category>, so the lookup methods and the
 * download methods must build paths the same way. Each download method creates its folder and a
 * .nomedia marker, then hands off to onDownloadFile. That method tries PRDownloader and switches
 * to OkHttp only if starting it throws. Results reach the caller through DownloadFileCallback,
 * posted to the main thread, and icon archives are opened with a password from the native library
 * and extracted before success is reported.
 */
package com.renririo.themeiconpack.util

import android.os.Handler
import android.os.Looper
import com.renririo.themeiconpack.App
import com.renririo.themeiconpack.data.model.WallpaperModel
import com.renririo.themeiconpack.data.model.WidgetDownload
import com.renririo.themeiconpack.data.model.WidgetItem
import com.renririo.themeiconpack.data.model.WidgetModel
import com.renririo.themeiconpack.data.model.model_parse.ChildContent
import com.renririo.themeiconpack.ui.base.Constant
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import net.lingala.zip4j.ZipFile
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.buffer
import okio.sink

/**
 * Holds no mutable state beyond the base path; init runs on first access to the object, so the
 * native library is loaded before getKeyZip can be called.
 */
object FileUtils {

    init {
        // Backs the external getKeyZip; if the library is not packaged, loading throws
        // UnsatisfiedLinkError and the object cannot be initialised.
        System.loadLibrary("shortcut")
    }

    /**
     * Read once when the object is first touched, so App.appContext must already be set at that
     * point.
     */
    private val THEME_KIT_FILES_PATH = App.appContext.filesDir.path

    // Password of the icon archives, supplied by the native library
    external fun getKeyZip(): String

    /**
     * onDownloadFile posts every call on the main looper; a failure may carry null instead of an
     * exception.
     */
    interface DownloadFileCallback {
        fun onProgressUpdate(progress: Int)
        fun onDownloadSuccess(file: String)
        fun onDownloadFail(e: IOException?)
    }


    /**
     * Only computes the expected local path from the last segment of the remote path and does not
     * check that the file exists; isWallpaperExits uses the same rule. Example: "a/b/sky.jpg" maps
     * to Theme/<folder>/wallpaper/sky.jpg.
     */
    fun getCurrentWallpaper(item: ChildContent, path: String): String {
        val folder = File(THEME_KIT_FILES_PATH + File.separator + "Theme" + File.separator + item.folder + File.separator + "wallpaper")
        val file = File(folder, path.split("/").last())
        return file.absolutePath
    }

    /**
     * Returns absolute paths of icons whose names are numeric, ordered by number, so "10.png"
     * comes after "2.png" instead of before it as a string sort would. Returns null if the folder
     * cannot be created or is empty, and an empty list if it holds files but none have numeric
     * names.
     */
    fun getDirectoryIcon(item: ChildContent): MutableList<String>? {
        val folder = File(THEME_KIT_FILES_PATH + File.separator + "Theme" + File.separator + item.folder + File.separator + "icons")
        if (!folder.exists()) {
            if (!folder.mkdirs()) {
                return null
            }
        }

        val list = mutableListOf<String>()
        val files = folder.listFiles()!!
        files.let {
            if(it.isNotEmpty()) {
                files.forEach {
                    val path = it.absolutePath
                    // substringBefore returns the whole name when ".png" is absent, so "5.jpg"
                    // stays "5.jpg" and is rejected by the numeric check.
                    val iconStr = path.split("/").last().substringBefore(".png")
                    if (StringUtils.isNumeric(iconStr)) {
                        list.add(path)
                    }
                }
                // A list of zero or one path is returned unsorted because it needs no ordering.
                if(list.size >1) {
                    return list.sortedBy {
                        it.split("/").last().substringBefore(".png").toInt()
                    }.toMutableList()
                }
                return list
            }
        }
        return null
    }

    /**
     * Downloads <url><folder>/icons.zip into Theme/<folder> and unpacks it there, reporting
     * success only after extraction.
     */
    fun onDownloadIcon(item: ChildContent, callback: DownloadFileCallback) {
        val folder = File(THEME_KIT_FILES_PATH + File.separator + "Theme" + File.separator + item.folder)
        if (!folder.exists()) {
            folder.mkdirs()
        }
        // The .nomedia marker stops Android's media scanner from listing these images in gallery
        // apps.
        val noMediaFile = File(folder.absolutePath + File.separator + ".nomedia")
        if (!noMediaFile.exists()) {
            noMediaFile.createNewFile()
        }
        folder.let {
            if (!it.exists()) {
                it.mkdirs()
            }
            // Example: url "base/themes/" with folder "blue" gives "base/themes/blue/icons.zip",
            // whose last segment is always "icons.zip".
            val fileName = (item.url + item.folder + "/icons.zip").split("/").last()
            onDownloadFile(item.url + item.folder + "/icons.zip", folder.absolutePath, fileName, object : DownloadFileCallback {
                override fun onProgressUpdate(progress: Int) {
                    callback.onProgressUpdate(progress)
                }

                override fun onDownloadSuccess(file: String) {
                    // The caller is told about success once the icons are extracted, and of a
                    // failure when the archive cannot be read.
                    try {
                        val zip = ZipFile(file,getKeyZip().toCharArray())
                        extractInsideFolder(zip, folder)
                    } catch (e: IOException) {
                        callback.onDownloadFail(e)
                        return
                    }
                    callback.onDownloadSuccess(file)

                }

                override fun onDownloadFail(e: IOException?) {
                    callback.onDownloadFail(e)
                }
            })
        }
    }


    /**
     * Writes only the entries whose canonical path stays inside destination. Example: with base
     * .../Theme/blue, "icons/1.png" resolves inside and is extracted, while "../../x" resolves
     * outside and is skipped.
     */
    private fun extractInsideFolder(zip: ZipFile, destination: File) {
        val base = destination.canonicalFile
        for (header in zip.fileHeaders) {
            val target = File(base, header.fileName).canonicalFile
            // The appended separator prevents a sibling such as .../Theme/blue2 from matching the
            // prefix .../Theme/blue.
            if (target.path == base.path || target.path.startsWith(base.path + File.separator)) {
                zip.extractFile(header, base.path)
            }
        }
    }

    /**
     * Checks only that the directory exists, so an empty icons folder returns true even though
     * getDirectoryIcon returns null for it.
     */
    fun isIconFolderExists(item: ChildContent): Boolean {
        val folder = File(THEME_KIT_FILES_PATH + File.separator + "Theme" + File.separator + item.folder + File.separator + "icons")
        return folder.exists()
    }

    fun isWallpaperExits(item: ChildContent, path: String): Boolean {
        val folder = File(THEME_KIT_FILES_PATH + File.separator + "Theme" + File.separator + item.folder + File.separator + "wallpaper")
        return File(folder, path.split("/").last()).exists()
    }

    /**
     * The local file name is the last segment of wallpaper.image, the same rule
     * getCurrentWallpaper and isWallpaperExits apply, so later lookups with that URL find the
     * file.
     */
    fun onDownloadWallpaper(item: ChildContent, wallpaper: WallpaperModel, callback: DownloadFileCallback) {

        val folder = File(THEME_KIT_FILES_PATH + File.separator + "Theme" + File.separator + item.folder + File.separator + "wallpaper")
        if (!folder.exists()) {
            folder.mkdirs()
        }
        val noMediaFile = File(folder.absolutePath + File.separator + ".nomedia")
        if (!noMediaFile.exists()) {
            noMediaFile.createNewFile()
        }
        folder.let {
            if (!it.exists()) {
                it.mkdirs()
            }
            val fileName = wallpaper.image.split("/").last()
            onDownloadFile(wallpaper.image, folder.absolutePath, fileName, object : DownloadFileCallback {
                override fun onProgressUpdate(progress: Int) {
                    callback.onProgressUpdate(progress)
                }

                override fun onDownloadSuccess(file: String) {
                    callback.onDownloadSuccess(file)
                }

                override fun onDownloadFail(e: IOException?) {
                    callback.onDownloadFail(e)
                }
            })
        }
    }

    @Throws(IOException::class)
    fun onDownloadWallpaperFromPreview(item: ChildContent, path: String, callback: DownloadFileCallback) {
        val folder = File(THEME_KIT_FILES_PATH + File.separator + "Theme" + File.separator + item.folder + File.separator + "wallpaper")
        if (!folder.exists()) {
            folder.mkdirs()
        }
        val noMediaFile = File(folder.absolutePath + File.separator + ".nomedia")
        if (!noMediaFile.exists()) {
            noMediaFile.createNewFile()
        }
        folder.let {
            if (!folder.exists()) {
                folder.mkdirs()
            }
            val fileName = path.split("/").last()
            onDownloadFile(
                path,
                folder.absolutePath,
                fileName,
                object : DownloadFileCallback {
                    override fun onProgressUpdate(progress: Int) {
                        callback.onProgressUpdate(progress)
                    }

                    override fun onDownloadSuccess(file: String) {
                        callback.onDownloadSuccess(file)
                    }

                    override fun onDownloadFail(e: IOException?) {
                        callback.onDownloadFail(e)
                    }
                }
            )
        }
    }

    /**
     * Saves url to saveFolderPath/fileName. The OkHttp branch runs only when building or starting
     * the PRDownloader request throws synchronously; errors PRDownloader reports later go to
     * onError and are not retried.
     */
    @Throws(IOException::class)
    fun onDownloadFile(
        url: String, saveFolderPath: String, fileName: String, callback: DownloadFileCallback
    ) {
        // Callbacks are posted through this handler so callers can update views from them.
        val handler = Handler(Looper.getMainLooper())
        try {
            PRDownloader.download(url, saveFolderPath, fileName)
            .build()
                .setOnProgressListener {
                    val total = it.totalBytes
                    val current = it.currentBytes
                    // Percentage of bytes received. Example: 512 of 2048 bytes gives 25.0,
                    // reported as 25. An unknown length reports 0.
                    val progress = if (total > 0) current * 100.0 / total else 0.0
                    handler.post {
                        callback.onProgressUpdate(progress.toInt())
                    }
                }
                .start(object : OnDownloadListener {
                    override fun onDownloadComplete() {
                        // The reported path is rebuilt from the folder and file name, not taken
                        // from the downloader.
                        val file = File(saveFolderPath + File.separator + fileName)
                        handler.post {
                            callback.onDownloadSuccess(file.absolutePath)
                        }
                    }

                    override fun onError(error: com.downloader.Error?) {
                        handler.post {
                            // PRDownloader's error object is not forwarded, so callers receive
                            // null.
                            callback.onDownloadFail(null)
                        }
                    }
                })
        } catch (e: Exception) {
            // Fall back to a plain OkHttp download when PRDownloader cannot start
            val client = OkHttpClient.Builder()
                .readTimeout(Constant.REQUEST_TIME_OUT.toLong(), TimeUnit.MILLISECONDS)
                .build()

            val request = Request.Builder().url(url).build()

            // enqueue runs onResponse on an OkHttp worker thread, so the file is written off the
            // main thread and only the callbacks are posted back.
            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    handler.post {
                        callback.onDownloadFail(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        // A non-2xx status becomes an IOException, which the catch below reports
                        // as a null failure.
                        if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                        val downloadBody = response.body
                        downloadBody?.let {
                            val total = it.contentLength()
                            val source = downloadBody.source()
                            val file = File(saveFolderPath + File.separator + fileName)
                            val sink = file.sink().buffer()
                            var current = 0L
                            // Reads up to 2048 bytes at a time directly into the sink's buffer;
                            // read returns -1 at end of stream. Example: a 5000-byte body could
                            // arrive as 2048, 2048 and 904 bytes, then -1.
                            var byteRead = source.read(sink.buffer, 2048)
                            while (byteRead != -1L) {
                                // Example: 1024 of 4096 bytes reports 25.
                                current += byteRead
                                handler.post {
                                    // An unknown length (-1) reports no progress until the end.
                                    callback.onProgressUpdate(if (total > 0) (current * 100.0 / total).toInt() else 0)
                                }
                                byteRead = source.read(sink.buffer, 2048)
                            }
                            sink.writeAll(source)
                            // flush writes the remaining buffered bytes to disk before close
                            // releases the file.
                            sink.flush()
                            sink.close()
                            handler.post {
                                callback.onDownloadSuccess(file.absolutePath)
                            }
                        }
                    } catch (e: IOException) {
                        handler.post {
                            callback.onDownloadFail(null)
                        }
                    } catch (e: TimeoutException) {
                        handler.post {
                            callback.onDownloadFail(null)
                        }
                    } finally {
                        // Runs on every path, so the response and its connection are released
                        // whether the download succeeds or fails.
                        response.close()
                    }
                }
            })
        }
    }

    /**
     * Widgets are stored per category under widget/<nameCat>, so the same file name in two
     * categories refers to two separate files.
     */
    fun isWidgetExits(item: ChildContent, nameFile: String, widgetItem: WidgetItem): Boolean {
        val folder = File(THEME_KIT_FILES_PATH + File.separator + "Theme" + File.separator + item.folder + File.separator + "widget" + File.separator + widgetItem.nameCat)
        val file = File(folder, nameFile)
        return file.exists()
    }

    /**
     * Builds the path from the last URL segment without checking that it exists; the file is found
     * only if it was saved under that same name.
     */
    fun getWidgetByName(item: ChildContent, currentWidget: WidgetModel, widgetItem: WidgetItem): String {
        val name = currentWidget.url.split("/").last()
        val folder = File(THEME_KIT_FILES_PATH + File.separator + "Theme" + File.separator + item.folder + File.separator + "widget" + File.separator + widgetItem.nameCat)
        val file = File(folder, name)
        return file.absolutePath
    }

    /**
     * Unlike the other downloads, the file name comes from item.nameWidget rather than the URL, so
     * isWidgetExits must be called with that name.
     */
    fun onDownloadWidget(item: WidgetDownload, callback: DownloadFileCallback) {
        val folder = File(THEME_KIT_FILES_PATH + File.separator + "Theme" + File.separator + item.folder + File.separator + "widget" + File.separator + item.nameCat)
        if (!folder.exists()) {
            folder.mkdirs()
        }
        val noMediaFile = File(folder.absolutePath + File.separator + ".nomedia")
        if (!noMediaFile.exists()) {
            noMediaFile.createNewFile()
        }
        folder.let {
            if (!folder.exists()) {
                folder.mkdirs()
            }
            onDownloadFile(item.url, folder.absolutePath, item.nameWidget, object : DownloadFileCallback {
                override fun onProgressUpdate(progress: Int) {
                    callback.onProgressUpdate(progress)
                }

                override fun onDownloadSuccess(file: String) {
                    callback.onDownloadSuccess(file)
                }

                override fun onDownloadFail(e: IOException?) {
                    callback.onDownloadFail(e)
                }
            })
        }
    }
}
