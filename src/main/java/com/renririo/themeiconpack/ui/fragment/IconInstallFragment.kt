/*
 * Lets the user pair icon-pack icons with installed apps, tick the pairs they want, and ask the
 * hosting IconInstallActivity to create home-screen shortcuts for them. IconViewModel fills the
 * shared `list`, and MyIconAdapter shows that same list; every row callback changes entries in
 * place and then refreshes the adapter and the install counter. Both install paths load each icon
 * as a bitmap with Glide on the IO dispatcher, then call checkPermissionShortcut on the main
 * thread. The `lastIcon` and `icon` fields let the activity's shortcut-success callback open
 * SuccessActivity once the final requested icon is done. A lock badge for paid themes is cleared
 * by a rewarded-ad unlock stored in the database, or by a premium purchase.
 */
package com.renririo.themeiconpack.ui.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.norribex.admodule.data.RewardAdItem
import com.norribex.admodule.inter.CemRewardListener
import com.norribex.admodule.inter.PurchaseCallback
import com.norribex.admodule.manager.CemAdManager
import com.norribex.admodule.manager.PurchaseManager
import com.renririo.themeiconpack.App
import com.renririo.themeiconpack.R
import com.renririo.themeiconpack.data.database.ThemeOpenVip
import com.renririo.themeiconpack.data.model.AppIcon
import com.renririo.themeiconpack.data.model.InstalledApp
import com.renririo.themeiconpack.data.model.model_parse.ChildContent
import com.renririo.themeiconpack.databinding.FragmentIconInstallBinding
import com.renririo.themeiconpack.ui.activity.IconInstallActivity
import com.renririo.themeiconpack.ui.activity.SuccessActivity
import com.renririo.themeiconpack.ui.adapter.MyIconAdapter
import com.renririo.themeiconpack.ui.adapter.SelectAppAdapter
import com.renririo.themeiconpack.ui.base.FragmentBase
import com.renririo.themeiconpack.ui.bottomsheet.ThemeVipInstallBottom
import com.renririo.themeiconpack.ui.dialog.HowToRemoveWatermarkDialog
import com.renririo.themeiconpack.ui.dialog.InstallDialog
import com.renririo.themeiconpack.ui.interfaces.OnClickChooseApp
import com.renririo.themeiconpack.ui.interfaces.OnClickIconInstallListener
import com.renririo.themeiconpack.ui.viewmodel.IconViewModel
import com.renririo.themeiconpack.ui.widget.ScollLinearLayoutManager
import com.renririo.themeiconpack.util.Utils
import com.renririo.themeiconpack.util.logInstance
import com.renririo.themeiconpack.util.totalRam

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

