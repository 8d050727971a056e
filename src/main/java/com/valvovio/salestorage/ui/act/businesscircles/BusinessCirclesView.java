/*
 * Adds no methods of its own; loadSuccess, loadEmpty and loadFail are inherited from BaseView.
 */
package com.valvovio.salestorage.ui.act.businesscircles;

import com.valvovio.salestorage.base.mvp.BaseView;

public interface BusinessCirclesView extends BaseView {
}
