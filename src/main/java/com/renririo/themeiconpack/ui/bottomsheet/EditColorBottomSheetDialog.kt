/*
 * Shows a bottom sheet for editing a theme color in either a simple or a gradient mode. initView
 * fills a ViewPager that cannot be swiped with the two edit fragments. The Simple and Gradient
 * tabs in onClick move a selection indicator and switch the page. newInstance stores the wallpaper
 * and history callbacks in the companion, and they reach both fragments and the history button
 * from there. A banner loaded into the sheet is removed in onDestroy under the same class-name
 * key.
 */
package com.renririo.themeiconpack.ui.bottomsheet

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.norribex.admodule.manager.CemAdManager
import com.renririo.themeiconpack.R
import com.renririo.themeiconpack.databinding.LayoutEditColorBinding
import com.renririo.themeiconpack.ui.activity.PreviewThemeActivity
import com.renririo.themeiconpack.ui.adapter.SliderThemeAdapter
import com.renririo.themeiconpack.ui.base.BaseBottomSheet
import com.renririo.themeiconpack.ui.fragment.ColorGradientEditFragment
import com.renririo.themeiconpack.ui.fragment.ColorSimpleEditFragment
import com.renririo.themeiconpack.util.DimensUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior

class EditColorBottomSheetDialog : BaseBottomSheet(), View.OnClickListener {
    private lateinit var binding: LayoutEditColorBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutEditColorBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val params = binding.root.layoutParams
        // The sheet's height is half the screen height plus DimensUtil.dpToPx(40).
        params.height = (DimensUtil.screenHeight() / 2) + DimensUtil.dpToPx(40)
        if (params is BottomSheetBehavior<*>) {
            val bottomSheetBehavior = params as BottomSheetBehavior<*>
            bottomSheetBehavior.setBottomSheetCallback(mBottomSheetDialogFragment)
            bottomSheetBehavior.peekHeight = (DimensUtil.screenHeight() / 2) + DimensUtil.dpToPx(40)
        }
        binding.root.setBackgroundColor(resources.getColor(R.color.bottom_sheet_color))
        binding.included.tabSimple.setOnClickListener(this)
        binding.included.tabGradient.setOnClickListener(this)
        binding.imvHistory.setOnClickListener {
            onHistory?.invoke()
        }
        binding.imvBack.setOnClickListener {
            dismiss()
        }
        initView()
        activity?.let { hostActivity ->
            CemAdManager.getInstance(hostActivity).loadBannerShowNoCollapsible(
                hostActivity, binding.linearLayout,
                "banner_detail",
                null, this@EditColorBottomSheetDialog::class.java.simpleName
            )
        }
    }

    private fun initView() {
        try {
            // The cast throws if the host is not a PreviewThemeActivity, and requireActivity
            // throws if the fragment is detached; both cases are caught and printed, leaving the
            // pager without an adapter.
            val activity = requireActivity() as PreviewThemeActivity
            if (activity != null) {
                val adapterPager = SliderThemeAdapter(activity)
                // Page order matters: index 0 is the simple editor and index 1 the gradient one,
                // matching the setCurrentItem calls in onClick.
                adapterPager.addFragment(ColorSimpleEditFragment.newInstance(onClickWallpaper), "")
                adapterPager.addFragment(ColorGradientEditFragment.newInstance(onClickWallpaper), "")
                binding.viewPager.apply {
                    // A limit of 2 keeps both pages alive, and with swiping disabled the tabs are
                    // the only way to change page.
                    setOffscreenPageLimit(2)
                    isUserInputEnabled = false
                    adapter = adapterPager
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * The callbacks are held in the companion rather than in the arguments, so every instance
         * shares them and each newInstance call replaces them; the Bundle stays empty.
         */
        private var onClickWallpaper: ((String) -> Unit)? = null
        private var onHistory: (() -> Unit)? = null

        @JvmStatic
        fun newInstance(
            onClickWallpaper: (String) -> Unit,
            onHistory: () -> Unit
        ): EditColorBottomSheetDialog {
            this.onClickWallpaper = onClickWallpaper
            this.onHistory = onHistory
            val args = Bundle()
            val fragment = EditColorBottomSheetDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onClick(v: View?) {
        val colorDefault = ContextCompat.getColor(requireContext(), R.color.tab_color_normal)
        when (v?.id) {
            R.id.tabSimple -> {
                // The indicator slides to 3 dp from the left for Simple, and to an x equal to the
                // Gradient tab's width for Gradient, each over 100 ms.
                binding.included.select.animate().x(DimensUtil.dpToPx(3).toFloat()).apply {
                    duration = 100L
                }
                binding.included.tabSimple.setTextColor(Color.BLACK)
                binding.included.tabGradient.setTextColor(colorDefault)
                binding.viewPager.setCurrentItem(0)
            }

            R.id.tabGradient -> {
                binding.included.tabSimple.setTextColor(colorDefault)
                binding.included.tabGradient.setTextColor(Color.BLACK)
                val width = binding.included.tabGradient.width
                binding.included.select.animate().x(width.toFloat()).apply {
                    duration = 100L
                }
                binding.viewPager.setCurrentItem(1)
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same simpleName key that onViewCreated passed when loading the banner, so this
        // sheet's banner is the one released.
        activity?.let { CemAdManager.getInstance(it).removeBannerLoaded(EditColorBottomSheetDialog::class.java.simpleName) }
    }
}
