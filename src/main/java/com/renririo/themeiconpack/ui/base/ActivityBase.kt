/*
 * A base activity, generic over a view binding, that builds its screen, offers fragment, dialog
 * and result-launcher helpers, and requests pinned home-screen shortcuts to other apps. onCreate
 * sets the binding and content view, then calls the subclass hooks getData and initView, then
 * builds the permission dialog and registers the shortcut callback. When a pin request needs
 * permission, a runnable is posted with a delay and shows the dialog only if neither the update
 * action nor the async-create callback has set createShortcutSuccess meanwhile. onDestroy undoes
 * the callback registration and the pending runnable, and resume and back-press drive the
 * "inter_back" interstitial.
 */
package com.renririo.themeiconpack.ui.base

import android.app.Activity
import android.app.ActivityOptions
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBinding
import com.norribex.admodule.manager.CemAdManager
import com.renririo.themeiconpack.R
import com.renririo.themeiconpack.ui.activity.OpenAppActivity
import com.renririo.themeiconpack.util.Utils
import com.renririo.themeiconpack.util.logInstance
import com.example.android.shortcutext.core.Shortcut
import com.example.android.shortcutext.core.ShortcutAction
import com.example.android.shortcutext.core.ShortcutExecutor
import com.example.android.shortcutext.setting.SettingPermission
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar

abstract class ActivityBase<VB : ViewBinding> : AppCompatActivity() {
    private var alertDialog: AlertDialog? = null
    private var onUpdateShortcutSuccess: ((Boolean) -> Unit)? = null
    private var onUpdateShortcutPairedSuccess: ((Boolean) -> Unit)? = null
    private var onUpdateShortcutUnPairedSuccess: ((Boolean) -> Unit)? = null
    var tag: String = this.javaClass.simpleName
    lateinit var binding: VB
        protected set

