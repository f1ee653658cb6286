/*
 * Shows installed apps as rows of icon and name in a RecyclerView and hands a tapped app to the
 * OnClickChooseApp listener. setList fills the backing list, and onBindViewHolder and getItemCount
 * read that list by position. Every click also carries the changePosition fixed when the adapter
 * was built, so one adapter instance always reports the same slot.
 */
package com.renririo.themeiconpack.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renririo.themeiconpack.R
import com.renririo.themeiconpack.data.model.InstalledApp
import com.renririo.themeiconpack.ui.interfaces.OnClickChooseApp

class SelectAppAdapter(
    private val listener: OnClickChooseApp, private val changePosition: Int
) : RecyclerView.Adapter<SelectAppAdapter.ViewHolder>() {

    private var mAppList = mutableListOf<InstalledApp>()

    /**
     * Replaces the contents in place by clearing and then copying, so later structural changes to
     * the caller's list do not reach the adapter.
     */
    fun setList(list: List<InstalledApp>) {
        mAppList.clear()
        mAppList.addAll(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_list_app, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val app = mAppList[position]
        holder.iv_icon.setImageDrawable(app.icon)
        holder.tv_name.text = app.name
        holder.itemView.setOnClickListener {
            listener.onItemClick(app, changePosition)
        }
    }

    override fun getItemCount() = mAppList.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iv_icon by lazy { itemView.findViewById(R.id.iv_icon) as ImageView }
        val tv_name by lazy { itemView.findViewById(R.id.tv_name) as TextView }
    }

}
