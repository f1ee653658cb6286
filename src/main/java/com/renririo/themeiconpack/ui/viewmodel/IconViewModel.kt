/*
 * Builds data for two lists: icons from a theme directory, where some positions are filled with
 * apps installed on the device, and the device's launchable apps. getIconData reads the directory
 * entries for a ChildContent and wraps each one in an AppIcon. It picks one fixed table of
 * package-to-slot assignments by matching substrings of the device name, and fills each slot whose
 * package is installed with that app's icon, label and package name. It then reorders the list so
 * filled slots come first and publishes it through iconLiveData. loadListApp runs on its own
 * background coroutine, collects every installed app that has a launch intent and posts them
 * through listApp. The two paths share no state, but getIconData reuses its three private lists on
 * every call, so it has to run on the main thread and one call at a time.
 */
package com.renririo.themeiconpack.ui.viewmodel

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renririo.themeiconpack.App
import com.renririo.themeiconpack.data.model.AppIcon
import com.renririo.themeiconpack.data.model.InstalledApp
import com.renririo.themeiconpack.data.model.model_parse.ChildContent
import com.renririo.themeiconpack.ui.extension.getDeviceName
import com.renririo.themeiconpack.ui.extension.isPackageInstalled
import com.renririo.themeiconpack.util.FileUtils
import com.renririo.themeiconpack.util.getLogInstance
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * As a ViewModel, both LiveData sources outlive configuration changes of the owning screen, and
 * loadListApp's coroutine belongs to viewModelScope, which is cancelled when the ViewModel is
 * cleared. Nothing here is synchronized. getIconData reads and writes the three private lists on
 * its calling thread, and loadListApp reads none of them, writing only listApp.
 */
class IconViewModel : ViewModel() {

    /**
     * This is a var, so reassigning it would leave observers attached to the old instance; they
     * only see updates through this exact object. The value it receives is the listIcon instance
     * itself, which the next getIconData call clears and refills in place.
     */
    var iconLiveData = MutableLiveData<List<AppIcon>>()
    /**
     * Backing list for iconLiveData. It holds one AppIcon per directory entry: in directory order
     * while the slot tables run, and in filled-first order after the regrouping at the end of
     * getIconData. Every slot index in the vendor tables is a position in directory order. Those
     * indices only mean something before the regrouping reorders the list.
     */
    private val listIcon = mutableListOf<AppIcon>()
    /**
     * Scratch list for the regrouping step that collects the entries whose appIcon is non-null
     * once the slot table has run. It holds references to the same AppIcon objects as listIcon,
     * not copies. It is only cleared at the start of the next regrouping, so between calls it
     * still points at the previous call's filled entries.
     */
    private val listIconCheck = mutableListOf<AppIcon>()
    /**
     * Counterpart of listIconCheck for the entries whose appIcon is still null after the slot
     * table has run. It shares the AppIcon objects with listIcon in the same way and is also
     * emptied only at the start of the next regrouping.
     */
    private val listIconUnCheck = mutableListOf<AppIcon>()

