/*
 * Holds compile-time constants: string keys and type tags, small integer item codes and a few
 * numeric settings. Being const, each value is inlined where it is used, so a change requires
 * every user to be rebuilt.
 */
package com.renririo.themeiconpack.ui.base

object Constant {
    /**
     * Evaluates to 30000. The unit is decided by the code that reads it.
     */
    const val REQUEST_TIME_OUT = 1000 * 30

    /**
     * Pause in ms before a request that failed for lack of connectivity is sent again.
     */
    const val RETRY_OFFLINE_DELAY = 3000L

    /**
     * Standard Android URL prefix for files in the app's assets folder; append a relative asset
     * path to it.
     */
    const val ASSET_PATH = "file:///android_asset/"

    const val NOTIFICATIONS = "notification"

    const val PACKAGE_NAME = "package_name"
    const val LABEL = "label"

    /**
     * Zero-based positions 0 to 2.
     */
    const val FIRST = 0
    const val SECOND = 1
    const val THIRD = 2
    const val CURRENT_DATE = "current_date"
    const val KEY_LIST_PATH_WALLPAPER = "key_list_path_wallpaper"
    const val KEY_LIST_SMALL_WIDGET = "key_list_small_widget"
    const val KEY_LIST_MEDIUM_WIDGET = "key_list_medium_widget"
    const val KEY_LIST_BIG_WIDGET = "key_list_big_widget"


    const val VERSION_APP = "version_app"

    // Entity Widget
    const val PATH_IMAGE = "path_image"
    const val TYPE_SMALL_WIDGET = "widget_small"
    const val TYPE_MEDIUM_WIDGET = "widget_medium"
    const val TYPE_BIG_WIDGET = "widget_big"

    /**
     * The KEY_* labels and the TYPE_* strings below differ in case and wording, so a comparison
     * must use the matching set.
     */
    const val KEY_DISCOVER_DETAIL = "Discover"
    const val KEY_NEWEST_DETAIL = "Newest"
    const val KEY_TOP_DOWNLOAD_DETAIL = "Top Download"

    const val TYPE_DISCOVER_DETAIL = "discover"
    const val TYPE_DOWNLOAD_DETAIL = "downloads"
    const val TYPE_NEWEST_DETAIL = "newlest"

    // Home adapter
    const val ITEM_SEARCH = 0
    const val ITEM_MAIN_NATIVE = 1
    const val ITEM_DISCOVER = 2
    const val ITEM_CATEGORIES = 3
    const val ITEM_TOP_DOWNLOAD = 4
    const val ITEM_TOP_NEWEST = 5

    //iap
    const val PRODUCT_PURCHASE = "com.iconkit.premium1"
    const val KEY_IS_VIP = "is_vip"

    //widget
    const val ITEM_SMALL_WIDGET = 0
    const val ITEM_MEDIUM_WIDGET = 1
    const val ITEM_BIG_WIDGET = 2
    const val idWidget2x2 = "idWidget2x2"
    const val idWidget4x2 = "idWidget4x2"
    const val idWidget4x4 = "idWidget4x4"
    const val currentSize2x2 = "currentSize2x2"
    const val currentSize4x2 = "currentSize4x2"
    const val currentSize4x4 = "currentSize4x4"
    const val path2x2 = "path2x2"
    const val path4x2 = "path4x2"
    const val path4x4 = "path4x4"
    const val KEY_WIDGET_ID = "key_widget_id"
    const val KEY_WIDGET_SIZE = "key_widget_size"
}
