package com.valvovio.salestorage.entity;

/**
 * Title: DetailXXEntity
 * 项目名称: Sale
 * 包名： com.valvovio.salestorage.entity
 * 类描述：刷新单据详情
 */

public class DetailXXEntity {
    private String id;

    public DetailXXEntity(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
