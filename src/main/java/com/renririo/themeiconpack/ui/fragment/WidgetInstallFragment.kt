/*
 * Shows the widget categories of the theme selected in IconInstallActivity as a checkable list and
 * installs the checked widgets. The category list is filled from the current ChildContent and
 * shared with WidgetInstallAdapter. Taps toggle check flags in place, and each change recounts the
 * checked widgets for the save button label. Saving is gated: VIP users, free themes and themes
 * with an unlock row in the local database go straight to setWidget, while others get a bottom
 * sheet offering a purchase or a rewarded ad. setWidget reuses widget files already on disk,
 * downloads the rest, then stores the local paths per size as JSON in App.dataStore and shows a
 * how-to dialog.
 */
package com.renririo.themeiconpack.ui.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.norribex.admodule.data.RewardAdItem
import com.norribex.admodule.inter.CemRewardListener
import com.norribex.admodule.inter.PurchaseCallback
import com.norribex.admodule.manager.CemAdManager
import com.norribex.admodule.manager.PurchaseManager
import com.renririo.themeiconpack.App
import com.renririo.themeiconpack.R
import com.renririo.themeiconpack.data.database.ThemeOpenVip
import com.renririo.themeiconpack.data.model.WidgetDownload
import com.renririo.themeiconpack.data.model.WidgetItem
import com.renririo.themeiconpack.data.model.WidgetModel
import com.renririo.themeiconpack.data.model.model_parse.ChildContent
import com.renririo.themeiconpack.databinding.FragmentWidgetInstallBinding
import com.renririo.themeiconpack.ui.activity.IconInstallActivity
import com.renririo.themeiconpack.ui.adapter.WidgetInstallAdapter
import com.renririo.themeiconpack.ui.base.FragmentBase
import com.renririo.themeiconpack.ui.bottomsheet.ThemeVipInstallBottom
import com.renririo.themeiconpack.ui.extension.splitUrlToName
import com.renririo.themeiconpack.ui.interfaces.OnItemClickWidgetListener
import com.renririo.themeiconpack.util.FileUtils
import com.renririo.themeiconpack.util.Utils
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper
import java.io.IOException

/**
 * Implements OnItemClickWidgetListener to get cell taps from the adapter, and PurchaseCallback so
 * buyProduct can register this fragment for purchase results.
 */
