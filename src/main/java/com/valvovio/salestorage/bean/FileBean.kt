/*
 * Immutable record of a file's url and length, with id defaulting to "0".
 */
package com.valvovio.salestorage.bean

data class FileBean(
    val id: String = "0",
    val url: String,
    val len: Int
)
