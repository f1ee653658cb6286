/*
 * Shows help with three actions, and each one closes the dialog. The back button only closes it.
 * Another action sends the user to the home screen. The third passes a fixed string to
 * Utils.openYoutubeLink.
 */
package com.renririo.themeiconpack.ui.dialog

import android.content.Context
import android.content.Intent

import com.renririo.themeiconpack.databinding.DialogIntroductionBinding
import com.renririo.themeiconpack.ui.base.BaseDialog
import com.renririo.themeiconpack.util.Utils

class HowToRemoveWatermarkDialog(context: Context) :
    BaseDialog<DialogIntroductionBinding>(context) {
    override fun binding(): DialogIntroductionBinding {
        return DialogIntroductionBinding.inflate(layoutInflater)
    }

    override fun initView() {

        binding!!.btnBack.setOnClickListener { view -> dismiss() }
        binding!!.tvGoHome.setOnClickListener { view ->
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_HOME)
            // NEW_TASK is needed because the activity is started through the dialog's plain
            // Context, which need not be an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            dismiss()
        }
        binding!!.btnVideo.setOnClickListener { view ->
            Utils.openYoutubeLink(context, "_xRu5BWXYBc")
            dismiss()
        }
    }


}
