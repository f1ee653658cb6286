/*
 * Runs the app's main screen: three tab fragments switched by a bottom bar, a toolbar whose icons
 * and purchase button change per tab, banner and native ads, a store review prompt and a premium
 * purchase. onCreate starts the data loads on App.customViewModel, creates or restores the
 * fragments in mFragments, builds the bottom bar, then sets the toolbar for tab 0. Each tab change
 * calls setupToolbar and showHideFragment with bottom-bar positions used as indices into
 * mFragments, so the bar's item order and the array order must match. Purchases start on an IO
 * coroutine and report back through the PurchaseCallback methods.
 */
package com.renririo.themeiconpack.ui.activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.norribex.admodule.inter.PurchaseCallback
import com.norribex.admodule.manager.CemAdManager
import com.norribex.admodule.manager.PurchaseManager
import com.renririo.themeiconpack.App
import com.renririo.themeiconpack.R
import com.renririo.themeiconpack.data.request.DetailRequest
import com.renririo.themeiconpack.databinding.ActivityMainBinding
import com.renririo.themeiconpack.ui.base.BaseActivity
import com.renririo.themeiconpack.ui.dialog.MoreAppDialog
import com.renririo.themeiconpack.ui.fragment.HomeFragment
import com.renririo.themeiconpack.ui.fragment.SettingFragment
import com.renririo.themeiconpack.ui.fragment.WidgetFragment
import com.renririo.themeiconpack.ui.widget.bottombar.BottomBar
import com.renririo.themeiconpack.ui.widget.bottombar.BottomItem
import com.renririo.themeiconpack.util.MainThreadExecutor
import com.renririo.themeiconpack.util.Utils
import com.renririo.themeiconpack.util.logInstance
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import me.yokeyword.fragmentation.SupportFragment

class MainActivity : BaseActivity(), PurchaseCallback   {
    private lateinit var binding: ActivityMainBinding
    private var reviewManager: ReviewManager? = null
    /**
     * Fixed slots indexed by bottom-bar position (0 home, 1 widget, 2 setting), all filled in
     * onCreate before the tab listener can fire.
     */
    private val mFragments: Array<SupportFragment?> = arrayOfNulls(3)
    private lateinit var executor: MainThreadExecutor
    private var detailRequest: DetailRequest? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadBannerReload()
        // The executor must exist before getIconDetails below, which receives it.
        executor = MainThreadExecutor()
        detailRequest = DetailRequest(1, 1)
        App.customViewModel.getIconDetails(this, detailRequest!!, executor)
        App.customViewModel.getHomePage(this)
        // A HomeFragment that is already present means the fragments were restored, so the
        // existing ones are looked up instead of adding a second set.
        val fragment = findFragment(HomeFragment::class.java)
        if (fragment == null) {
            mFragments[0] = HomeFragment.newInstance()
            mFragments[1] = WidgetFragment.newInstance()
            mFragments[2] = SettingFragment.newInstance()
            // Adds all three fragments to frameContent in one call and shows index 0, the home
            // tab.
            loadMultipleRootFragment(
                R.id.frameContent, 0,
                mFragments[0]!!,
                mFragments[1]!!,
                mFragments[2]!!
            )
        } else {
            // This branch assumes the widget and setting fragments were restored along with home;
            // if one is missing, its slot stays null.
            mFragments[0] = findFragment<HomeFragment>(
                HomeFragment::class.java
            )
            mFragments[1] = findFragment<WidgetFragment>(
                WidgetFragment::class.java
            )
            mFragments[2] = findFragment<SettingFragment>(
                SettingFragment::class.java
            )
        }
        initBottomNavigation()
        // Sets the same toolbar as tab 0 in the listener, matching the fragment shown first.
        setupToolbar(
            getString(R.string.title_theme),
            ContextCompat.getDrawable(this@MainActivity, R.drawable.ic_howtouse),
            true,
            ContextCompat.getDrawable(this@MainActivity,R.drawable.ic_start_iap)
        )

