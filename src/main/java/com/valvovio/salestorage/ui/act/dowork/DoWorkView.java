/*
 * View contract that BluetoothListAvtivity implements; it declares nothing beyond BaseView.
 */
package com.valvovio.salestorage.ui.act.dowork;

import com.valvovio.salestorage.base.mvp.BaseView;

public interface DoWorkView extends BaseView {
}
