/*
 * Holds an Int id, a name and a select flag; its string form is only the name.
 */
package com.valvovio.salestorage.bean

data class SelectDataListBean(
    val id: Int,
    val name: String,
    val isSelect: Boolean
) {
    override fun toString(): String {
        return name
    }
}
