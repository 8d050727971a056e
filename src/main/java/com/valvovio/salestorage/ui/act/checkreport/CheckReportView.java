/*
 * Adds nothing to BaseView; it only gives check-report screens their own view type.
 */
package com.valvovio.salestorage.ui.act.checkreport;

import com.valvovio.salestorage.base.mvp.BaseView;

public interface CheckReportView extends BaseView {
}
