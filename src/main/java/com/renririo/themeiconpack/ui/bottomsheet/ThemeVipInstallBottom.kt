/*
 * Shows a dialog that offers two ways forward for a VIP theme: watching a video or going premium.
 * Each of those two buttons runs its caller-supplied callback and then closes the dialog. The back
 * button only closes it.
 */
package com.renririo.themeiconpack.ui.bottomsheet

import android.content.Context
import com.renririo.themeiconpack.databinding.LayoutClickRemoveAdsBinding
import com.renririo.themeiconpack.ui.base.BaseDialog
import com.renririo.themeiconpack.util.logInstance

class ThemeVipInstallBottom(
    context: Context,
    private val onPremium: () -> Unit,
    private val onWatchVideo: () -> Unit,
) : BaseDialog<LayoutClickRemoveAdsBinding>(context) {


    override fun binding(): LayoutClickRemoveAdsBinding {
        return LayoutClickRemoveAdsBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The callback runs before dismiss, so the caller acts while the dialog is still showing.
        binding!!.imvInstall.setOnClickListener {
            onWatchVideo()
            dismiss()
        }
        binding!!.imvPremium.setOnClickListener {
            logInstance.e("click")
            onPremium()
            dismiss()
        }
        binding!!.imvBack.setOnClickListener {
            dismiss()
        }
    }
}
