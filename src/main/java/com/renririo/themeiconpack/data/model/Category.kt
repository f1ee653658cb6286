/*
 * Immutable category record with an id, image string, name and integer order, compared by value.
 */
package com.renririo.themeiconpack.data.model

data class Category(
    val _id: String,
    val image: String,
    val name: String,
    val order: Int
)
