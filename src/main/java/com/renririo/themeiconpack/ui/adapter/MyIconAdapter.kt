/*
 * Shows a list of AppIcon entries as item_icon_app rows and passes every tap to an
 * OnClickIconInstallListener instead of handling it here. onBindViewHolder reads each entry's
 * icon, label, check flag and appIcon, and uses them to switch the row between an add-icon state
 * and an edit-icon state. The adapter keeps only the list reference it was given and has no way to
 * update it.
 */
package com.renririo.themeiconpack.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renririo.themeiconpack.R
import com.renririo.themeiconpack.data.model.AppIcon
import com.renririo.themeiconpack.ui.interfaces.OnClickIconInstallListener

/**
 * The list and the listener are fixed at construction. The context supplies the strings, the
 * drawables and the Glide lifecycle for every row.
 */
class MyIconAdapter(
    private val context: Context, private val list: List<AppIcon>,
    private val listener: OnClickIconInstallListener
) : RecyclerView.Adapter<MyIconAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_icon_app, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]

        Glide.with(context).load(item.icon).into(holder.imvCustomIcon)
        // A null or empty label falls back to the app's own name string, so a row never shows
        // blank text.
        if (item.label.isNullOrEmpty()) {
            holder.txtNameApp.text = context.getString(R.string.my_app_name)
        } else {
            holder.txtNameApp.text = item.label
        }

        if (item.check) {
            holder.imgCheck.setImageResource(R.drawable.ic_bg_select_item)
        } else {
            holder.imgCheck.setImageResource(R.drawable.ic_bg_item_normal)
        }
        // A non-null appIcon means a replacement icon is already chosen: the add button hides, the
        // edit card shows that icon, and the install button gets the dark background. Otherwise
        // the reverse applies.
        if (item.appIcon != null) {
            holder.imvAddIcon.visibility = View.GONE
            holder.cvEditIcon.visibility = View.VISIBLE
            holder.btnInstall.background =
                ContextCompat.getDrawable(context, R.drawable.r10_black)
            Glide.with(context).load(item.appIcon).into(holder.imvDefaultIcon)
        } else {
            holder.imvAddIcon.visibility = View.VISIBLE
            holder.cvEditIcon.visibility = View.GONE
            holder.btnInstall.background =
                ContextCompat.getDrawable(context, R.drawable.tab_install_icon)
        }

        // Each lambda captures the item and the position as they were when this row was bound.
        holder.itemView.setOnClickListener {
            listener.onItemClick(item, position)
        }

        holder.imvEditName.setOnClickListener {
            listener.onEditNameClick(item, position)
        }

        // The edit card and the add button both report onAddIconClick, because only one of them is
        // visible at a time.
        holder.cvEditIcon.setOnClickListener {
            listener.onAddIconClick(item, position)
        }

        holder.imvAddIcon.setOnClickListener {
            listener.onAddIconClick(item, position)
        }

        holder.btnInstall.setOnClickListener {
            listener.onInstallClick(item)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Each view is looked up once, on first access, and then reused. A missing id, or a view of
     * another type, throws when the view is first read.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtNameApp by lazy { itemView.findViewById<View>(R.id.txtNameApp) as TextView }
        val imvEditName by lazy { itemView.findViewById<View>(R.id.imvEditName) as ImageView }
        val imgCheck by lazy { itemView.findViewById<View>(R.id.imgCheck) as ImageView }
        val imvCustomIcon by lazy { itemView.findViewById<View>(R.id.imvCustomIcon) as ImageView }
        val imvDefaultIcon by lazy { itemView.findViewById<View>(R.id.imvDefaultIcon) as ImageView }
        val imvAddIcon by lazy { itemView.findViewById<View>(R.id.imvAddIcon) as ImageView }
        val cvEditIcon by lazy { itemView.findViewById<View>(R.id.cvEditIcon) as CardView }
        val btnInstall by lazy { itemView.findViewById<View>(R.id.btnInstall) as TextView }
    }
}
