package com.valvovio.salestorage.base

/**
 * App-wide constants; baseUrl ends with a slash before appended paths.
 */
object BaseContent {
    /**
     * 服务器接口地址
     */
     @JvmField val baseUrl: String = System.getProperty("salestorage.baseUrl", "http://www.api-host.example/")

    /**
     * 商城图片地址: baseUrl without its trailing slash, callers append "/..." paths
     */
    @JvmField val baseUrlShopImag: String = baseUrl.removeSuffix("/")

    /**
     * 接口请求成功码
     */
    const val basecode = 1

}
