/*
 * Adds nothing to BaseView. MainPresenter and MainActivity use it as their view type.
 */
package com.valvovio.salestorage.ui.act.main;

import com.valvovio.salestorage.base.mvp.BaseView;

public interface MainView extends BaseView {
}
