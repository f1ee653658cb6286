/*
 * Shows one row per WidgetItem and picks a small, medium or big holder from the item's nameCat
 * string. Each holder fills a nested horizontal list with a new detail adapter built from that
 * item's widgets. That adapter is given the row position, and its clicks go straight on to the
 * outer listener. The three adapter fields keep the last detail adapter of each size, so
 * notifyAllItem and notifyItem can refresh inner lists after binding. Until a row of a given size
 * has been bound, its field stays null.
 */
package com.renririo.themeiconpack.ui.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renririo.themeiconpack.R
import com.renririo.themeiconpack.data.model.WidgetItem
import com.renririo.themeiconpack.data.model.WidgetModel
import com.renririo.themeiconpack.ui.base.Constant
import com.renririo.themeiconpack.ui.interfaces.OnItemClickWidgetListener
import com.renririo.themeiconpack.ui.widget.DefaultWidgetDecorator
import com.renririo.themeiconpack.util.DimensUtil
import com.github.rubensousa.gravitysnaphelper.OrientationAwareRecyclerView
import com.suntuch.mylibrary.SpaceItemDecorator

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

class WidgetAdapter(private val listWidget : ArrayList<WidgetItem>,private val listener: OnItemClickWidgetListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
   /**
    * Each bind replaces these, so only the most recently bound holder of each size can be reached
    * through them.
    */
   private var adapterBig: BigWidgetDetailAdapter? = null
   private var adapterMedium: MediumWidgetDetailAdapter? = null
   private var adapterSmall: SmallWidgetDetailAdapter? = null


   inner class SmallWidgetHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The lookup runs once per holder on first bind, and recycled holders reuse the found
         * view.
         */
        private val rcvSmallWidget by lazy {
            itemView.findViewById<View>(R.id.rcvSmallWidget) as OrientationAwareRecyclerView
        }

       fun bind(position: Int){
           // Row height uses integer math: (screenWidth / 3 - dpToPx(10)) * 2. For example, a 1080
           // px screen where 10 dp is 30 px gives (360 - 30) * 2 = 660 px.
           val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (DimensUtil.screenWidth() / 3 - DimensUtil.dpToPx(10))*2)
           layoutParams.gravity = Gravity.CENTER_VERTICAL

           itemView.layoutParams = layoutParams
           rcvSmallWidget.setHasFixedSize(true)

           // A fresh adapter is built on every bind. The row position passed here is what the
           // listener later receives, so clicks can be traced back to their row.
           adapterSmall =
               SmallWidgetDetailAdapter(object : OnItemClickWidgetListener{
                   override fun onItemClick(item: WidgetModel, position: Int, pos: Int) {
                       listener.onItemClick(item,position,pos)
                   }
               },position, true)
           adapterSmall?.submitList(listWidget[position].widgets)

           // Non-empty lists are laid out as a two-row grid
           val layoutManager = if (listWidget[position].widgets.isNotEmpty()) {
               // Span count is half the widget count, so 8 widgets give 4 columns over 2 rows; an
               // odd count such as 7 gives 3 columns, so a third row appears. A single widget
               // still gets one column.
               GridLayoutManager(itemView.context, (listWidget[position].widgets.size / 2).coerceAtLeast(1))
           } else {
               // With no widgets, a plain horizontal linear manager is used, so the grid never
               // gets a span count from an empty list.
               LinearLayoutManager(itemView.context,LinearLayoutManager.HORIZONTAL,false)
           }

           // Recycled holders bind many times. Without this check, each bind would stack another
           // spacing decoration and the gaps would keep growing.
           if (rcvSmallWidget.itemDecorationCount == 0){
               rcvSmallWidget.addItemDecoration(SpaceItemDecorator(5, 5, 5,5))
           }


           rcvSmallWidget.layoutManager = layoutManager

           // Over-scroll is set up again on every bind, including for recycled holders.
           OverScrollDecoratorHelper.setUpOverScroll(rcvSmallWidget, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL);
           rcvSmallWidget.adapter = adapterSmall
       }



    }

    inner class MediumWidgetHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val rcvMediumWidget by lazy {
            itemView.findViewById<View>(R.id.rcvMediumWidget) as OrientationAwareRecyclerView
        }

        fun bind(position: Int) {
            val layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    (DimensUtil.screenWidth() / 3 - DimensUtil.dpToPx(10))*2
                )
            layoutParams.gravity = Gravity.CENTER_VERTICAL


         // Only the medium row resets the inner list to wrap content and centres it vertically
         // inside the fixed-height row.
         val listLayoutParams =  LinearLayout.LayoutParams(
           LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)
            listLayoutParams.gravity = Gravity.CENTER_VERTICAL

            rcvMediumWidget.layoutParams = listLayoutParams
            itemView.layoutParams = layoutParams
            rcvMediumWidget.setHasFixedSize(true)


            adapterMedium =
                MediumWidgetDetailAdapter(object : OnItemClickWidgetListener{
                    override fun onItemClick(item: WidgetModel, position: Int, pos: Int) {
                        listener.onItemClick(item,position,pos)
                    }
                },position, true)
            adapterMedium?.submitList(listWidget[position].widgets)

            val layoutManager =
                LinearLayoutManager(itemView.context,LinearLayoutManager.HORIZONTAL,false)


            rcvMediumWidget.layoutManager = layoutManager
            OverScrollDecoratorHelper.setUpOverScroll(rcvMediumWidget, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL);

            if(rcvMediumWidget.itemDecorationCount == 0){
                // The same guard as in the small row keeps one decoration per recycled list. Big
                // rows use the same decorator and spacing.
                rcvMediumWidget.addItemDecoration(DefaultWidgetDecorator(5,DimensUtil.dpToPx(10)))
            }


            rcvMediumWidget.adapter = adapterMedium

        }
    }

   inner class BigWidgetHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

       private val rcvBigWidget by lazy {
           itemView.findViewById<View>(R.id.rcvBigWidget) as OrientationAwareRecyclerView
        }
       fun bind(position: Int) {
           val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (DimensUtil.screenWidth() / 3 - DimensUtil.dpToPx(10))*2)
           layoutParams.gravity = Gravity.CENTER_VERTICAL
           itemView.layoutParams = layoutParams
           // The big row repeats the small row's height formula, so all three sizes share one row
           // height.
           rcvBigWidget.setHasFixedSize(true)

          adapterBig =
               BigWidgetDetailAdapter(object : OnItemClickWidgetListener {
                   override fun onItemClick(item: WidgetModel, position: Int, pos: Int) {
                       listener.onItemClick(item, position, pos)
                   }
               }, position, true)
           adapterBig?.submitList(listWidget[position].widgets)

           val layoutManager =  LinearLayoutManager(itemView.context,LinearLayoutManager.HORIZONTAL,false)
           if (rcvBigWidget.itemDecorationCount == 0){
               rcvBigWidget.addItemDecoration(DefaultWidgetDecorator(5,DimensUtil.dpToPx(10)))
           }

           rcvBigWidget.layoutManager = layoutManager

           OverScrollDecoratorHelper.setUpOverScroll(rcvBigWidget, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL);

           rcvBigWidget.adapter = adapterBig

      }
   }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            // viewType comes from getItemViewType. Any value other than small or medium falls
            // through to the big layout.
            Constant.ITEM_SMALL_WIDGET ->SmallWidgetHolder(LayoutInflater.from(parent.context).inflate(R.layout.viewholder_small_widget_list, parent, false))
            Constant.ITEM_MEDIUM_WIDGET->MediumWidgetHolder(LayoutInflater.from(parent.context).inflate(R.layout.viewholder_medium_widget_list, parent, false))
            else-> BigWidgetHolder(LayoutInflater.from(parent.context).inflate(R.layout.viewholder_big_widget_list, parent, false))
        }
    }

    /**
     * Redraws every inner list in full. Calls on sizes that have never been bound are skipped
     * because of the null-safe access.
     */
    fun notifyAllItem() {
        adapterSmall?.notifyDataSetChanged()
        adapterMedium?.notifyDataSetChanged()
        adapterBig?.notifyDataSetChanged()
    }

     /**
      * position is the outer row and pos is the index inside that row's inner list. Rows 0, 1 and
      * 2 map to the small, medium and big adapters, and any other position does nothing.
      */
     fun notifyItem(position: Int,pos:Int){
        when(position){
            0 -> {
                adapterSmall?.notifyItemChanged(pos,1)
                // Payload 1 is passed on, but the adapter does not override the payload version of
                // onBindViewHolder. The default implementation therefore runs a full bind, which
                // rebuilds the row's inner adapter.
                notifyItemChanged(position,1)

            }
            1-> {
                adapterMedium?.notifyItemChanged(pos,1)
                notifyItemChanged(position,1)

            }
            2 -> {
                adapterBig?.notifyItemChanged(pos,1)
                notifyItemChanged(position,1)


            }
        }

    }

    /**
     * The type is worked out again here. The casts match because onCreateViewHolder built the
     * holder from the same type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            Constant.ITEM_SMALL_WIDGET -> (holder as SmallWidgetHolder).bind(position)
            Constant.ITEM_MEDIUM_WIDGET -> (holder as MediumWidgetHolder).bind(position)
            Constant.ITEM_BIG_WIDGET -> (holder as BigWidgetHolder).bind(position)
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * nameCat must be exactly one of these three strings. Any other value throws, so every item in
     * listWidget has to carry one of them.
     */
    override fun getItemViewType(position: Int): Int {
        return when (listWidget[position].nameCat) {
            "widget_small" -> Constant.ITEM_SMALL_WIDGET
            "widget_medium" -> Constant.ITEM_MEDIUM_WIDGET
            "widget_big" -> Constant.ITEM_BIG_WIDGET
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * One outer row per WidgetItem, whatever the number of widgets inside it.
     */
    override fun getItemCount(): Int {
        return listWidget.size
    }

}
