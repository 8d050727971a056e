package com.valvovio.salestorage.kotlinmvp.base

/**
 * App-wide constants; baseUrl ends with a slash before appended paths.
 */
object BaseContent {
    /**
     * 服务器接口地址
     */
     val baseUrl = "http://www.api-host.example/"

    /**
     * 接口请求成功码
     */
    val basecode = 1

}
