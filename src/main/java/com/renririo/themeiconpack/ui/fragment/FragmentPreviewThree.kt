/*
 * Builds the third preview page: a wide widget, eight icons, a small widget and eight more icons
 * in a four-column grid for the host activity's current theme. As in FragmentPreviewOne,
 * newInstance stores the paths in a companion list, and onViewCreated reads it together with
 * currentChildContent. It also reads Maps and Reminders from FragmentPreviewOne.listImage, so that
 * list must already hold at least six paths. Span sizes are chosen by position, so they depend on
 * the order in which the tiles are added.
 */
package com.renririo.themeiconpack.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renririo.themeiconpack.data.model.PreviewImage
import com.renririo.themeiconpack.databinding.PreviewRecyclerBinding
import com.renririo.themeiconpack.ui.activity.PreviewThemeActivity
import com.renririo.themeiconpack.ui.adapter.PreviewAdapter
import com.renririo.themeiconpack.ui.base.BaseFragment
import com.suntuch.mylibrary.SpaceItemDecorator
import com.suntuch.mylibrary.SpanSize
import com.suntuch.mylibrary.SpannedGridLayoutManager

class FragmentPreviewThree : BaseFragment() {
    private lateinit var binding: PreviewRecyclerBinding
    /**
     * Cleared before each rebuild so that a recreated view does not append duplicate tiles.
     */
    private val listImageFragment = mutableListOf<PreviewImage>()

    companion object {
        // Shared by all instances and replaced on every newInstance call. Only indices 20 to 33
        // are read here.
        var listImage: MutableList<String> = mutableListOf()
        fun newInstance(listImage: List<String>): FragmentPreviewThree {
            this.listImage.clear()
            this.listImage.addAll(listImage)
            // The bundle carries nothing; the paths travel only through the companion list.
            val args = Bundle().apply { }
            return FragmentPreviewThree().apply { arguments = args }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PreviewRecyclerBinding.inflate(inflater)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity as PreviewThemeActivity?
        val content = activity?.currentChildContent
        // When content is missing, the list is left as it was, but the grid below is still set up.
        // This differs from FragmentPreviewOne, which returns early.
        if (content != null) {
            listImageFragment.clear()
            // Indices up to 33 are read below
            if(listImage.size>33){
                // The first tile is always a widget: medium3 when widgetMedium is at least 3, and
                // medium1 otherwise. For example, widgetMedium 2 gives medium1.png. This tile
                // fills position 0, which the span lookup sizes at 4x2.
                val url1 = if(content.widgetMedium>=3){
                    content.url + content.folder + "/medium3.png"
                }else{
                    content.url + content.folder + "/medium1.png"
                }
                listImageFragment.add(PreviewImage(url1,"Widget",content.textColor))
                listImageFragment.add(PreviewImage(listImage[20],"Twitter",content.textColor))
                listImageFragment.add(PreviewImage(listImage[21],"Tiktok",content.textColor))
                listImageFragment.add(PreviewImage(listImage[22],"Spotify",content.textColor))
                listImageFragment.add(PreviewImage(listImage[23],"Snapchat",content.textColor))
                listImageFragment.add(PreviewImage(listImage[24],"YouTube",content.textColor))
                listImageFragment.add(PreviewImage(listImage[25],"FindMyiPhone",content.textColor))
                listImageFragment.add(PreviewImage(listImage[26],"Measure",content.textColor))
                listImageFragment.add(PreviewImage(listImage[27],"Contacts",content.textColor))
                // Exactly one small widget lands at position 9 either way. small4 needs
                // widgetSmall of 5 or more, so widgetSmall 4 falls back to small1.png.
                if(content.widgetSmall>4) {
                    val url = content.url + content.folder + "/small4.png"
                    listImageFragment.add(PreviewImage(url,"Widget",content.textColor))
                }else{
                    val url = content.url + content.folder + "/small1.png"
                    listImageFragment.add(PreviewImage(url,"Widget",content.textColor))
                }
                listImageFragment.add(PreviewImage(listImage[28],"Voice",content.textColor))
                listImageFragment.add(PreviewImage(listImage[29],"Messages",content.textColor))
                listImageFragment.add(PreviewImage(listImage[30],"Safari",content.textColor))
                listImageFragment.add(PreviewImage(listImage[31],"Music",content.textColor))
                listImageFragment.add(PreviewImage(listImage[32],"Files",content.textColor))
                listImageFragment.add(PreviewImage(listImage[33],"Calculator",content.textColor))
                // These two tiles take their paths from FragmentPreviewOne's list, so they follow
                // whatever FragmentPreviewOne.newInstance last stored.
                listImageFragment.add(PreviewImage(FragmentPreviewOne.listImage[4],"Maps",content.textColor))
                listImageFragment.add(PreviewImage(FragmentPreviewOne.listImage[5],"Reminders",content.textColor))
            }
        }
        val layoutManager =
            SpannedGridLayoutManager(SpannedGridLayoutManager.Orientation.VERTICAL, 4)
        layoutManager.setItemOrderIsStable(true)
        binding.rcvImage.layoutManager = layoutManager
        if (binding.rcvImage.itemDecorationCount == 0) {
            binding.rcvImage.addItemDecoration(SpaceItemDecorator(10, 10, 10, 10))
        }
        val adapter = PreviewAdapter(listImageFragment)
        // Positions are fixed because every branch above adds exactly one tile: the wide widget is
        // at 0, then the eight icons at 1 to 8, then the small widget at 9. Adding or removing a
        // tile before 9 would put the 2x2 span on an icon.
        layoutManager.setSpanSizeLookup(SpannedGridLayoutManager.SpanSizeLookup { position ->
            when (position) {
                0 -> SpanSize(4, 2)
                9 -> SpanSize(2, 2)
                else -> SpanSize(1, 1)
            }
        })
        binding.rcvImage.adapter = adapter
    }
}
