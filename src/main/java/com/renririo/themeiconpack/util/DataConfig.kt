/*
 * Builds named groups of drawable resource ids, two for solid colors and two for gradients, and
 * hands them out as ColorModel entries whose ids are held as decimal strings. Both properties are
 * getters with no backing field, so every read runs the body again and returns new lists. A caller
 * that edits a result changes only its own copy, and two reads never return the same list object.
 * Each getter yields exactly two groups of 25 ids in a fixed order, and the two properties share
 * no state, so they can be read in any order.
 */
package com.renririo.themeiconpack.util

import com.renririo.themeiconpack.R
import com.renririo.themeiconpack.data.model.ColorModel

/**
 * Holds no fields, only the two computed properties, so nothing here changes between reads.
 */
object DataConfig {
    // Each group lists resource ids written as strings
    val dataSimple: MutableList<ColorModel>
        get() {
            // The group order in this list (Soft at index 0, Vivid at index 1) comes only from the
            // order of the two add calls below, so any lookup by position depends on keeping that
            // order.
            val data = mutableListOf<ColorModel>()

            // Entries keep the order they are added: color_1 to color_25, in the order of their
            // names, which is not the order of their id values.
            val idsSoft = mutableListOf<String>()
            // toString on an Int resource id gives its plain decimal digits, so an id of 42 is
            // stored as "42"; getting the Int back needs toInt() on the string.
            idsSoft.add(R.drawable.color_1.toString())
            idsSoft.add(R.drawable.color_2.toString())
            idsSoft.add(R.drawable.color_3.toString())
            idsSoft.add(R.drawable.color_4.toString())
            idsSoft.add(R.drawable.color_5.toString())
            idsSoft.add(R.drawable.color_6.toString())
            idsSoft.add(R.drawable.color_7.toString())
            idsSoft.add(R.drawable.color_8.toString())
            idsSoft.add(R.drawable.color_9.toString())
            idsSoft.add(R.drawable.color_10.toString())
            idsSoft.add(R.drawable.color_11.toString())
            idsSoft.add(R.drawable.color_12.toString())
            idsSoft.add(R.drawable.color_13.toString())
            idsSoft.add(R.drawable.color_14.toString())
            idsSoft.add(R.drawable.color_15.toString())
            idsSoft.add(R.drawable.color_16.toString())
            idsSoft.add(R.drawable.color_17.toString())
            idsSoft.add(R.drawable.color_18.toString())
            idsSoft.add(R.drawable.color_19.toString())
            idsSoft.add(R.drawable.color_20.toString())
            idsSoft.add(R.drawable.color_21.toString())
            idsSoft.add(R.drawable.color_22.toString())
            idsSoft.add(R.drawable.color_23.toString())
            idsSoft.add(R.drawable.color_24.toString())
            idsSoft.add(R.drawable.color_25.toString())
            // idsSoft is fully built before it is handed to ColorModel, and nothing after this
            // line touches it.
            data.add(ColorModel("Soft", idsSoft))

            // Vivid holds color_26 to color_50, so the two groups cover color_1 to color_50 exactly
            // once, with no duplicates.
            val idsVivid = mutableListOf<String>()
            // Same pattern as the Soft group: 25 adds, so each group in dataSimple has exactly 25
            // entries.
            idsVivid.add(R.drawable.color_26.toString())
            idsVivid.add(R.drawable.color_27.toString())
            idsVivid.add(R.drawable.color_28.toString())
            idsVivid.add(R.drawable.color_29.toString())
            idsVivid.add(R.drawable.color_30.toString())
            idsVivid.add(R.drawable.color_31.toString())
            idsVivid.add(R.drawable.color_32.toString())
            idsVivid.add(R.drawable.color_33.toString())
            idsVivid.add(R.drawable.color_34.toString())
            idsVivid.add(R.drawable.color_35.toString())
            idsVivid.add(R.drawable.color_36.toString())
            idsVivid.add(R.drawable.color_37.toString())
            idsVivid.add(R.drawable.color_38.toString())
            idsVivid.add(R.drawable.color_39.toString())
            idsVivid.add(R.drawable.color_40.toString())
            idsVivid.add(R.drawable.color_41.toString())
            idsVivid.add(R.drawable.color_42.toString())
            idsVivid.add(R.drawable.color_43.toString())
            idsVivid.add(R.drawable.color_44.toString())
            idsVivid.add(R.drawable.color_45.toString())
            idsVivid.add(R.drawable.color_46.toString())
            idsVivid.add(R.drawable.color_47.toString())
            idsVivid.add(R.drawable.color_48.toString())
            idsVivid.add(R.drawable.color_49.toString())
            idsVivid.add(R.drawable.color_50.toString())
            // Added second, so Vivid always sits after Soft in the returned list.
            data.add(ColorModel("Vivid", idsVivid))

            // Always two groups; the list is mutable, but changes made by a caller are lost on the
            // next read, which rebuilds everything.
            return data
        }

