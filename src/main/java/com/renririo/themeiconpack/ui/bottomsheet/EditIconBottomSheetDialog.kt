/*
 * Shows a bottom sheet with a two-column grid of icons taken from the shared view model's icon
 * LiveData. Tapping an icon passes its ChildContent to the callback stored by newInstance, then
 * closes the sheet. The callback lives in the companion object, so newInstance must run before the
 * sheet is shown, and each call replaces it for every instance. A banner ad is loaded when the
 * view is created and removed under the same tag when the view is destroyed.
 */
package com.renririo.themeiconpack.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.norribex.admodule.manager.CemAdManager
import com.renririo.themeiconpack.App
import com.renririo.themeiconpack.R
import com.renririo.themeiconpack.data.model.model_parse.ChildContent
import com.renririo.themeiconpack.databinding.LayoutRecyclerviewBinding
import com.renririo.themeiconpack.ui.adapter.IconDetailsEditAdapter
import com.renririo.themeiconpack.ui.base.BaseBottomSheet
import com.renririo.themeiconpack.ui.widget.GridSpacingWidgetSmallDecoration
import com.renririo.themeiconpack.util.DimensUtil

class EditIconBottomSheetDialog : BaseBottomSheet() {
    private lateinit var binding: LayoutRecyclerviewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutRecyclerviewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            imvBack.setOnClickListener {
                dismiss()
            }
            // The shared layout's image button is hidden here, since this sheet offers only the
            // icon grid.
            imvImage.visibility = View.GONE
        }
        initView()

        activity?.apply {
            // The tag "EditIconBottomSheetDialog" must match the one passed to removeBannerLoaded
            // in onDestroyView, or the banner is not removed.
            CemAdManager.getInstance(this)
                .loadBannerShowNoCollapsible(
                    this,
                    binding.linearLayout,
                    "banner_detail",
                    null,
                    "EditIconBottomSheetDialog"
                )
        }
    }


    private fun initView() {
        val adapter = IconDetailsEditAdapter(requireContext()) {
            // With no listener set, a tap only dismisses the sheet.
            listener?.invoke(it)
            dismiss()
        }
        binding.tvName.text = getString(R.string.icons)
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        // The guard stops spacing from being added again if initView runs twice on the same
        // RecyclerView; the span count 2 matches the GridLayoutManager.
        if (binding.rcView.itemDecorationCount == 0) {
            binding.rcView.addItemDecoration(GridSpacingWidgetSmallDecoration(DimensUtil.dpToPx(25), 2))
        }
        binding.rcView.layoutManager = gridLayoutManager
        binding.rcView.adapter = adapter
        // The observer is tied to the view's lifecycle, so it stops when the view is destroyed;
        // each emission replaces the whole grid.
        App.customViewModel.iconLiveData.observe(viewLifecycleOwner) { listIcons ->
            adapter.submitList(listIcons)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.let {
            CemAdManager.getInstance(it).removeBannerLoaded("EditIconBottomSheetDialog")
        }
    }

    companion object {
        private var listener: ((ChildContent) -> Unit)? = null

        @JvmStatic
        fun newInstance(listener: ((ChildContent) -> Unit)): EditIconBottomSheetDialog {
            this.listener = listener
            val args = Bundle()
            val fragment = EditIconBottomSheetDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
