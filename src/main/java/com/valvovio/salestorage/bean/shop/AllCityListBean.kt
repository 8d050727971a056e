/*
 * Wraps a single city name, which toString returns unchanged.
 */
package com.valvovio.salestorage.bean.shop

data class AllCityListBean(
    val name: String
) {
    override fun toString(): String {
        return name
    }
}
