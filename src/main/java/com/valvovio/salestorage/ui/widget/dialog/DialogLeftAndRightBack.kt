/*
 * Two-button dialog callback; FullscreenActivity treats sure as acceptance and cancel as refusal.
 */
package com.valvovio.salestorage.ui.widget.dialog

interface DialogLeftAndRightBack {
    fun sure()
    fun cancel()
}
