/*
 * Declares no fields or methods, so no instance carries any state.
 */
package com.valvovio.salestorage.bean;

public class SpDetailBean {
}
