package com.renririo.themeiconpack.util

import com.renririo.themeiconpack.data.model.ColorModel

object DataConfig {
    // Each group lists resource ids written as strings
    val dataSimple: MutableList<ColorModel>
        get() {
            val data = mutableListOf<ColorModel>()

            // Entries keep the order they are added, which is not numeric (…040, …051, …062, then
            // later …041). Insert new values where they belong in this sequence rather than
            // sorting.
            val idsSoft = mutableListOf<String>()
            idsSoft.add("2131231040")
            idsSoft.add("2131231051")
            idsSoft.add("2131231062")
            idsSoft.add("2131231073")
            idsSoft.add("2131231084")
            idsSoft.add("2131231086")
            idsSoft.add("2131231087")
            idsSoft.add("2131231088")
            idsSoft.add("2131231089")
            idsSoft.add("2131231041")
            idsSoft.add("2131231042")
            idsSoft.add("2131231043")
            idsSoft.add("2131231044")
            idsSoft.add("2131231045")
            idsSoft.add("2131231046")
            idsSoft.add("2131231047")
            idsSoft.add("2131231048")
            idsSoft.add("2131231049")
            idsSoft.add("2131231050")
            idsSoft.add("2131231052")
            idsSoft.add("2131231053")
            idsSoft.add("2131231054")
            idsSoft.add("2131231055")
            idsSoft.add("2131231056")
            idsSoft.add("2131231057")
            data.add(ColorModel("Soft", idsSoft))

            // Vivid holds the 25 values from 2131231040 to 2131231089 that Soft lacks. Together
            // the two groups cover that range exactly once, with no duplicates.
            val idsVivid = mutableListOf<String>()
            idsVivid.add("2131231058")
            idsVivid.add("2131231059")
            idsVivid.add("2131231060")
            idsVivid.add("2131231061")
            idsVivid.add("2131231063")
            idsVivid.add("2131231064")
            idsVivid.add("2131231065")
            idsVivid.add("2131231066")
            idsVivid.add("2131231067")
            idsVivid.add("2131231068")
            idsVivid.add("2131231069")
            idsVivid.add("2131231070")
            idsVivid.add("2131231071")
            idsVivid.add("2131231072")
            idsVivid.add("2131231074")
            idsVivid.add("2131231075")
            idsVivid.add("2131231076")
            idsVivid.add("2131231077")
            idsVivid.add("2131231078")
            idsVivid.add("2131231079")
            idsVivid.add("2131231080")
            idsVivid.add("2131231081")
            idsVivid.add("2131231082")
            idsVivid.add("2131231083")
            idsVivid.add("2131231085")
            data.add(ColorModel("Vivid", idsVivid))

            return data
        }

    /**
     * Same fresh-list getter as dataSimple, so reads never share or keep state.
     */
    val dataGradient: MutableList<ColorModel>
        get() {
            val data = mutableListOf<ColorModel>()

            // Saturated and Pastel split 2131231120 to 2131231169 in the same way: 25 values each,
            // with no overlap, in the same non-numeric order.
            val idsSaturated = mutableListOf<String>()
            idsSaturated.add("2131231120")
            idsSaturated.add("2131231131")
            idsSaturated.add("2131231142")
            idsSaturated.add("2131231153")
            idsSaturated.add("2131231164")
            idsSaturated.add("2131231166")
            idsSaturated.add("2131231167")
            idsSaturated.add("2131231168")
            idsSaturated.add("2131231169")
            idsSaturated.add("2131231121")
            idsSaturated.add("2131231122")
            idsSaturated.add("2131231123")
            idsSaturated.add("2131231124")
            idsSaturated.add("2131231125")
            idsSaturated.add("2131231126")
            idsSaturated.add("2131231127")
            idsSaturated.add("2131231128")
            idsSaturated.add("2131231129")
            idsSaturated.add("2131231130")
            idsSaturated.add("2131231132")
            idsSaturated.add("2131231133")
            idsSaturated.add("2131231134")
            idsSaturated.add("2131231135")
            idsSaturated.add("2131231136")
            idsSaturated.add("2131231137")
            data.add(ColorModel("Saturated", idsSaturated))

            val idsPastel = mutableListOf<String>()
            idsPastel.add("2131231138")
            idsPastel.add("2131231139")
            idsPastel.add("2131231140")
            idsPastel.add("2131231141")
            idsPastel.add("2131231143")
            idsPastel.add("2131231144")
            idsPastel.add("2131231145")
            idsPastel.add("2131231146")
            idsPastel.add("2131231147")
            idsPastel.add("2131231148")
            idsPastel.add("2131231149")
            idsPastel.add("2131231150")
            idsPastel.add("2131231151")
            idsPastel.add("2131231152")
            idsPastel.add("2131231154")
            idsPastel.add("2131231155")
            idsPastel.add("2131231156")
            idsPastel.add("2131231157")
            idsPastel.add("2131231158")
            idsPastel.add("2131231159")
            idsPastel.add("2131231160")
            idsPastel.add("2131231161")
            idsPastel.add("2131231162")
            idsPastel.add("2131231163")
            idsPastel.add("2131231165")
            data.add(ColorModel("Pastel", idsPastel))

            return data
        }
}
