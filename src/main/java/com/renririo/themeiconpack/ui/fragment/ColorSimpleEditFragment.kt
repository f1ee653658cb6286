/*
 * Shows the list of simple colors in a single-column RecyclerView and hides the toolbar and
 * shimmer of the shared recycler layout. newInstance writes the click callback into a public
 * companion field before it creates the fragment. onViewCreated uses whatever value that field
 * holds at that moment. It asks App.customViewModel to load simple colors, then feeds each list
 * from simpleLiveData into an EditColorAdapter that reports clicks as a String.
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

class ColorSimpleEditFragment : BaseFragment() {
    private lateinit var binding: LayoutRecyclerviewBinding


    companion object {
        /**
         * Public and shared by all instances, so any caller can replace it, and the value present
         * at the next onViewCreated decides the click handling.
         */
        var onClickImage: ((String) -> Unit)? = null

        @JvmStatic
        fun newInstance(onClickImage: ((String) -> Unit)?): ColorSimpleEditFragment {
            ColorSimpleEditFragment.onClickImage = onClickImage
            return ColorSimpleEditFragment().apply {
                arguments = Bundle().apply {

                }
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
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.gone()
        binding.shimmer.stopShimmer()
        binding.shimmer.gone()
        // Starts the load, and the result comes back through simpleLiveData to the observer set up
        // below.
        App.customViewModel.getSimpleColor()
        val gridLayoutManager = GridLayoutManager(requireContext(), 1)
        binding.rcView.layoutManager = gridLayoutManager

        // Adds the 20 dp single-column spacing only if none is present, which keeps the gaps from
        // stacking.
        if (binding.rcView.itemDecorationCount == 0) {
            binding.rcView.addItemDecoration(
                GridSpacingItemDecoration(
                    DimensUtil.dpToPx(20),
                    1
                )
            )
        }
        // If no callback is stored, the RecyclerView gets no adapter and the color list is never
        // observed.
        onClickImage?.let { clickImage ->
            val editColorAdapter = EditColorAdapter(clickImage)
            binding.rcView.adapter = editColorAdapter
            // Observes with the view's lifecycle, so updates stop when the view is destroyed.
            App.customViewModel.simpleLiveData.observe(viewLifecycleOwner) { listColors ->
                editColorAdapter.setData(listColors)
            }
        }

    }
}
