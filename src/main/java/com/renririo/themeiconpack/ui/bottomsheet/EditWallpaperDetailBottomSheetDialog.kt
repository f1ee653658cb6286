/*
 * Shows a bottom sheet that lists one category's wallpapers in a two-column grid, with a back
 * button and a banner ad. newInstance keeps the pick callback in the companion object and puts the
 * category into the fragment arguments. onViewCreated reads that category as the title, asks
 * CustomViewModel to load the wallpapers, and sends each LiveData update to the adapter. Tapping
 * an item passes its string to the callback and then closes the sheet. The banner is registered
 * under the class's simple name and removed under that same tag in onDestroy.
 */
package com.renririo.themeiconpack.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.norribex.admodule.manager.CemAdManager
import com.renririo.themeiconpack.R
import com.renririo.themeiconpack.data.request.CategoryRequest
import com.renririo.themeiconpack.databinding.LayoutRecyclerviewBinding
import com.renririo.themeiconpack.ui.adapter.WallpaperDetailCategoryAdapter
import com.renririo.themeiconpack.ui.base.BaseBottomSheet
import com.renririo.themeiconpack.ui.viewmodel.CustomViewModel
import com.renririo.themeiconpack.util.MainThreadExecutor
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.suntuch.mylibrary.SpaceItemDecorator

class EditWallpaperDetailBottomSheetDialog : BaseBottomSheet() {
    private var _binding: LayoutRecyclerviewBinding? = null
    /**
     * Read once, on first use. It is empty when the key is absent and null when the fragment has
     * no arguments.
     */
    private val title by lazy {
        arguments?.getString("category","")
    }
    private val viewModel by viewModels<CustomViewModel>()

    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates only when no binding is held. After onDestroyView clears it, the next view gets
        // a fresh binding.
        if (_binding == null) {
            _binding = LayoutRecyclerviewBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.root.layoutParams as? BottomSheetBehavior<*>)?.let {
            it.setBottomSheetCallback(mBottomSheetDialogFragment)
        }
        binding.root.setBackgroundColor(resources.getColor(R.color.bottom_sheet_color))
        binding.tvName.text = title?:""
        binding.imvImage.visibility = View.GONE
        binding.imvBack.setOnClickListener {
            dismiss()
        }

        // The tag given here must match the one onDestroy passes to removeBannerLoaded.
        activity?.let {
            CemAdManager.getInstance(it)
                .loadBannerShowNoCollapsible(
                    it,
                    binding.linearLayout,
                    "banner_detail",
                    tag = this::class.java.simpleName
                )
        }
        val mainExecutor = MainThreadExecutor()
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        binding.rcView.layoutManager = gridLayoutManager
        // Guards against stacking a second spacing decoration on the same RecyclerView.
        if (binding.rcView.itemDecorationCount==0) {
            binding.rcView.addItemDecoration(
                SpaceItemDecorator(
                    left = 10,
                    top = 10,
                    right = 10,
                    bottom = 10
                )
            )
        }
        val wallpaperDetailCategoryAdapter = WallpaperDetailCategoryAdapter{
            onClickImage?.invoke(it)
            dismiss()
        }
        binding.rcView.adapter = wallpaperDetailCategoryAdapter
        viewModel.getWallpaperDetail(requireContext(), CategoryRequest(title.toString(),1,1),mainExecutor)
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed and do not reach
        // a cleared binding.
        viewModel.wallpaperEditLiveData.observe(viewLifecycleOwner) {
            wallpaperDetailCategoryAdapter.submitList(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not keep a destroyed view hierarchy.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.let {
            CemAdManager.getInstance(it).removeBannerLoaded(this::class.java.simpleName)
        }
    }

    companion object {
        // Shared callback invoked with the picked wallpaper before the sheet closes
        private var onClickImage: ((String) -> Unit)? = null
        @JvmStatic
        fun newInstance(
            onClickImage: (String) -> Unit,
            category: String
        ): EditWallpaperDetailBottomSheetDialog {
            // Because this is a single static slot, each call replaces the callback for every
            // instance. Only the category travels in the arguments Bundle.
            this.onClickImage = onClickImage
            return EditWallpaperDetailBottomSheetDialog().apply {
                arguments = Bundle().also {
                    it.putString("category", category)
                }
            }
        }
    }
}