    companion object {
        const val DELAY_TIME_SHOW_DIALOG = 1000L
    }

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set to true by onUpdateAction and onAsyncCreate and read by runable, so a shortcut that
     * succeeds within DELAY_TIME_SHOW_DIALOG stops the permission dialog from appearing; nothing
     * in this class sets it back to true-to-false afterwards.
     */
    internal var createShortcutSuccess = false
    /**
     * Runs on the main-looper handler; isFinishing is checked so the dialog is not shown over an
     * activity that is closing, and any exception from show is only printed.
     */
    private val runable = Runnable {
        if (createShortcutSuccess) {
            return@Runnable
        }
        createShortcutSuccess = false
        runOnUiThread {
            try {
                if (!isFinishing) {
                    alertDialog?.show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * listener when a shortcut is created or updated
     */
    fun getOnUpdateShortcutSuccess(): ((Boolean) -> Unit)? {
        return onUpdateShortcutSuccess
    }

    fun setOnUpdateShortcutSuccess(onUpdateShortcutSuccess: ((Boolean) -> Unit)?) {
        this.onUpdateShortcutSuccess = onUpdateShortcutSuccess
    }

    fun getOnUpdateShortcutPairedSuccess(): ((Boolean) -> Unit)? {
        return onUpdateShortcutPairedSuccess
    }

    fun setOnUpdateShortcutPairedSuccess(onUpdateShortcutPairedSuccess: ((Boolean) -> Unit)?) {
        this.onUpdateShortcutPairedSuccess = onUpdateShortcutPairedSuccess
    }

    fun getOnUpdateShortcutUnPairedSuccess(): ((Boolean) -> Unit)? {
        return onUpdateShortcutUnPairedSuccess
    }

    fun setOnUpdateShortcutUnPairedSuccess(onUpdateShortcutUnPairedSuccess: ((Boolean) -> Unit)?) {
        this.onUpdateShortcutUnPairedSuccess = onUpdateShortcutUnPairedSuccess
    }

    /**
     * binding is assigned before setContentView and before the hooks, so subclasses may use it in
     * getData and initView; initDialog runs after initView, so a dialog set through setAlertDialog
     * during those hooks is replaced.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = binding()
        setContentView(binding.root)
        getData()
        initView()
        initDialog()
        Shortcut.singleInstance.addShortcutCallback(callback)
    }

    protected abstract fun binding(): VB
    protected abstract fun initView()
    protected abstract fun getData()
    /**
     * Replaces whatever is in the container without a back-stack entry, so Back does not return to
     * the previous fragment; the FrameLayout must have an id.
     */
    fun addFragment(frameContainer: FrameLayout, frag: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(frameContainer.id, frag)
        transaction.commit()
    }

    fun addFragment(frameContainer: Int, frag: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(frameContainer, frag)
        transaction.commit()
    }

    fun replaceFragment(containerId: Int, fragment: Fragment) {
        val tagName = fragment.javaClass.name
        // The fragment's class name serves as both tag and back-stack name. Example: after adding
        // A then B, passing a new A pops B's entry (flag 0 keeps A's entry) and the passed
        // instance is discarded; if no entry matches but a fragment with that tag exists, nothing
        // happens.
        if (supportFragmentManager.popBackStackImmediate(tagName, 0) || supportFragmentManager.findFragmentByTag(tagName) != null) {
        } else {
            val fragmentTx = supportFragmentManager.beginTransaction()
            fragmentTx.replace(containerId, fragment, tagName)
            fragmentTx.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            fragmentTx.addToBackStack(tagName)
            fragmentTx.commit()
        }
    }

    /**
     * Lets content draw behind the system bars and hides them, letting a swipe bring them back
     * temporarily.
     */
    fun makeFullScreen() {
        try {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            WindowInsetsControllerCompat(window, window.decorView).let { controller ->
                controller.hide(WindowInsetsCompat.Type.systemBars())
                controller.systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The isAdded check stops the same instance being shown twice; a fragment never added before
     * is shown with its own tag, which is then null.
     */
    fun showBottomSheetDialogFragment(fragment: BottomSheetDialogFragment?) {
        if (fragment == null || fragment.isAdded) {
            return
        }
        fragment.show(supportFragmentManager, fragment.tag)
    }

    fun showDialogFragment(fragment: DialogFragment?) {
        if (fragment == null || fragment.isAdded) {
            return
        }
        fragment.show(supportFragmentManager, fragment.tag)
    }


    /**
     * Scans only the activity's top-level fragments and returns the first visible one in manager
     * order, or null if none is visible.
     */
    open fun getVisibleFragment(): Fragment? {
        val fragmentManager: FragmentManager = this.supportFragmentManager
        val fragments: List<Fragment> = fragmentManager.fragments
        for (fragment in fragments) {
            if (fragment.isVisible)
                return fragment
        }
        return null
    }

    /**
     * Registered in a property initializer, so it exists before the activity starts as the result
     * API requires; only RESULT_OK reaches onActivityForResult, other results are just logged.
     */
    var launchSomeActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        logInstance.e("ActivityResultContracts result= $result")
        if (result.resultCode == Activity.RESULT_OK) {
            onActivityForResult(result.data)
        }
    }

    /**
     * Hook for subclasses; empty by default.
     */
    open fun onActivityForResult(intent: Intent?) {

    }

    fun startActivityForResult(clazz: Class<*>) {
        val i = Intent(this, clazz)
        launchSomeActivity.launch(i)
    }

    fun startActivityForResult(intent: Intent) {
        launchSomeActivity.launch(intent)
    }

    /**
     * Forwards the grant result of a single runtime permission to
     * onActivityForResultRequestPermission.
     */
    var launchSomePermissionActivity = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        onActivityForResultRequestPermission(it)
    }

    open fun onActivityForResultRequestPermission(isGranted: Boolean) {

    }

    fun startActivityForResultPermission(permission: String) {
        launchSomePermissionActivity.launch(permission)
    }

    /**
     * Shows after 500 ms through a fresh main-thread handler that is not cancelled in onDestroy;
     * with a null view a Toast is used instead.
     */
    fun showSnackBar(view: View?, message: String) {
        Handler(Looper.getMainLooper()).postDelayed({
            if (view != null)
                Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
            else
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }, 500)
    }

    fun startActivityAnimation(intent: Intent) {
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle())
    }


    /**
     * check and update shortcut
     */
    fun checkPermissionShortcut(nameApp: String, pkg: String, icon: Bitmap) {
        // The shortcut opens OpenAppActivity in this app, passing the target package under
        // Utils.INTENT_PACKAGE.
        val intent = Intent().setAction(Intent.ACTION_VIEW)
            .putExtra(Utils.INTENT_PACKAGE, pkg)
            .putExtra("activity_name", "MainActivity")
            .setComponent(
                ComponentName(
                    packageName,
                    OpenAppActivity::class.java.name
                )
            )
        // The target package is used as the shortcut id, so requests for the same package share
        // one id.
        val builder = ShortcutInfoCompat.Builder(this, pkg)
        builder.setShortLabel(nameApp)
        builder.setAlwaysBadged()
        builder.setIcon(IconCompat.createWithBitmap(icon))
        builder.setIntent(intent)
        builder.setActivity(
            ComponentName(
                packageName,
                OpenAppActivity::class.java.name
            )
        )
        val shortcutInfo = builder.build()
        // The outcome comes back through action and, for async creation, through callback.
        Shortcut.singleInstance.requestPinShortcut(
            this,
            shortcutInfo,
            false, false, action
        )
    }

    /**
     * Handles pin results: onCreateAction is a no-op, a permission request schedules the delayed
     * dialog, and an update marks success.
     */
    private val action = object : ShortcutAction {
        override fun onCreateAction(
            requestPinShortcut: Boolean,
            check: Int,
            shortcutExecutor: ShortcutExecutor
        ) {
            //None
        }

        override fun showPermissionDialog(
            context: Context,
            check: Int,
            shortcutExecutor: ShortcutExecutor
        ) {
            this@ActivityBase.showPermissionDialog()
        }

        // Sets createShortcutSuccess so a dialog still pending in runable is skipped.
        override fun onUpdateAction(updatePinShortcut: Boolean) {
            onUpdateShortcutSuccess?.invoke(true)
            createShortcutSuccess = true
            Toast.makeText(
                this@ActivityBase,
                getString(R.string.update_shortcut),
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    fun getAlertDialog(): AlertDialog? {
        return alertDialog
    }

    fun setAlertDialog(alertDialog: AlertDialog?) {
        this.alertDialog = alertDialog
    }

    /***
     * Startup dialogue when the user does not allow add shortcut
     */
    private fun initDialog() {
        // Only a positive button is set, which opens the permission settings screen through
        // gotoSetting.
        alertDialog = AlertDialog.Builder(this).create()
        alertDialog?.setTitle(getString(R.string.need_to_enable_premission))
        alertDialog?.setMessage(getString(R.string.you_need_to_enable))
        alertDialog?.setButton(
            AlertDialog.BUTTON_POSITIVE, getString(
                R.string.yes
            )
        ) { _: DialogInterface?, _: Int -> gotoSetting() }
    }

    /**
     * Removing first keeps at most one pending show: two requests 400 ms apart give one dialog,
     * 1000 ms after the second.
     */
    private fun showPermissionDialog() {
        handler.removeCallbacks(runable)
        handler.postDelayed(runable, DELAY_TIME_SHOW_DIALOG)
    }

    private fun gotoSetting() {
        SettingPermission(this).start()
    }

    /**
     * Callback when add shortcut success
     */
    private val callback by lazy {
        object : Shortcut.Callback {

            override fun onAsyncCreate(id: String, label: String) {
                createShortcutSuccess = true
                logInstance.e("Đã tạo thành công，id = $id, label = $label")
                Toast.makeText(
                    this@ActivityBase,
                    getString(R.string.create_shortcut_sucessfully),
                    Toast.LENGTH_SHORT
                )
                    .show()
                onUpdateShortcutSuccess?.invoke(true)
            }

        }
    }

    /**
     * Unregisters from the shared Shortcut instance so it no longer calls into this activity,
     * drops a pending dialog show, and dismisses the dialog so its window does not outlive the
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        Shortcut.singleInstance.removeShortcutCallback(callback)
        handler.removeCallbacks(runable)
        alertDialog?.dismiss()
    }

    /**
     * The activity finishes only from the ad manager's callback.
     */
    fun onBackPressWithInterstitial() {
        CemAdManager.getInstance(this).showInterstitialCallback(this, "inter_back", {
            finish()
        })
    }

    /**
     * Loads the "inter_back" interstitial on every resume for later use by
     * onBackPressWithInterstitial.
     */
    override fun onResume() {
        super.onResume()
        CemAdManager.getInstance(this).loadInterstitial(this, "inter_back")
    }
}
