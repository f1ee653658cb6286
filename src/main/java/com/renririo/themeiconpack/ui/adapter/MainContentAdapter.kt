/*
 * Builds a vertical home-screen feed from a mixed list of model objects, with one row per object
 * and each row's kind picked from the object's runtime class. submitList replaces the backing
 * list. getItemViewType maps each object's class to a Constant view type, onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder casts the object back to the type
 * that holder expects. The category, top-download, discover and newest rows each host a horizontal
 * nested RecyclerView with its own child adapter. Taps inside any row are forwarded to the
 * nullable callback properties, which the owner sets and which are read at click time.
 */
package com.renririo.themeiconpack.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renririo.themeiconpack.App
import com.renririo.themeiconpack.R
import com.renririo.themeiconpack.data.model.BaseResponseModel
import com.renririo.themeiconpack.data.model.Category
import com.renririo.themeiconpack.data.model.NativeModel
import com.renririo.themeiconpack.data.model.model_parse.CategoryListModel
import com.renririo.themeiconpack.data.model.model_parse.ChildContent
import com.renririo.themeiconpack.data.model.model_parse.DiscoverListModel
import com.renririo.themeiconpack.data.model.model_parse.NewestListModel
import com.renririo.themeiconpack.data.model.model_parse.SearchModel
import com.renririo.themeiconpack.data.model.model_parse.TopDownloadModel
import com.renririo.themeiconpack.databinding.ViewholderSearchBinding
import com.renririo.themeiconpack.ui.base.BaseViewHolder
import com.renririo.themeiconpack.ui.base.Constant
import com.renririo.themeiconpack.ui.widget.CategoryLinearLayoutManager
import com.renririo.themeiconpack.ui.widget.CustomDecorationCategory
import com.renririo.themeiconpack.ui.widget.CustomDecorationSub
import com.renririo.themeiconpack.util.DimensUtil
import com.github.rubensousa.gravitysnaphelper.OrientationAwareRecyclerView
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper
import android.view.View

/**
 * Holders are inner classes so their click listeners can reach the callback properties declared
 * here. Any object whose class is not one of the six handled model types makes getItemViewType
 * throw IllegalArgumentException.
 */
class MainContentAdapter : RecyclerView.Adapter<BaseViewHolder<*>>() {
    /**
     * Backing list of mixed row models. An index in it is the adapter position, and its order is
     * the on-screen order.
     */
    private val listContent: MutableList<Any> = mutableListOf()
    /**
     * Copies the elements of newData into the adapter's own list, so later changes to the caller's
     * list are not seen until submitList is called again. An empty list leaves the feed with no
     * rows.
     */
    fun submitList(newData: List<Any>) {
        listContent.clear()
        listContent.addAll(newData)
        // There are no item ids and no diffing, so every row is rebound, and each rebind also
        // rebuilds that section's nested adapter.
        notifyDataSetChanged()
    }

    /**
     * Each callback is looked up when the click happens, not when the row is bound, so it can be
     * set or replaced after submitList. While it is null, the matching click does nothing.
     */
    var callbackSearch: (() -> Unit)? = null
    var callbackItemCat: ((String) -> Unit)? = null
    var callbackItemChild: ((ChildContent) -> Unit)? = null
    /**
     * Receives a fixed section key, "downloads", "discover" or "newlest", depending on which row's
     * see-more label was tapped.
     */
    var callbackSeeMore: ((String) -> Unit)? = null
    /**
     * Receives the whole category list of the tapped row, and is not called when that row's
     * category is null.
     */
    var callbackSeeMoreCat: ((List<Category>) -> Unit)? = null

