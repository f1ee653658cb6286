/*
 * Shows an app icon and offers two choices, install or remove. Each button runs its callback and
 * then closes the dialog. Glide first tries to load item.icon directly. If that fails, the same
 * string is decoded as Base64 and shown as a bitmap instead. The two callbacks are public vars, so
 * they can be replaced before a button is pressed.
 */
package com.renririo.themeiconpack.ui.dialog

import android.content.Context
import android.graphics.drawable.Drawable

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.renririo.themeiconpack.data.model.AppIcon
import com.renririo.themeiconpack.databinding.DialogInstallBinding
import com.renririo.themeiconpack.ui.base.BaseDialog
import com.renririo.themeiconpack.util.Utils

class InstallDialog(
    context: Context,
    var item: AppIcon,
    var onRemove: () -> Unit,
    var onInstall: () -> Unit
) : BaseDialog<DialogInstallBinding>(context) {
    override fun initView() {
        Glide.with(context)
            .load(item.icon)
            .listener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    // The failure handler does not load from the source again. It reuses item.icon
                    // as Base64 text.
                    val icon = Utils.decodeBase64(item.icon)
                    binding!!.imvIcon.setImageBitmap(icon)
                    // Returning true tells Glide the failure is handled, so Glide does not pass it
                    // on to the target, which could overwrite the decoded bitmap.
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any,
                    target: Target<Drawable?>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide put the loaded drawable into imvIcon as usual.
                    return false
                }
            })
            .into(binding!!.imvIcon)

        binding!!.btnInstall.setOnClickListener {
            // The callback runs while the dialog is still showing, and the dialog is dismissed
            // only after it returns.
            onInstall.invoke()
            dismiss()
        }
        binding!!.btnRemove.setOnClickListener {
            onRemove.invoke()
            dismiss()
        }
    }

    override fun binding(): DialogInstallBinding {
        return DialogInstallBinding.inflate(layoutInflater)
    }

}
