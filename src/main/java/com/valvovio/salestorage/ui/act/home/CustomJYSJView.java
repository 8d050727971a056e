/*
 * Marker view interface for the business report screen that adds nothing to BaseView.
 */
package com.valvovio.salestorage.ui.act.home;

import com.valvovio.salestorage.base.mvp.BaseView;

public interface CustomJYSJView extends BaseView {
}
