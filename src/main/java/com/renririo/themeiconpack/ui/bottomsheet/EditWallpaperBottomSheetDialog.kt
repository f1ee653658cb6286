/*
 * Shows a bottom sheet of wallpaper sections inside PreviewThemeActivity. When the activity has a
 * current theme, the list starts with a section built from that theme's wallpapers, followed by
 * the sections from the shared view model's wallpaper home LiveData. Tapping an image or a
 * section's "see all" calls the matching callback from newInstance and dismisses the sheet, while
 * the image button calls its callback and leaves the sheet open. The callbacks sit in the
 * companion object, so newInstance must come before showing, and each call replaces them for all
 * instances. A banner is loaded under this class's tag and removed in onDestroy.
 */
package com.renririo.themeiconpack.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norribex.admodule.manager.CemAdManager
import com.renririo.themeiconpack.App
import com.renririo.themeiconpack.R
import com.renririo.themeiconpack.data.model.wallpaper.WallpaperDetailModel
import com.renririo.themeiconpack.data.model.wallpaper.WallpaperHomePageModel
import com.renririo.themeiconpack.databinding.LayoutRecyclerviewBinding
import com.renririo.themeiconpack.ui.activity.PreviewThemeActivity
import com.renririo.themeiconpack.ui.adapter.WallpaperHomeAdapter
import com.renririo.themeiconpack.ui.base.BaseBottomSheet
import com.renririo.themeiconpack.ui.widget.ScollLinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior

class EditWallpaperBottomSheetDialog : BaseBottomSheet() {
    private var _binding: LayoutRecyclerviewBinding? = null
    private val binding get() = _binding!!
    /**
     * Kept across emissions and cleared at the start of each one, so rows are never duplicated.
     */
    val listContent: MutableList<WallpaperHomePageModel> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // _binding is nulled in onDestroyView, so a fresh binding is inflated each time the view
        // is recreated.
        if (_binding == null) {
            _binding = LayoutRecyclerviewBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if the sheet is hosted by any other activity.
        val previewThemeActivity = activity as PreviewThemeActivity

        // Use the BottomSheetBehavior to manage the bottom sheet
        (binding.root.layoutParams as? BottomSheetBehavior<*>?)?.setBottomSheetCallback(
            mBottomSheetDialogFragment
        )

        binding.root.setBackgroundColor(resources.getColor(R.color.bottom_sheet_color))

        CemAdManager.getInstance(previewThemeActivity)
            .loadBannerShowNoCollapsible(
                previewThemeActivity,
                binding.linearLayout,
                "banner_detail",
                null,
                "EditWallpaperBottomSheetDialog"
            )

        binding.tvName.text = getString(R.string.wallpaper)
        binding.imvBack.setOnClickListener {
            this.dismiss()
        }

        binding.imvImage.setOnClickListener {
            onImageLocal?.invoke()
        }

        val adapter = WallpaperHomeAdapter(
            { listImg ->
                onClickImage?.invoke(listImg)
                // The first lambda receives the tapped image's string; the trailing one receives
                // the string for the "see all" section.
                this.dismiss()
            }) {
            onSeeAll?.invoke(it)
            this.dismiss()
        }
        val manager = ScollLinearLayoutManager(binding.root.context)
        binding.rcView.layoutManager = manager
        binding.rcView.adapter = adapter
        App.customViewModel.wallpaperHomeLiveData.observe(viewLifecycleOwner) { wallpaperHomePage ->
            val currentChildContent = previewThemeActivity.currentChildContent
            // When the activity has no current theme, the emission is ignored and the list keeps
            // its previous contents.
            currentChildContent?.let {
                // Each emission rebuilds the list, so a reopened sheet does not repeat its rows.
                listContent.clear()
                if (it.listWallpaper != null) {
                    // The theme section carries the theme's title and wallpaper list. Its other
                    // fields are empty strings, -1 and an empty detail list.
                    WallpaperHomePageModel(
                        "",
                        "",
                        -1,
                        it.title,
                        emptyList<WallpaperDetailModel>(),
                        it.listWallpaper!!
                    ).let { themeSection -> listContent.add(themeSection) }
                }
                // For example, a theme with wallpapers plus three sections in data gives four
                // rows, with the theme section first. A null page or null data gives only the
                // theme section.
                wallpaperHomePage?.data?.let { listWallpaper ->
                    for (wallpaperHomeModel in listWallpaper) {
                        listContent.add(wallpaperHomeModel)
                    }
                }

                adapter.submitList(listContent)
            }
        }
    }

    /**
     * The banner is removed in onDestroy, not onDestroyView, using the tag passed to
     * loadBannerShowNoCollapsible above.
     */
    override fun onDestroy() {
        super.onDestroy()
        activity?.apply {
            CemAdManager.getInstance(this)
                .removeBannerLoaded("EditWallpaperBottomSheetDialog")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any use of binding throws until onCreateView inflates a new one.
        _binding = null
    }

    companion object {
        /**
         * These are shared by every instance and set only by newInstance. A null callback makes
         * the matching tap do nothing beyond dismissing.
         */
        private var onClickImage: ((String) -> Unit?)? = null
        private var onImageLocal: (() -> Unit?)? = null
        private var onSeeAll: ((String) -> Unit?)? = null


        @JvmStatic
        fun newInstance(
            onClickImage: ((String)->Unit?),
            onImageLocal: (()->Unit?),
            onSeeAll: ((String) -> Unit?)
        ): EditWallpaperBottomSheetDialog {
            this.onClickImage = onClickImage
            this.onImageLocal = onImageLocal
            this.onSeeAll = onSeeAll

            val args = Bundle()
            val fragment = EditWallpaperBottomSheetDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
