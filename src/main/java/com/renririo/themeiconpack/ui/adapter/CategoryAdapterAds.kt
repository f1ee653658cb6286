/*
 * Lists categories in a RecyclerView, one row per Category in the given list, showing its image
 * and name and opening CategoryThemeDetail for that name on tap. Each bind starts a Glide load
 * into the row's image view with a center crop, 20 dp rounded corners and full disk caching. The
 * listener hides the row's animationLayout once the load ends, whether it succeeds or fails. The
 * context given to the constructor must be an Activity, because the click handler casts it.
 */
package com.renririo.themeiconpack.ui.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.renririo.themeiconpack.App
import com.renririo.themeiconpack.R
import com.renririo.themeiconpack.data.model.Category
import com.renririo.themeiconpack.ui.activity.CategoryThemeDetail
import com.renririo.themeiconpack.util.DimensUtil

class CategoryAdapterAds(private val context: Context, private val listContent: List<Category>) :
    RecyclerView.Adapter<CategoryAdapterAds.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_category_ads, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = listContent[position]
        // Glide is bound to the application context, so no activity or fragment lifecycle clears
        // this request. A later into call on the same recycled image view replaces it.
        Glide.with(App.appContext).load(category.image)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    holder.animationLayout.visibility = View.GONE
                    // Returning false lets Glide go on with its default failure handling on the
                    // target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    holder.animationLayout.visibility = View.GONE
                    // Returning false lets Glide put the drawable into imvCat itself.
                    return false
                }
            }).apply(
                RequestOptions().transforms(
                    CenterCrop(),
                    RoundedCorners(DimensUtil.dpToPx(20))
                ).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
            )
            .into(holder.imvCat)

        holder.txtName.text = category.name
        holder.itemView.setOnClickListener {
            // The cast throws ClassCastException if the adapter was built with a context that is
            // not an Activity, such as the application context.
            CategoryThemeDetail.launch(context as android.app.Activity, category.name)
        }
    }

    override fun getItemCount(): Int {
        return listContent.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imvCat: ImageView by lazy { itemView.findViewById(R.id.imvCat) }
        val txtName: TextView by lazy { itemView.findViewById(R.id.txtName) }
        val animationLayout: FrameLayout by lazy { itemView.findViewById(R.id.animationLayout) }
    }
}
