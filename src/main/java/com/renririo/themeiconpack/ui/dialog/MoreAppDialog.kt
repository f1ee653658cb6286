/*
 * Shows one promoted app from a remotely supplied list in a transparent-styled dialog, moving to
 * the next entry each time the dialog opens. showFM drops any earlier instance registered under
 * the same tag and then shows a fresh one. onCreateView inflates the binding, and onViewCreated
 * calls initView, which asks the view model to fetch the list and observes its LiveData. Each
 * non-null list fills the images, texts and download button for the entry whose ordinalNumbers
 * matches the index. The index is kept in the shared Utils.moreIndex, so the position carries over
 * between dialogs.
 */
package com.renririo.themeiconpack.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.renririo.themeiconpack.R
import com.renririo.themeiconpack.databinding.DialogMoreAppBinding
import com.renririo.themeiconpack.ui.viewmodel.RemoteConfigViewModel
import com.renririo.themeiconpack.util.DimensUtil
import com.renririo.themeiconpack.util.Utils
import kotlin.jvm.JvmStatic

class MoreAppDialog : DialogFragment() {
    /**
     * The view model is scoped to this fragment and supplies both the fetch call and the observed
     * list.
     */
    private val remoteViewModel: RemoteConfigViewModel by viewModels()
    private var _binding: DialogMoreAppBinding? = null
    /**
     * This throws until onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    companion object {

        val tag: String = "MoreAppDialog"
        @JvmStatic
        fun showFM(fm: FragmentManager) {
            // The safe cast gives null when nothing is registered under the tag or the fragment is
            // of another type.
            val fragment = fm.findFragmentByTag(tag) as? MoreAppDialog
            if(fragment !== null) {
                // Removing the old instance first means a second call does not leave an earlier
                // copy showing under the same tag.
                fm.beginTransaction().remove(fragment).commit()
            }
            MoreAppDialog().show(fm, tag)
        }
    }

    override fun getTheme(): Int {
        return R.style.TransparentBackground
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated only once, and later calls reuse it.
        if (_binding == null) {
            _binding = DialogMoreAppBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        remoteViewModel.getRemoteApp()
        // A local copy lets repeated emissions keep stepping forward within this dialog while the
        // shared value is updated alongside it.
        var count = Utils.moreIndex
        remoteViewModel.remoteConfigMoreApp.observe(viewLifecycleOwner){ listMoreApp ->
            if (listMoreApp == null)
                return@observe
            // Shows the app whose ordinal matches the saved index, then advances the index
            if (count >= listMoreApp.size){
                count = 0
                Utils.moreIndex = 0
            }
            // If no entry has this ordinal, nothing is filled in and the index does not advance.
            val more = listMoreApp.find{ it.ordinalNumbers == count}
            if (more != null){
                count += 1
                Utils.moreIndex = count
                // Both images get a centre crop and 10dp rounded corners with no disk cache, so
                // each opening loads them again, and they appear without animation.
                Glide.with(binding.root.context)
                    .load(more.image)
                    .apply(
                        RequestOptions()
                            .transform(CenterCrop(), RoundedCorners(DimensUtil.dpToPx(10)))
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .dontAnimate()
                    )
                    .into(binding.imageApp)
                Glide.with(binding.root.context)
                    .load(more.icon)
                    .apply(
                        RequestOptions()
                            .transform(CenterCrop(), RoundedCorners(DimensUtil.dpToPx(10)))
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .dontAnimate()
                    )
                    .into(binding.imvIcon)
                binding.tvName.text = more.name
                binding.tvRate.text = more.rate.toString()
                binding.tvCapacity.text = more.capacity.toString()
                binding.tvHeadline.text = more.headline
                binding.btnDownload.setOnClickListener {
                   // The store link opens only while an activity is attached, but the dialog
                   // closes either way.
                   activity?.let { it -> Utils.openDownload(it, more.linkStore) }
                    dismiss()
                }
            }
        }
    }
}
