/*
 * Turns each server request into a BaseObserver and reports the outcome to MainView through
 * loadSuccess, loadEmpty or loadFail. Every callback carries the caller's flag, so one view can
 * tell its requests apart. All calls go through the BaseReq singleton. The methods differ in how
 * they treat an empty response: some report it as empty, while others report a failure carrying
 * the server's error message.
 */
package com.valvovio.salestorage.ui.act.main;

import com.valvovio.salestorage.api.BaseReq;
import com.valvovio.salestorage.base.mvp.BaseModel;
import com.valvovio.salestorage.base.mvp.BaseObserver;
import com.valvovio.salestorage.base.mvp.BasePresenter;
import com.valvovio.salestorage.bean.CheckVersionBean;
import com.valvovio.salestorage.bean.DoWorkMainInfo;
import com.valvovio.salestorage.bean.IndexJYFXListBean;
import com.valvovio.salestorage.bean.NewsOrVideoListBean;
import com.valvovio.salestorage.bean.UserDetailBean;
import com.valvovio.salestorage.cache.LoginContext;

import java.util.List;

public class MainPresenter extends BasePresenter<MainView> {

    public MainPresenter(MainView view) {
        super(view);
    }


    public void requestDoWorkMainInfo(int flag) {
        // Success passes the payload on unchanged, an empty response reports null, and errors pass
        // only the message, and only while baseView is set.
        BaseObserver<BaseModel<DoWorkMainInfo>> flowTipBaseObserver = new BaseObserver<BaseModel<DoWorkMainInfo>>(baseView) {

            @Override
            public void onSuccess(BaseModel<DoWorkMainInfo> data) {
                DoWorkMainInfo dataCenter = data.getData();
                baseView.loadSuccess(dataCenter, flag);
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
        BaseReq.getInstance().requestDoWorkMainInfo(flowTipBaseObserver);
    }

    /**
     * Reports the list payload for the given date range; an empty response is reported as null.
     */
    public void requestHomePageJYReport(int flag,String begindate, String enddate){
        BaseObserver<BaseModel<List<IndexJYFXListBean>>> rateBaseObserver = new BaseObserver<BaseModel<List<IndexJYFXListBean>>>(baseView) {

            @Override
            public void onSuccess(BaseModel<List<IndexJYFXListBean>> data) {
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
        // begindate and enddate are passed through without checks.
        BaseReq.getInstance().requestHomePageJYReport(rateBaseObserver, begindate,enddate);
    }

    /**
     * Sends the given ID, user name and password. Success carries no payload (null), and an empty
     * response counts as a failure carrying the server's error message.
     */
    public void requestBindJXC(int flag, String gsId, String userName, String pwd) {
        BaseReq.getInstance().requestBindJXC(new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                baseView.loadSuccess(null, flag);
            }

            @Override
            public void onEmpty(BaseModel data) {
                baseView.loadFail(data.getErrmsg(), flag);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.loadFail(msg, flag);
                }
            }
        }, gsId, userName, pwd);
    }

    /**
     * Sends the nickname, sex and head image URL. As in requestBindJXC, success reports null and
     * an empty response becomes a failure carrying errmsg, although the observer is typed for
     * CheckVersionBean.
     */
    public void requestComplateUser(int flag, String nickName, String sex, String headUrl) {
        BaseReq.getInstance().requestComplateUser(new BaseObserver<BaseModel<CheckVersionBean>>(baseView) {
            @Override
            public void onSuccess(BaseModel<CheckVersionBean> data) {
                baseView.loadSuccess(null, flag);
            }

            @Override
            public void onEmpty(BaseModel<CheckVersionBean> data) {
                baseView.loadFail(data.getErrmsg(), flag);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.loadFail(msg, flag);
                }
            }
        }, nickName, sex, headUrl);
    }

    /** Stores the user's details in LoginContext before reporting them. */
    public void requestUserInfo(int flag) {
        BaseReq.getInstance().requestUserInfo(new BaseObserver<BaseModel<UserDetailBean>>(baseView) {
            @Override
            public void onSuccess(BaseModel<UserDetailBean> data) {
                LoginContext.setUserDetailBean(data.getData());
                baseView.loadSuccess(data.getData(), flag);
            }

            @Override
            public void onEmpty(BaseModel<UserDetailBean> data) {
                // Unlike the other methods, the empty case passes the server's error message as
                // the object instead of null.
                baseView.loadEmpty(data.getErrmsg(), flag);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.loadFail(msg, flag);
                }
            }
        });
    }

    /**
     * Sends the channel id and name, with null as the third argument.
     */
    public void requestNewsOrVideoList(int flag, int channelId, String channelName) {
        BaseReq.getInstance().requestNewsOrVideoList(new BaseObserver<BaseModel<NewsOrVideoListBean>>(baseView) {
            @Override
            public void onSuccess(BaseModel<NewsOrVideoListBean> data) {
                NewsOrVideoListBean bean = data.getData();
                // A payload whose news list is missing or has size 0 is reported through
                // loadEmpty(null, flag), so loadSuccess here always carries a non-empty list.
                if (bean != null && bean.getNewslst() != null && bean.getNewslst().size() > 0) {
                    baseView.loadSuccess(bean.getNewslst(), flag);
                } else {
                    baseView.loadEmpty(null, flag);
                }
            }

            @Override
            public void onEmpty(BaseModel<NewsOrVideoListBean> data) {
                baseView.loadEmpty(null, flag);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.loadFail(msg, flag);
                }
            }
        }, channelId, channelName, null);
    }
}
