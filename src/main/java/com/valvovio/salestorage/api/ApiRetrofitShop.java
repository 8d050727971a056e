package com.valvovio.salestorage.api;

import com.valvovio.salestorage.base.BaseContent;

/**
 * The ApiServer for the shop calls. The shop is served from the same address setting
 * (BaseContent.baseUrl).
 */
public class ApiRetrofitShop extends ApiRetrofit {
    private static ApiRetrofitShop apiRetrofitShop;

    private ApiRetrofitShop() {
        super(BaseContent.baseUrl);
    }

    public static synchronized ApiRetrofitShop getInstance() {
        if (apiRetrofitShop == null) {
            apiRetrofitShop = new ApiRetrofitShop();
        }
        return apiRetrofitShop;
    }
}
