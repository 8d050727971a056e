package com.valvovio.salestorage.entity;

/**
 * Title: RefreshEntity
 * 项目名称: Sale
 * 包名： com.valvovio.salestorage.entity
 * 类描述：刷新数据
 */

public class RefreshEntity {
}