class IconInstallFragment : FragmentBase<FragmentIconInstallBinding>(), OnClickIconInstallListener, OnClickChooseApp,
    PurchaseCallback {

    /**
     * The adapter holds this fragment's `list` instance, so changes made to entries in place reach
     * the screen only through the notify calls that follow them.
     */
    var adapter: MyIconAdapter? = null
    private lateinit var adapterApp: SelectAppAdapter
    /**
     * Assigned in showSelectApp and dismissed by the InstalledApp click callback, which comes from
     * the adapter built in that same method.
     */
    private lateinit var dialog: Dialog
    private var count = 0
    private var currentItem: ChildContent? = null
    private val iconViewModel: IconViewModel by viewModels()
    private var changeIconPosition = -1
    private var mLayoutManager: ScollLinearLayoutManager? = null
    private var mThemeVip: ThemeVipInstallBottom? = null
    /**
     * Null until an install starts. It is set to true when the last icon of a batch or a single
     * icon is requested, and set back to false by the success callback, so SuccessActivity opens
     * once per install.
     */
    var lastIcon: Boolean? = null
    /**
     * Path of the last requested icon. It is passed to SuccessActivity through toString(), so a
     * null value would arrive as the text "null".
     */
    var icon: String? = null
    val list: MutableList<AppIcon> = mutableListOf()

    override fun binding(
        viewGroup: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentIconInstallBinding {
        // Inflates with the fragment's own layoutInflater; the viewGroup and attachToRoot
        // parameters are not used.
        return FragmentIconInstallBinding.inflate(layoutInflater)
    }

    override fun initView() {
        adapter = MyIconAdapter(requireContext(), list, this)
        mLayoutManager = ScollLinearLayoutManager(requireContext())
        binding.rcvIconPack.layoutManager = mLayoutManager
        OverScrollDecoratorHelper.setUpOverScroll(
            binding.rcvIconPack,
            OverScrollDecoratorHelper.ORIENTATION_VERTICAL
        )
        binding.rcvIconPack.adapter = adapter
        setNumberInstallIcon()
        // The two layouts form a toggle: each handler changes every check state and then swaps
        // which of the two layouts is visible.
        binding.layoutSelectAll.setOnClickListener {
            removeAllAppIcon()
        }
        binding.layoutUnSelect.setOnClickListener {
            checkAllAppIcon()
        }
        // The list is cleared and refilled rather than replaced, because the adapter keeps a
        // reference to this exact list object.
        iconViewModel.iconLiveData.observe(viewLifecycleOwner) {
            list.clear()
            list.addAll(it)
            adapter?.notifyDataSetChanged()
        }

        binding.tvInstallIcon.setOnClickListener {
            clickInstallIcon()
        }
        (_mActivity as? IconInstallActivity)?.let { activity ->
            activity.setOnUpdateShortcutSuccess {
                // SuccessActivity opens only when the value the activity reports equals lastIcon.
                // Setting lastIcon to false stops any later callbacks from opening it again.
                if (it == lastIcon) {
                    lastIcon = false
                    SuccessActivity.launch(
                        activity,
                        icon.toString()
                    )
                }
            }
        }
    }

    override fun getData() {
        val activity = getActivity() as IconInstallActivity?
        iconViewModel.loadListApp(requireContext())
        activity?.currentChildContent?.let {
            iconViewModel.getIconData(it)
            currentItem = it
            // The badge shows only when the theme is not free, the user is not VIP, and the
            // database holds no unlock record for this title and _id pair.
            if (!it.isFree && !Utils.isVip) {
                if (!App.getDB().dataMainDao().isExist(it.title, it._id)) {
                    binding.imvVip.visibility = View.VISIBLE
                } else {
                    binding.imvVip.visibility = View.GONE
                }
            } else {
                binding.imvVip.visibility = View.GONE
            }
        }
        if (activity != null) {
            // The first action starts a premium purchase and the second shows a rewarded ad. A
            // granted reward stores an unlock row with id 0 for the current theme and hides the
            // badge.
            mThemeVip = ThemeVipInstallBottom(activity, {
                buyProduct()
            }) {
                CemAdManager.getInstance(activity).showRewardAndReload(
                    activity, "reward_ads",
                    object : CemRewardListener() {
                        override fun onRewardAdded(rewardAdItem: RewardAdItem) {
                            activity.currentChildContent?.let {
                                App.getDB().dataMainDao()
                                    .insertTheme(ThemeOpenVip(0, it.title, it._id))
                            }
                            Toast.makeText(
                                activity,
                                getString(R.string.unlock_success),
                                Toast.LENGTH_SHORT
                            ).show()
                            binding.imvVip.visibility = View.GONE
                        }

                        // On a failed reward nothing is stored, so the badge stays visible.
                        override fun onRewardFail(error: String) {
                        }
                    }
                )
            }
        }
    }

    private fun clickInstallIcon() {
        // A row counts as selected only through its check flag, not through whether it has an app
        // assigned.
        if (list.any { it.check }) {
            clickInstallAll()
        } else {
            Toast.makeText(context, "Please select at lease one app!", Toast.LENGTH_SHORT).show()
        }
    }

    private fun clickInstallAll() {
        val hasAnyChecked = list.any { it.check }
        // The install runs only while the host activity is attached; otherwise the click does
        // nothing.
        _mActivity?.let {
            if (hasAnyChecked) {
                installMultipleShortcut(it, list)
            } else {
                Toast.makeText(context, "Please select at lease one app!", Toast.LENGTH_SHORT)
                    .show()
            }
        }

    }

    /**
     * Only entries that are checked and have an appIcon are installed. For example, five rows with
     * three checked, one of them lacking an appIcon, produce two shortcut requests.
     */
    private fun installMultipleShortcut(context: Context, appIcons: MutableList<AppIcon>) {
        val ram = totalRam

        // The local list hides the field, so the loop works on a fixed snapshot that later row
        // edits cannot change.
        val list: MutableList<AppIcon> = mutableListOf()
        list.clear()

        appIcons.forEach {
            if (it.appIcon != null && it.check) {
                list.add(it)
            }
        }
        // Glide's submit().get() blocks until the bitmap is ready, so the loop runs on the IO
        // dispatcher inside lifecycleScope.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                for (i in list.indices) {
                    // The final index is marked before its bitmap loads. With three items, i == 2
                    // sets lastIcon and icon, so the success callback for that shortcut launches
                    // SuccessActivity.
                    if (i == list.indices.last) {
                        lastIcon = true
                        icon = list[i].icon
                    }
                    val bitmap = Glide.with(context).asBitmap()
                        .load(list[i].icon)
                        .submit().get()

                    bitmap?.let {
                        // The shortcut request is made on the main thread, one icon at a time,
                        // with a pause after each.
                        withContext(Dispatchers.Main) {
                            (_mActivity as? IconInstallActivity)
                                ?.checkPermissionShortcut(
                                    list[i].label,
                                    list[i].pkg,
                                    it
                                )
                        }
                    }
                    // Wait longer between shortcuts on devices with less RAM
                    if (ram > 5.0) {
                        // Both comparisons are strict: ram 6.0 waits 1500 ms, 4.5 waits 2000 ms,
                        // and exactly 4.0 waits 2500 ms.
                        delay(1500)
                    } else if (ram > 4.0) {
                        delay(2000)
                    } else delay(2500)
                }
            } catch (e: Exception) {

                // Any exception ends the loop, so icons after the failing one are never requested.
                // The user is told to download again.
                logInstance.e("installMultipleShortcut $e")
                withContext(Dispatchers.Main) {
                    Toast.makeText(context, "Please download again", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onItemClick(item: AppIcon, position: Int) {
        // An entry can become checked only if it has an appIcon, a non-empty pkg and a non-empty
        // icon path. An incomplete entry always ends up unchecked, even if it was checked before.
        item.check = (item.appIcon != null && item.pkg != "" && item.icon != "" && !item.check)
        adapter?.notifyItemChanged(position, 1)
        setNumberInstallIcon()
    }

    override fun onEditNameClick(item: AppIcon, position: Int) {
        // Records the row being edited, then opens the rename dialog for that row.
        changeIconPosition = position
        editName(position, item.label)
    }

    override fun onAddIconClick(item: AppIcon, position: Int) {
        changeIconPosition = position
        showSelectApp(position)
    }

    override fun onInstallClick(item: AppIcon) {
        if (item.appIcon != null && item.check) {
            // On API 26 and above a dialog offers two choices. One stores the label, path and
            // package in Utils and opens the watermark help dialog; the other installs the icon.
            // Older versions install directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val installDialog = InstallDialog(requireContext(), item, {
                    Utils.getLabel = item.label
                    Utils.getPath = item.icon
                    Utils.getPkg = item.pkg
                    HowToRemoveWatermarkDialog(requireContext()).show()
                }, {
                    installIcon(item)
                })
                installDialog.show()
            } else {
                installIcon(item)
            }
        } else {
            Toast.makeText(requireContext(), "Select app icon or check ", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * A single install sets icon and lastIcon before the request, so the success callback also
     * opens SuccessActivity for it.
     */
    private fun installIcon(item: AppIcon) {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                _mActivity?.let { activity ->
                    val bitmap = Glide.with(activity).asBitmap().load(item.icon).submit().get()
                    withContext(Dispatchers.Main) {
                        bitmap?.let {
                            icon = item.icon
                            lastIcon = true
                            (_mActivity as? IconInstallActivity)?.checkPermissionShortcut(
                                item.label,
                                item.pkg, it
                            )
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    // Uses the application context, so the toast can still show if the fragment
                    // has detached by the time the load fails.
                    Toast.makeText(App.appContext, "Please download again", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun checkAllAppIcon() {
        list.forEach {
            // Only entries with an assigned package are checked. Unlike a row tap, this does not
            // look at appIcon or the icon path.
            if (it.pkg != "") it.check = true
        }
        setNumberInstallIcon()
        binding.layoutUnSelect.visibility = View.GONE
        binding.layoutSelectAll.visibility = View.VISIBLE
        adapter?.notifyDataSetChanged()
    }

    private fun removeAllAppIcon() {
        list.forEach {
            it.check = false
        }
        setNumberInstallIcon()
        binding.layoutUnSelect.visibility = View.VISIBLE
        binding.layoutSelectAll.visibility = View.GONE
        adapter?.notifyDataSetChanged()
    }

    private fun setNumberInstallIcon() {
        // The count is rebuilt from zero on every call, so three checked rows always show 3 in the
        // formatted button text.
        count = 0
        list.forEach {
            if (it.check) count++
        }
        binding.tvInstallIcon.text = String.format(
            requireActivity().getString(R.string.install_number_icon), count
        )
    }

    /**
     * Refreshes the counter and the badge on return, so an unlock made while the fragment was away
     * is shown. Here the badge depends only on isFree and the database record.
     */
    override fun onResume() {
        super.onResume()

        setNumberInstallIcon()
        currentItem?.let {
            if (!App.getDB().dataMainDao().isExist(it.title, it._id)) {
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

    private fun editName(position: Int, name: String?) {
        // The rename dialog edits the label of the row at `position`, which is captured when the
        // dialog opens.
        val builder = AlertDialog.Builder(requireActivity(), R.style.AlterDialogThme)
        val view: View = LayoutInflater.from(requireContext())
            .inflate(R.layout.dialog_edit_name, requireActivity().findViewById(R.id.layouConstrain))
        builder.setView(view)
        val editText = view.findViewById<EditText>(R.id.editName)
        val imgBackground = view.findViewById<ImageView>(R.id.imageViewEdit)
        val btnYes = view.findViewById<Button>(R.id.btnYes)
        editText.hint = name
        val dialog = builder.create()
        btnYes.setOnClickListener {
            // Empty or whitespace-only input is refused, so the trimmed label is never empty.
            if (editText.text.toString().isBlank()) {
                Toast.makeText(
                    this@IconInstallFragment.requireContext(),
                    "Please input icon name",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // The trimmed text replaces the label in the shared list; the whole adapter is
                // then refreshed.
                list[position].label = editText.text.toString().trim()
                adapter?.notifyDataSetChanged()
                Toast.makeText(
                    this@IconInstallFragment.requireContext(),
                    "Edit successful",
                    Toast.LENGTH_SHORT
                ).show()
                dialog.dismiss()
            }
        }
        imgBackground.setOnClickListener { dialog.dismiss() }
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout is visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog.show()
    }

    private fun showSelectApp(changeIconPosition: Int) {
        // A new adapter and dialog are built on each opening. Replacing the field makes the pick
        // callback dismiss the dialog that is currently open.
        adapterApp = SelectAppAdapter(this, changeIconPosition)
        dialog = Dialog(requireActivity(), R.style.AlterDialogThme)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val v = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_show_app, null)
        val rvSelectApp = v.findViewById<RecyclerView>(R.id.rvSelectapp)
        val closeDialog = v.findViewById<ImageView>(R.id.ivClose)
        mLayoutManager = ScollLinearLayoutManager(requireContext())
        rvSelectApp.layoutManager = mLayoutManager
        OverScrollDecoratorHelper.setUpOverScroll(
            rvSelectApp,
            OverScrollDecoratorHelper.ORIENTATION_VERTICAL
        )
        // The observer of an earlier opening is dropped, so only this dialog's list is filled.
        iconViewModel.listApp.removeObservers(this)
        // The observer is bound to the fragment itself rather than the view lifecycle. Each new
        // app list is set on the adapter, which is then attached again.
        iconViewModel.listApp.observe(this) {
            adapterApp.setList(it)
            rvSelectApp.adapter = adapterApp
        }
        rvSelectApp.setHasFixedSize(true)
        closeDialog.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(v)
        dialog.show()
    }

    /**
     * The `position` here is the row index handed to SelectAppAdapter. The chosen app's package,
     * icon and name are copied into that row, and the row is marked checked.
     */
    override fun onItemClick(item: InstalledApp, position: Int) {
        dialog.dismiss()
        list[position].pkg = item.pkgName
        list[position].appIcon = item.icon
        list[position].label = item.name
        list[position].check = true
        adapter?.notifyItemChanged(position)
        setNumberInstallIcon()
    }

    /**
     * Purchase-success notices arriving through this callback are ignored.
     */
    override fun onItemSuccess(productId: String, quantity: Int) {

    }

    private fun buyProduct() {
        val activity = getActivity() ?: return
        // Runs in a new IO scope that is not tied to the fragment lifecycle. The purchase starts
        // only when the manager reports that ads are not yet removed, and this fragment is
        // registered first so the result callbacks reach it.
        CoroutineScope(Dispatchers.IO).launch {
            if (PurchaseManager.getInstance()?.isRemovedAds(activity) == false) {
                PurchaseManager.getInstance()?.setCallback(this@IconInstallFragment)
                PurchaseManager.getInstance()?.purchasePremium(
                    activity,
                    "com.iconkit.premium1"
                )
            }
        }
    }

    override fun onPurchaseSuccess() {
        // Saves the "is_vip" flag and hides the lock badge, switching to the main thread for the
        // UI changes.
        lifecycleScope.launch(Dispatchers.Main) {
            App.dataStore.putBoolean("is_vip", true)
            binding.imvVip.visibility = View.GONE
            Toast.makeText(
                requireContext(),
                getString(R.string.buy_premium_success),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * On failure only a message is shown; the VIP flag and the badge stay as they are.
     */
    override fun onPurchaseFailed() {
        Toast.makeText(
            requireContext(),
            getString(R.string.buy_premium_fail),
            Toast.LENGTH_LONG
        ).show()
    }
}
