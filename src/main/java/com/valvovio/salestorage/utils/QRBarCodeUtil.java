/*
 * Declares an empty public class with no fields or methods.
 */
package com.valvovio.salestorage.utils;

public class QRBarCodeUtil {
}
