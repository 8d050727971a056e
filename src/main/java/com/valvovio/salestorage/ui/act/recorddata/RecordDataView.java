/*
 * Declares no members beyond those it inherits from BaseView.
 */
package com.valvovio.salestorage.ui.act.recorddata;

import com.valvovio.salestorage.base.mvp.BaseView;

public interface RecordDataView extends BaseView {
}