    /**
     * viewType comes from getItemViewType, so each branch here must match one there. Three
     * branches share viewholder_item_main and differ only in the holder class that binds it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            Constant.ITEM_SEARCH -> {
                val binding =
                    ViewholderSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SearchHolder(binding)
            }

            Constant.ITEM_MAIN_NATIVE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.viewholder_native, parent, false)
                NativeAdViewHolder(view)
            }

            Constant.ITEM_DISCOVER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.viewholder_item_main, parent, false)
                DiscoverHolder(view)
            }

            Constant.ITEM_CATEGORIES -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.viewholder_item_category, parent, false)
                CategoryHolder(view)
            }

            Constant.ITEM_TOP_DOWNLOAD -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.viewholder_item_main, parent, false)
                TopDownloadHolder(view)
            }

            Constant.ITEM_TOP_NEWEST -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.viewholder_item_main, parent, false)
                NewestHolder(view)
            }

            else -> {
                // Reached only if getItemViewType returns a value that has no branch here.
                throw IllegalArgumentException("Invalid view type")
            }
        }

    }

    /**
     * Dispatches on the holder's class rather than on viewType. Each cast holds because the holder
     * was created from the type that getItemViewType derived from the same object. Example: for
     * [SearchModel, DiscoverListModel], position 1 yields ITEM_DISCOVER, which creates a
     * DiscoverHolder and leads to a cast to DiscoverListModel.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val curItem = listContent[position]
        when (holder) {
            is SearchHolder -> holder.bind(curItem as SearchModel)
            is NativeAdViewHolder -> holder.bind(curItem as NativeModel)
            is DiscoverHolder -> holder.bind(curItem as DiscoverListModel)
            is CategoryHolder -> holder.bind(curItem as CategoryListModel)
            is TopDownloadHolder -> holder.bind(curItem as TopDownloadModel)
            is NewestHolder -> holder.bind(curItem as NewestListModel)
        }
    }

    override fun getItemCount(): Int {
        return listContent.size
    }

    /**
     * Checks are by runtime class in the listed order, so for an object that matches more than one
     * is-branch, the first match wins.
     */
    override fun getItemViewType(position: Int): Int {
        val curItem = listContent[position]
        return when (curItem) {
            is SearchModel -> Constant.ITEM_SEARCH
            is NativeModel -> Constant.ITEM_MAIN_NATIVE
            is DiscoverListModel -> Constant.ITEM_DISCOVER
            is CategoryListModel -> Constant.ITEM_CATEGORIES
            is TopDownloadModel -> Constant.ITEM_TOP_DOWNLOAD
            is NewestListModel -> Constant.ITEM_TOP_NEWEST
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    inner class SearchHolder(val binding: ViewholderSearchBinding) :
        BaseViewHolder<BaseResponseModel>(binding.root) {
        /**
         * The bound item's contents are not read. Binding only attaches the same listener to the
         * container, the text field and the icon, so a tap on any of them reaches callbackSearch.
         */
        override fun bind(item: BaseResponseModel) {
            arrayOf(binding.linearContent, binding.edtSearchText, binding.imvSearch).forEach {
                it.setOnClickListener {
                    callbackSearch?.invoke()
                }
            }
        }
    }

    inner class CategoryHolder(itemView: View) :
        BaseViewHolder<CategoryListModel>(itemView) {
        /**
         * Each view is looked up once per holder on first access and then reused across rebinds.
         */
        private val txtCategory by lazy { itemView.findViewById<TextView>(R.id.txtCategory) }
        private val txtSeeMore by lazy { itemView.findViewById<TextView>(R.id.txtSeeMore) }
        private val rcvItem by lazy { itemView.findViewById<OrientationAwareRecyclerView>(R.id.rcvItem) }
        /**
         * Runs on every rebind, so each call builds a fresh CategoryAdapter and a fresh layout
         * manager for the nested list.
         */
        override fun bind(item: CategoryListModel) {
            txtCategory.text = App.appContext.getString(R.string.title_category)
            rcvItem.setHasFixedSize(true)
            // A null category list leaves the nested list with no adapter, so it shows nothing,
            // but the row itself still appears with its title.
            val adapter = if (item.category != null) {
                CategoryAdapter(item.category).apply {
                    // A category tap passes its id string straight to callbackItemCat.
                    setCallbackCat { id ->
                        callbackItemCat?.invoke(id)
                    }
                }
            } else {
                null
            }
            val layoutManager =
                CategoryLinearLayoutManager(App.appContext, RecyclerView.HORIZONTAL, false)
            // Item decorations stay on a recycled view. Without this check, every rebind would add
            // another spacing decoration and the gaps between items would keep growing.
            if (rcvItem.itemDecorationCount == 0) {
                rcvItem.addItemDecoration(
                    CustomDecorationCategory(
                        DimensUtil.dpToPx(15)
                    )
                )
            }
            rcvItem.layoutManager = layoutManager
            rcvItem.adapter = adapter
            // Adds the library's horizontal over-scroll bounce effect to the nested list, and runs
            // again on every bind.
            OverScrollDecoratorHelper.setUpOverScroll(
                rcvItem, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL
            )
            // The listener is replaced on every bind, so it always refers to the item currently
            // shown in this row.
            txtSeeMore.setOnClickListener {
                item.category?.let {
                    callbackSeeMoreCat?.invoke(it)
                }
            }
        }

    }

    /**
     * Uses the same layout as DiscoverHolder and NewestHolder, and differs only in its title,
     * child list and see-more key.
     */
    inner class TopDownloadHolder(
        itemView: View,
    ) : BaseViewHolder<TopDownloadModel>(itemView) {
        private val txtCategory by lazy { itemView.findViewById<TextView>(R.id.txtCategory) }
        private val txtSeeMore by lazy { itemView.findViewById<TextView>(R.id.txtSeeMore) }
        private val rcvItem by lazy { itemView.findViewById<OrientationAwareRecyclerView>(R.id.rcvItem) }
        override fun bind(item: TopDownloadModel) {
            txtCategory.text = App.appContext.getString(R.string.title_top_download)
            rcvItem.setHasFixedSize(true)
            // With null downloads, the nested list gets no adapter and stays empty.
            val adapter = if (item.downloads != null) {
                ChildContentAdapter(item.downloads).apply {
                    // An item tap in the nested list reaches callbackItemChild with the tapped
                    // ChildContent.
                    callbackItem = { child ->
                        callbackItemChild?.invoke(child)
                    }
                }
            } else {
                null
            }
            // Uses the plain LinearLayoutManager, unlike CategoryHolder, which uses
            // CategoryLinearLayoutManager.
            val layoutManager = LinearLayoutManager(
                App.appContext, RecyclerView.HORIZONTAL, false
            )
            // Same guard as in CategoryHolder, to keep decorations from stacking across rebinds,
            // but this row uses CustomDecorationSub.
            if (rcvItem.itemDecorationCount == 0) {
                rcvItem.addItemDecoration(
                    CustomDecorationSub(
                        DimensUtil.dpToPx(15)
                    )
                )
            }
            rcvItem.layoutManager = layoutManager
            rcvItem.adapter = adapter
            OverScrollDecoratorHelper.setUpOverScroll(
                rcvItem, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL
            )
            txtSeeMore.setOnClickListener {
                callbackSeeMore?.invoke("downloads")
            }
        }
    }

    inner class DiscoverHolder(
        itemView: View,
    ) : BaseViewHolder<DiscoverListModel>(itemView) {
        private val txtCategory by lazy { itemView.findViewById<TextView>(R.id.txtCategory) }
        private val txtSeeMore by lazy { itemView.findViewById<TextView>(R.id.txtSeeMore) }
        private val rcvItem by lazy { itemView.findViewById<OrientationAwareRecyclerView>(R.id.rcvItem) }
        override fun bind(item: DiscoverListModel) {
            txtCategory.text = App.appContext.getString(R.string.title_discover)
            rcvItem.setHasFixedSize(true)
            // A null discover list leaves the nested list with no adapter, so it stays empty.
            val adapter = if (item.discover != null) {
                ChildContentAdapter(item.discover).apply {
                    callbackItem = { child ->
                        callbackItemChild?.invoke(child)
                    }
                }
            } else {
                null
            }
            val layoutManager = LinearLayoutManager(
                App.appContext, RecyclerView.HORIZONTAL, false
            )
            if (rcvItem.itemDecorationCount == 0) {
                rcvItem.addItemDecoration(
                    CustomDecorationSub(
                        DimensUtil.dpToPx(15)
                    )
                )
            }
            rcvItem.layoutManager = layoutManager
            rcvItem.adapter = adapter
            OverScrollDecoratorHelper.setUpOverScroll(
                rcvItem, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL
            )
            txtSeeMore.setOnClickListener {
                callbackSeeMore?.invoke("discover")
            }
        }
    }

    inner class NewestHolder(itemView: View) :
        BaseViewHolder<NewestListModel>(itemView) {
        private val txtCategory by lazy { itemView.findViewById<TextView>(R.id.txtCategory) }
        private val txtSeeMore by lazy { itemView.findViewById<TextView>(R.id.txtSeeMore) }
        private val rcvItem by lazy { itemView.findViewById<OrientationAwareRecyclerView>(R.id.rcvItem) }
        override fun bind(item: NewestListModel) {
            txtCategory.text = App.appContext.getString(R.string.title_new)
            rcvItem.setHasFixedSize(true)
            // A null newLest list leaves the nested list with no adapter, so it stays empty.
            val adapter = if (item.newLest != null) {
                ChildContentAdapter(item.newLest).apply {
                    callbackItem = { child ->
                        callbackItemChild?.invoke(child)
                    }
                }
            } else {
                null
            }
            val layoutManager = LinearLayoutManager(
                App.appContext, RecyclerView.HORIZONTAL, false
            )
            if (rcvItem.itemDecorationCount == 0) {
                rcvItem.addItemDecoration(
                    CustomDecorationSub(
                        DimensUtil.dpToPx(15)
                    )
                )
            }
            rcvItem.layoutManager = layoutManager
            rcvItem.adapter = adapter
            OverScrollDecoratorHelper.setUpOverScroll(
                rcvItem, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL
            )
            // Only rows of this type get the extra bottom margin. The cast holds because the view
            // was inflated for a RecyclerView parent, whose layout params are
            // RecyclerView.LayoutParams.
            val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
            layoutParams.bottomMargin = 40
            // Assigning the params back makes the view request a new layout with the changed
            // margin.
            itemView.layoutParams = layoutParams
            txtSeeMore.setOnClickListener {
                callbackSeeMore?.invoke("newlest")
            }
        }
    }
}
