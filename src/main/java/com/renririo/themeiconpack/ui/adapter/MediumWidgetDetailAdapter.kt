/*
 * Lists widget previews for one caller-given position, currentPos. submitList replaces the rows
 * and redraws all of them. When isCheck is true, every bind hides the check image and gives the
 * preview a fixed size based on the screen. Each row then loads item.url with Glide, fitted inside
 * its view with rounded corners and without disk caching, and hides its loading layer when the
 * load ends. item.check chooses between the selected and the normal background. A click reports
 * the item, currentPos and the row's position to the listener.
 */
package com.renririo.themeiconpack.ui.adapter

import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.renririo.themeiconpack.R
import com.renririo.themeiconpack.data.model.WidgetModel
import com.renririo.themeiconpack.ui.interfaces.OnItemClickWidgetListener
import com.renririo.themeiconpack.util.DimensUtil

/**
 * isCheck is nullable, and only an exact true turns on the sizing branch. Both false and null skip
 * it.
 */
class MediumWidgetDetailAdapter(
    private val listener: OnItemClickWidgetListener,
    private val currentPos: Int,
    private val isCheck: Boolean? = false,
) :
    RecyclerView.Adapter<MediumWidgetDetailAdapter.ViewHolder>() {

    /**
     * Only submitList changes this list.
     */
    private val list: ArrayList<WidgetModel> = ArrayList()

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val imvWidget: ImageView by lazy {
            itemView.findViewById(R.id.imvWidget)
        }
        val imgCheck: ImageView by lazy {
            itemView.findViewById(R.id.imgCheck)
        }
        val animationLayout: FrameLayout by lazy {
            itemView.findViewById(R.id.animationLayout)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_widget_medium,
                    parent,
                    false
                )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        if (isCheck == true) {
            // isCheck is fixed for the adapter's lifetime, so this hides the check image on every
            // row. The later setImageResource calls still run, but the image stays invisible. When
            // isCheck is false, visibility is never set here.
            holder.imgCheck.visibility = View.GONE
            // A third of the screen minus 10dp. For example, with 1080px and dpToPx(10) giving 30,
            // that is 330px.
            val widthSize = DimensUtil.screenWidth() / 3 - DimensUtil.dpToPx(10)
            // The preview is twice widthSize wide and widthSize plus 20dp tall. With the 330px
            // example above and dpToPx(20) giving 60, that is 660 by 390px.
            holder.imvWidget.layoutParams = FrameLayout.LayoutParams(
                widthSize * 2,
                widthSize + DimensUtil.dpToPx(20)
            ).apply { gravity = Gravity.CENTER_VERTICAL }
            // The row gets a new wrap-content FrameLayout.LayoutParams on every bind, replacing
            // whatever params the inflated layout had.
            holder.itemView.layoutParams =
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                    .apply { gravity = Gravity.CENTER_VERTICAL }
        }

        // Glide is given the row's root view, which it uses to tie the request to the lifecycle
        // that owns that view.
        Glide.with(holder.itemView.rootView)
            .load(item.url)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    // As on success, failure hides the loading layer so the row does not stay in
                    // its loading state.
                    holder.animationLayout.visibility = View.GONE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any?,
                    target: Target<Drawable?>?, dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    holder.animationLayout.visibility = View.GONE
                    return false
                }
            })
            .apply(
                RequestOptions()
                    .transforms(FitCenter(), RoundedCorners(DimensUtil.dpToPx(10)))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .dontAnimate()
            )
            .into(holder.imvWidget)

        // Both branches set an image, so a recycled row never keeps the previous item's selection
        // state.
        if (item.check) {
            holder.imgCheck.setImageResource(R.drawable.ic_bg_select_item)
        } else {
            holder.imgCheck.setImageResource(R.drawable.ic_bg_item_normal)
        }

        // position is the one from bind time. submitList rebinds every row, so it stays in step
        // with the list.
        holder.itemView.setOnClickListener {
            listener.onItemClick(item, currentPos, position)
        }
    }

    /**
     * The new rows are copied into the owned list, and the full notify redraws every row.
     */
    fun submitList(newData: List<WidgetModel>) {
        list.clear()
        list.addAll(newData)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
