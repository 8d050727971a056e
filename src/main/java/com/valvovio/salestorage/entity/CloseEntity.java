package com.valvovio.salestorage.entity;

/**
 * Title: CloseEntity
 * 项目名称: Sale
 * 包名： com.valvovio.salestorage.entity
 * 类描述：关闭用户Activity
 */

public class CloseEntity {

}