        initReview()
        // The purchase button is hidden for VIP users; setupToolbar applies the same rule again on
        // each call.
        binding.btnInApp.visibility = if (Utils.isVip) View.GONE else View.VISIBLE
        CemAdManager.getInstance(this).loadNativeCallback(this, "native_ads")
    }

    /**
     * Requests a review flow on every onCreate and launches it only if the request succeeded; the
     * completion log runs whatever the user did.
     */
    private fun initReview() {
        reviewManager = ReviewManagerFactory.create(this@MainActivity)
        val request = reviewManager?.requestReviewFlow()
        request?.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We got the ReviewInfo object
                val reviewInfo = task.result
                val flow = reviewManager?.launchReviewFlow(this@MainActivity, reviewInfo)
                flow?.addOnCompleteListener {
                    // The flow has finished. The API does not indicate whether the user
                    // reviewed or not, or even whether the review dialog was shown. Thus, no
                    // matter the result, we continue our app flow.
                    logInstance.e( "_______  Review success")
                }
            }
        }
    }

    /**
     * Items are added home, widget, setting, so their positions 0 to 2 line up with the mFragments
     * indices; initialise is called after all items are added.
     */
    private fun initBottomNavigation() {
        val tabHome = BottomItem(R.drawable.ic_home_select, getString(R.string.title_home))
        tabHome.setUnSelectedDrawable(R.drawable.ic_home)
        val tabWidget = BottomItem(R.drawable.ic_widget_selected, getString(R.string.title_widget))
        tabWidget.setUnSelectedDrawable(R.drawable.ic_widget)
        val tabSetting = BottomItem(R.drawable.ic_setting_selected, getString(R.string.title_setting))
        tabSetting.setUnSelectedDrawable(R.drawable.ic_setting)

        val bottomNavigationView: BottomBar = binding.bottomNavigationView
        bottomNavigationView.addItem(tabHome)
        bottomNavigationView.addItem(tabWidget)
        bottomNavigationView.addItem(tabSetting)
        bottomNavigationView.initialise()
        bottomNavigationView.setOnTabSelectedListener(object : BottomBar.OnTabSelectedListener {
            override fun onTabSelected(position: Int, prePosition: Int) {
                when (position) {
                    0 -> {
                        setupToolbar(
                            getString(R.string.title_theme),
                            ContextCompat.getDrawable(this@MainActivity, R.drawable.ic_howtouse),
                            true,
                            ContextCompat.getDrawable(this@MainActivity,R.drawable.ic_start_iap)
                        )

                    }
                    1 -> {
                        setupToolbar(
                            getString(R.string.title_widget),
                            ContextCompat.getDrawable(this@MainActivity,R.drawable.ic_howtouse),
                            true,
                            ContextCompat.getDrawable(this@MainActivity,R.drawable.ic_start_iap)
                        )

                    }
                    // The settings tab gets no help icon, and passing false makes the store icon
                    // invisible.
                    2 -> setupToolbar(
                        getString(R.string.title_setting),
                        null,
                        false,
                        null
                    )
                    else -> {}
                }
                // Shows the newly selected fragment and hides the previous one; for example,
                // moving from home to setting shows mFragments[2] and hides mFragments[0].
                showHideFragment(mFragments[position], mFragments[prePosition])
            }

            override fun onTabUnselected(position: Int) {}
            override fun onTabReselected(position: Int) {}
        })
    }


    /**
     * Called from onCreate and on every tab selection; it looks up the toolbar views, sets the
     * title and icons, and rebinds all three click listeners each time.
     */
    private fun setupToolbar(title:String, drawable: Drawable?, isLauncher: Boolean, btnInApp: Drawable?) {
        val imvDone = findViewById<ImageView>(R.id.imvToolbarDone)
        val toolbarTitle =  findViewById<TextView>(R.id.tvToolBarTitle)
        val imvStore = findViewById<ImageView>(R.id.imvOpen)
        toolbarTitle.text = title
        imvDone.setImageDrawable(drawable)
        if (isLauncher) {
            binding.btnInApp.visibility = View.VISIBLE
            imvStore.visibility = View.VISIBLE
        } else {
            binding.btnInApp.visibility = View.INVISIBLE
            imvStore.visibility = View.INVISIBLE
        }
        // Overrides the branch above, so the button's final visibility depends only on
        // Utils.isVip.
        binding.btnInApp.visibility = if (Utils.isVip) View.GONE else View.VISIBLE
        // Each call loads a new animation and starts it on the button; the listener below restarts
        // it 5 seconds after it ends, so the button shakes, pauses and shakes again in a loop.
        val shakeAnim: Animation = AnimationUtils.loadAnimation(applicationContext, R.anim.shake)
        binding.btnInApp.startAnimation(shakeAnim)
        shakeAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    binding.btnInApp.startAnimation(shakeAnim)
                }, 5000) // 5 seconds
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })

         // A null drawable, as passed for the settings tab, clears the button image.
         binding.btnInApp.setImageDrawable(btnInApp)
         binding.btnInApp.setOnClickListener { buyProduct() }
         imvDone.setOnClickListener {
             startActivity(
                 Intent(
                     this@MainActivity,
                     HelpActivity::class.java
                 )
             )
         }
         imvStore.setOnClickListener {
             startActivity(
                 Intent(
                     this,
                     MoreAppActivity::class.java,
                 )
             )
         }
    }

    /**
     * Shows the more-apps dialog only when the current time is past Utils.getDate and Utils.isBack
     * is set; clearing isBack and resetting getDate keeps it from showing again on the next resume
     * until isBack is set again.
     */
    override fun onResume() {
        super.onResume()
        if (System.currentTimeMillis() > Utils.getDate && Utils.isBack) {
            Utils.isBack = false
            Utils.getDate = Utils.timeMillis()
            MoreAppDialog.showFM(supportFragmentManager)
        }
    }

    /**
     * repeatOnLifecycle runs the block each time the activity reaches RESUMED and cancels it when
     * it leaves that state, so the banner is requested again on every resume.
     */
    private fun loadBannerReload() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The tag ties this banner to the activity so that onDestroy can remove it by the
                // same key.
                CemAdManager.getInstance(this@MainActivity).loadBannerAndShowByActivity(
                    this@MainActivity, binding.linearAds,
                    "banner_home", tag = tag
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        CemAdManager.getInstance(this).removeBannerLoaded(tag)
    }

    /**
     * Runs on the IO dispatcher; it does nothing if there is no PurchaseManager or ads are already
     * removed, otherwise it registers this activity as the callback before starting the purchase
     * so the result reaches onPurchaseSuccess or onPurchaseFailed.
     */
    private fun buyProduct() {
        CoroutineScope(Dispatchers.IO).launch {
            if (PurchaseManager.getInstance() == null || PurchaseManager.getInstance()
                    ?.isRemovedAds(this@MainActivity) == true) {
            } else {
                PurchaseManager.getInstance()?.setCallback(this@MainActivity)
                PurchaseManager.getInstance()?.purchasePremium(this@MainActivity, "com.iconkit.premium1")
            }
        }
    }

    override fun onPurchaseSuccess() {
        // lifecycleScope is cancelled when the activity is destroyed, so the VIP update and toast
        // are skipped if the result arrives after that.
        lifecycleScope.launch(Dispatchers.Main){
            // Only the ad manager's flag is set here; the purchase button's visibility follows
            // Utils.isVip, which is read in onCreate and setupToolbar.
            CemAdManager.getInstance(this@MainActivity).setIsVip(true)
            Toast.makeText(
                this@MainActivity,
                getString(R.string.buy_premium_success),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun onPurchaseFailed() {
        Toast.makeText(this, getString(R.string.buy_premium_fail), Toast.LENGTH_LONG).show()
    }

    /**
     * Per-item results are ignored; the premium flow relies on onPurchaseSuccess and
     * onPurchaseFailed.
     */
    override fun onItemSuccess(productId: String, quantity: Int) {

    }
}
