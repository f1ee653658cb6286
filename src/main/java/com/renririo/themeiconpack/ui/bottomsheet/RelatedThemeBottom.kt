/*
 * Shows, in a bottom sheet, a two-column grid of themes related to one theme id, with a banner ad
 * above or beside it. newInstance stores the id in the arguments. onViewCreated sets up the header
 * and then calls getData and initView in turn. getData asks the view model for related themes and
 * loads the banner. initView wires up the grid and observes themeLiveData, moving the theme whose
 * id matches to the front before passing the list to the adapter. Tapping an item opens
 * PreviewThemeActivity. onDestroy removes the banner, using the same tag it was loaded under.
 */
package com.renririo.themeiconpack.ui.bottomsheet

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.norribex.admodule.manager.CemAdManager
import com.renririo.themeiconpack.R
import com.renririo.themeiconpack.databinding.LayoutRecyclerviewBinding
import com.renririo.themeiconpack.ui.activity.PreviewThemeActivity
import com.renririo.themeiconpack.ui.adapter.RelatedAdapter
import com.renririo.themeiconpack.ui.viewmodel.WidgetViewModel
import com.renririo.themeiconpack.ui.widget.DefaultWidgetDecorator
import com.renririo.themeiconpack.util.DimensUtil
import com.renririo.themeiconpack.util.logInstance
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class RelatedThemeBottom : BottomSheetDialogFragment() {
    private lateinit var binding: LayoutRecyclerviewBinding
    private val viewModel: WidgetViewModel by viewModels()

    /**
     * Set in onAttach, so it is null before the fragment is first attached.
     */
    var _mContext: Context? = null
    val mBottomSheetDialogFragment: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Dragging or swiping the sheet fully closed dismisses the fragment, so a hidden
                // sheet does not linger as an invisible dialog.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }


    companion object {
        @JvmStatic
        fun newInstance(themeId: String) =
            RelatedThemeBottom().apply {
                arguments = Bundle().apply {
                    putString("themeId", themeId)
                }
            }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }
    /**
     * Lazy, so one adapter is built on first use and kept. A click launches the preview only while
     * the fragment has an activity, and silently does nothing otherwise.
     */
    private val mAdapter by lazy {
        RelatedAdapter {
            activity?.let { ac ->
                PreviewThemeActivity.launch(ac, it)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passes the value from getTheme, so the sheet uses R.style.BottomSheetDialogTheme.
        return BottomSheetDialog(requireContext(), theme)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutRecyclerviewBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val params = binding.root.layoutParams
        if (params is BottomSheetBehavior<*>) {
            params.setBottomSheetCallback(mBottomSheetDialogFragment)
        }
        binding.root.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(), android.R.color.transparent
            )
        )
        binding.imvImage.isVisible = false
        binding.tvName.text = getString(R.string.related_theme)
        binding.imvBack.setOnClickListener { dismiss() }
        getData()
        initView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        _mContext= context
    }
    private fun getData() {
        // Falls back to an empty id when no arguments or no "themeId" entry exist, so the view
        // model call is always made.
        viewModel.getThemeRelated(arguments?.getString("themeId", "") ?: "")
        activity?.let {
            // The banner is tagged "RelatedThemeBottom", and onDestroy removes it by that same
            // tag, so the two strings must stay equal.
            CemAdManager.getInstance(it)
                .loadBannerShowNoCollapsible(
                    it,
                    binding.linearLayout,
                    "banner_detail",
                    null,
                    "RelatedThemeBottom"
                )
        }

    }

    private fun initView() {
        binding.rcView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rcView.adapter = mAdapter
        // Guards against stacking a second spacing decorator if this RecyclerView is set up again.
        if (binding.rcView.itemDecorationCount == 0) {
            binding.rcView.addItemDecoration(
                DefaultWidgetDecorator(
                    spacing = 5,
                    DimensUtil.dpToPx(10)
                )
            )
        }
        // Tied to viewLifecycleOwner, so updates stop once the sheet's view is destroyed, even if
        // the fragment lives on.
        viewModel.themeLiveData.observe(viewLifecycleOwner) {
            logInstance.e(it)
            // Moves the current theme to the first position of the list
            it.forEachIndexed { index, relatedTheme ->
                if (arguments?.getString("themeId") == relatedTheme._id) {
                    // This swaps rather than shifts: for [A, B, C] with id C the list becomes [C,
                    // B, A]. A list without the id is given to the adapter as it is, below.
                    val themes = it.toMutableList()
                    val first = themes[0]
                   themes[0] = themes[index]
                   themes[index] = first
                   mAdapter.subList(themes)
                }
            }
            // Covers lists with no matching id, which the loop above never passes to the adapter.
            if (it.none { relatedTheme -> arguments?.getString("themeId") == relatedTheme._id }) mAdapter.subList(it)
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        activity?.let {
            CemAdManager.getInstance(it).removeBannerLoaded("RelatedThemeBottom")
        }
    }
}