    /**
     * Rebuilds listIcon for one ChildContent and publishes it. The steps run in a fixed order:
     * load the directory entries, wrap each in an AppIcon, overwrite fixed slots from the table
     * chosen by device name, then move filled slots ahead of the rest. All of it runs on the
     * calling thread, including every PackageManager lookup. The last step assigns
     * iconLiveData.value, which LiveData allows only on the main thread. Any exception from a
     * lookup or an out-of-range index propagates to the caller. iconLiveData may already hold this
     * same list object, so a failure midway changes its contents without any notification.
     */
    fun getIconData(item: ChildContent) {
        // A null result makes the whole call a no-op, and listIcon and iconLiveData keep whatever
        // the previous call left. An empty or short list is not rejected here; the index rule on
        // the first branch below applies instead.
        FileUtils.getDirectoryIcon(item)?.let { list ->
            listIcon.clear()
            // The loop keeps directory order, so position k in listIcon is entry k of the
            // directory result, and the vendor tables rely on that pairing.
            list.forEach {
                // A fresh AppIcon is built for each entry on every call. Icons, labels and package
                // names set by an earlier call's slot table do not carry over to this call's
                // entries.
                listIcon.add(AppIcon(it, ""))
            }
            val deviceName = getDeviceName()
            // Taken from the application context, so the lookups do not depend on which screen
            // calls this method. getApplicationIcon and getApplicationInfo with a package name
            // throw PackageManager.NameNotFoundException when that name is not found. Each call
            // below sits inside a block that first passes the same literal name to
            // isPackageInstalled.
            val packageManager: PackageManager = App.appContext.packageManager
            // Fill the fixed icon slots with the vendor's installed apps
            when {
                // when tests the branches top to bottom and takes the first match, so a device
                // name containing more than one of the substrings gets the earliest branch's
                // table. Every write is listIcon[k] with no size check, so k must be below the
                // directory count. In this branch the highest slot is 31. A directory of 32 or
                // more entries covers every write. With 30 entries, slot 31 throws
                // IndexOutOfBoundsException only when its package is installed, because the
                // installation check runs before the index is touched.
                deviceName.lowercase(Locale.US).contains("oppo") -> {
                    // Every block in every branch follows this pattern: check installation, set
                    // appIcon from the package's icon, set label from its ApplicationInfo, and set
                    // pkg to the same literal name. The icon and the info are fetched by two
                    // separate lookups on the package name.
                    if (isPackageInstalled("com.oppo.camera", packageManager)) {
                        // Only appIcon decides where this entry ends up after the regrouping.
                        // label and pkg are carried along and play no part in the ordering.
                        listIcon[0].appIcon =
                            packageManager.getApplicationIcon("com.oppo.camera")
                        // getApplicationLabel returns a CharSequence, and toString turns it into a
                        // plain String, dropping any styling spans. GET_META_DATA also asks for
                        // the app's meta-data bundle, which the label call does not read.
                        listIcon[0].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.oppo.camera",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        // pkg is set only inside these installed-package blocks. A slot whose
                        // package is missing keeps whatever AppIcon's constructor gave it.
                        listIcon[0].pkg = "com.oppo.camera"
                    }
                    // Slot 1 in this branch. When the package is missing, the directory entry at
                    // slot 1 stays exactly as it was built in the wrapping loop.
                    if (isPackageInstalled("com.coloros.calendar", packageManager)) {
                        listIcon[1].appIcon =
                            packageManager.getApplicationIcon("com.coloros.calendar")
                        listIcon[1].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.coloros.calendar",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[1].pkg = "com.coloros.calendar"
                    }
                    if (isPackageInstalled("com.coloros.gallery3d", packageManager)) {
                        listIcon[2].appIcon =
                            packageManager.getApplicationIcon("com.coloros.gallery3d")
                        listIcon[2].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.coloros.gallery3d",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[2].pkg = "com.coloros.gallery3d"
                    }
                    if (isPackageInstalled("com.google.android.gm", packageManager)) {
                        listIcon[3].appIcon =
                            packageManager.getApplicationIcon("com.google.android.gm") // gmail
                        listIcon[3].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.google.android.gm",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[3].pkg = "com.google.android.gm"
                    }
                    // Slot 4 gets the same package in all six tables, so on any device it is
                    // filled whenever that package is installed.
                    if (isPackageInstalled("com.google.android.apps.maps", packageManager)) {
                        listIcon[4].appIcon =
                            packageManager.getApplicationIcon("com.google.android.apps.maps")
                        listIcon[4].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.google.android.apps.maps",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[4].pkg = "com.google.android.apps.maps"
                    }
                    if (isPackageInstalled("com.coloros.note", packageManager)) {
                        listIcon[5].appIcon =
                            packageManager.getApplicationIcon("com.coloros.note")
                        listIcon[5].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.coloros.note",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[5].pkg = "com.coloros.note"
                    }
                    // Slots 6 to 9 are not written by this branch, so those entries keep their
                    // state from construction. Slot 10 gets com.android.vending here and in four
                    // of the six tables; one table uses another package for it.
                    if (isPackageInstalled("com.android.vending", packageManager)) {
                        listIcon[10].appIcon =
                            packageManager.getApplicationIcon("com.android.vending")
                        listIcon[10].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.android.vending",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[10].pkg = "com.android.vending"
                    }
                    // Slots 11 to 15 are skipped in this branch. Slot 16 gets com.android.settings
                    // in all six tables.
                    if (isPackageInstalled("com.android.settings", packageManager)) {
                        listIcon[16].appIcon =
                            packageManager.getApplicationIcon("com.android.settings")
                        listIcon[16].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.android.settings",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[16].pkg = "com.android.settings"
                    }
                    // Slots 17 to 24 are filled from the same eight packages in every table,
                    // except that the fourth table skips 18 and the fallback skips 21.
                    if (isPackageInstalled("com.facebook.katana", packageManager)) {
                        listIcon[17].appIcon =
                            packageManager.getApplicationIcon("com.facebook.katana")
                        listIcon[17].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.facebook.katana",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[17].pkg = "com.facebook.katana"
                    }
                    if (isPackageInstalled("com.instagram.android", packageManager)) {
                        listIcon[18].appIcon =
                            packageManager.getApplicationIcon("com.instagram.android")
                        listIcon[18].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.instagram.android",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[18].pkg = "com.instagram.android"
                    }
                    if (isPackageInstalled("com.facebook.orca", packageManager)) {
                        listIcon[19].appIcon =
                            packageManager.getApplicationIcon("com.facebook.orca")
                        listIcon[19].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.facebook.orca",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[19].pkg = "com.facebook.orca"
                    }
                    if (isPackageInstalled("com.twitter.android", packageManager)) {
                        listIcon[20].appIcon =
                            packageManager.getApplicationIcon("com.twitter.android")
                        listIcon[20].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.twitter.android",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[20].pkg = "com.twitter.android"
                    }
                    if (isPackageInstalled("com.ss.android.ugc.trill", packageManager)) {
                        listIcon[21].appIcon =
                            packageManager.getApplicationIcon("com.ss.android.ugc.trill")
                        listIcon[21].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.ss.android.ugc.trill",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[21].pkg = "com.ss.android.ugc.trill"
                    }
                    if (isPackageInstalled("com.spotify.music", packageManager)) {
                        listIcon[22].appIcon =
                            packageManager.getApplicationIcon("com.spotify.music")
                        listIcon[22].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.spotify.music",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[22].pkg = "com.spotify.music"
                    }
                    if (isPackageInstalled("com.snapchat.android", packageManager)) {
                        listIcon[23].appIcon =
                            packageManager.getApplicationIcon("com.snapchat.android")
                        listIcon[23].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.snapchat.android",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[23].pkg = "com.snapchat.android"
                    }
                    if (isPackageInstalled("com.google.android.youtube", packageManager)) {
                        listIcon[24].appIcon =
                            packageManager.getApplicationIcon("com.google.android.youtube")
                        listIcon[24].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.google.android.youtube",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[24].pkg = "com.google.android.youtube"
                    }
                    // No branch in this method writes slots 25 or 26, so those two directory
                    // entries are never replaced on any device.
                    if (isPackageInstalled("com.android.incallui", packageManager)) {
                        listIcon[27].appIcon =
                            packageManager.getApplicationIcon("com.android.incallui")
                        listIcon[27].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.android.incallui",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[27].pkg = "com.android.incallui"
                    }
                    if (isPackageInstalled("com.coloros.soundrecorder", packageManager)) {
                        listIcon[28].appIcon =
                            packageManager.getApplicationIcon("com.coloros.soundrecorder")
                        listIcon[28].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.coloros.soundrecorder",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[28].pkg = "com.coloros.soundrecorder"
                    }
                    if (isPackageInstalled("com.android.mms", packageManager)) {
                        listIcon[29].appIcon =
                            packageManager.getApplicationIcon("com.android.mms")
                        listIcon[29].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.android.mms",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[29].pkg = "com.android.mms"
                    }
                    // This branch skips slot 30, and slot 31 is its last write, so entries from 32
                    // upward are never touched here.
                    if (isPackageInstalled("com.oppo.music", packageManager)) {
                        listIcon[31].appIcon =
                            packageManager.getApplicationIcon("com.oppo.music")
                        listIcon[31].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.oppo.music",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[31].pkg = "com.oppo.music"
                    }
                }
                // Reached only when the device name lacks the first branch's substring. Slots 0 to
                // 29 here use the same packages as the first branch. This table also fills slot 30
                // and uses a different package for slot 31. It reaches up to slot 33, so with 34
                // or more directory entries no write can go out of range.
                deviceName.lowercase(Locale.US).contains("realme") -> {
                    // This block and the ones that follow for slots 1 to 29 repeat the first
                    // branch's blocks, so a device matching only this branch's substring gets the
                    // same result for those slots.
                    if (isPackageInstalled("com.oppo.camera", packageManager)) {
                        listIcon[0].appIcon =
                            packageManager.getApplicationIcon("com.oppo.camera")
                        listIcon[0].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.oppo.camera",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[0].pkg = "com.oppo.camera"
                    }
                    if (isPackageInstalled("com.coloros.calendar", packageManager)) {
                        listIcon[1].appIcon =
                            packageManager.getApplicationIcon("com.coloros.calendar")
                        listIcon[1].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.coloros.calendar",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[1].pkg = "com.coloros.calendar"
                    }
                    if (isPackageInstalled("com.coloros.gallery3d", packageManager)) {
                        listIcon[2].appIcon =
                            packageManager.getApplicationIcon("com.coloros.gallery3d")
                        listIcon[2].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.coloros.gallery3d",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[2].pkg = "com.coloros.gallery3d"
                    }
                    if (isPackageInstalled("com.google.android.gm", packageManager)) {
                        listIcon[3].appIcon =
                            packageManager.getApplicationIcon("com.google.android.gm") // gmail
                        listIcon[3].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.google.android.gm",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[3].pkg = "com.google.android.gm"
                    }
                    if (isPackageInstalled("com.google.android.apps.maps", packageManager)) {
                        listIcon[4].appIcon =
                            packageManager.getApplicationIcon("com.google.android.apps.maps")
                        listIcon[4].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.google.android.apps.maps",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[4].pkg = "com.google.android.apps.maps"
                    }
                    if (isPackageInstalled("com.coloros.note", packageManager)) {
                        listIcon[5].appIcon =
                            packageManager.getApplicationIcon("com.coloros.note")
                        listIcon[5].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.coloros.note",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[5].pkg = "com.coloros.note"
                    }
                    if (isPackageInstalled("com.android.vending", packageManager)) {
                        listIcon[10].appIcon =
                            packageManager.getApplicationIcon("com.android.vending")
                        listIcon[10].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.android.vending",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[10].pkg = "com.android.vending"
                    }
                    if (isPackageInstalled("com.android.settings", packageManager)) {
                        listIcon[16].appIcon =
                            packageManager.getApplicationIcon("com.android.settings")
                        listIcon[16].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.android.settings",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[16].pkg = "com.android.settings"
                    }
                    if (isPackageInstalled("com.facebook.katana", packageManager)) {
                        listIcon[17].appIcon =
                            packageManager.getApplicationIcon("com.facebook.katana")
                        listIcon[17].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.facebook.katana",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[17].pkg = "com.facebook.katana"
                    }
                    if (isPackageInstalled("com.instagram.android", packageManager)) {
                        listIcon[18].appIcon =
                            packageManager.getApplicationIcon("com.instagram.android")
                        listIcon[18].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.instagram.android",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[18].pkg = "com.instagram.android"
                    }
                    if (isPackageInstalled("com.facebook.orca", packageManager)) {
                        listIcon[19].appIcon =
                            packageManager.getApplicationIcon("com.facebook.orca")
                        listIcon[19].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.facebook.orca",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[19].pkg = "com.facebook.orca"
                    }
                    if (isPackageInstalled("com.twitter.android", packageManager)) {
                        listIcon[20].appIcon =
                            packageManager.getApplicationIcon("com.twitter.android")
                        listIcon[20].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.twitter.android",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[20].pkg = "com.twitter.android"
                    }
                    if (isPackageInstalled("com.ss.android.ugc.trill", packageManager)) {
                        listIcon[21].appIcon =
                            packageManager.getApplicationIcon("com.ss.android.ugc.trill")
                        listIcon[21].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.ss.android.ugc.trill",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[21].pkg = "com.ss.android.ugc.trill"
                    }
                    if (isPackageInstalled("com.spotify.music", packageManager)) {
                        listIcon[22].appIcon =
                            packageManager.getApplicationIcon("com.spotify.music")
                        listIcon[22].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.spotify.music",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[22].pkg = "com.spotify.music"
                    }
                    if (isPackageInstalled("com.snapchat.android", packageManager)) {
                        listIcon[23].appIcon =
                            packageManager.getApplicationIcon("com.snapchat.android")
                        listIcon[23].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.snapchat.android",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[23].pkg = "com.snapchat.android"
                    }
                    if (isPackageInstalled("com.google.android.youtube", packageManager)) {
                        listIcon[24].appIcon =
                            packageManager.getApplicationIcon("com.google.android.youtube")
                        listIcon[24].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.google.android.youtube",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[24].pkg = "com.google.android.youtube"
                    }
                    if (isPackageInstalled("com.android.incallui", packageManager)) {
                        listIcon[27].appIcon =
                            packageManager.getApplicationIcon("com.android.incallui")
                        listIcon[27].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.android.incallui",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[27].pkg = "com.android.incallui"
                    }
                    if (isPackageInstalled("com.coloros.soundrecorder", packageManager)) {
                        listIcon[28].appIcon =
                            packageManager.getApplicationIcon("com.coloros.soundrecorder")
                        listIcon[28].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.coloros.soundrecorder",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[28].pkg = "com.coloros.soundrecorder"
                    }
                    if (isPackageInstalled("com.android.mms", packageManager)) {
                        listIcon[29].appIcon =
                            packageManager.getApplicationIcon("com.android.mms")
                        listIcon[29].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.android.mms",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[29].pkg = "com.android.mms"
                    }
                    // Slot 30, which the first branch leaves alone, is filled here.
                    if (isPackageInstalled("com.coloros.compass2", packageManager)) {
                        listIcon[30].appIcon =
                            packageManager.getApplicationIcon("com.coloros.compass2")
                        listIcon[30].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.coloros.compass2",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[30].pkg = "com.coloros.compass2"
                    }
                    // Same slot 31 as in the first branch but with a different package name, so
                    // the pkg recorded for that slot depends on which branch ran.
                    if (isPackageInstalled("com.heytap.music", packageManager)) {
                        listIcon[31].appIcon =
                            packageManager.getApplicationIcon("com.heytap.music")
                        listIcon[31].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.heytap.music",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[31].pkg = "com.heytap.music"
                    }
                    // Slots 32 and 33 lie past every index the first branch uses. With a 32-entry
                    // directory, this write throws if its package is installed. With 33 entries,
                    // only the slot 33 write below can throw.
                    if (isPackageInstalled("com.coloros.filemanager", packageManager)) {
                        listIcon[32].appIcon =
                            packageManager.getApplicationIcon("com.coloros.filemanager")
                        listIcon[32].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.coloros.filemanager",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[32].pkg = "com.coloros.filemanager"
                    }
                    // Highest write in this branch. It needs at least 34 directory entries
                    // whenever this package is installed.
                    if (isPackageInstalled("com.coloros.calculator", packageManager)) {
                        listIcon[33].appIcon =
                            packageManager.getApplicationIcon("com.coloros.calculator")
                        listIcon[33].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.coloros.calculator",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[33].pkg = "com.coloros.calculator"
                    }
                }
                // This table uses its own package names for slots 0, 1, 2, 27, 28, 29, 31, 32 and
                // 33. Slots 3, 4, 10 and 16 to 24 take the same packages as the first two tables.
                // Notes go to slot 7, and contacts take slot 14, which the first two tables leave
                // empty. Slots 5 and 30 are not written here. The highest slot is 33.
                deviceName.lowercase(Locale.US).contains("samsung") -> {
                    if (isPackageInstalled("com.sec.android.app.camera", packageManager)) {
                        listIcon[0].appIcon =
                            packageManager.getApplicationIcon("com.sec.android.app.camera")
                        listIcon[0].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.sec.android.app.camera",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[0].pkg = "com.sec.android.app.camera"
                    }
                    if (isPackageInstalled("com.samsung.android.calendar", packageManager)) {
                        listIcon[1].appIcon =
                            packageManager.getApplicationIcon("com.samsung.android.calendar")
                        listIcon[1].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.samsung.android.calendar",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[1].pkg = "com.samsung.android.calendar"
                    }
                    if (isPackageInstalled("com.sec.android.gallery3d", packageManager)) {
                        listIcon[2].appIcon =
                            packageManager.getApplicationIcon("com.sec.android.gallery3d")
                        listIcon[2].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.sec.android.gallery3d",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[2].pkg = "com.sec.android.gallery3d"
                    }
                    if (isPackageInstalled("com.google.android.gm", packageManager)) {
                        listIcon[3].appIcon =
                            packageManager.getApplicationIcon("com.google.android.gm") // gmail
                        listIcon[3].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.google.android.gm",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[3].pkg = "com.google.android.gm"
                    }
                    if (isPackageInstalled("com.google.android.apps.maps", packageManager)) {
                        listIcon[4].appIcon =
                            packageManager.getApplicationIcon("com.google.android.apps.maps")
                        listIcon[4].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.google.android.apps.maps",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[4].pkg = "com.google.android.apps.maps"
                    }
                    // Notes use slot 7 in this branch, so slot 5, filled by the first two
                    // branches, is left untouched here.
                    if (isPackageInstalled("com.samsung.android.app.notes", packageManager)) {
                        listIcon[7].appIcon =
                            packageManager.getApplicationIcon("com.samsung.android.app.notes")
                        listIcon[7].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.samsung.android.app.notes",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[7].pkg = "com.samsung.android.app.notes"
                    }
                    if (isPackageInstalled("com.android.vending", packageManager)) {
                        listIcon[10].appIcon =
                            packageManager.getApplicationIcon("com.android.vending")
                        listIcon[10].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.android.vending",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[10].pkg = "com.android.vending"
                    }
                    // Contacts fill slot 14 here and in the fallback table. Two other tables put
                    // the same package at slot 27 instead.
                    if (isPackageInstalled("com.google.android.contacts", packageManager)) {
                        listIcon[14].appIcon =
                            packageManager.getApplicationIcon("com.google.android.contacts")
                        listIcon[14].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.google.android.contacts",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[14].pkg = "com.google.android.contacts"
                    }
                    if (isPackageInstalled("com.android.settings", packageManager)) {
                        listIcon[16].appIcon =
                            packageManager.getApplicationIcon("com.android.settings")
                        listIcon[16].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.android.settings",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[16].pkg = "com.android.settings"
                    }
                    if (isPackageInstalled("com.facebook.katana", packageManager)) {
                        listIcon[17].appIcon =
                            packageManager.getApplicationIcon("com.facebook.katana")
                        listIcon[17].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.facebook.katana",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[17].pkg = "com.facebook.katana"
                    }
                    // Slot 19 is written before slot 18 here. Each block writes a different slot
                    // and none reads another, so the block order does not change the result.
                    if (isPackageInstalled("com.facebook.orca", packageManager)) {
                        listIcon[19].appIcon =
                            packageManager.getApplicationIcon("com.facebook.orca")
                        listIcon[19].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.facebook.orca",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[19].pkg = "com.facebook.orca"
                    }
                    if (isPackageInstalled("com.instagram.android", packageManager)) {
                        listIcon[18].appIcon =
                            packageManager.getApplicationIcon("com.instagram.android")
                        listIcon[18].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.instagram.android",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[18].pkg = "com.instagram.android"
                    }
                    if (isPackageInstalled("com.twitter.android", packageManager)) {
                        listIcon[20].appIcon =
                            packageManager.getApplicationIcon("com.twitter.android")
                        listIcon[20].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.twitter.android",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[20].pkg = "com.twitter.android"
                    }
                    if (isPackageInstalled("com.ss.android.ugc.trill", packageManager)) {
                        listIcon[21].appIcon =
                            packageManager.getApplicationIcon("com.ss.android.ugc.trill")
                        listIcon[21].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.ss.android.ugc.trill",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[21].pkg = "com.ss.android.ugc.trill"
                    }
                    if (isPackageInstalled("com.spotify.music", packageManager)) {
                        listIcon[22].appIcon =
                            packageManager.getApplicationIcon("com.spotify.music")
                        listIcon[22].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.spotify.music",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[22].pkg = "com.spotify.music"
                    }
                    if (isPackageInstalled("com.snapchat.android", packageManager)) {
                        listIcon[23].appIcon =
                            packageManager.getApplicationIcon("com.snapchat.android")
                        listIcon[23].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.snapchat.android",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[23].pkg = "com.snapchat.android"
                    }
                    if (isPackageInstalled("com.google.android.youtube", packageManager)) {
                        listIcon[24].appIcon =
                            packageManager.getApplicationIcon("com.google.android.youtube")
                        listIcon[24].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.google.android.youtube",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[24].pkg = "com.google.android.youtube"
                    }
                    // Slot 27 gets a different package than in the first two tables. The index is
                    // the same, so directory entry 27 is replaced in either case when the listed
                    // package is present.
                    if (isPackageInstalled("com.samsung.android.app.telephonyui", packageManager)) {
                        listIcon[27].appIcon =
                            packageManager.getApplicationIcon("com.samsung.android.app.telephonyui")
                        listIcon[27].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.samsung.android.app.telephonyui",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[27].pkg = "com.samsung.android.app.telephonyui"
                    }
                    if (isPackageInstalled("com.sec.android.app.voicenote", packageManager)) {
                        listIcon[28].appIcon =
                            packageManager.getApplicationIcon("com.sec.android.app.voicenote")
                        listIcon[28].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.sec.android.app.voicenote",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[28].pkg = "com.sec.android.app.voicenote"
                    }
                    if (isPackageInstalled("com.samsung.android.messaging", packageManager)) {
                        listIcon[29].appIcon =
                            packageManager.getApplicationIcon("com.samsung.android.messaging")
                        listIcon[29].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.samsung.android.messaging",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[29].pkg = "com.samsung.android.messaging"
                    }
                    if (isPackageInstalled("com.sec.android.app.music", packageManager)) {
                        listIcon[31].appIcon =
                            packageManager.getApplicationIcon("com.sec.android.app.music")
                        listIcon[31].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.sec.android.app.music",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[31].pkg = "com.sec.android.app.music"
                    }
                    if (isPackageInstalled("com.sec.android.app.myfiles", packageManager)) {
                        listIcon[32].appIcon =
                            packageManager.getApplicationIcon("com.sec.android.app.myfiles")
                        listIcon[32].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.sec.android.app.myfiles",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[32].pkg = "com.sec.android.app.myfiles"
                    }
                    // Slot 33 is the highest index in this branch. Whenever this package is
                    // installed, the directory needs 34 or more entries.
                    if (isPackageInstalled("com.sec.android.app.popupcalculator", packageManager)) {
                        listIcon[33].appIcon =
                            packageManager.getApplicationIcon("com.sec.android.app.popupcalculator")
                        listIcon[33].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.sec.android.app.popupcalculator",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[33].pkg = "com.sec.android.app.popupcalculator"
                    }
                }
                // The blocks in this branch run in no numeric order: 0, 2, 3, 31, 30, 29, 27, 4,
                // 9, 1, 33, 10, 16, 21, 24, 19, 17, 20, 23, 22. All twenty indices are distinct,
                // so the block order has no effect on the result. Slot 33 is the highest, so 34
                // entries cover every write.
                deviceName.lowercase(Locale.US).contains("xiaomi") -> {
                    // Slot 0 here takes a different package than in any other table. The
                    // slot-to-package pairing is fixed per table, not shared across them.
                    if (isPackageInstalled("com.miui.screenrecorder", packageManager)) {
                        listIcon[0].appIcon =
                            packageManager.getApplicationIcon("com.miui.screenrecorder")
                        listIcon[0].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.miui.screenrecorder",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[0].pkg = "com.miui.screenrecorder"
                    }
                    if (isPackageInstalled("com.miui.gallery", packageManager)) {
                        listIcon[2].appIcon =
                            packageManager.getApplicationIcon("com.miui.gallery")
                        listIcon[2].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.miui.gallery",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[2].pkg = "com.miui.gallery"
                    }
                    // Slot 3 uses the platform package com.android.email in this table and in the
                    // two that follow. The first three tables use a different package there.
                    if (isPackageInstalled("com.android.email", packageManager)) {
                        listIcon[3].appIcon =
                            packageManager.getApplicationIcon("com.android.email")
                        listIcon[3].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.android.email",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[3].pkg = "com.android.email"
                    }
                    // Slots 31, 30 and 29 are written before 27 and then 4. Moving these blocks
                    // around changes nothing, since none of them targets the same slot.
                    if (isPackageInstalled("com.miui.player", packageManager)) {
                        listIcon[31].appIcon =
                            packageManager.getApplicationIcon("com.miui.player")
                        listIcon[31].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.miui.player",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[31].pkg = "com.miui.player"
                    }
                    if (isPackageInstalled("com.miui.compass", packageManager)) {
                        listIcon[30].appIcon =
                            packageManager.getApplicationIcon("com.miui.compass")
                        listIcon[30].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.miui.compass",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[30].pkg = "com.miui.compass"
                    }
                    if (isPackageInstalled("com.google.android.apps.messaging", packageManager)) {
                        listIcon[29].appIcon =
                            packageManager.getApplicationIcon("com.google.android.apps.messaging")
                        listIcon[29].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.google.android.apps.messaging",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[29].pkg = "com.google.android.apps.messaging"
                    }
                    // Contacts land on slot 27 in this table, the slot the first three tables give
                    // to a calling app, and slot 14 stays unwritten.
                    if (isPackageInstalled("com.google.android.contacts", packageManager)) {
                        listIcon[27].appIcon =
                            packageManager.getApplicationIcon("com.google.android.contacts")
                        listIcon[27].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.google.android.contacts",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[27].pkg = "com.google.android.contacts"
                    }
                    if (isPackageInstalled("com.google.android.apps.maps", packageManager)) {
                        listIcon[4].appIcon =
                            packageManager.getApplicationIcon("com.google.android.apps.maps")
                        listIcon[4].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.google.android.apps.maps",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[4].pkg = "com.google.android.apps.maps"
                    }
                    // Notes go to slot 9 in this table, compared with slot 5 in the first two
                    // tables and slot 7 in the third.
                    if (isPackageInstalled("com.miui.notes", packageManager)) {
                        listIcon[9].appIcon =
                            packageManager.getApplicationIcon("com.miui.notes")
                        listIcon[9].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.miui.notes",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[9].pkg = "com.miui.notes"
                    }
                    if (isPackageInstalled("com.xiaomi.calendar", packageManager)) {
                        listIcon[1].appIcon =
                            packageManager.getApplicationIcon("com.xiaomi.calendar")
                        listIcon[1].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.xiaomi.calendar",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[1].pkg = "com.xiaomi.calendar"
                    }
                    if (isPackageInstalled("com.miui.calculator", packageManager)) {
                        listIcon[33].appIcon =
                            packageManager.getApplicationIcon("com.miui.calculator")
                        listIcon[33].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.miui.calculator",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[33].pkg = "com.miui.calculator"
                    }
                    // Slot 18 is the only slot from 16 to 24 that this branch never writes, so
                    // that directory entry keeps its state from construction here.
                    if (isPackageInstalled("com.android.vending", packageManager)) {
                        listIcon[10].appIcon =
                            packageManager.getApplicationIcon("com.android.vending")
                        listIcon[10].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.android.vending",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[10].pkg = "com.android.vending"
                    }
                    if (isPackageInstalled("com.android.settings", packageManager)) {
                        listIcon[16].appIcon =
                            packageManager.getApplicationIcon("com.android.settings")
                        listIcon[16].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.android.settings",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[16].pkg = "com.android.settings"
                    }
                    if (isPackageInstalled("com.ss.android.ugc.trill", packageManager)) {
                        listIcon[21].appIcon =
                            packageManager.getApplicationIcon("com.ss.android.ugc.trill")
                        listIcon[21].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.ss.android.ugc.trill",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[21].pkg = "com.ss.android.ugc.trill"
                    }
                    if (isPackageInstalled("com.google.android.youtube", packageManager)) {
                        listIcon[24].appIcon =
                            packageManager.getApplicationIcon("com.google.android.youtube")
                        listIcon[24].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.google.android.youtube",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[24].pkg = "com.google.android.youtube"
                    }
                    if (isPackageInstalled("com.facebook.orca", packageManager)) {
                        listIcon[19].appIcon =
                            packageManager.getApplicationIcon("com.facebook.orca")
                        listIcon[19].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.facebook.orca",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[19].pkg = "com.facebook.orca"
                    }
                    if (isPackageInstalled("com.facebook.katana", packageManager)) {
                        listIcon[17].appIcon =
                            packageManager.getApplicationIcon("com.facebook.katana")
                        listIcon[17].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.facebook.katana",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[17].pkg = "com.facebook.katana"
                    }
                    if (isPackageInstalled("com.twitter.android", packageManager)) {
                        listIcon[20].appIcon =
                            packageManager.getApplicationIcon("com.twitter.android")
                        listIcon[20].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.twitter.android",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[20].pkg = "com.twitter.android"
                    }
                    if (isPackageInstalled("com.snapchat.android", packageManager)) {
                        listIcon[23].appIcon =
                            packageManager.getApplicationIcon("com.snapchat.android")
                        listIcon[23].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.snapchat.android",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[23].pkg = "com.snapchat.android"
                    }
                    // Last block of this branch. The branch's highest write is slot 33, in the
                    // earlier calculator block, so that one still decides the minimum directory
                    // size.
                    if (isPackageInstalled("com.spotify.music", packageManager)) {
                        listIcon[22].appIcon =
                            packageManager.getApplicationIcon("com.spotify.music")
                        listIcon[22].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.spotify.music",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[22].pkg = "com.spotify.music"
                    }
                }
                // This table writes slots 1, 3, 4, 7, 10, 16 to 24, 27, 29, 30 and 31. Its highest
                // index is 31, so a directory of 32 entries covers every write.
                deviceName.lowercase(Locale.US).contains("huawei") -> {
                    // Like every block in the other branches, each one here checks installation
                    // before any lookup, so no slot in this branch is filled without that check
                    // passing first.
                    if (isPackageInstalled("com.android.email", packageManager)) {
                        listIcon[3].appIcon =
                            packageManager.getApplicationIcon("com.android.email")
                        listIcon[3].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.android.email",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[3].pkg = "com.android.email"
                    }
                    // Messaging takes slot 29, the same slot and package as in the previous table.
                    if (isPackageInstalled("com.google.android.apps.messaging", packageManager)) {
                        listIcon[29].appIcon =
                            packageManager.getApplicationIcon("com.google.android.apps.messaging")
                        listIcon[29].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.google.android.apps.messaging",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[29].pkg = "com.google.android.apps.messaging"
                    }
                    if (isPackageInstalled("com.huawei.compass", packageManager)) {
                        listIcon[30].appIcon =
                            packageManager.getApplicationIcon("com.huawei.compass")
                        listIcon[30].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.huawei.compass",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[30].pkg = "com.huawei.compass"
                    }
                    if (isPackageInstalled("com.android.email", packageManager)) {
                        listIcon[30].appIcon =
                            packageManager.getApplicationIcon("com.android.email")
                        listIcon[30].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.android.email",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[30].pkg = "com.android.email"
                    }
                    if (isPackageInstalled("com.google.android.contacts", packageManager)) {
                        listIcon[27].appIcon =
                            packageManager.getApplicationIcon("com.google.android.contacts")
                        listIcon[27].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.google.android.contacts",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[27].pkg = "com.google.android.contacts"
                    }
                    if (isPackageInstalled("com.google.android.apps.maps", packageManager)) {
                        listIcon[4].appIcon =
                            packageManager.getApplicationIcon("com.google.android.apps.maps")
                        listIcon[4].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.google.android.apps.maps",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[4].pkg = "com.google.android.apps.maps"
                    }
                    if (isPackageInstalled("android.process.media", packageManager)) {
                        listIcon[31].appIcon =
                            packageManager.getApplicationIcon("android.process.media")
                        listIcon[31].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "android.process.media",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[31].pkg = "android.process.media"
                    }
                    if (isPackageInstalled("com.example.android.notepad", packageManager)) {
                        listIcon[7].appIcon =
                            packageManager.getApplicationIcon("com.example.android.notepad")
                        listIcon[7].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.example.android.notepad",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[7].pkg = "com.example.android.notepad"
                    }
                    // Slot 10 gets a different package here than in the other five tables, so the
                    // pkg recorded for slot 10 varies with the branch.
                    if (isPackageInstalled("com.huawei.appmarket", packageManager)) {
                        listIcon[10].appIcon =
                            packageManager.getApplicationIcon("com.huawei.appmarket")
                        listIcon[10].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.huawei.appmarket",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[10].pkg = "com.huawei.appmarket"
                    }
                    if (isPackageInstalled("com.android.settings", packageManager)) {
                        listIcon[16].appIcon =
                            packageManager.getApplicationIcon("com.android.settings")
                        listIcon[16].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.android.settings",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[16].pkg = "com.android.settings"
                    }
                    if (isPackageInstalled("com.ss.android.ugc.trill", packageManager)) {
                        listIcon[21].appIcon =
                            packageManager.getApplicationIcon("com.ss.android.ugc.trill")
                        listIcon[21].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.ss.android.ugc.trill",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[21].pkg = "com.ss.android.ugc.trill"
                    }
                    if (isPackageInstalled("com.google.android.youtube", packageManager)) {
                        listIcon[24].appIcon =
                            packageManager.getApplicationIcon("com.google.android.youtube")
                        listIcon[24].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.google.android.youtube",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[24].pkg = "com.google.android.youtube"
                    }
                    // Slot 1 uses the platform package com.android.calendar in this table, unlike
                    // the vendor calendar packages of the earlier tables.
                    if (isPackageInstalled("com.android.calendar", packageManager)) {
                        listIcon[1].appIcon =
                            packageManager.getApplicationIcon("com.android.calendar")
                        listIcon[1].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.android.calendar",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[1].pkg = "com.android.calendar"
                    }
                    if (isPackageInstalled("com.facebook.orca", packageManager)) {
                        listIcon[19].appIcon =
                            packageManager.getApplicationIcon("com.facebook.orca")
                        listIcon[19].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.facebook.orca",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[19].pkg = "com.facebook.orca"
                    }
                    if (isPackageInstalled("com.facebook.katana", packageManager)) {
                        listIcon[17].appIcon =
                            packageManager.getApplicationIcon("com.facebook.katana")
                        listIcon[17].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.facebook.katana",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[17].pkg = "com.facebook.katana"
                    }
                    if (isPackageInstalled("com.twitter.android", packageManager)) {
                        listIcon[20].appIcon =
                            packageManager.getApplicationIcon("com.twitter.android")
                        listIcon[20].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.twitter.android",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[20].pkg = "com.twitter.android"
                    }
                    if (isPackageInstalled("com.snapchat.android", packageManager)) {
                        listIcon[23].appIcon =
                            packageManager.getApplicationIcon("com.snapchat.android")
                        listIcon[23].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.snapchat.android",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[23].pkg = "com.snapchat.android"
                    }
                    if (isPackageInstalled("com.spotify.music", packageManager)) {
                        listIcon[22].appIcon =
                            packageManager.getApplicationIcon("com.spotify.music")
                        listIcon[22].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.spotify.music",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[22].pkg = "com.spotify.music"
                    }
                    // Final block of this branch, writing slot 18. The branch touches nothing
                    // above 31.
                    if (isPackageInstalled("com.instagram.android", packageManager)) {
                        listIcon[18].appIcon =
                            packageManager.getApplicationIcon("com.instagram.android")
                        listIcon[18].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.instagram.android",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[18].pkg = "com.instagram.android"
                    }
                }
                else -> {
                    // Fallback when the device name contains none of the five substrings. It fills
                    // slots 3, 4, 10, 14, 16 to 20 and 22 to 24, using packages that also appear
                    // in other tables. Its highest index is 24, so 25 directory entries are enough
                    // for every write on such devices.
                    if (isPackageInstalled("com.android.email", packageManager)) {
                        listIcon[3].appIcon =
                            packageManager.getApplicationIcon("com.android.email")
                        listIcon[3].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.android.email",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[3].pkg = "com.android.email"
                    }
                    if (isPackageInstalled("com.google.android.apps.maps", packageManager)) {
                        listIcon[4].appIcon =
                            packageManager.getApplicationIcon("com.google.android.apps.maps")
                        listIcon[4].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.google.android.apps.maps",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[4].pkg = "com.google.android.apps.maps"
                    }
                    if (isPackageInstalled("com.android.vending", packageManager)) {
                        listIcon[10].appIcon =
                            packageManager.getApplicationIcon("com.android.vending")
                        listIcon[10].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.android.vending",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[10].pkg = "com.android.vending"
                    }
                    // Contacts take slot 14, as in the third table. Devices that reach this branch
                    // never have slots 0 to 2, 5 to 9, 11 to 13, 15, 21 or 25 upward filled.
                    if (isPackageInstalled("com.google.android.contacts", packageManager)) {
                        listIcon[14].appIcon =
                            packageManager.getApplicationIcon("com.google.android.contacts")
                        listIcon[14].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.google.android.contacts",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[14].pkg = "com.google.android.contacts"
                    }
                    if (isPackageInstalled("com.android.settings", packageManager)) {
                        listIcon[16].appIcon =
                            packageManager.getApplicationIcon("com.android.settings")
                        listIcon[16].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.android.settings",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[16].pkg = "com.android.settings"
                    }
                    if (isPackageInstalled("com.facebook.katana", packageManager)) {
                        listIcon[17].appIcon =
                            packageManager.getApplicationIcon("com.facebook.katana")
                        listIcon[17].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.facebook.katana",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[17].pkg = "com.facebook.katana"
                    }
                    if (isPackageInstalled("com.instagram.android", packageManager)) {
                        listIcon[18].appIcon =
                            packageManager.getApplicationIcon("com.instagram.android")
                        listIcon[18].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.instagram.android",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[18].pkg = "com.instagram.android"
                    }
                    if (isPackageInstalled("com.facebook.orca", packageManager)) {
                        listIcon[19].appIcon =
                            packageManager.getApplicationIcon("com.facebook.orca")
                        listIcon[19].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.facebook.orca",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[19].pkg = "com.facebook.orca"
                    }
                    // Slot 20 is filled here, and slot 21 is skipped, so the run from 17 to 24 has
                    // a gap in this table only.
                    if (isPackageInstalled("com.twitter.android", packageManager)) {
                        listIcon[20].appIcon =
                            packageManager.getApplicationIcon("com.twitter.android")
                        listIcon[20].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.twitter.android",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[20].pkg = "com.twitter.android"
                    }
                    if (isPackageInstalled("com.spotify.music", packageManager)) {
                        listIcon[22].appIcon =
                            packageManager.getApplicationIcon("com.spotify.music")
                        listIcon[22].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.spotify.music",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[22].pkg = "com.spotify.music"
                    }
                    if (isPackageInstalled("com.snapchat.android", packageManager)) {
                        listIcon[23].appIcon =
                            packageManager.getApplicationIcon("com.snapchat.android")
                        listIcon[23].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.snapchat.android",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[23].pkg = "com.snapchat.android"
                    }
                    // Last write of the fallback table, at slot 24, which every table fills.
                    // Whichever branch ran, control continues to the regrouping step.
                    if (isPackageInstalled("com.google.android.youtube", packageManager)) {
                        listIcon[24].appIcon =
                            packageManager.getApplicationIcon("com.google.android.youtube")
                        listIcon[24].label = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(
                                "com.google.android.youtube",
                                PackageManager.GET_META_DATA
                            )
                        ).toString()
                        listIcon[24].pkg = "com.google.android.youtube"
                    }
                }
            }

            // Icons of installed apps go first, the rest after them
            listIconCheck.clear()
            // Both scratch lists are emptied before reuse. Otherwise the previous call's entries
            // would be appended to listIcon again below, and the list would grow on every call.
            listIconUnCheck.clear()
            // The split is stable, so each group keeps directory order. For example, with five
            // entries where only slots 1 and 3 were filled, the filled group is [1, 3], the other
            // group is [0, 2, 4], and listIcon becomes [1, 3, 0, 2, 4]. The test looks only at
            // appIcon, not at label or pkg.
            listIcon.forEach {
                if (it.appIcon != null) {

                    // Inside this branch the expression is always true, so every entry in the
                    // filled group gets check set to true. Entries in the other group are not
                    // written here and keep the value AppIcon's constructor gave them.
                    it.check = it.appIcon != null
                    listIconCheck.add(it)
                } else {
                    listIconUnCheck.add(it)
                }
            }

            // Clearing listIcon leaves both scratch lists intact, since they hold their own
            // references to the same AppIcon objects. From here until the next call, all three
            // lists share those objects, so a change to one entry's fields shows through each
            // list.
            listIcon.clear()

            listIconCheck.forEach {
                listIcon.add(it)
            }

            // After this loop listIcon is the same size as before the regrouping and only the
            // order has changed. Slot indices used by the tables above no longer match positions
            // in the published list.
            listIconUnCheck.forEach {
                listIcon.add(it)
            }

            // setValue throws when called off the main thread, which is why getIconData has to run
            // there. LiveData does not compare the new value with the old one, so observers are
            // notified even though this is the same list object published by earlier calls.
            iconLiveData.value = listIcon
        }
    }

    //region Load listApp
    val listApp: MutableLiveData<List<InstalledApp>> by lazy {
        // Created on first access. Kotlin's lazy uses a synchronized initializer by default, so
        // the IO coroutine and a main-thread observer get one shared instance even if both reach
        // it at once.
        MutableLiveData<List<InstalledApp>>()
    }

    /**
     * Returns at once and delivers its result later through listApp. Each call starts a separate
     * coroutine. When calls overlap, each scans and posts a full list, and the last post to run
     * decides what observers end up with.
     */
    fun loadListApp(context: Context) {
        // Dispatchers.IO keeps the package scan off the main thread. Coroutine cancellation only
        // takes effect at suspension points, and the loop below has none, so a scan that has
        // started runs to its post even after viewModelScope is cancelled.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Uses the passed context's PackageManager, unlike getIconData, which uses
                // App.appContext. The coroutine keeps a reference to this context until the scan
                // finishes.
                val pm: PackageManager = context.packageManager
                // From Android 11, the returned list covers only the packages visible to this app
                // under package-visibility rules, which the manifest's queries or permissions
                // decide.
                val apps: List<ApplicationInfo> = pm.getInstalledApplications(0)  // no extra flags
                // Built locally and posted as a whole, so observers never see a partly filled
                // list.
                val appData = ArrayList<InstalledApp>()
                for (app in apps) {
                    // Only packages with a launcher entry point are kept. Packages for which
                    // getLaunchIntentForPackage returns null never reach appData.
                    val launchIntent = pm.getLaunchIntentForPackage(app.packageName)
                    if (launchIntent != null) {
                        // The icon is looked up again by package name even though the
                        // ApplicationInfo is already at hand. If the package is removed between
                        // the list call and this line, it throws NameNotFoundException, and the
                        // catch below ends the whole scan.
                        val drawable = pm.getApplicationIcon(app.packageName)
                        // loadLabel uses the app's non-localized label or its label resource, and
                        // falls back to the package name when neither is set.
                        val name = app.loadLabel(pm).toString()
                        // The value stored is processName. It equals the package name unless the
                        // application element in that app's manifest declares its own
                        // android:process.
                        val pck = app.processName
                        // InstalledApp receives the icon, label and process name in that order,
                        // plus an empty final argument.
                        appData.add(InstalledApp(drawable, name, pck, ""))
                    }
                }
                // postValue hands the list to the main thread. If several posts arrive before the
                // main thread runs, only the latest one is delivered.
                listApp.postValue(appData)
            } catch (e: Exception) {
                // Any exception abandons the whole scan. Nothing is posted, so listApp keeps its
                // previous value, or stays unset on the first call. The message is the fixed
                // prefix joined to the exception's toString, so the stack trace does not reach the
                // log.
                getLogInstance().e("_____" + e)
            }
        }
    }
    //endregion
}
