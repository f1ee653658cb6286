/*
 * Shows a static launcher screen: newInstance builds the fragment with an empty argument bundle,
 * and onCreateView inflates fragment_launcher without attaching it to the container, which is left
 * to the parent.
 */
package com.renririo.themeiconpack.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.renririo.themeiconpack.R
import com.renririo.themeiconpack.ui.base.BaseFragment

import kotlin.jvm.JvmStatic

class LauncherFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance() =
            LauncherFragment().apply {
                // The bundle stays empty, and nothing in this class reads the arguments.
                arguments = Bundle().apply {

                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_launcher, container, false)
    }
}