    /**
     * Mirrors dataSimple over the gradient drawables, and is also rebuilt on every read, so
     * reading it in a loop recreates 50 strings and two groups each time; keep one result in a
     * local variable if it is needed more than once.
     */
    val dataGradient: MutableList<ColorModel>
        get() {
            // Group order is Saturated at index 0 and Pastel at index 1, set by the add calls
            // below.
            val data = mutableListOf<ColorModel>()

            // Saturated and Pastel split gradient_1 to gradient_50 in the same way: 25 values each,
            // with no overlap, in the order of their names.
            val idsSaturated = mutableListOf<String>()
            // Turned into decimal strings the same way as the color ids, so both properties hand
            // out ids in one format.
            idsSaturated.add(R.drawable.gradient_1.toString())
            idsSaturated.add(R.drawable.gradient_2.toString())
            idsSaturated.add(R.drawable.gradient_3.toString())
            idsSaturated.add(R.drawable.gradient_4.toString())
            idsSaturated.add(R.drawable.gradient_5.toString())
            idsSaturated.add(R.drawable.gradient_6.toString())
            idsSaturated.add(R.drawable.gradient_7.toString())
            idsSaturated.add(R.drawable.gradient_8.toString())
            idsSaturated.add(R.drawable.gradient_9.toString())
            idsSaturated.add(R.drawable.gradient_10.toString())
            idsSaturated.add(R.drawable.gradient_11.toString())
            idsSaturated.add(R.drawable.gradient_12.toString())
            idsSaturated.add(R.drawable.gradient_13.toString())
            idsSaturated.add(R.drawable.gradient_14.toString())
            idsSaturated.add(R.drawable.gradient_15.toString())
            idsSaturated.add(R.drawable.gradient_16.toString())
            idsSaturated.add(R.drawable.gradient_17.toString())
            idsSaturated.add(R.drawable.gradient_18.toString())
            idsSaturated.add(R.drawable.gradient_19.toString())
            idsSaturated.add(R.drawable.gradient_20.toString())
            idsSaturated.add(R.drawable.gradient_21.toString())
            idsSaturated.add(R.drawable.gradient_22.toString())
            idsSaturated.add(R.drawable.gradient_23.toString())
            idsSaturated.add(R.drawable.gradient_24.toString())
            idsSaturated.add(R.drawable.gradient_25.toString())
            // Saturated is added first and gets gradient_1 to gradient_25.
            data.add(ColorModel("Saturated", idsSaturated))

            // Pastel takes gradient_26 to gradient_50, which continues right after Saturated's
            // last id.
            val idsPastel = mutableListOf<String>()
            idsPastel.add(R.drawable.gradient_26.toString())
            idsPastel.add(R.drawable.gradient_27.toString())
            idsPastel.add(R.drawable.gradient_28.toString())
            idsPastel.add(R.drawable.gradient_29.toString())
            idsPastel.add(R.drawable.gradient_30.toString())
            idsPastel.add(R.drawable.gradient_31.toString())
            idsPastel.add(R.drawable.gradient_32.toString())
            idsPastel.add(R.drawable.gradient_33.toString())
            idsPastel.add(R.drawable.gradient_34.toString())
            idsPastel.add(R.drawable.gradient_35.toString())
            idsPastel.add(R.drawable.gradient_36.toString())
            idsPastel.add(R.drawable.gradient_37.toString())
            idsPastel.add(R.drawable.gradient_38.toString())
            idsPastel.add(R.drawable.gradient_39.toString())
            idsPastel.add(R.drawable.gradient_40.toString())
            idsPastel.add(R.drawable.gradient_41.toString())
            idsPastel.add(R.drawable.gradient_42.toString())
            idsPastel.add(R.drawable.gradient_43.toString())
            idsPastel.add(R.drawable.gradient_44.toString())
            idsPastel.add(R.drawable.gradient_45.toString())
            idsPastel.add(R.drawable.gradient_46.toString())
            idsPastel.add(R.drawable.gradient_47.toString())
            idsPastel.add(R.drawable.gradient_48.toString())
            idsPastel.add(R.drawable.gradient_49.toString())
            idsPastel.add(R.drawable.gradient_50.toString())
            // Pastel, the second and last group, completes the list of 50 gradient ids.
            data.add(ColorModel("Pastel", idsPastel))

            // Two groups of 25, mirroring the shape of dataSimple.
            return data
        }
}
