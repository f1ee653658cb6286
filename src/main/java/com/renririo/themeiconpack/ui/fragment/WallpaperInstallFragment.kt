/*
 * Shows the wallpapers of the theme held by IconInstallActivity as a two-column grid of checkable
 * items, and applies the checked ones. getData copies the theme's wallpaper list into the list the
 * adapter also holds and checks the first item. Item clicks and the two toggle layouts change the
 * checks, and each change updates the toggle layout and the count on the save button. Before
 * anything is applied, the save button checks VIP status, a stored unlock or a free theme; if none
 * holds, it opens a bottom sheet offering a purchase or a reward ad. One checked wallpaper is set
 * directly as the home screen wallpaper; several are turned into files whose paths are saved and
 * handed to the WallpaperSlideshow live wallpaper.
 */
package com.renririo.themeiconpack.ui.fragment

import android.app.WallpaperManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.norribex.admodule.data.RewardAdItem
import com.norribex.admodule.inter.CemRewardListener
import com.norribex.admodule.inter.PurchaseCallback
import com.norribex.admodule.manager.CemAdManager
import com.norribex.admodule.manager.PurchaseManager
import com.renririo.themeiconpack.App
import com.renririo.themeiconpack.R
import com.renririo.themeiconpack.data.database.ThemeOpenVip
import com.renririo.themeiconpack.data.model.WallpaperModel
import com.renririo.themeiconpack.data.model.model_parse.ChildContent
import com.renririo.themeiconpack.databinding.FragmentWallpaperInstallBinding
import com.renririo.themeiconpack.ui.activity.IconInstallActivity
import com.renririo.themeiconpack.ui.adapter.WallpaperInstallAdapter
import com.renririo.themeiconpack.ui.base.FragmentBase
import com.renririo.themeiconpack.ui.bottomsheet.ThemeVipInstallBottom
import com.renririo.themeiconpack.ui.interfaces.OnClickWallpaperInstallListener
import com.renririo.themeiconpack.ui.services.WallpaperSlideshow
import com.renririo.themeiconpack.util.BitmapUtil
import com.renririo.themeiconpack.util.DimensUtil
import com.renririo.themeiconpack.util.FileUtils
import com.renririo.themeiconpack.util.Utils
import com.renririo.themeiconpack.util.logInstance
import com.google.gson.Gson
import com.suntuch.mylibrary.SpaceItemDecorator
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

/**
 * Implements the adapter's click listener for checking items and PurchaseCallback for the premium
 * purchase started from the VIP bottom sheet.
 */
