/*
 * Shows the list of gradient colors in a single-column RecyclerView and hides the shared layout's
 * toolbar and shimmer. newInstance stores the click callback in a companion field that every
 * instance shares. onViewCreated reads that field back, so the callback must be set before the
 * view is built. The view then asks App.customViewModel to load gradient colors, observes
 * gradientLiveData, and hands each emitted list to an EditColorAdapter that calls the callback
 * with a String.
 */
package com.renririo.themeiconpack.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.norribex.admodule.ext.gone
import com.renririo.themeiconpack.App
import com.renririo.themeiconpack.databinding.LayoutRecyclerviewBinding
import com.renririo.themeiconpack.ui.adapter.EditColorAdapter
import com.renririo.themeiconpack.ui.base.BaseFragment
import com.renririo.themeiconpack.ui.widget.GridSpacingItemDecoration
import com.renririo.themeiconpack.util.DimensUtil

class ColorGradientEditFragment : BaseFragment() {
    private lateinit var binding: LayoutRecyclerviewBinding


    companion object {
        /**
         * Shared by all instances of this fragment, so the callback from the latest newInstance
         * call is the one every instance uses.
         */
        private var onClickImage: ((String) -> Unit)? = null
        @JvmStatic
        fun newInstance(onClickImage: ((String) -> Unit)?) = ColorGradientEditFragment().apply {
            ColorGradientEditFragment.onClickImage = onClickImage
            arguments = Bundle().apply {

            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutRecyclerviewBinding.inflate(inflater)
        return binding.root
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        binding.toolbar.gone()
        binding.shimmer.stopShimmer()
        binding.shimmer.gone()
        // Starts the load before observing, and the observer registered below receives the result
        // through gradientLiveData.
        App.customViewModel.getGradientColor()
        val gridLayoutManager = GridLayoutManager(requireContext(), 1)
        binding.rcView.layoutManager = gridLayoutManager

        // Adds the 20 dp spacing only when the RecyclerView has no decoration yet, so running
        // setup again does not double the gaps.
        if (binding.rcView.itemDecorationCount == 0) {
            binding.rcView.addItemDecoration(
                GridSpacingItemDecoration(
                    DimensUtil.dpToPx(20),
                    1
                )
            )
        }
        // With no callback set, no adapter is attached and nothing observes the data, so the list
        // stays empty.
        onClickImage?.let { clickImage ->
            val editColorAdapter = EditColorAdapter(clickImage)
            binding.rcView.adapter = editColorAdapter
            // Bound to viewLifecycleOwner, so updates stop and the observer is removed once the
            // view is destroyed.
            App.customViewModel.gradientLiveData.observe(viewLifecycleOwner) { listColors ->
                editColorAdapter.setData(listColors)
            }
        }

    }
}
