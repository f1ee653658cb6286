/*
 * Previews a widget image from a URL in a dialog built on BaseDialog, and runs a caller-supplied
 * action when the user confirms. binding() supplies the inflated layout. initView loads the image
 * with Glide, hides the loading layout once the load ends in either success or failure, and wires
 * two controls. The confirm button runs onSetWidget and then dismisses, while the text view only
 * dismisses.
 */
package com.renririo.themeiconpack.ui.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.renririo.themeiconpack.databinding.ShowSetWidgetBinding
import com.renririo.themeiconpack.ui.base.BaseDialog
import com.renririo.themeiconpack.util.DimensUtil

/**
 * urlImage is handed straight to Glide, and onSetWidget runs only from the confirm button.
 */
class SetWidgetDialog(context: Context, val urlImage: String, val onSetWidget: () -> Unit) : BaseDialog<ShowSetWidgetBinding>(context) {
    override fun binding(): ShowSetWidgetBinding {
       // The layout is inflated with the dialog's own inflater and without a parent.
       return ShowSetWidgetBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // If binding is null, the whole setup is skipped, leaving no image and no click handlers.
        binding?.let {
            Glide.with(it.root.context)
                .load(urlImage)
                .addListener(object : RequestListener<Drawable?> {
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any,
                        target: Target<Drawable?>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide still place the drawable into the target
                        // after the loading layout is hidden.
                        binding?.animationLayout?.visibility = View.GONE
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The loading layout is hidden on failure as well, so it does not stay up.
                        // Returning false leaves Glide's usual failure handling in place.
                        binding?.animationLayout?.visibility = View.GONE
                        return false
                    }
                })
                .apply(
                    RequestOptions()
                        .transforms(FitCenter(), RoundedCorners(DimensUtil.dpToPx(10)))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .dontAnimate()
                ).into(it.imageView)

            // The callback runs before dismiss, so it runs while the dialog is still showing.
            it.btnSetWidget.setOnClickListener { _ ->
                onSetWidget()
                dismiss()
            }

            // Tapping this text closes the dialog without running the callback.
            it.textView.setOnClickListener { _ ->
                dismiss()
            }
        }

    }
}
