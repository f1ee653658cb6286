/*
 * An outer RecyclerView adapter shows one row per widget category, choosing a small, medium or big
 * row layout from each item's nameCat string. Each row holds its own nested RecyclerView, filled
 * with that category's widgets through a freshly built detail adapter. Every bind replaces the
 * matching adapterSmall, adapterMedium or adapterBig field, so each field points at the most
 * recently bound row of its kind. notifyAllItem and notifyItem reach nested lists only through
 * those fields. Clicks in nested lists are forwarded unchanged to the outer listener.
 */
package com.renririo.themeiconpack.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renririo.themeiconpack.R
import com.renririo.themeiconpack.data.model.WidgetItem
import com.renririo.themeiconpack.data.model.WidgetModel
import com.renririo.themeiconpack.ui.base.Constant
import com.renririo.themeiconpack.ui.interfaces.OnItemClickWidgetListener
import com.renririo.themeiconpack.ui.widget.DefaultWidgetDecorator
import com.renririo.themeiconpack.ui.widget.GridSpacingWidgetSmallDecoration
import com.renririo.themeiconpack.util.DimensUtil
import com.github.rubensousa.gravitysnaphelper.OrientationAwareRecyclerView

class WidgetInstallAdapter(
    private val context: Context,
    private val listWidget: ArrayList<WidgetItem>,
    val listener: OnItemClickWidgetListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set on each bind of a small row and null until the first one is bound, so the notify methods
     * below do nothing to a nested list before then.
     */
    private var adapterSmall: SmallWidgetDetailAdapter? = null
    private var adapterMedium: MediumWidgetDetailAdapter? = null
    private var adapterBig: BigWidgetDetailAdapter? = null

    /**
     * viewType comes from getItemViewType, and any value other than small or medium falls to the
     * big layout, matching the else branch there.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            Constant.ITEM_SMALL_WIDGET -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.viewholder_small_widget_list,
                            parent, false
                        )
                return SmallWidgetHolder(view)
            }
            Constant.ITEM_MEDIUM_WIDGET -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.viewholder_medium_widget_list,
                            parent, false
                        )
                return MediumWidgetHolder(view)
            }
            else -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.viewholder_big_widget_list,
                            parent, false
                        )
                return BigWidgetHolder(view)
            }
        }
    }

    /**
     * Refreshes whole nested lists through the three fields; the outer rows themselves are not
     * notified.
     */
    fun notifyAllItem() {
        adapterSmall?.notifyDataSetChanged()
        adapterMedium?.notifyDataSetChanged()
        adapterBig?.notifyDataSetChanged()
    }

    /**
     * position is the outer row and pos the index inside its nested list. The mapping is fixed by
     * row index, not by nameCat: 0 is small, 1 medium, 2 big, and any other position does nothing.
     * For example, notifyItem(1, 3) updates item 3 of the medium detail adapter, then row 1 of the
     * outer list, both with payload 1.
     */
    fun notifyItem(position: Int, pos: Int) {
        when (position) {
            0 -> {
                adapterSmall?.notifyItemChanged(pos, 1)
                // The payload-less onBindViewHolder below handles this change, so the row is
                // rebound and a new detail adapter replaces the one just notified.
                notifyItemChanged(position, 1)
            }
            1 -> {
                adapterMedium?.notifyItemChanged(pos, 1)
                notifyItemChanged(position, 1)
            }
            2 -> {
                adapterBig?.notifyItemChanged(pos, 1)
                notifyItemChanged(position, 1)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is re-read from the data rather than from the holder, so the cast holds only
        // while the item at this position keeps the category it had when the holder was created.
        when (getItemViewType(position)) {
            Constant.ITEM_SMALL_WIDGET -> (holder as SmallWidgetHolder).bind(position)
            Constant.ITEM_MEDIUM_WIDGET -> (holder as MediumWidgetHolder).bind(position)
            else -> {
                (holder as BigWidgetHolder).bind(position)
            }
        }
    }

    /**
     * Matches exact strings: "widget_medium" gives the medium type, while "widget_big" or any
     * unknown or misspelled name gives the big type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (listWidget[position].nameCat) {
            "widget_small" -> Constant.ITEM_SMALL_WIDGET
            "widget_medium" -> Constant.ITEM_MEDIUM_WIDGET
            else -> Constant.ITEM_BIG_WIDGET
        }
    }

    override fun getItemCount(): Int {
        return listWidget.size
    }

    inner class SmallWidgetHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * lazy makes findViewById run once per holder, on its first bind.
         */
        private val rcvSmallWidget by lazy {
            itemView.findViewById<OrientationAwareRecyclerView>(R.id.rcvSmallWidget)
        }

        fun bind(position: Int) {
            rcvSmallWidget.setHasFixedSize(true)
            // A new detail adapter is built on every bind and overwrites adapterSmall; the row
            // position passed here travels with the detail adapter for click callbacks.
            adapterSmall = SmallWidgetDetailAdapter(object : OnItemClickWidgetListener {
                override fun onItemClick(item: WidgetModel, position: Int, pos: Int) {
                    listener.onItemClick(item, position, pos)
                }
            }, position)
            adapterSmall?.submitList(listWidget[position].widgets)
            // Two columns, matching the span count given to the spacing decoration.
            val manager: RecyclerView.LayoutManager = GridLayoutManager(context, 2)
            // A recycled holder keeps its decorations, so without this check each rebind would add
            // another spacing decoration and widen the gaps.
            if (rcvSmallWidget.itemDecorationCount == 0) {
                rcvSmallWidget.addItemDecoration(
                    GridSpacingWidgetSmallDecoration(
                        DimensUtil.dpToPx(15),
                        2
                    )
                )
            }
            rcvSmallWidget.setLayoutManager(manager)
            rcvSmallWidget.setAdapter(adapterSmall)
        }
    }

    inner class MediumWidgetHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val rcvMediumWidget by lazy {
            itemView.findViewById<OrientationAwareRecyclerView>(R.id.rcvMediumWidget)
        }

        fun bind(position: Int) {
            rcvMediumWidget.setHasFixedSize(true)
            adapterMedium = MediumWidgetDetailAdapter(object : OnItemClickWidgetListener {
                override fun onItemClick(item: WidgetModel, position: Int, pos: Int) {
                    listener.onItemClick(item, position, pos)
                }
            }, position)
            adapterMedium?.submitList(listWidget[position].widgets)
            // The default LinearLayoutManager lays out a vertical list.
            val manager: RecyclerView.LayoutManager = LinearLayoutManager(context)
            // Same guard as in the small row, so rebinding adds the decoration only once.
            if (rcvMediumWidget.itemDecorationCount == 0) {
                rcvMediumWidget.addItemDecoration(DefaultWidgetDecorator(0, DimensUtil.dpToPx(15)))
            }
            rcvMediumWidget.setLayoutManager(manager)
            rcvMediumWidget.setAdapter(adapterMedium)
        }
    }

    inner class BigWidgetHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val rcvBigWidget by lazy {
            itemView.findViewById<OrientationAwareRecyclerView>(R.id.rcvBigWidget)
        }

        fun bind(position: Int) {
            rcvBigWidget.setHasFixedSize(true)
            // As in the other holders, rebinding discards the previous detail adapter and repoints
            // adapterBig at this row.
            adapterBig = BigWidgetDetailAdapter(object : OnItemClickWidgetListener {
                override fun onItemClick(item: WidgetModel, position: Int, pos: Int) {
                    listener.onItemClick(item, position, pos)
                }
            }, position)
            adapterBig?.submitList(listWidget[position].widgets)
            val manager: RecyclerView.LayoutManager = LinearLayoutManager(context)
            if (rcvBigWidget.itemDecorationCount == 0) {
                rcvBigWidget.addItemDecoration(DefaultWidgetDecorator(0, DimensUtil.dpToPx(15)))
            }
            rcvBigWidget.setLayoutManager(manager)
            rcvBigWidget.setAdapter(adapterBig)
        }
    }
}
