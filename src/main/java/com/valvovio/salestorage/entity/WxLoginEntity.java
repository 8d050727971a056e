package com.valvovio.salestorage.entity;

/**
 * Title: WxLoginEntity
 * 项目名称: Sale
 * 包名： com.valvovio.salestorage.entity
 * 类描述：微信登录
 */

public class WxLoginEntity {
    private String type;

    public WxLoginEntity(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
