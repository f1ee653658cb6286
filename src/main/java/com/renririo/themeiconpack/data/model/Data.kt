/*
 * Room entity that stores the discover, downloads, newlest and category lists in one row, and any
 * of these lists may be null.
 */
package com.renririo.themeiconpack.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.renririo.themeiconpack.data.model.model_parse.ChildContent

@Entity
data class Data(
    @PrimaryKey(autoGenerate = true)
    val uid: Int,
    val discover: List<ChildContent>?,
    val downloads: List<ChildContent>?,
    val newlest: List<ChildContent>?,
    val categories: List<Category>?
)
