package com.valvovio.salestorage.entity;

/**
 * Title: LoginOutEntity
 * 项目名称: Sale
 * 包名： com.valvovio.salestorage.entity
 * 类描述：退出登录
 */

public class LoginOutEntity {

}
