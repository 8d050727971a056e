/*
 * Holds an id, a name and a check flag; its string form is only the name.
 */
package com.valvovio.salestorage.bean

data class JkdkListBean(
    val id: String,
    val name: String,
    val isCheck: Boolean
) {
    override fun toString(): String {
        return name
    }
}
