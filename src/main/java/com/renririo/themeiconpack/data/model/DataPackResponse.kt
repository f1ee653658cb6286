/*
 * Response envelope that wraps a Data payload together with a status string.
 */
package com.renririo.themeiconpack.data.model

data class DataPackResponse(
    val data: Data,
    val status: String
)
