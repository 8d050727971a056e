/*
 * Declares no fields or methods, so its instances carry no state.
 */
package com.valvovio.salestorage.bean.shop;

public class ShopCarEntity {//商城购物车实体信息
}
