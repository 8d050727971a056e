/*
 * Declares an empty class with no fields or methods, so instances carry no data.
 */
package com.valvovio.salestorage.bean;

public class DzdHeadBean {
}
