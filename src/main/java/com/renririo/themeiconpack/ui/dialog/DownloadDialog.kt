/*
 * Shows a progress dialog that cannot be cancelled while FileUtils.onDownloadIcon fetches one
 * ChildContent. Each progress update is shown in both a bar and a text label. The result reaches
 * the caller as true or false through onInstall.
 */
package com.renririo.themeiconpack.ui.dialog

import android.app.Activity
import android.content.Context

import com.renririo.themeiconpack.data.model.model_parse.ChildContent
import com.renririo.themeiconpack.databinding.DialogDownloadBinding
import com.renririo.themeiconpack.ui.base.BaseDialog
import com.renririo.themeiconpack.util.FileUtils

import java.io.IOException

class DownloadDialog(
    context: Context, val item: ChildContent,
    val activity: Activity, val onInstall: (Boolean) -> Unit
) : BaseDialog<DialogDownloadBinding>(context) {
    override fun binding(): DialogDownloadBinding {
        return DialogDownloadBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Back presses and outside touches cannot close the dialog, so it stays open until a
        // download callback dismisses it.
        setCancelable(false)
        FileUtils.onDownloadIcon(item, object : FileUtils.DownloadFileCallback {
            // The file path is ignored here, and the dialog is closed before the caller receives
            // true.
            override fun onDownloadSuccess(file: String) {
                dismiss()
                onInstall.invoke(true)
            }

            override fun onProgressUpdate(progress: Int) {
                binding!!.pbDownload.progress = progress
                // The bar and the label get the same raw value, so a progress of 40 shows as "40
                // %Done".
                binding?.tvProgress?.text = "$progress %Done"
            }

            override fun onDownloadFail(e: IOException?) {
                // Any exception from onInstall or dismiss is only printed and not passed on. The
                // caller is told first, so a dismiss that throws cannot keep the failure from it.
                try {
                    onInstall.invoke(false)
                    dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

}
