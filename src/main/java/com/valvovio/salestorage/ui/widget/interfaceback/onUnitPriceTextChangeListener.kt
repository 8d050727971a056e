/*
 * One-method callback interface that delivers an Int position and a String.
 */
package com.valvovio.salestorage.ui.widget.interfaceback

interface onUnitPriceTextChangeListener {
    fun onTextChanged(pos :Int,text :String)
}
