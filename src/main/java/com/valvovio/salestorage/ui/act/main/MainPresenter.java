package com.valvovio.salestorage.ui.act.main;

import com.valvovio.salestorage.api.BaseReq;
import com.valvovio.salestorage.base.mvp.BaseModel;
import com.valvovio.salestorage.base.mvp.BaseObserver;
import com.valvovio.salestorage.base.mvp.BasePresenter;
import com.valvovio.salestorage.bean.DoWorkMainInfo;
import com.valvovio.salestorage.bean.IndexJYFXListBean;

import java.util.List;

/**
 * Each request reports back with the caller's flag so the view can tell which response arrived.
 */
public class MainPresenter extends BasePresenter<MainView> {

    public MainPresenter(MainView view) {
        super(view);
    }


    public void requestDoWorkMainInfo(int flag) {
        BaseObserver<BaseModel<DoWorkMainInfo>> flowTipBaseObserver = new BaseObserver<BaseModel<DoWorkMainInfo>>(baseView) {

            @Override
            public void onSuccess(BaseModel<DoWorkMainInfo> data) {
                DoWorkMainInfo dataCenter = data.getData();
                // Unlike onError, this callback does not check baseView for null.
                baseView.loadSuccess(dataCenter, flag);
            }

            @Override
            public void onEmpty(BaseModel loginBaseModel) {
                baseView.loadEmpty(null, flag);
            }

            @Override
            public void onError(String msg) {
                // Skips reporting when the view is already gone.
                if (baseView != null) {
                    baseView.loadFail(msg, flag);
                }
            }
        };
        BaseReq.getInstance().requestDoWorkMainInfo(flowTipBaseObserver);
    }

    public void requestHomePageJYReport(int flag,String year, String orgIds){
        BaseObserver<BaseModel<List<IndexJYFXListBean>>> rateBaseObserver = new BaseObserver<BaseModel<List<IndexJYFXListBean>>>(baseView) {

            @Override
            public void onSuccess(BaseModel<List<IndexJYFXListBean>> data) {
                // The payload is handed to the view as-is, so a null list reaches loadSuccess
                // unchanged.
                List<IndexJYFXListBean> bean = (List<IndexJYFXListBean>)data.getData();
                baseView.loadSuccess(bean, flag);
            }

            @Override
            public void onEmpty(BaseModel loginBaseModel) {
                baseView.loadEmpty(null, flag);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.loadFail(msg, flag);
                }
            }
        };
        // year and orgIds are passed through without checks.
        BaseReq.getInstance().requestHomePageJYReport(rateBaseObserver, year,orgIds);
    }
}