class WidgetInstallFragment : FragmentBase<FragmentWidgetInstallBinding>(), OnItemClickWidgetListener,
    PurchaseCallback {

    /**
     * Read once on first access and then cached by lazy, so later changes to the activity's
     * currentChildContent are not seen here. The host must be IconInstallActivity or the cast
     * throws.
     */
    private val currentItem: ChildContent? by lazy { (activity as IconInstallActivity).currentChildContent }
    /**
     * Widget categories of the current theme, each with a nameCat and widgets carrying a mutable
     * check flag. The same object is handed to the adapter, so flags changed here are what its
     * notify calls redraw.
     */
    val list = arrayListOf<WidgetItem>()
    var adapter: WidgetInstallAdapter? = null
    /**
     * Total of checked widgets across all categories, recomputed from zero by
     * setNumberInstallWidget on each call.
     */
    private var count: Int = 0
    /**
     * Inflates without a parent, so viewGroup and attachToRoot are not used.
     */
    override fun binding(viewGroup: ViewGroup?, attachToRoot: Boolean): FragmentWidgetInstallBinding {
        return FragmentWidgetInstallBinding.inflate(layoutInflater)
    }

    override fun initView() {
        adapter = WidgetInstallAdapter(requireContext(), list, this)
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.rcvWidget.layoutManager =
            linearLayoutManager
        OverScrollDecoratorHelper.setUpOverScroll(binding.rcvWidget, OverScrollDecoratorHelper.ORIENTATION_VERTICAL)
        binding.rcvWidget.adapter = adapter

        // Sets the select buttons and the save label from whatever check flags list holds at this
        // point.
        setDefaultListWidget()
        setNumberInstallWidget()
        // layoutSelectAll is the button shown when every widget is checked, so tapping it clears
        // all; layoutUnSelect is shown when something is unchecked, and tapping it checks all.
        binding.layoutSelectAll.setOnClickListener {
            removeAllAppWidget()
        }
        binding.layoutUnSelect.setOnClickListener {
            checkAllAppWidget()
        }
        // For non-VIP users the bottom sheet appears only for a paid theme with no unlock row;
        // free or unlocked themes save directly. If getData has not built mThemeVip yet, a tap on
        // a locked theme does nothing.
        binding.tvSaveWidget.setOnClickListener {
            if (Utils.isVip()) {
                setWidget()
            } else {
                currentItem?.let {
                    if (App.getDB().dataMainDao().isExist(it.title, it._id).not()) {
                        if (!it.isFree) {
                            mThemeVip?.show()
                        } else {
                            setWidget()
                        }
                    } else {
                        setWidget()
                    }

                }
            }
        }
    }

    /**
     * Built in getData once an activity is attached; null before that.
     */
    private var mThemeVip: ThemeVipInstallBottom? = null
    override fun getData() {
        currentItem?.let { content ->
            if (!content.listWidget.isNullOrEmpty()) {
                list.clear()
                content.listWidget?.forEach {
                    list.add(it)
                }
            }
            // The VIP badge shows only for a paid theme without an unlock row; onResume repeats
            // the same rule.
            if (content.isFree) {
                binding.imvVip.visibility = View.GONE
            } else {
                if (App.getDB().dataMainDao().isExist(content.title, content._id).not()) {
                    binding.imvVip.visibility = View.VISIBLE
                } else {
                    binding.imvVip.visibility = View.GONE
                }
            }
        }
        activity?.let {
            // The first lambda is the purchase action; the trailing lambda plays the rewarded ad
            // with the "reward_ads" placement.
            mThemeVip = ThemeVipInstallBottom(
                it,
                { buyProduct() }
            ) {
                val mRewardManager = CemAdManager.getInstance(it)
                mRewardManager.showRewardAndReload(it, "reward_ads", object : CemRewardListener() {
                    override fun onRewardAdded(rewardAdItem: RewardAdItem?) {
                        // Stores the unlock under the theme's title and _id, the same pair that
                        // the isExist checks in the save click and onResume are queried with.
                        currentItem?.let { content ->
                            App.getDB().dataMainDao().insertTheme(ThemeOpenVip(0, content.title, content._id))
                        }
                        Toast.makeText(it, getString(R.string.unlock_success), Toast.LENGTH_SHORT).show()
                        binding.imvVip.visibility = View.GONE
                    }

                    // A failed ad leaves the theme locked and shows nothing.
                    override fun onRewardFail(error: String?) {
                    }

                })
            }

        }
    }

    private fun setWidget() {
        // This local list holds pending downloads and shadows the field; this.list refers to the
        // categories.
        val list = arrayListOf<WidgetDownload>()

        // Each size is found by its nameCat, and a missing category is skipped. A checked widget
        // already on disk has its local path added straight to listSmall, while a checked one not
        // on disk is queued for download. For example, 3 checked small widgets with 2 on disk give
        // 2 paths and 1 download. Unchecked widgets are ignored.
        val smallItem = this.list.firstOrNull { return@firstOrNull it.nameCat == "widget_small" }
        val listSmall = arrayListOf<String>()
        listSmall.clear()
        smallItem?.widgets?.let { listWidget ->
            for (child in listWidget) {
                // isWidgetExits is asked once here and again below for the same child; continue
                // skips the second check once the path is taken.
                if (child.check && currentItem!!.let {
                        FileUtils.isWidgetExits(
                            it,
                            child.name,
                            smallItem
                        )
                    } == true) {
                    currentItem!!.let {
                        listSmall.add(FileUtils.getWidgetByName(it, child, smallItem))
                    }
                    continue
                }
                if (child.check && currentItem!!.let {
                        FileUtils.isWidgetExits(
                            it,
                            child.name,
                            smallItem
                        )
                    } == false) {
                    // The download goes into the current theme's folder, and the file name is
                    // taken from the URL.
                    list.add(
                        WidgetDownload(
                            currentItem?.folder!!,
                            smallItem.nameCat,
                            child.url,
                            child.url.splitUrlToName()
                        )
                    )
                }
            }
        }

        // Same split as the small category, for "widget_medium".
        val mediumItem = this.list.firstOrNull { return@firstOrNull it.nameCat == "widget_medium" }
        val listMedium = arrayListOf<String>()
        listMedium.clear()
        mediumItem?.widgets?.let { listWidget ->
            for (child in listWidget) {
                if (child.check && currentItem!!.let {
                        FileUtils.isWidgetExits(
                            it,
                            child.name,
                            mediumItem
                        )
                    } == true) {
                    currentItem!!.let {
                        listMedium.add(FileUtils.getWidgetByName(it, child, mediumItem))
                    }
                    continue
                }
                if (child.check && currentItem!!.let {
                        FileUtils.isWidgetExits(
                            it,
                            child.name,
                            mediumItem
                        )
                    } == false) {
                    list.add(
                        WidgetDownload(
                            currentItem?.folder!!,
                            mediumItem.nameCat,
                            child.url,
                            child.url.splitUrlToName()
                        )
                    )
                }
            }
        }

        // Same split again, for "widget_big".
        val bigItem = this.list.firstOrNull { return@firstOrNull it.nameCat == "widget_big" }
        val listBig = arrayListOf<String>()
        listBig.clear()
        bigItem?.widgets?.let { listWidget ->
            for (child in listWidget) {
                if (child.check && currentItem!!.let {
                        FileUtils.isWidgetExits(
                            it,
                            child.name,
                            bigItem
                        )
                    } == true) {
                    currentItem!!.let {
                        listBig.add(FileUtils.getWidgetByName(it, child, bigItem))
                    }
                    continue
                }
                if (child.check && currentItem!!.let {
                        FileUtils.isWidgetExits(
                            it,
                            child.name,
                            bigItem
                        )
                    } == false) {
                    list.add(
                        WidgetDownload(
                            currentItem?.folder!!,
                            bigItem.nameCat,
                            child.url,
                            child.url.splitUrlToName()
                        )
                    )
                }
            }
        }
        // With no downloads queued, either nothing was checked, which only shows an alert, or
        // every checked widget is already on disk and can be saved at once.
        if (list.isEmpty()) {
            if (listSmall.isEmpty() && listBig.isEmpty() && listMedium.isEmpty()) {
                val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
                builder.setMessage("Please, choose widget to use!")
                builder.setPositiveButton("Yes") { dialog: DialogInterface, _ ->
                    dialog.dismiss()
                }.show()
            } else {
                if (listSmall.isNotEmpty() || listBig.isNotEmpty() || listMedium.isNotEmpty()) {
                    showDialog()
                    // Each key holds a JSON array of local file paths for one size. All three are
                    // written on every save, so a size with nothing checked is written as an empty
                    // array.
                    App.dataStore.encode("key_list_small_widget", Gson().toJson(listSmall))
                    App.dataStore.encode("key_list_medium_widget", Gson().toJson(listMedium))
                    App.dataStore.encode("key_list_big_widget", Gson().toJson(listBig))
                }
            }
        } else {
            // Paths of files already on disk stay in the size lists, and each finished download
            // appends its file to the matching list.
            binding.animationApply.isVisible = true
            // Only successful downloads are counted. If any download fails, count never reaches
            // list.size, so nothing is shown or saved; the animation is hidden and the failure
            // told instead. For example, with 3 queued downloads the dialog and save happen on
            // the third success.
            var count = 0
            list.forEach { download ->
                FileUtils.onDownloadWidget(
                    download,
                    object : FileUtils.DownloadFileCallback {
                        override fun onDownloadSuccess(file: String) {
                            count++
                            when (download.nameCat) {
                                "widget_small" -> {
                                    listSmall.add(file)
                                }

                                "widget_big" -> {
                                    listBig.add(file)
                                }

                                "widget_medium" -> {
                                    listMedium.add(file)
                                }
                            }
                            if (count == list.size) {
                                binding.animationApply.isVisible = false
                                showDialog()
                                App.dataStore.encode("key_list_small_widget", Gson().toJson(listSmall))
                                App.dataStore.encode("key_list_medium_widget", Gson().toJson(listMedium))
                                App.dataStore.encode("key_list_big_widget", Gson().toJson(listBig))
                            }
                        }

                        // A toast is shown for each failed download, so two failures give two
                        // toasts.
                        override fun onDownloadFail(e: IOException?) {
                            binding.animationApply.isVisible = false
                            Toast.makeText(binding.root.context, "Download fail , please download again", Toast.LENGTH_SHORT).show()
                        }

                        override fun onProgressUpdate(progress: Int) {

                        }

                    })

            }
        }
    }

    /**
     * Shows a full-screen, title-less help dialog built from how_to_set_widget. The back button
     * dismisses it, and the home text sends the whole task to the background while the dialog
     * stays open.
     */
    internal fun showDialog() {
        activity?.let {
            val dialog = Dialog(it)
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            // Android requires window features to be requested before setContentView, so this call
            // must stay ahead of it.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(true)
            dialog.setContentView(R.layout.how_to_set_widget)
            val window = dialog.window
            window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            val imvBack = dialog.findViewById<ImageView>(R.id.btn_back)
            val tvHomeLauncher = dialog.findViewById<TextView>(R.id.tv_go_home)
            imvBack.setOnClickListener {
                dialog.dismiss()
            }
            tvHomeLauncher.setOnClickListener {
                requireActivity().moveTaskToBack(true)
            }
            dialog.show()
        }
    }

    /**
     * Each category overwrites the two buttons, so the last category decides. If it has any
     * unchecked widget layoutUnSelect shows, otherwise layoutSelectAll. An empty list leaves both
     * as the layout set them.
     */
    private fun setDefaultListWidget() {
        list.forEach { item ->
            item.widgets.find { return@find it.check.not() }?.let {
                binding.layoutUnSelect.isVisible = true
                binding.layoutSelectAll.isVisible = false
            } ?: run {
                binding.layoutUnSelect.isVisible = false
                binding.layoutSelectAll.isVisible = true
            }
        }

    }


    /**
     * Checks every widget in every category, then refreshes the count, shows layoutSelectAll and
     * redraws all cells.
     */
    private fun checkAllAppWidget() {
        list.forEach { item ->
            item.widgets.forEach {
                it.check = true
            }
        }
        setNumberInstallWidget()
        binding.layoutUnSelect.isVisible = false
        binding.layoutSelectAll.isVisible = true
        adapter?.notifyAllItem()
    }

    /**
     * Clears every flag, refreshes the count, shows layoutUnSelect and redraws all cells.
     */
    private fun removeAllAppWidget() {
        list.forEach { item ->
            item.widgets.forEach {
                it.check = false
            }
        }
        setNumberInstallWidget()
        binding.layoutUnSelect.isVisible = true
        binding.layoutSelectAll.isVisible = false
        adapter?.notifyAllItem()
    }

    /**
     * position picks the category in list and pos the widget inside it; item is not used. Both
     * indices must be in range or the lookups throw. Only the tapped cell is redrawn.
     */
    override fun onItemClick(item: WidgetModel, position: Int, pos: Int) {
        val model = list[position]
        val widget = model.widgets[pos]
        if (widget.check) {
            widget.check = false
            adapter?.notifyItem(position, pos)
        } else {
            widget.check = true
            adapter?.notifyItem(position, pos)
        }
        setNumberInstallWidget()
        // Only the first category decides which select button is shown
        list.forEach { item ->
            item.widgets.find { return@find it.check.not() }?.let {
                binding.layoutUnSelect.isVisible = true
                binding.layoutSelectAll.isVisible = false
            } ?: run {
                binding.layoutUnSelect.isVisible = false
                binding.layoutSelectAll.isVisible = true
            }
            return
        }
    }

    /**
     * Counts checked widgets over all categories into the field count. Counts of 0 and 1 use the
     * singular string and 2 or more the plural, so nothing selected is shown with
     * install_number_one_widget and the number 0.
     */
    private fun setNumberInstallWidget() {
        count = 0
        list.forEach { item ->
            item.widgets.forEach { child ->
                if (child.check) {
                    count++
                }
            }
        }
        if (count < 2) {
            binding.tvSaveWidget.text =
                String.format(requireActivity().getString(R.string.install_number_one_widget), count)
        } else {
            binding.tvSaveWidget.text =
                String.format(requireActivity().getString(R.string.install_number_more_widget), count)
        }
    }

    /**
     * Rechecks the VIP badge on every resume, so an unlock row added while the fragment was not
     * resumed hides it.
     */
    override fun onResume() {
        super.onResume()
        currentItem?.let {
            if (App.getDB().dataMainDao().isExist(it.title, it._id).not()) {
                if (!it.isFree) {
                    binding.imvVip.visibility = View.VISIBLE
                } else {
                    binding.imvVip.visibility = View.GONE
                }
            } else {
                binding.imvVip.visibility = View.GONE
            }
        }
    }

    /**
     * Runs on the IO dispatcher and buys only when isRemovedAds returns false. A null
     * PurchaseManager instance or a user who already removed ads starts no purchase. The fragment
     * registers itself as callback before purchasePremium, so the result reaches onPurchaseSuccess
     * or onPurchaseFailed.
     */
    private fun buyProduct() = activity?.let { activity ->
        CoroutineScope(Dispatchers.IO).launch {
            if (PurchaseManager.instance?.isRemovedAds(activity) == false) {
                PurchaseManager.instance?.apply { setCallback(this@WidgetInstallFragment) }
                PurchaseManager.instance?.purchasePremium(
                    activity,
                    "com.iconkit.premium1"
                )
            }
        }
    }

    override fun onPurchaseSuccess() {
        // Moves to the main dispatcher because the work touches views and shows a toast.
        lifecycleScope.launch(Dispatchers.Main) {
            App.dataStore.putBoolean("is_vip", true)
            binding.imvVip.visibility = View.GONE
            val toast =
                Toast.makeText(requireContext(), getString(R.string.buy_premium_success), Toast.LENGTH_LONG)
            toast.show()
        }
    }

    override fun onPurchaseFailed() {
        val toast =
            Toast.makeText(requireContext(), getString(R.string.buy_premium_fail), Toast.LENGTH_LONG)
        toast.show()
    }

    override fun onItemSuccess(productId: String, quantity: Int) {
    }
}
