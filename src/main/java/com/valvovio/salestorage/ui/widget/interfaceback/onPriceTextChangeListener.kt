/*
 * Single-method callback contract that receives an Int position together with a String.
 */
package com.valvovio.salestorage.ui.widget.interfaceback

interface onPriceTextChangeListener {
    fun onTextChanged(pos :Int,text :String)
}
