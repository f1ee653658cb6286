/*
 * Small UI helpers for showing a dialog once per tag, posting events to the default EventBus and
 * hiding the soft keyboard.
 */
package com.renririo.themeiconpack.ui.extension

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import org.greenrobot.eventbus.EventBus

fun Fragment.showDialog(dialogFragment: DialogFragment, tag: String, fm: FragmentManager) {
    // An existing fragment with this tag blocks a second copy from being shown.
    if (fm.findFragmentByTag(tag) == null) {
        dialogFragment.show(fm.beginTransaction(), tag)
    }
}

fun postUIEvent(event: Any) {
    EventBus.getDefault().post(event)
}

fun Activity.hideKeyboard() {
    val im = this.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // A new View stands in when nothing has focus, so currentFocus is never dereferenced as null.
    im.hideSoftInputFromWindow((currentFocus ?: View(this)).windowToken, 0)
}
