/*
 * Single-method callback that passes an implementer an Int position and a String.
 */
package com.valvovio.salestorage.ui.widget.interfaceback

interface onBzTextChangeListener {
    fun onTextChanged(pos :Int,text :String)
}
