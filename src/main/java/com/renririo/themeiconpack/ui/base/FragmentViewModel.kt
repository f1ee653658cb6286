/*
 * Fragment base that pairs a view binding with a BaseViewModel subclass found by reflection on its
 * type arguments. onCreate gets the model from ViewModelProvider, then calls getData before any
 * view exists. onCreateView stores the binding, and onViewCreated runs initToolbar and then
 * initView. onDestroy cancels the model's coroutines and clears the reference. The EventBus,
 * dialog and snackbar helpers mirror those of FragmentBase.
 */
package com.renririo.themeiconpack.ui.base

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.renririo.themeiconpack.util.logInstance
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import java.lang.reflect.ParameterizedType
import me.yokeyword.fragmentation.SupportFragment
import org.greenrobot.eventbus.EventBus

abstract class FragmentViewModel<VB : ViewBinding, VM : BaseViewModel> : SupportFragment() {
    protected lateinit var binding: VB

    var viewModel: VM? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logInstance.e("___________Fragment ${javaClass.simpleName}")
        // The null check keeps a model that is already present. ViewModelProvider(this) returns
        // the same instance from this fragment's store while that store lives.
        if (viewModel == null) {
            viewModel = ViewModelProvider(this)[getViewModelClass()]
        }
        // This runs in onCreate, so getData must not touch binding, which is not set until
        // onCreateView.
        getData()
    }

    // The view model class is the second type argument of the concrete subclass
    private fun getViewModelClass(): Class<VM> {
        // Works only when the concrete class extends FragmentViewModel directly with concrete
        // types, for example class X : FragmentViewModel<XBinding, XModel>(). An intermediate
        // generic class makes the cast or the index fail.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1]
        // Unchecked cast: a type argument that is not a plain class throws ClassCastException
        // here.
        return type as Class<VM>
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = binding(container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initToolbar()
        initView()
    }

    abstract fun binding(container: ViewGroup?, root: Boolean): VB

    abstract fun getData()

    open fun initToolbar() {}

    abstract fun initView()

    fun startActivityWithAnimation(intent: Intent) {
        startActivity(
            intent, ActivityOptions.makeSceneTransitionAnimation(activity)
                .toBundle()
        )
    }

    fun registerEvent() {
        try {
            // Guarded so that repeated calls do not register twice.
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
        EventBus.getDefault().unregister(this)
    }

    fun showBottomSheetDialogFragment(fragment: BottomSheetDialogFragment?) {
        if (fragment != null && !fragment.isAdded) {
            fragment.show(requireActivity().supportFragmentManager, fragment.tag)
        }
    }

    fun showDialogFragment(fragment: DialogFragment?) {
        if (fragment != null && !fragment.isAdded) {
            fragment.show(requireActivity().supportFragmentManager, fragment.tag)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the model's coroutines when the fragment itself goes. A view made again without
        // a new onCreate keeps the same model.
        viewModel?.detachView()
        // From here on viewModel reads null, so callbacks that arrive later need a null check.
        viewModel = null
    }

    fun showSnackBar(view: View, message: String) {
        // Runs on the main looper after 500 ms.
        Handler(Looper.getMainLooper()).postDelayed({
            val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
            snackbar.show()
        }, 500)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
