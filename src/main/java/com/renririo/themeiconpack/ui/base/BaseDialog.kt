/*
 * AlertDialog base that inflates its view binding during construction and sets it as the dialog
 * view. Subclasses fill in content in initView, which runs on every show() call just before the
 * dialog appears.
 */
package com.renririo.themeiconpack.ui.base

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import androidx.viewbinding.ViewBinding
import com.renririo.themeiconpack.R

abstract class BaseDialog<VB : ViewBinding> : AlertDialog {

    constructor(context: Context) : super(context, R.style.TransparentBackground)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener)

    var binding: VB? = null
    val TAG: String = javaClass.simpleName

    init {
        init()
    }

    /**
     * binding() runs from the base init block, before subclass property initializers, so it must
     * not read subclass fields. The !! fails at once if it returns null.
     */
    private fun init() {
        binding = binding()
        setView(binding!!.root)
    }

    override fun show() {
        initView()
        super.show()
    }

    abstract fun binding(): VB
    abstract fun initView()
}
