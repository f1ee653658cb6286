/*
 * Pairs a color name with a mutable list of strings; both can be reassigned.
 */
package com.renririo.themeiconpack.data.model

data class ColorModel(var nameColor : String, var list : MutableList<String>)
