/*
 * Dialog callback where sure receives an Int id and a name, and cancel takes nothing.
 */
package com.valvovio.salestorage.ui.widget.dialog

interface DialogLeftAndSelectDataBack {
    fun sure(id: Int, name: String)
    fun cancel()
}
