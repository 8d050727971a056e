/*
 * Callback interface whose one method takes an Int position and a String.
 */
package com.valvovio.salestorage.ui.widget.interfaceback

interface onNumTextChangeListener {
    fun onTextChanged(pos :Int,text :String)
}
