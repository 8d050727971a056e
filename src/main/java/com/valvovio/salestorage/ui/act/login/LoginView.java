package com.valvovio.salestorage.ui.act.login;

import com.valvovio.salestorage.base.mvp.BaseView;

/**
 * Adds nothing to BaseView; the login and register screens implement it.
 */
interface LoginView extends BaseView {

}
