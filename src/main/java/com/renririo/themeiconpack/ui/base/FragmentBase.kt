/*
 * Fragment base that inflates a view binding and runs setup hooks in a fixed order. onCreateView
 * stores the binding, then onViewCreated calls initToolbar, getData and initView. It also serves
 * as an IO coroutine scope and keeps the host activity. On request it registers with the default
 * EventBus. It shows dialog fragments and delayed snackbars through the activity's fragment
 * manager.
 */
package com.renririo.themeiconpack.ui.base

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.renririo.themeiconpack.util.logInstance
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.EventBus

abstract class FragmentBase<VB : ViewBinding> : Fragment(), CoroutineScope {
    private var job: CompletableJob = Job()
    /**
     * Set in onCreateView, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logInstance.e("___________Fragment ${javaClass.simpleName}")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Passing false for attach-to-root lets the fragment manager add the view itself.
        binding = binding(container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initToolbar()
        // getData runs before initView, so data hooks cannot rely on anything initView sets up.
        getData()
        initView()
    }

    abstract fun binding(container: ViewGroup?, root: Boolean): VB

    abstract fun getData()

    open fun initToolbar() {}

    abstract fun initView()

    fun startActivityWithAnimation(intent: Intent) {
        startActivity(        intent, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle()    )
    }

    fun registerEvent() {
        try {
            // The isRegistered check stops EventBus from rejecting a second register of the same
            // subscriber. Any other failure, such as a class with no subscriber methods, is only
            // printed.
            if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun unregisterEvent() {
        try {
            EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showBottomSheetDialogFragment(fragment: BottomSheetDialogFragment?) {
        if (fragment != null && !fragment.isAdded) {
            // requireActivity throws if the fragment is not attached.
            fragment.show(requireActivity().supportFragmentManager, fragment.tag)
        }
    }

    fun showDialogFragment(fragment: DialogFragment?) {
        if (fragment != null && !fragment.isAdded) {
            fragment.show(requireActivity().supportFragmentManager, fragment.tag)
        }
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    /**
     * Set by the deprecated onAttach(Activity), which AndroidX still calls when the host is an
     * activity. It is never cleared here.
     */
    var _mActivity: Activity? = null

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        _mActivity = activity
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun showSnackBar(view: View, message: String) {
        // Unlike the activity version, there is no Toast fallback, because the view is non-null.
        Handler(Looper.getMainLooper()).postDelayed({
            val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
            snackbar.show()
        }, 500)
    }
}
