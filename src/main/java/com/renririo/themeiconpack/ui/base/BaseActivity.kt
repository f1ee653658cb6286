/*
 * Base activity that logs each created activity, sets up a shared detail toolbar, shows bottom
 * sheets and delayed snackbars, and passes activity results and permission answers to overridable
 * hooks. Back navigation goes through CemAdManager under the "inter_back" key. onResume asks it to
 * load that interstitial each time the screen returns. onBackPressWithInterstitial shows it and
 * passes finish() as the callback.
 */
package com.renririo.themeiconpack.ui.base

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.norribex.admodule.manager.CemAdManager
import com.renririo.themeiconpack.R
import com.renririo.themeiconpack.util.logInstance
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import me.yokeyword.fragmentation.SupportActivity

open class BaseActivity : SupportActivity() {
    var tag: String = javaClass.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logInstance.e("___________Activity ${this::class}")
    }

    /**
     * Both views are looked up as nullable, so a layout without tvToolBar or imvToolbarBack is
     * skipped instead of failing.
     */
    fun setUpToolbarDetail(title: String) {
        val tvToolBar: TextView? = findViewById(R.id.tvToolBar)
        val imvToolbarBack: ImageView? = findViewById(R.id.imvToolbarBack)
        tvToolBar?.text = title
        imvToolbarBack?.setOnClickListener {
            onBackPressWithInterstitial()
        }
    }

    fun showBottomSheetDialog(fragment: BottomSheetDialogFragment?) {
        // The isAdded check stops the same instance from being shown a second time while it is
        // already attached.
        if (fragment != null && !fragment.isAdded) {
            fragment.show(supportFragmentManager, fragment.tag)
        }
    }

    /**
     * This is registered as a property initializer, so registration happens before the activity
     * starts, as the result API requires. Only RESULT_OK results reach onActivityForResult, so
     * cancelled results are dropped without notice.
     */
    private val launcherSomeActivity = this.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { intent ->
        if (intent != null && intent.resultCode == RESULT_OK)
            onActivityForResult(intent.data)
    }

    fun startActivityForResult(intent: Intent?) {
        launcherSomeActivity.launch(intent)
    }

    open fun onActivityForResult(intent: Intent?) {}

    var launcherSomePermission = this.registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        onActivityForResultRequestPermission(it)
    }

    open fun onActivityForResultRequestPermission(isGranted: Boolean) {}


    fun showSnackBar(view: View?, message: String) {
        // The message is posted to the main thread 500 ms later. With a null view, a short Toast
        // is shown instead of the snackbar.
        Handler(Looper.getMainLooper()).postDelayed({
            view?.let {
                Snackbar.make(it, message, Snackbar.LENGTH_LONG).show()
            } ?: run {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }
        }, 500)
    }

    fun onBackPressWithInterstitial() {
        CemAdManager.getInstance(this).showInterstitialCallback(this, "inter_back", {
            finish()
        })
    }

    override fun onResume() {
        super.onResume()
        CemAdManager.getInstance(this).loadInterstitial(this, "inter_back")
    }

}
