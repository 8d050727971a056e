/*
 * Fetches the business report for a date range through the BaseReq singleton and reports the
 * outcome to CustomJYSJView with the caller's tag. Data goes to loadSuccess, an empty answer goes
 * to loadEmpty with null, and an error message goes to loadFail.
 */
package com.valvovio.salestorage.ui.act.home;

import com.valvovio.salestorage.api.BaseReq;
import com.valvovio.salestorage.base.mvp.BaseModel;
import com.valvovio.salestorage.base.mvp.BaseObserver;
import com.valvovio.salestorage.base.mvp.BasePresenter;
import com.valvovio.salestorage.bean.IndexJYFXListBean;

import java.util.List;

public class CustomJYSJPresenter  extends BasePresenter<CustomJYSJView> {
    public CustomJYSJPresenter(CustomJYSJView view) {
        super(view);
    }
    public void requestHomePageJYReport(int tag, String begin_date,String end_date) {
        BaseObserver observer = new BaseObserver<BaseModel<List<IndexJYFXListBean>>>(baseView) {
            @Override
            public void onSuccess(BaseModel<List<IndexJYFXListBean>> models) {
                // The list from getData is passed on unchanged. The activity casts it back to
                // List<IndexJYFXListBean>.
                List<IndexJYFXListBean> response = models.getData();
                baseView.loadSuccess(response, tag);
            }

            @Override
            public void onEmpty(BaseModel models) {
                baseView.loadEmpty(null, tag);
            }

            @Override
            public void onError(String msg) {
                // Only the error path checks baseView for null before calling it.
                if (baseView != null) {
                    baseView.loadFail(msg, tag);
                }
            }
        };
        BaseReq.getInstance().requestHomePageJYReport(observer,begin_date,end_date);
    }

}
