/*
 * Turns relative paths into asset URLs and takes the last slash-separated segment, so "a/b.png"
 * gives "b.png".
 */
package com.renririo.themeiconpack.ui.extension

const val ASSET_PATH = "file:///android_asset/"
fun String.toAssetPath(): String {
    if (!contains(ASSET_PATH)) {
        return "${ASSET_PATH}$this"
    }
    return this
}

fun String.splitUrlToName(): String {
    val listStr = this.split(Regex("/"))
    return listStr[listStr.size - 1]
}
