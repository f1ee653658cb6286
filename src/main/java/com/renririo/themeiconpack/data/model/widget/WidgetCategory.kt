/*
 * Holds one widget category's id, app list, two image strings, name and order.
 */
package com.renririo.themeiconpack.data.model.widget

import com.renririo.themeiconpack.data.model.BaseResponseModel

data class WidgetCategory(
    val _id: String,
    val apps: List<String>,
    val image: String,
    val image2: String,
    val name: String,
    val order: Int
) : BaseResponseModel()
