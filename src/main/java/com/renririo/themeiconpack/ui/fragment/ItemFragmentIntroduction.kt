/*
 * Shows one introduction page from two resource ids read out of the fragment's arguments; the view
 * binding exists only between onCreateView and onDestroyView.
 */
package com.renririo.themeiconpack.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renririo.themeiconpack.databinding.ItemPreviewIntroductionBinding
import com.renririo.themeiconpack.ui.base.BaseFragment

/**
 * One introduction page: the drawable under "image" above the string under "text".
 */
class ItemFragmentIntroduction : BaseFragment() {

    private var binding: ItemPreviewIntroductionBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ItemPreviewIntroductionBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when no arguments were set, and a missing key reads as 0, so
        // whoever creates the fragment must put both ids.
        binding!!.imvPreview.setImageResource(requireArguments().getInt("image"))
        binding!!.tvContent.setText(requireArguments().getInt("text"))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed views be freed while the fragment itself lives
        // on.
        binding = null
    }
}
