/*
 * Immutable preview entry holding an image path, an icon name and an optional text color.
 */
package com.renririo.themeiconpack.data.model

data class PreviewImage(val pathImage: String, val nameIcon: String, val textColor: String?)
