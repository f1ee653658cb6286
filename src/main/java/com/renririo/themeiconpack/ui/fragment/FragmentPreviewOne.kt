/*
 * Builds a four-column preview grid of app icons and widget images for the theme shown by the host
 * activity. newInstance stores the icon paths in a companion list that every instance shares, and
 * onViewCreated later reads that list together with the activity's currentChildContent to build
 * the tiles. The tiles go to PreviewAdapter, and the span lookup sizes each tile from its image
 * file name.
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

class FragmentPreviewOne : BaseFragment() {
    private lateinit var binding: PreviewRecyclerBinding

    companion object {
        /**
         * Kept in the companion rather than in the arguments Bundle, so it lasts for the process
         * and each newInstance call replaces it. FragmentPreviewThree also reads indices 4 and 5
         * from it.
         */
        var listImage: MutableList<String> = mutableListOf()
        fun newInstance(listImage: List<String>): FragmentPreviewOne {
            // Clearing first means repeated calls replace the paths rather than append to them.
            this.listImage.clear()
            this.listImage.addAll(listImage)
            val args = Bundle().apply { }
            return FragmentPreviewOne().apply { arguments = args }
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

    /**
     * The same instance is reused if the view is recreated, so it is cleared before each rebuild.
     */
    private  val listImageFragment= mutableListOf<PreviewImage>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no host activity or no current content, the method returns here and leaves the
        // RecyclerView without a layout manager or adapter.
        val activity = activity as PreviewThemeActivity?
        val content = activity?.currentChildContent ?: return
        listImageFragment.clear()
        // Only indices 0 to 11 are read, but tiles are built only when more than 30 paths are
        // present. Otherwise the adapter gets an empty list.
        if(listImage.size>30){
            listImageFragment.add(PreviewImage(listImage[0],"Facetime",content.textColor))
            listImageFragment.add(PreviewImage(listImage[1],"Calendar",content.textColor))
            // A widget is inserted only when the theme has enough of that kind. For example,
            // widgetSmall 2 and widgetMedium 3 add small1 and medium2 but not small2, giving 14
            // tiles.
            if(content.widgetSmall>1) {
                val url = content.url + content.folder + "/small1.png"
                listImageFragment.add(PreviewImage(url,"Widget",content.textColor))
            }
            listImageFragment.add(PreviewImage(listImage[2],"Photo",content.textColor))
            listImageFragment.add(PreviewImage(listImage[3],"Mail",content.textColor))
            if(content.widgetMedium>2) {
                val url = content.url + content.folder + "/medium2.png"
                listImageFragment.add(PreviewImage(url,"Widget",content.textColor))
            }
            if(content.widgetSmall>2) {
                val url = content.url + content.folder + "/small2.png"
                listImageFragment.add(PreviewImage(url,"Widget",content.textColor))
            }
            listImageFragment.add(PreviewImage(listImage[4],"Maps",content.textColor))
            listImageFragment.add(PreviewImage(listImage[5],"Reminders",content.textColor))
            listImageFragment.add(PreviewImage(listImage[6],"Notes",content.textColor))
            listImageFragment.add(PreviewImage(listImage[7],"Stock",content.textColor))
            listImageFragment.add(PreviewImage(listImage[8],"News",content.textColor))
            listImageFragment.add(PreviewImage(listImage[9],"Books",content.textColor))
            listImageFragment.add(PreviewImage(listImage[10],"AppStore",content.textColor))
            listImageFragment.add(PreviewImage(listImage[11],"Podcasts",content.textColor))
        }
        val layoutManager =
            SpannedGridLayoutManager(SpannedGridLayoutManager.Orientation.VERTICAL, 4)

        layoutManager.setItemOrderIsStable(true)
        binding.rcvImage.layoutManager = layoutManager
        // The check keeps the spacing from stacking if this runs again on the same RecyclerView.
        if (binding.rcvImage.itemDecorationCount == 0) {
            binding.rcvImage.addItemDecoration(SpaceItemDecorator(10, 10, 10, 10))
        }

        val adapter = PreviewAdapter(listImageFragment)
        // Spans follow the tile's image, so a skipped widget leaves the icons at 1x1: small1 and
        // small2 are 2x2, medium2 is 4x2.
        layoutManager.setSpanSizeLookup(SpannedGridLayoutManager.SpanSizeLookup { position ->
            when (listImageFragment[position].pathImage.substringAfterLast('/')) {
                "small1.png" -> SpanSize(2, 2)
                "medium2.png" -> SpanSize(4, 2)
                "small2.png" -> SpanSize(2, 2)
                else -> SpanSize(1, 1)
            }
        })
        binding.rcvImage.adapter = adapter

    }
}