class WallpaperInstallFragment : FragmentBase<FragmentWallpaperInstallBinding>(),
    OnClickWallpaperInstallListener, PurchaseCallback {

    /**
     * The adapter is given this same list, so every change made here needs a notify call before
     * the grid shows it; getData refills it in place.
     */
    private val list = ArrayList<WallpaperModel>()

    var adapter: WallpaperInstallAdapter? = null

    var mLayoutManager: GridLayoutManager? = null

    private var mThemeVip: ThemeVipInstallBottom? = null
    /**
     * Theme whose wallpapers are shown. Its title and _id identify the stored unlock row, and it
     * is passed to every download. In this class only getData sets it, so the currentItem!! calls
     * assume getData found a theme.
     */
    var currentItem: ChildContent? = null
    /**
     * Number of checked wallpapers, recomputed from list by setNumberWallpaper; the
     * multi-wallpaper apply uses its own local counter instead.
     */
    private var count = 0
    override fun binding(
        viewGroup: ViewGroup?, attachToRoot: Boolean
    ): FragmentWallpaperInstallBinding {
        // The view is inflated without a parent; neither argument is used.
        return FragmentWallpaperInstallBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Works on whatever list holds at this point: with no unchecked item, which includes an
        // empty list, layoutSelectAll is shown; otherwise layoutUnSelect is shown.
        setDefaultListWallpaper()
        setNumberWallpaper()
        adapter = WallpaperInstallAdapter(requireContext(), list, this)
        mLayoutManager = GridLayoutManager(requireContext(), 2)
        binding.rcvWallpaper.layoutManager = mLayoutManager
        // The guard stops a second SpaceItemDecorator from being added if initView runs again on
        // the same RecyclerView, which would double the gaps.
        if (binding.rcvWallpaper.itemDecorationCount == 0) binding.rcvWallpaper.addItemDecoration(
            SpaceItemDecorator(10, 10, 10, 10)
        )
        OverScrollDecoratorHelper.setUpOverScroll(binding.rcvWallpaper, OverScrollDecoratorHelper.ORIENTATION_VERTICAL)
        binding.rcvWallpaper.adapter = adapter
        // The toggles act on what is shown: layoutSelectAll is visible when every item is checked,
        // and tapping it clears all checks; layoutUnSelect is visible while any item is unchecked,
        // and tapping it checks all.
        binding.layoutSelectAll.setOnClickListener {
            removeAllAppWapaper()
        }
        binding.layoutUnSelect.setOnClickListener {
            checkAllAppWallpaper()
        }
        activity?.let {
            // Bottom sheet with two actions: the first starts the premium purchase, the second
            // shows a reward ad that unlocks only the current theme.
            mThemeVip = ThemeVipInstallBottom(it, {
                buyProduct()
            }, {
                CemAdManager.getInstance(it).showRewardAndReload(
                    it,
                    "reward_ads",
                    object : CemRewardListener() {
                        // A reward failure is ignored: the theme stays locked and nothing is
                        // shown.
                        override fun onRewardFail(error: String?) {
                        }

                        override fun onRewardAdded(rewardAdItem: RewardAdItem?) {
                            currentItem?.let {
                                // isExist(title, _id) later finds this row, so from then on the
                                // save button, getData and onResume treat this theme as unlocked
                                // without VIP.
                                App.db.dataMainDao().insertTheme(
                                    ThemeOpenVip(0, it.title, it._id)
                                )
                            }
                            Toast.makeText(
                                it, getString(R.string.unlock_success), Toast.LENGTH_SHORT
                            ).show()
                            // The badge is hidden at once, without waiting for onResume to check
                            // the database again.
                            binding.imvVip.visibility = View.GONE
                        }
                    })
            })
        }
        binding.tvSaveWallpaper.setOnClickListener {
            // Checks run in this order: VIP status, then a stored unlock for this theme, then the
            // free flag; the VIP sheet opens only when all three fail. With no currentItem and no
            // VIP, the tap does nothing.
            if (Utils.isVip()) {
                setWallpaper()
            } else {
                currentItem?.let {
                    if (App.db.dataMainDao().isExist(it.title, it._id)) {
                        setWallpaper()
                    } else {
                        if (it.isFree) {
                            setWallpaper()
                        } else  mThemeVip?.show()
                    }
                }
            }

        }
    }

    override fun getData() {
        (activity as IconInstallActivity?)?.let {
            // When the activity holds no theme, the list and the badge are left as they were.
            val childContent = it.currentChildContent
            if (childContent != null) {
                this.currentItem = childContent
                // A null or empty listWallpaper keeps the previous items. Otherwise the list is
                // rebuilt and its first wallpaper is checked, so one wallpaper is selected by
                // default.
                if (!childContent.listWallpaper.isNullOrEmpty()) {
                    list.clear()
                    childContent.listWallpaper?.forEach { path ->
                        list.add(WallpaperModel(path))
                    }
                    list[0].check = true
                }
                // The badge shows only for a paid theme that has no stored unlock.
                if (childContent.isFree) {
                    binding.imvVip.visibility = View.GONE
                } else {
                    if (App.db.dataMainDao().isExist(
                            childContent.title, childContent._id
                        )
                    ) {
                        binding.imvVip.visibility = View.GONE
                    } else {
                        binding.imvVip.visibility = View.VISIBLE
                    }
                }
            }
        }
    }


    private fun setWallpaper() {
        // With nothing checked, a toast is shown and nothing else happens.
        list.firstOrNull { it.check } ?: run {
            Toast.makeText(
                binding.root.context,
                "Please select at lease one wallpaper!",
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        val listImg = list.filter { it.check }
        // Exactly one checked item is applied directly, and the loop below runs once. The image
        // string picks the source: a valid URL is downloaded, a path containing the shared-storage
        // root is read as a file, and anything else is taken as a drawable resource id.
        if (listImg.size == 1) {
            for (wallpaper in listImg) {
                if (URLUtil.isValidUrl(wallpaper.image)) {
                    launch {
                        // Downloads into a file for the current theme; the wallpaper is applied
                        // only in onDownloadSuccess.
                        FileUtils.onDownloadWallpaper(
                            currentItem!!,
                            list.firstOrNull { it.check }!!,
                            object : FileUtils.DownloadFileCallback {
                                override fun onProgressUpdate(progress: Int) {}
                                override fun onDownloadSuccess(file: String) {
                                    val bitmap =
                                        BitmapUtil.decodeBitmapFromFile(file)
                                    try {
                                        // From API 24, setBitmap with FLAG_SYSTEM sets only the
                                        // home screen and leaves the lock screen as it is; the
                                        // null crop hint means the whole bitmap is used. Older
                                        // releases only take a stream, so the bitmap is re-encoded
                                        // as JPEG at quality 100 and passed to setStream.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            if (bitmap != null) {
                                                WallpaperManager.getInstance(
                                                    requireContext()
                                                ).setBitmap(
                                                    bitmap,
                                                    null,
                                                    true,
                                                    WallpaperManager.FLAG_SYSTEM
                                                )
                                                // The confirmation toast appears only while the
                                                // fragment is still attached to an activity.
                                                activity?.let {
                                                    Toast.makeText(
                                                        it,
                                                        "Background is set home screen.",
                                                        Toast.LENGTH_SHORT
                                                    ).show()
                                                }
                                            }
                                        } else {
                                            if (bitmap != null) {
                                                val bs = ByteArrayOutputStream()
                                                bitmap.compress(
                                                    Bitmap.CompressFormat.JPEG,
                                                    100,
                                                    bs
                                                )
                                                val bis: InputStream =
                                                    ByteArrayInputStream(bs.toByteArray())
                                                activity?.let {
                                                    WallpaperManager.getInstance(it)
                                                        .setStream(bis)
                                                    Toast.makeText(
                                                        it,
                                                        "Background is set home screen.",
                                                        Toast.LENGTH_SHORT
                                                    ).show()
                                                }
                                            }
                                        }
                                    } catch (ex: Exception) {
                                        // Exceptions from applying the wallpaper are only printed;
                                        // the user gets no message.
                                        ex.printStackTrace()
                                    }
                                }

                                override fun onDownloadFail(e: IOException?) {
                                    Toast.makeText(binding.root.context, "Download fail , please download again", Toast.LENGTH_SHORT).show()
                                }
                            })
                        withContext(Dispatchers.Main) {
                        }
                    }
                    continue

                } else {
                    // Shared-storage paths are decoded here, on the calling thread. If decoding
                    // returns null because the file is missing or unreadable, nothing is set and
                    // nothing is shown.
                    if (wallpaper.image.contains("/storage/emulated/0/")) {
                        val bitmap = BitmapFactory.decodeFile(wallpaper.image)
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                if (bitmap != null) activity?.let {
                                    WallpaperManager.getInstance(it).setBitmap(
                                        bitmap, null, true, WallpaperManager.FLAG_SYSTEM
                                    )
                                    Toast.makeText(
                                        it,
                                        "Background is set home screen.",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            } else {
                                if (bitmap != null) {
                                    val bs = ByteArrayOutputStream()
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bs)
                                    val bis: InputStream = ByteArrayInputStream(bs.toByteArray())
                                    activity?.let {
                                        WallpaperManager.getInstance(it).setStream(bis)
                                        Toast.makeText(
                                            it,
                                            "Background is set home screen.",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    } else {
                        // The string must then be the decimal form of a drawable resource id,
                        // since toInt() runs outside any try. The whole branch is skipped when the
                        // fragment has no activity.
                        activity?.let {
                            val drawable: Drawable? =
                                ContextCompat.getDrawable(it, wallpaper.image.toInt())
                            launch {
                                try {
                                    // toBitmap draws the drawable into a bitmap exactly the size
                                    // of the screen, stretching it to those bounds. The bitmap is
                                    // built inside the coroutine and then applied on the main
                                    // thread.
                                    val bitmap = drawable?.toBitmap(
                                        DimensUtil.screenWidth(), DimensUtil.screenHeight()
                                    )
                                    withContext(Dispatchers.Main) {
                                        try {
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                if (bitmap != null) {
                                                    WallpaperManager.getInstance(it).setBitmap(
                                                        bitmap,
                                                        null,
                                                        true,
                                                        WallpaperManager.FLAG_SYSTEM
                                                    )
                                                    Toast.makeText(
                                                        it,
                                                        "Background is set home screen.",
                                                        Toast.LENGTH_SHORT
                                                    ).show()
                                                }
                                            } else {
                                                if (bitmap != null) {
                                                    val bs = ByteArrayOutputStream()
                                                    bitmap.compress(
                                                        Bitmap.CompressFormat.JPEG, 100, bs
                                                    )
                                                    val bis: InputStream =
                                                        ByteArrayInputStream(bs.toByteArray())
                                                    WallpaperManager.getInstance(it)
                                                        .setStream(bis)
                                                    Toast.makeText(
                                                        it,
                                                        "Background is set home screen.",
                                                        Toast.LENGTH_SHORT
                                                    ).show()
                                                }
                                            }
                                        } catch (ex: Exception) {
                                            ex.printStackTrace()
                                        }
                                    }
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                            }
                        }
                    }

                }
            }
        } else {
            // Several wallpapers: collect their files and hand them to the slideshow live wallpaper
            binding.animationApply.visibility = View.VISIBLE
            activity?.let {
                // The coroutine sorts the wallpapers by source and writes resource drawables to
                // files first. It then starts the downloads and reports the local files through
                // the same callback.
                launch {
                    // This local count covers finished wallpapers only, downloaded or local, and
                    // hides the field of the same name. It is compared with listImg.size, for
                    // example 3 of 3.
                    var count = 0
                    // listTemp gathers finished file paths in the order they complete, and that
                    // becomes the saved slideshow order.
                    val listTemp = ArrayList<String>()
                    val listUrl = ArrayList<WallpaperModel>()
                    val listLocal = ArrayList<String>()
                    listTemp.clear()
                    for (wallpaper in listImg) {
                        // URL entries wait in listUrl until sorting is done; shared-storage paths
                        // go straight into listLocal and are used as they are.
                        if (URLUtil.isValidUrl(wallpaper.image)) {
                            listUrl.add(wallpaper)
                            continue
                        } else {
                            if (wallpaper.image.contains("/storage/emulated/0/")) {
                                listLocal.add(wallpaper.image)
                                continue
                            } else {
                                val drawable: Drawable? =
                                    ContextCompat.getDrawable(it, wallpaper.image.toInt())
                                // The slideshow reads files, so the drawable is drawn at screen
                                // size into the app's files and that file joins the slideshow.
                                val file = File(it.filesDir, "wallpaper" + wallpaper.image + ".jpg")
                                // A given resource id always maps to the same file name, so
                                // applying again overwrites the earlier file.
                                FileOutputStream(file).use { out ->
                                    drawable?.toBitmap(
                                        DimensUtil.screenWidth(), DimensUtil.screenHeight()
                                    )?.compress(Bitmap.CompressFormat.JPEG, 100, out)
                                }
                                listLocal.add(file.path)
                            }
                        }
                    }
                    // A download that fails never increments count, so the saved list is written
                    // and the picker opened only once every wallpaper is in; a failure is told to
                    // the user instead. Local ones are passed in on the main thread, as the
                    // downloads report theirs.
                    val onSaved = object : FileUtils.DownloadFileCallback {
                        override fun onDownloadSuccess(file: String) {
                            logInstance.e(count)
                            count++
                            listTemp.add(file)
                            if (count == listImg.size) {
                                // The paths are stored as one JSON array string under
                                // key_list_path_wallpaper, replacing any list saved earlier.
                                App.dataStore.putString(
                                    "key_list_path_wallpaper", Gson().toJson(
                                        listTemp
                                    )
                                )
                                try {
                                    // ACTION_CHANGE_LIVE_WALLPAPER with the component extra opens
                                    // the system preview of WallpaperSlideshow directly. If no
                                    // activity handles it, the general live wallpaper chooser is
                                    // tried, where the user must find the slideshow. If neither
                                    // exists, an error toast is shown.
                                    val liveWallpaperIntent =
                                        Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                                            .putExtra(
                                                WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                                                ComponentName(
                                                    requireActivity(),
                                                    WallpaperSlideshow::class.java
                                                )
                                            )
                                    startActivityForResult(liveWallpaperIntent, 0)
                                } catch (e: ActivityNotFoundException) {
                                    try {
                                        startActivityForResult(
                                            Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER),
                                            0
                                        )
                                    } catch (e2: ActivityNotFoundException) {
                                        Toast.makeText(
                                            it, R.string.error_wallpaper_chooser,
                                            Toast.LENGTH_LONG
                                        ).show()
                                    }
                                } catch (e: Exception) {
                                    // Any other failure while starting the picker also ends in the
                                    // error toast.
                                    Toast.makeText(
                                        it, R.string.error_wallpaper_chooser, Toast.LENGTH_LONG
                                    )
                                        .show()
                                }
                            }
                        }

                        override fun onProgressUpdate(progress: Int) {}
                        override fun onDownloadFail(e: IOException?) {
                            logInstance.e("___________  Fail" + e)
                            Toast.makeText(it, "Download fail , please download again", Toast.LENGTH_SHORT).show()
                        }
                    }
                    // Each URL is downloaded with the shared callback; currentItem!! assumes
                    // getData found a theme.
                    for (item in listUrl) {
                        FileUtils.onDownloadWallpaper(currentItem!!, item, onSaved)
                    }

                    // On the main thread the animation is hidden, then each local path is reported
                    // as a success, so local files count toward the total just as downloads do.
                    withContext(Dispatchers.Main) {
                        binding.animationApply.visibility = View.GONE
                        listLocal.forEach { path -> onSaved.onDownloadSuccess(path) }
                    }
                }



            }
        }
    }

    private fun setDefaultListWallpaper() {
        // No unchecked item, which includes an empty list, means everything is checked; the two
        // toggle layouts are then set to match.
        list.firstOrNull {
            !it.check
        } ?: let {
            binding.layoutUnSelect.visibility = View.GONE
            binding.layoutSelectAll.visibility = View.VISIBLE
            return
        }
        binding.layoutUnSelect.visibility = View.VISIBLE
        binding.layoutSelectAll.visibility = View.GONE
        return
    }

    /**
     * Once the checks are cleared, any non-empty list has an unchecked item, so layoutUnSelect is
     * shown; the whole grid is rebound because every item changed.
     */
    private fun removeAllAppWapaper() {
        for (i in list) {
            i.check = false
        }
        setNumberWallpaper()
        binding.layoutUnSelect.visibility = View.VISIBLE
        binding.layoutSelectAll.visibility = View.GONE
        adapter?.notifyDataSetChanged()
    }

    /**
     * Works like removeAllAppWapaper in reverse: with every item checked, layoutSelectAll is shown
     * so that the next tap clears them.
     */
    private fun checkAllAppWallpaper() {
        for (i in list) {
            i.check = true
        }
        setNumberWallpaper()
        binding.layoutUnSelect.visibility = View.GONE
        binding.layoutSelectAll.visibility = View.VISIBLE
        adapter?.notifyDataSetChanged()
    }

    /**
     * Counts the checked items into the count field and writes the result into the save button
     * label through the save_number_wallpaper format; for example, 3 checked out of 5 formats it
     * with 3. requireActivity() requires the fragment to be attached.
     */
    private fun setNumberWallpaper() {
        count = 0
        for (i in list) {
            if (i.check) {
                count++
            }
        }
        binding.tvSaveWallpaper.text = String.format(
            requireActivity().getString(
                R.string.save_number_wallpaper
            ), count
        )
    }

    /**
     * Toggles one item, then sets the toggle layouts by whether any item is still unchecked.
     * notifyItemChanged with a payload lets the adapter update that one cell without a full
     * rebind, and the save count is recomputed.
     */
    override fun onItemClick(item: WallpaperModel, position: Int) {
        item.check = !item.check
        if (list.firstOrNull { !it.check } != null) {
            binding.layoutUnSelect.visibility = View.VISIBLE
            binding.layoutSelectAll.visibility = View.GONE
        } else {
            binding.layoutUnSelect.visibility = View.GONE
            binding.layoutSelectAll.visibility = View.VISIBLE
        }
        adapter?.notifyItemChanged(position, 1)
        setNumberWallpaper()
    }

    /**
     * Runs on an IO coroutine in a new CoroutineScope that is not tied to the fragment's
     * lifecycle. This fragment is registered as the callback and the premium purchase started only
     * when a PurchaseManager exists and ads are not yet removed; otherwise the tap does nothing.
     */
    private fun buyProduct() {
        activity?.let {
            CoroutineScope(Dispatchers.IO).launch {
                val mPurchase = PurchaseManager.instance
                if (mPurchase != null) {
                    if (!mPurchase.isRemovedAds(it)) {
                        PurchaseManager.instance?.setCallback(this@WallpaperInstallFragment)
                        PurchaseManager.instance?.purchasePremium(it, "com.iconkit.premium1")
                    }
                }

            }
        }
    }

    /**
     * Checks the badge again on every resume, so an unlock stored while the fragment was paused,
     * through the reward ad or elsewhere, hides it. The stored unlock is checked before the free
     * flag, and the result is the same either way.
     */
    override fun onResume() {
        super.onResume()
        currentItem?.let {
            if (App.db.dataMainDao().isExist(it.title, it._id)) {
                binding.imvVip.visibility = View.GONE
            } else {
                if (it.isFree) {
                    binding.imvVip.visibility = View.GONE
                } else {
                    binding.imvVip.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Runs on the main thread through lifecycleScope, so the VIP flag is stored and the badge
     * hidden only while the fragment's lifecycle is active.
     */
    override fun onPurchaseSuccess() {
        lifecycleScope.launch(Dispatchers.Main) {
            App.dataStore.putBoolean("is_vip", true)
            binding.imvVip.visibility = View.GONE
            Toast.makeText(requireContext(), getString(R.string.buy_premium_success), Toast.LENGTH_LONG).show()
        }
    }

    override fun onPurchaseFailed() {
        Toast.makeText(requireContext(), getString(R.string.buy_premium_fail), Toast.LENGTH_LONG).show()
    }

    override fun onItemSuccess(productId: String, quantity: Int) {
    }
}
