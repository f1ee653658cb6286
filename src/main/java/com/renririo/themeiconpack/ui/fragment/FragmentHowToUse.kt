/*
 * Shows a single drawable resource, passed under the "image" argument key, as the background of
 * the item image and hides the animation layout. setArguments copies the id into a field, and
 * onViewCreated then applies it. The binding is held from onCreateView until onDestroyView clears
 * it.
 */
package com.renririo.themeiconpack.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.renririo.themeiconpack.databinding.FragmentItemImageBinding
import com.renririo.themeiconpack.ui.base.BaseFragment

class FragmentHowToUse : BaseFragment() {

    private var _binding: FragmentItemImageBinding? = null
    private var image: Int = 0
    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        // The arguments Bundle must be non-null or the !! throws, and a Bundle without the "image"
        // key yields 0.
        image = args?.getInt("image")!!
    }

    /**
     * Valid only between onCreateView and onDestroyView, and any access outside that window
     * throws.
     */
    private val binding: FragmentItemImageBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates only when no binding is held, and because onDestroyView clears it, each new
        // view normally gets a fresh one.
        if (_binding == null)
            _binding = FragmentItemImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivImg.background = ContextCompat.getDrawable(requireContext(), image)
        binding.animationLayout.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not kept alive by this fragment.
        _binding = null
    }
}
