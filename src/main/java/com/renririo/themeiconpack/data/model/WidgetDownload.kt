/*
 * Describes a widget download by folder, category name, URL and widget name; every field except
 * folder can change.
 */
package com.renririo.themeiconpack.data.model

class WidgetDownload(
    val folder: String,
    var nameCat: String,
    var url: String,
    var nameWidget: String
)
