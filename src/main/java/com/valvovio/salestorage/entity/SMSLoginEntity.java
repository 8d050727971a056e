package com.valvovio.salestorage.entity;

/**
 * Title: SMSLoginEntity
 * 项目名称: Sale
 * 包名： com.valvovio.salestorage.entity
 * 类描述：短信登录界面的实体类
 */

public class SMSLoginEntity {
}
