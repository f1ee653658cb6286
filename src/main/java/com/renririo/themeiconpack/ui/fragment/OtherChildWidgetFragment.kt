/*
 * Shows a paged list of widgets for one category, taken from the "type" argument, and loads the
 * first page only once the page first becomes visible. initView connects the view model's LiveData
 * to the RecyclerView adapter and the loading views: the full list, appended pages, the last-page
 * flag and the download state. Adapter callbacks open a dialog that sets a widget, open a
 * related-theme bottom sheet, or request the next page. setMenuVisibility must set isLoadData
 * before loadData will fetch anything, and getData passes through the same check.
 */
package com.renririo.themeiconpack.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.renririo.themeiconpack.data.model.model_parse.ChildContent
import com.renririo.themeiconpack.databinding.LayoutFragmentOtherChildBinding
import com.renririo.themeiconpack.ui.base.FragmentViewModel
import com.renririo.themeiconpack.ui.bottomsheet.RelatedThemeBottom
import com.renririo.themeiconpack.ui.dialog.SetWidgetDialog
import com.renririo.themeiconpack.ui.viewmodel.ChildWidgetViewModel

class OtherChildWidgetFragment : FragmentViewModel<LayoutFragmentOtherChildBinding, ChildWidgetViewModel>() {
    /**
     * Becomes true on the first visible call and never resets, so the first page is requested at
     * most once from setMenuVisibility.
     */
    private var isLoadData = false

    private var mRelatedThemeBottom: RelatedThemeBottom? = null
    private var setWidgetDialog: SetWidgetDialog? = null
    /**
     * Category passed to every widget request; it is an empty string when there are no arguments
     * or no "type" key.
     */
    private val title by lazy {
        arguments?.getString("type", "") ?: ""
    }

    override fun binding(viewGroup: ViewGroup?, attachToRoot: Boolean): LayoutFragmentOtherChildBinding {
        // The attachToRoot parameter is ignored and false is always passed.
        return LayoutFragmentOtherChildBinding.inflate(layoutInflater, viewGroup, false)
    }

    // Loads the data the first time this page becomes visible.
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            if (!isLoadData) {
                isLoadData = true
                loadData()
            }
        }
    }

    override fun initView() {
        binding.downloadingView.visibility = View.GONE
        // A full list replaces the adapter contents and hides the initial loading view.
        viewModel?.listDataList?.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.rcvWidget.customAdapter.refresh(it)
                binding.loadingView.visibility = View.GONE
            }
        }
        // A later page is appended, and the bottom progress bar is hidden.
        viewModel?.listDataInsert?.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.rcvWidget.customAdapter.insertData(it)
                binding.idPBLoading.visibility = View.GONE
            }
        }
        viewModel?.isLastPage?.observe(viewLifecycleOwner) {
            if (it != null) {
                // hasNext is the inverse of the flag, so isLastPage false gives hasNext true and
                // also hides the progress bar.
                binding.rcvWidget.customAdapter.hasNext = !it
                if (!it) {
                    binding.idPBLoading.visibility = View.GONE
                }
            }
        }
        binding.rcvWidget.customAdapter.callback = object : RecycleViewTabWidget.onItemClick {
            override fun itemClickListener(dataItem: ChildContent, imageUrl: String) {
                // The dialog is kept in a field so that onDestroy can dismiss it.
                setWidgetDialog = SetWidgetDialog(_mActivity, imageUrl) {
                    viewModel?.setWidget(dataItem, _mActivity)
                }
                setWidgetDialog?.show()
            }

            override fun onRelatedTheme(themeId: String) {
                mRelatedThemeBottom = RelatedThemeBottom.newInstance(themeId)
                showBottomSheetDialogFragment(mRelatedThemeBottom!!)
            }

            override fun onNextClickListener() {
                // Passes true here, while loadData passes false for the first request.
                viewModel?.getWidgetByCategory(title,true)
                binding.idPBLoading.visibility = View.VISIBLE
            }

        }
        // True shows the downloading overlay; false hides it and shows the success toast.
        viewModel?.isDownload?.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it) {
                    binding.downloadingView.visibility = View.VISIBLE
                } else {
                    binding.downloadingView.visibility = View.GONE
                    Toast.makeText(_mActivity, "Set widget successful", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun getData() {
        loadData()
    }

    private fun loadData() {
        // Does nothing until setMenuVisibility has marked the page visible, even when called from
        // getData.
        if (isLoadData) {
            viewModel?.getWidgetByCategory(title, false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (setWidgetDialog != null) {
            setWidgetDialog?.dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(type: String): OtherChildWidgetFragment {
            val args = Bundle().apply {
                // This key is the one that title reads back.
                putString("type", type)
            }
            return OtherChildWidgetFragment().apply {
                arguments = args
            }
        }
    }
}
