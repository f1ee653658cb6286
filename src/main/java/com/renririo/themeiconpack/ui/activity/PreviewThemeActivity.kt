/*
 * Previews an icon theme received as JSON in the launch intent: three preview pages sit over a
 * wallpaper image, and bottom sheets edit the wallpaper, colour and icons. currentItem is the
 * parsed reference theme and newItem is the working theme that edits replace. Cancel and the
 * history button copy currentItem back into newItem and rebuild the pages through initView.
 * initView builds the pager at once when the icon folder exists, and otherwise downloads it behind
 * a DownloadDialog and finishes the activity on failure. Every wallpaper change passes through
 * initImage(path), which records the path in myWallpaper, and a banner tagged with this activity's
 * tag is shown while resumed and removed in onDestroy.
 */
package com.renririo.themeiconpack.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator
import android.webkit.URLUtil
import android.widget.Toast
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.norribex.admodule.manager.CemAdManager
import com.renririo.themeiconpack.R
import com.renririo.themeiconpack.data.model.model_parse.ChildContent
import com.renririo.themeiconpack.databinding.ActivityPreviewThemeBinding
import com.renririo.themeiconpack.ui.adapter.SliderThemeAdapter
import com.renririo.themeiconpack.ui.base.BaseActivity
import com.renririo.themeiconpack.ui.bottomsheet.EditColorBottomSheetDialog
import com.renririo.themeiconpack.ui.bottomsheet.EditIconBottomSheetDialog
import com.renririo.themeiconpack.ui.bottomsheet.EditWallpaperBottomSheetDialog
import com.renririo.themeiconpack.ui.bottomsheet.EditWallpaperDetailBottomSheetDialog
import com.renririo.themeiconpack.ui.dialog.DownloadDialog
import com.renririo.themeiconpack.ui.fragment.FragmentPreviewOne
import com.renririo.themeiconpack.ui.fragment.FragmentPreviewThree
import com.renririo.themeiconpack.ui.fragment.FragmentPreviewTwo
import com.renririo.themeiconpack.ui.viewmodel.DownloadViewModel
import com.renririo.themeiconpack.util.FileUtils
import com.renririo.themeiconpack.util.PermissionUtil
import com.renririo.themeiconpack.util.Utils
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PreviewThemeActivity : BaseActivity() {
    /**
     * Working theme shown by the preview; starts as the same instance as currentItem, is replaced
     * by the icon sheet and is restored from currentItem on Cancel or history.
     */
    private var newItem: ChildContent? = null

    // Nút chọn wallpaper
    private var mEditWallpaperBottomSheetDialog: EditWallpaperBottomSheetDialog? = null
    /**
     * Created only when the wallpaper sheet asks for its detail view, so it stays null until then
     * and onPause checks it before use.
     */
    private var mEditWallpaperDetail: EditWallpaperDetailBottomSheetDialog? = null


    /**
     * Parsed once, on first access, from the JSON string that launch stores under KEY_ITEM_SELECT;
     * it then serves as the reference copy that edits are reset to.
     */
    private val currentItem: ChildContent by lazy {
        Gson().fromJson(
            intent.getStringExtra(KEY_ITEM_SELECT),
            ChildContent::class.java
        )
    }
    private val downloadViewModel: DownloadViewModel by viewModels()
    /**
     * Last path handed to initImage(path), set before the load is attempted; while it is empty,
     * Cancel and the history buttons skip reloading the default wallpaper.
     */
    private var myWallpaper = ""
    /**
     * Reused for every slide; showViewWallpaper clones the current layout into it first, so
     * constraints from an earlier call do not carry over.
     */
    private var mConstraintSet = ConstraintSet()


    /**
     * Read access to the working theme for code outside the activity; it is null until onCreate
     * assigns newItem.
     */
    val currentChildContent get() = newItem

    lateinit var binding: ActivityPreviewThemeBinding

    companion object {
        private const val KEY_ITEM_SELECT = "key_item_select"
        /**
         * The activity is started only inside the interstitial callback for "inter_preview", and
         * the item is serialised with Gson under the same key that currentItem parses.
         */
        fun launch(context: Activity, item: ChildContent) {

                CemAdManager.getInstance(context)
                    .showInterstitialReloadCallback(context, "inter_preview", {
                        context.startActivity(Intent(context, PreviewThemeActivity::class.java).apply {
                            putExtra(KEY_ITEM_SELECT, Gson().toJson(item))
                        })

                    })

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreviewThemeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both fields point to the same object here, so the inequality checks in Cancel and
        // history only find a difference after the icon sheet replaces newItem.
        newItem = currentItem

        // The wallpaper is requested before initView so it can show while the pager is built or
        // the icon folder downloads.
        initImage()
        initView()

        binding.imvClose.setOnClickListener {
            onBackPressWithInterstitial()


        }

        // Click download

        binding.layoutDownload.setOnClickListener {
            // Disabled so repeated taps cannot launch the install screen twice; onResume enables
            // it again when the user comes back.
            binding.layoutDownload.isEnabled = false
            showViewWallpaper(false)
            // Mở màn hình IconInstallActivity
            newItem?.let { IconInstallActivity.launch(this, it) }

        }

        // click button custom
        binding.layoutCustom.setOnClickListener {
            // Enters edit mode: shows the edit bar plus Cancel and Apply, and hides Custom and
            // Download with INVISIBLE so they keep their space in the layout.
            binding.constraintLayout.visibility = View.VISIBLE
            binding.layoutCancel.visibility = View.VISIBLE
            binding.layoutApply.visibility = View.VISIBLE
            binding.layoutCustom.visibility = View.INVISIBLE
            binding.layoutDownload.visibility = View.INVISIBLE
        }
        // click button Cancel
        binding.layoutCancel.setOnClickListener {
            showViewWallpaper(false)
            binding.constraintLayout.visibility = View.GONE
            binding.layoutCancel.visibility = View.GONE
            binding.layoutApply.visibility = View.GONE
            binding.layoutDownload.visibility = View.VISIBLE
            binding.layoutCustom.visibility = View.VISIBLE
            // Pages are rebuilt only when the working theme differs, and the default wallpaper is
            // reloaded only if some wallpaper path has been recorded.
            if (newItem != currentItem) {
                newItem = currentItem
                initView()
            }
            //            Change wallpaper
            if (!TextUtils.isEmpty(myWallpaper)) {
                initImage()
            }
        }
        // click button apply
        binding.layoutApply.setOnClickListener {

            showViewWallpaper(false)
            binding.constraintLayout.visibility = View.GONE
            binding.layoutCancel.visibility = View.GONE
            binding.layoutApply.visibility = View.GONE
            binding.layoutDownload.visibility = View.VISIBLE
            binding.layoutCustom.visibility = View.VISIBLE
            // Builds the saved wallpaper list from the original theme and appends myWallpaper only
            // when it is not already present: with ["a","b"] and myWallpaper "c" the result is
            // ["a","b","c"], with "b" it stays ["a","b"]. Widgets are copied from the original
            // too.
            newItem?.let { item ->
                var listWallpaper: ArrayList<String> = ArrayList()
                var isNewWallpaper = false
                listWallpaper.clear()
                currentItem.listWallpaper?.forEach {
                    listWallpaper.add(it)
                    if (it == myWallpaper) isNewWallpaper = true
                }
                if (!isNewWallpaper) listWallpaper.add(myWallpaper)

                item.listWallpaper = listWallpaper
                item.listWidget = currentItem.listWidget
            }
        }

        // Back button
        binding.imvBack.setOnClickListener {
            showViewWallpaper(false)
        }

        //icon history
        binding.imvHistory.setOnClickListener {
            // Same restore as Cancel, but the edit bar and its buttons stay visible.
            if (newItem != currentItem) {
                newItem = currentItem
                initView()
            }
            //            Change wallpaper
            if (!TextUtils.isEmpty(myWallpaper)) {
                initImage()
            }
        }

        //icon history edit
        binding.imvHistoryEdit.setOnClickListener {
            // Restores only the default wallpaper and leaves the icon choice untouched.
            if (!TextUtils.isEmpty(myWallpaper)) {
                initImage()
            }
        }

        binding.btnWallpaper.setOnClickListener {
            showViewWallpaper(true)
        }

        // Callbacks in order: load the chosen image, open the gallery picker, or open the detail
        // sheet for the given argument, whose own pick is also routed to initImage.
        mEditWallpaperBottomSheetDialog = EditWallpaperBottomSheetDialog.newInstance({ image -> initImage(image) }
            , { onPickPhoto() }
            , {
                mEditWallpaperDetail = EditWallpaperDetailBottomSheetDialog.newInstance({ item -> initImage(item) }, it)
                showBottomSheetDialog(mEditWallpaperDetail)
            }
        )

        binding.btnImageView.setOnClickListener {
            showBottomSheetDialog(mEditWallpaperBottomSheetDialog)
        }

        // The first callback loads the selected path; the second restores the theme's default
        // wallpaper when a wallpaper has been recorded.
        mEditColorBottom = EditColorBottomSheetDialog.newInstance({
            initImage(it)
        }, {
            if (!TextUtils.isEmpty(myWallpaper)) {
                initImage()
            }
        })

        binding.btnColor.setOnClickListener {
            showBottomSheetDialog(mEditColorBottom)
        }

        // Khởi tạo cửa sổ chọn icon
        mEditIconBottomSheetDialog = EditIconBottomSheetDialog.newInstance {
            // The sheet returns a replacement theme; it takes the original wallpaper list so an
            // icon change keeps those wallpapers, and initView then rebuilds the pages,
            // downloading first if needed.
            newItem = it

            try {
                currentItem?.let {
                    newItem?.listWallpaper = it.listWallpaper
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            initView()
        }

        binding.btnIcon.setOnClickListener {
            showBottomSheetDialog(mEditIconBottomSheetDialog)
        }
        loadBannerReload()
    }

    private fun loadBannerReload() {
        lifecycleScope.launch {
            // The block runs again on every resume and is cancelled when the activity drops below
            // RESUMED, so the banner is requested each time the screen returns.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                CemAdManager.getInstance(this@PreviewThemeActivity).loadBannerAndShowByActivity(this@PreviewThemeActivity, binding.linearContent, "banner_preview", tag = tag)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same tag the banner was loaded with, so only this activity's banner is
        // released.
        CemAdManager.getInstance(this).removeBannerLoaded(tag)
    }

    private fun onPickPhoto() {
        // Up to Android 11 the write permission is requested with code 1234, and later versions
        // request the read permission with code 4321; pickPhoto is passed as the callback for when
        // the permission is held.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            PermissionUtil.checkPermissionRunTime(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                { pickPhoto() },
                1234
            )
        } else {
            PermissionUtil.checkPermissionRunTime(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                { pickPhoto() },
                4321
            )
        }
    }

    private fun pickPhoto() {
        // The picked content URI comes back through onActivityForResult, BaseActivity's result
        // hook for this startActivityForResult helper.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent)
    }

    override fun onActivityForResult(intent: Intent?) {
        super.onActivityForResult(intent)
        // A null intent, null data or a null cursor ends the method silently with no message.
        val data = intent?.data
        val filePath = arrayOf(MediaStore.Images.Media.DATA)
        data?.let { data ->
            val c = contentResolver.query(data, filePath, null, null, null)
            c?.let { cursor ->
                try {
                    // Only the first row is read; an empty result or a missing DATA column makes a
                    // later call throw, which shows the snackbar, and the cursor is closed in
                    // every case.
                    cursor.moveToFirst()
                    val columnIndex = cursor.getColumnIndex(filePath[0])
                    val mediaPath = cursor.getString(columnIndex)
                    // The resolved value is a filesystem path, so initImage takes its file branch.
                    initImage(mediaPath)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    showSnackBar(binding.constraintLayout, getString(R.string.error_pick_image))
                } finally {
                    cursor.close()
                }
            }
        }
    }

    private lateinit var mEditColorBottom: EditColorBottomSheetDialog
    private lateinit var mEditIconBottomSheetDialog: EditIconBottomSheetDialog

    private fun initView() {
        // Nothing happens while newItem is null.
        newItem?.let { item ->
            binding.txtNameDetail.text = item.title
            val loadingDialog: DownloadDialog
            try {
                if (FileUtils.isIconFolderExists(item)) {
                    initViewPager(item)
                } else {
                    // The download starts before the dialog appears; the dialog's callback reports
                    // completion, and a false result leaves the screen with a retry message.
                    downloadViewModel.postDownload(this, item._id)
                    loadingDialog = DownloadDialog(this, item, this) { isCompleted ->
                        if (isCompleted) {
                            initViewPager(item)
                        } else {
                            finish()
                            Toast.makeText(this, "Please download again", Toast.LENGTH_SHORT).show()
                        }
                    }
                    loadingDialog.show()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                finish()
                Toast.makeText(this, "Please download again", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun initViewPager(item: ChildContent) {
        // Each call builds a fresh adapter, so a rebuild after an icon edit replaces all three
        // pages.
        val adapter = SliderThemeAdapter(this)
        lifecycleScope.launch(Dispatchers.Main) {
            val directory = FileUtils.getDirectoryIcon(item)
            // When no directory is returned, no pages are added and the loading animation stays
            // visible.
            directory?.let { directory ->
                adapter.addFragment(FragmentPreviewOne.newInstance(directory), "")
                adapter.addFragment(FragmentPreviewTwo.newInstance(directory), "")
                adapter.addFragment(FragmentPreviewThree.newInstance(directory), "")
                binding.vpTheme.adapter = adapter
                // Set to the page count, three, so every preview fragment stays alive while
                // swiping.
                binding.vpTheme.offscreenPageLimit = adapter.itemCount
                binding.animationLayout.visibility = View.GONE
                TabLayoutMediator(
                    binding.tabTheme,
                    binding.vpTheme
                ) { tab, position ->
                    tab.text = adapter.getTitle(position)
                    binding.vpTheme.setCurrentItem(tab.position, true)
                }.attach()
            }
        }
    }

    private fun initImage() {
        // A wallpaper value of 0 means the theme has no default wallpaper to load.
        currentItem?.let { item ->
            if (item.wallpaper != 0) {
                try {
                    // The path is plain concatenation: url U and folder F give U + F +
                    // "/wallpaper1-min.png", so url must end with a separator for this to form a
                    // valid URL.
                    initImage(item.url + item.folder + "/wallpaper1" + "-min.png")
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    internal fun initImage(path: String) {
        // Recorded even when loading later fails, so Cancel and Apply see the last requested path.
        myWallpaper = path
        try {
            val file = File(myWallpaper)
            val fileExist = file.exists()
            // Existing files and valid URLs go to Glide; any other string is treated as a drawable
            // resource id.
            if (fileExist || URLUtil.isValidUrl(path)) {
                Glide.with(binding.root.context)
                    .load(path)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Both listener methods hide the loading animation and return false,
                            // so Glide still applies the image or its failure handling to the
                            // target.
                            binding.animationLayout.visibility = View.GONE
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.animationLayout.visibility = View.GONE
                            return false
                        }
                    })
                    .apply(
                        RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .dontAnimate()
                    )
                    .into(binding.imageWallpaper)
            } else {
                // Không phải file hay URL: path là id của drawable resource
                val drawable = ContextCompat.getDrawable(binding.root.context, path.toInt())
                binding.imageWallpaper.setImageDrawable(drawable)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            // A non-numeric or unknown resource id lands here; the default wallpaper is then
            // reloaded, and that call overwrites myWallpaper with the default path.
            Toast.makeText(this, "Please select wallpaper again", Toast.LENGTH_SHORT).show()
            initImage()
        }
    }

    private fun showViewWallpaper(isShow: Boolean) {
        // Cloning first means only the colour panel's horizontal anchors change and the rest of
        // the layout keeps its constraints.
        mConstraintSet.clone(binding.rootView)
        val idLayoutColor: Int = binding.constraintLayoutColor.id
        if (isShow) {
            // Showing pins both edges to the parent, so the panel spans the full width; hiding
            // pins its start to the parent's end and clears its end, which parks it just past the
            // right edge.
            mConstraintSet.clear(idLayoutColor, ConstraintSet.START)
            mConstraintSet.connect(
                idLayoutColor,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID, ConstraintSet.START
            )
            mConstraintSet.connect(
                idLayoutColor,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID, ConstraintSet.END
            )
        } else {
            mConstraintSet.connect(
                idLayoutColor,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID, ConstraintSet.END
            )
            mConstraintSet.clear(idLayoutColor, ConstraintSet.END)
        }
        val changeBounds = ChangeBounds()
        changeBounds.duration = 300
        changeBounds.interpolator = AnticipateOvershootInterpolator(1.0f)
        // The transition has to start before applyTo so the constraint change is animated: 300 ms
        // with an anticipate-overshoot curve at tension 1.0.
        TransitionManager.beginDelayedTransition(binding.rootView, changeBounds)
        mConstraintSet.applyTo(binding.rootView)
    }

    override fun onResume() {
        super.onResume()
        // Re-enables Download after it was disabled on tap, for example on return from the install
        // screen.
        binding.layoutDownload.isEnabled = true
    }

    override fun onBackPressedSupport() {
        super.onBackPressedSupport()
        // Utils.getDate is compared as epoch milliseconds. Utils.isBack is set only after that
        // moment.
        if (System.currentTimeMillis() > Utils.getDate) {
            Utils.isBack = true
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            // The lateinit sheets are checked first, because calling them before assignment would
            // throw; any error from the sheets' own cleanup is only logged.
            if (::mEditColorBottom.isInitialized) mEditColorBottom.onDestroy()
            if (::mEditIconBottomSheetDialog.isInitialized) mEditIconBottomSheetDialog.onDestroy()
            mEditWallpaperBottomSheetDialog?.onDestroy()
            if (mEditWallpaperDetail != null) mEditWallpaperDetail?.onDestroy()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }
}
