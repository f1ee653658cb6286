/*
 * Shows a fixed preview grid of a theme's icons and widgets. The companion stores the incoming
 * image URLs in a shared list. Once the view exists, the fragment picks entries from that list,
 * adds widget images built from the host activity's current content, and lays them out in a
 * four-column spanned grid. newInstance must run before the view is created, because onViewCreated
 * reads that shared list rather than the fragment arguments.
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

class FragmentPreviewTwo : BaseFragment() {

    companion object {
        /**
         * Shared by every instance of this fragment; each newInstance call replaces its contents,
         * so a later call changes what earlier fragments show when their views are next built.
         */
        var listImage : MutableList<String> = mutableListOf()
        fun newInstance(listImage: List<String>): FragmentPreviewTwo {
            this.listImage.clear()
            this.listImage.addAll(listImage)
            // The arguments bundle carries no data; the image URLs reach the fragment only through
            // listImage.
            val args = Bundle()
            val fragment = FragmentPreviewTwo()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: PreviewRecyclerBinding

    /**
     * Tiles for the grid, cleared and rebuilt on each onViewCreated; the span lookup below indexes
     * this same list by adapter position.
     */
    private val listImageFragment: MutableList<PreviewImage> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PreviewRecyclerBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be a PreviewThemeActivity or null; when it or its currentChildContent is
        // null, no layout manager or adapter is set and the grid stays empty.
        val activity = activity as PreviewThemeActivity?
        activity?.currentChildContent?.let { childContent ->

            listImageFragment.clear()
            // Images are read up to index 22
            if (listImage.size > 22){
                // With 22 or fewer URLs this block is skipped and the adapter receives an empty
                // list; the medium widget tile is added only when widgetMedium is positive, which
                // also shifts every later position by one.
                if (childContent.widgetMedium > 0) {
                    listImageFragment.add(
                        PreviewImage(
                            "${childContent.url}${childContent.folder}/medium1.png",
                            "Widget",  childContent.textColor
                        )
                    )
                }
                listImageFragment.add(PreviewImage(listImage[10], "AppStore",  childContent.textColor))
                listImageFragment.add(PreviewImage(listImage[11], "Podcasts",  childContent.textColor))
                listImageFragment.add(PreviewImage(listImage[12], "AppleTV", childContent.textColor))
                listImageFragment.add(PreviewImage(listImage[13], "Health", childContent.textColor))
                // The first small widget uses small3 only when widgetSmall exceeds 3, otherwise
                // small1; for example widgetSmall = 3 gives small1 here and small2 at the second
                // widget slot.
                if (childContent.widgetSmall > 3) {
                    listImageFragment.add(
                        PreviewImage(
                            "${childContent.url}${childContent.folder}/small3.png",
                            "Widget", childContent.textColor
                        )
                    )
                } else
                    listImageFragment.add(
                        PreviewImage(
                            "${childContent.url}${childContent.folder}/small1.png",
                            "Widget", childContent.textColor
                        )
                    )
                listImageFragment.add(PreviewImage(listImage[14], "Home", childContent.textColor))
                listImageFragment.add(PreviewImage(listImage[15], "Wallet",  childContent.textColor))
                listImageFragment.add(PreviewImage(listImage[16], "Settings", childContent.textColor))
                listImageFragment.add(PreviewImage(listImage[17], "Facebook", childContent.textColor))
                listImageFragment.add(PreviewImage(listImage[18], "Instagram", childContent.textColor))
                listImageFragment.add(PreviewImage(listImage[19], "Messenger", childContent.textColor))
                // The second small widget uses small2 when widgetSmall exceeds 2, so with
                // widgetSmall of 2 or less both widget slots show small1.
                if (childContent.widgetSmall > 2) {
                    listImageFragment.add(
                        PreviewImage(
                            "${childContent.url}${childContent.folder}/small2.png",
                            "Widget",childContent.textColor
                        )
                    )
                } else listImageFragment.add(
                    PreviewImage(
                        "${childContent.url}${childContent.folder}/small1.png",
                        "Widget", childContent.textColor
                    )
                )
                listImageFragment.add(PreviewImage(listImage[21], "Tiktok", childContent.textColor))
                listImageFragment.add(PreviewImage(listImage[22], "Spotify", childContent.textColor))

            }

            // Four spans per row match the SpanSize widths in the lookup below: a medium widget
            // fills a whole row and a small widget fills half of one.
            val layoutManager = SpannedGridLayoutManager(
                orientation = SpannedGridLayoutManager.Orientation.VERTICAL,
                spans = 4
            )
            layoutManager.itemOrderIsStable = true
            binding.rcvImage.layoutManager = layoutManager
            // Spacing is added only when no decoration is attached yet, so running this block
            // again on the same RecyclerView does not stack margins.
            if (binding.rcvImage.itemDecorationCount == 0) {
                binding.rcvImage.addItemDecoration(SpaceItemDecorator(10, 10, 10, 10))
            }
            val adapter =
                PreviewAdapter(listImageFragment)
            // With the medium widget present, there are 15 items. Position 0 is the medium widget
            // and positions 1-4 are four icons. Position 5 is a small widget shown 2x2, and
            // positions 6-11 are six icons. Position 12 is the second 2x2 widget, and positions
            // 13-14 are the last two icons. Spans follow the tile's image, so without the medium
            // widget the icons stay 1x1.
            layoutManager.spanSizeLookup =
                SpannedGridLayoutManager.SpanSizeLookup { position ->
                    when (listImageFragment[position].pathImage.substringAfterLast('/')) {
                        "medium1.png" -> SpanSize(4, 2)
                        "small1.png", "small2.png", "small3.png" -> SpanSize(2, 2)
                        else -> SpanSize(1, 1)
                    }
                }
            // The adapter is attached last, once the layout manager and its span lookup are in
            // place.
            binding.rcvImage.adapter = adapter
        }

    }
}
