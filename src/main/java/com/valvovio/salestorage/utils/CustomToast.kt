/*
 * Shows toasts built from the view_toast layout instead of the stock toast look. Each method
 * inflates a fresh view with the context from UIUtils.getContext(), puts the text into its
 * toast_text TextView, sets the gravity and shows the toast. The methods differ only in where the
 * toast appears. A null text leaves the label empty.
 */
package com.valvovio.salestorage.utils

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast

import com.valvovio.salestorage.R
import com.valvovio.salestorage.utils.UIUtils

object CustomToast {


    /**
     * 适合页面底部
     */
    @JvmStatic
    fun showLong(text: CharSequence?) {
        // The view is inflated with a null parent, so the root's layout params from the XML are
        // not applied.
        val view =
            LayoutInflater.from(UIUtils.getContext()).inflate(R.layout.view_toast, null)
        val toast_text: TextView = view.findViewById<TextView>(R.id.toast_text) as TextView
        toast_text.text = text
        val toast = Toast(UIUtils.getContext())
        // The 60 dp offset is converted to pixels and lifts the toast above the bottom edge.
        toast.setGravity(Gravity.BOTTOM, 0, UIUtils.dip2Px(60))
        toast.view = view
        toast.show()
    }


    /**
     * 适合页面底部
     */
    @JvmStatic
    fun showShort(text: CharSequence?) {
        val view =
            LayoutInflater.from(UIUtils.getContext()).inflate(R.layout.view_toast, null)
        val toast_text: TextView = view.findViewById<TextView>(R.id.toast_text) as TextView
        toast_text.text = text
        val toast = Toast(UIUtils.getContext())
        // Unlike showLong, there is no offset here, so the toast sits at the bottom with no extra
        // lift.
        toast.setGravity(Gravity.BOTTOM, 0, 0)
        toast.view = view
        toast.show()
    }

    /**
     * 适合页面中间
     */
    @JvmStatic
    fun showShortGravityCenter(text: CharSequence?) {
        val view =
            LayoutInflater.from(UIUtils.getContext()).inflate(R.layout.view_toast, null)
        val toastTextView = view.findViewById<TextView>(R.id.toast_text) as TextView
        toastTextView.text = text
        val toast = Toast(UIUtils.getContext())
        // The toast is centred on both axes with no offset.
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.view = view
        toast.show()
    }


}
