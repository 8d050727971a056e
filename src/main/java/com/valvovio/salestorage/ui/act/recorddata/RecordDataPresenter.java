/*
 * Turns each call from the record-data screen into one request on the shared BaseReq instance and
 * routes the reply back to the view. Every public method builds its own anonymous BaseObserver
 * whose three callbacks map the outcome onto loadSuccess, loadEmpty or loadFail, each tagged with
 * the caller's requestType so one view can tell which call answered. List and category queries
 * report empty when the returned list is null or has no items. Detail queries pass their bean
 * straight through. Most add, update and delete calls cast the payload to Double and pass on the
 * String that NumberUtil.doubleTrans returns. The methods share no state of their own beyond the
 * baseView inherited from BasePresenter.
 */
package com.valvovio.salestorage.ui.act.recorddata;

import android.text.TextUtils;

import com.valvovio.salestorage.api.BaseReq;
import com.valvovio.salestorage.base.mvp.BaseModel;
import com.valvovio.salestorage.base.mvp.BaseObserver;
import com.valvovio.salestorage.base.mvp.BasePresenter;
import com.valvovio.salestorage.bean.BaseDataProductListBean;
import com.valvovio.salestorage.bean.CKXXDetailBean;
import com.valvovio.salestorage.bean.CKXXListBean;
import com.valvovio.salestorage.bean.CategoryListBean;
import com.valvovio.salestorage.bean.PicListBean;
import com.valvovio.salestorage.bean.ProductCategoryListBean;
import com.valvovio.salestorage.bean.SearchProductDetailBean;
import com.valvovio.salestorage.bean.SearchWLDWDetailBean;
import com.valvovio.salestorage.bean.SearchZYDetailBean;
import com.valvovio.salestorage.bean.WldwCategoryListBean;
import com.valvovio.salestorage.bean.ZyCategoryListBean;
import com.valvovio.salestorage.bean.kCSXXXWarnListBean;
import com.valvovio.salestorage.utils.NumberUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Function:(记录资料Presenter)
 */

public class RecordDataPresenter extends BasePresenter<RecordDataView> {

    /**
     * The baseView that every callback below reports to is inherited from BasePresenter; this
     * constructor only forwards the view to it and sets up nothing else.
     */
    public RecordDataPresenter(RecordDataView baseView) {
        super(baseView);
    }

    // 获取客户/商品资料搜索数据列表
    public void requestSearchBaseDataProductList(final int requestType, int dataType, String dataTypeCode, String keyword, int pageIndex,
                                        int pageSize) {
        // requestType is final so the anonymous observer can capture it. It is never sent to the
        // server; it only labels whichever callback fires, so the view can match this reply to
        // this call.
        BaseObserver<BaseModel<BaseDataProductListBean>> observer = new BaseObserver<BaseModel<BaseDataProductListBean>>(baseView) {
            @Override
            public void onSuccess(BaseModel<BaseDataProductListBean> model) {
                // dataBean is read without a null check, so this branch relies on model.getData()
                // being non-null whenever onSuccess runs.
                BaseDataProductListBean dataBean = model.getData();
                // Which list must be non-empty depends on apptype: 0 checks productInfos, 1 checks
                // WLDWInfos, 2 checks EmployeeInfo. For example, apptype 1 with three WLDWInfos
                // gives loadSuccess even if productInfos is null, and apptype 0 with an empty
                // productInfos gives loadEmpty even if the other lists have items. Any apptype
                // other than 0, 1 or 2 always lands in loadEmpty. Each null check runs before
                // size(), so a missing list falls to the empty branch instead of throwing.
                if ((dataBean.getApptype() == 0 && dataBean.getProductInfos() != null && dataBean.getProductInfos().size() > 0) ||
                        (dataBean.getApptype() == 1 && dataBean.getWLDWInfos() != null && dataBean.getWLDWInfos().size() > 0) ||
                        (dataBean.getApptype() == 2 && dataBean.getEmployeeInfo() != null && dataBean.getEmployeeInfo().size() > 0)) {
                    // The whole bean goes to the view, not just the list that passed the check, so
                    // the view has to read apptype itself to know which list to show.
                    baseView.loadSuccess(dataBean, requestType);
                } else {
                    // A list that is present but has size 0 is reported exactly like the
                    // observer's own onEmpty, with null data and the same requestType.
                    baseView.loadEmpty(null, requestType);
                }
            }
            @Override
            public void onEmpty(BaseModel model) {
                // The observer's empty outcome and the empty-list branch in onSuccess both end in
                // the same loadEmpty call, so the view cannot tell them apart.
                baseView.loadEmpty(null, requestType);
            }

            @Override
            public void onError(String errorMsg) {
                // Failures are forwarded only while a view is attached; with baseView null the
                // error message is dropped. The message string reaches the view unchanged.
                if (baseView != null)
                    baseView.loadFail(errorMsg, requestType);
            }
        };
        // dataType, dataTypeCode, keyword, pageIndex and pageSize go to BaseReq exactly as
        // received. This method returns nothing; the view hears the outcome through the observer
        // above.
        BaseReq.getInstance().requestSearchBaseDataProductList(observer, dataType, dataTypeCode, keyword, pageIndex, pageSize);
    }

    // 客户/商品详情
    public void requestEXECBaseDataProduct(final int requestType, int dataType, String searchCode, String keyword) {
        // The observer uses raw BaseModel because onSuccess reads the payload as a bare Double
        // rather than as a bean.
        BaseObserver<BaseModel> observer = new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                // The cast requires the payload to be a Double; any other type throws
                // ClassCastException inside onSuccess. The String from doubleTrans, held in
                // allAmount, is what the view receives.
                String allAmount = NumberUtil.doubleTrans((Double) data.getData());
                baseView.loadSuccess(allAmount, requestType);
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, requestType);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, requestType);
            }
        };
        // searchCode and keyword are passed on as given; nothing here trims them, checks them or
        // substitutes defaults.
        BaseReq.getInstance().requestEXECBaseDataProduct(observer, dataType, searchCode, keyword);
    }

    // 上传文件
    public void requestUploadFile(final int requestType, ArrayList<String> paths,String searchCode,ArrayList<Integer> deleteImgList) {
        // The reply is typed as a list of PicListBean, which is the only data the view receives
        // from the upload.
        BaseObserver<BaseModel<List<PicListBean>>> observer = new BaseObserver<BaseModel<List<PicListBean>>>(baseView) {
            @Override
            public void onSuccess(BaseModel<List<PicListBean>> model) {
                // There is no emptiness check, unlike the list queries: a null or empty picture
                // list still counts as success and goes to loadSuccess.
                List<PicListBean> picList = model.getData();
                baseView.loadSuccess(picList, requestType);
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, requestType);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, requestType);
            }
        };
        // paths, searchCode and deleteImgList go to BaseReq in one call. Neither list is copied or
        // inspected here, so the caller should not change them while the request is in flight.
        BaseReq.getInstance().requestUploadFile(observer, paths,searchCode,deleteImgList);
    }

    // 修改商品资料图片
    public void requestEditGoodsPicture(final int requestType, String id, String name, String spec, String quota,
                                        String widthUnit, String heightUnit, String picture, String searchCode,
                                        String string1, String string2, String string3) {
        // Raw BaseModel is enough here because onSuccess never reads the payload.
        BaseObserver<BaseModel> observer = new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // The model is ignored and success is reported with null data. The view learns
                // only that the edit went through and must keep its own copy of the values it
                // sent.
                baseView.loadSuccess(null, requestType);
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, requestType);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, requestType);
            }
        };
        // Every string parameter is forwarded in declaration order, ending with string1, string2
        // and string3. A view calling this must therefore supply them in that same order.
        BaseReq.getInstance().requestEditGoodsPicture(observer, id, name, spec, quota, widthUnit, heightUnit, picture,
                searchCode, string1, string2, string3 );
    }

    // 商品类别列表
    public void requestProductCategory(final int requestType, int pageIndex, int pageSize) {
        // Each page of categories is typed as ProductCategoryListBean. This method and the two
        // category queries after it differ only in that bean type and in which BaseReq method they
        // call.
        BaseObserver<BaseModel<List<ProductCategoryListBean>>> observer = new
                BaseObserver<BaseModel<List<ProductCategoryListBean>>>(baseView) {
            @Override
            public void onSuccess(BaseModel<List<ProductCategoryListBean>> model) {
                List<ProductCategoryListBean> dataList = model.getData();
                // A page with 5 categories goes to loadSuccess. A page with 0 categories, or a
                // null list, goes to loadEmpty, the same call onEmpty makes. When the server
                // returns an empty list for a page past the end, paging therefore stops through
                // loadEmpty rather than loadFail.
                if(dataList != null && dataList.size() > 0) {
                    baseView.loadSuccess(dataList, requestType);
                } else {
                    baseView.loadEmpty(null, requestType);
                }
            }
            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, requestType);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, requestType);
            }
        };
        // pageIndex and pageSize are not validated or adjusted here; a zero or negative value
        // reaches BaseReq as is.
        BaseReq.getInstance().requestProductCategory(observer, pageIndex, pageSize);
    }

    // 职员类别列表
    public void requestZyCategory(final int requestType, int pageIndex, int pageSize) {
        // Same flow as the product category query, but with ZyCategoryListBean rows.
        BaseObserver<BaseModel<List<ZyCategoryListBean>>> observer = new
                BaseObserver<BaseModel<List<ZyCategoryListBean>>>(baseView) {
                    @Override
                    public void onSuccess(BaseModel<List<ZyCategoryListBean>> model) {
                        List<ZyCategoryListBean> dataList = model.getData();
                        // A null or zero-size list is treated as empty; only a list with at least
                        // one item reaches loadSuccess.
                        if(dataList != null && dataList.size() > 0) {
                            baseView.loadSuccess(dataList, requestType);
                        } else {
                            baseView.loadEmpty(null, requestType);
                        }
                    }

                    @Override
                    public void onEmpty(BaseModel model) {
                        baseView.loadEmpty(null, requestType);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        if (baseView != null)
                            baseView.loadFail(errorMsg, requestType);
                    }
                };
        // Paging values are handed to requestZyCategory untouched.
        BaseReq.getInstance().requestZyCategory(observer, pageIndex, pageSize);
    }

    // 往来单位类别列表
    public void requestWldwCategory(final int requestType, int pageIndex, int pageSize) {
        // Same flow again, this time with WldwCategoryListBean rows and requestWldwCategory.
        BaseObserver<BaseModel<List<WldwCategoryListBean>>> observer = new
                BaseObserver<BaseModel<List<WldwCategoryListBean>>>(baseView) {
                    @Override
                    public void onSuccess(BaseModel<List<WldwCategoryListBean>> model) {
                        List<WldwCategoryListBean> dataList = model.getData();
                        // The list must be non-null and non-empty before the view is told of
                        // success; otherwise it gets loadEmpty with null data.
                        if(dataList != null && dataList.size() > 0) {
                            baseView.loadSuccess(dataList, requestType);
                        } else {
                            baseView.loadEmpty(null, requestType);
                        }
                    }

                    @Override
                    public void onEmpty(BaseModel model) {
                        baseView.loadEmpty(null, requestType);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        if (baseView != null)
                            baseView.loadFail(errorMsg, requestType);
                    }
                };
        // Only the observer and the two paging values are sent; requestType stays local.
        BaseReq.getInstance().requestWldwCategory(observer, pageIndex, pageSize);
    }

    // 获取往来单位编码
    public void requestCodeWldw(final int requestType) {
        // The payload is a single code string, so the observer uses raw BaseModel and casts in
        // onSuccess.
        BaseObserver<BaseModel> observer = new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // The cast assumes a String payload; any other type throws ClassCastException
                // before the check below runs.
                String wldwCode = (String) model.getData();
                // TextUtils.isEmpty is true for both null and a zero-length string, so a missing
                // code and a blank code both end in loadEmpty.
                if(!TextUtils.isEmpty(wldwCode)) {
                    baseView.loadSuccess(wldwCode, requestType);
                } else {
                    baseView.loadEmpty(null, requestType);
                }
            }
            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, requestType);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, requestType);
            }
        };
        // The request carries no input besides the observer, so requestType is the only thing that
        // tells this reply apart in the view.
        BaseReq.getInstance().requestCodeWldw(observer);
    }

    //    请求数据类别列表
    public void requestGetCategory(final int requestType, String NFC, int type, int pageIndex, int pagesize, String name) {
        // Unlike the paged category queries above, this one also passes NFC, type and name, all
        // forwarded in the order they are declared.
        BaseObserver<BaseModel<List<CategoryListBean>>> observer = new
                BaseObserver<BaseModel<List<CategoryListBean>>>(baseView) {
                    @Override
                    public void onSuccess(BaseModel<List<CategoryListBean>> model) {
                        List<CategoryListBean> dataList = model.getData();
                        // Example: a reply with 2 CategoryListBean rows reaches loadSuccess; a
                        // null reply or one with 0 rows reaches loadEmpty.
                        if(dataList != null && dataList.size() > 0) {
                            baseView.loadSuccess(dataList, requestType);
                        } else {
                            baseView.loadEmpty(null, requestType);
                        }
                    }

                    @Override
                    public void onEmpty(BaseModel model) {
                        baseView.loadEmpty(null, requestType);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        if (baseView != null)
                            baseView.loadFail(errorMsg, requestType);
                    }
                };
        // pagesize is spelled differently from the other paging parameters but is passed the same
        // way, straight through to BaseReq.
        BaseReq.getInstance().requestGetCategory(observer, NFC, type, pageIndex, pagesize, name);
    }

    // 新增商品资料
    public void requestExecspAdd(final int requestType, Map map) {
        // The same Map object the view built goes to BaseReq; this method adds, removes or checks
        // no keys, so the caller owns its full content.
        BaseObserver<BaseModel> observer = new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                // The payload must be a Double for the cast to succeed. The formatted String is
                // passed to the view as the result of the add.
                String allAmount = NumberUtil.doubleTrans((Double) data.getData());
                baseView.loadSuccess(allAmount, requestType);
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, requestType);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, requestType);
            }
        };
        // Nothing happens locally after this call; the view is updated only when the observer
        // fires.
        BaseReq.getInstance().requestExecspAdd(observer, map);
    }

    // 客户/商品详情
    public void requestSearchProductDetail(final int requestType, int id) {
        // Detail queries hand back a single bean rather than a list, so there is no size check.
        BaseObserver<BaseModel<SearchProductDetailBean>> observer = new BaseObserver<BaseModel<SearchProductDetailBean>>(baseView) {
            @Override
            public void onSuccess(BaseModel<SearchProductDetailBean> model) {
                SearchProductDetailBean dataBean = model.getData();
                // The bean is passed straight through, even if it is null; only onEmpty and
                // onError produce the other two outcomes.
                baseView.loadSuccess(dataBean, requestType);
            }
            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, requestType);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, requestType);
            }
        };
        // The id is sent as an int; no range check is made here, so zero or negative ids reach
        // BaseReq unchanged.
        BaseReq.getInstance().requestSearchProductDetail(observer, id);
    }

    // 修改商品资料
    public void requestExecspUpdate(final int requestType, Map map) {
        // The update mirrors the add above and differs only in the BaseReq method it calls.
        BaseObserver<BaseModel> observer = new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                // The same Double rule applies: the payload is cast, formatted by doubleTrans and
                // sent to the view.
                String allAmount = NumberUtil.doubleTrans((Double) data.getData());
                baseView.loadSuccess(allAmount, requestType);
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, requestType);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, requestType);
            }
        };
        // The caller's Map is forwarded untouched, so the caller has to put into it whatever
        // identifies the record being changed.
        BaseReq.getInstance().requestExecspUpdate(observer, map);
    }

    // 删除商品资料
    public void requestExecspDelete(final int requestType, int id) {
        // This delete reports success with null data and never reads the payload.
        BaseObserver<BaseModel> observer = new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // Unlike the other delete methods in this class, no Double is expected here, so a
                // reply of any type still counts as success.
                baseView.loadSuccess(null, requestType);
            }
            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, requestType);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, requestType);
            }
        };
        // Only the id is sent; requestType stays with the observer.
        BaseReq.getInstance().requestExecspDelete(observer, id);
    }

    // 新增往来单位
    public void requestExecwldwAdd(final int requestType, Map map) {
        // The add for 往来单位 follows the same Map-in, Double-out pattern as the other adds.
        BaseObserver<BaseModel> observer = new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                // The payload is cast to Double; a reply of another type throws inside this
                // callback.
                String allAmount = NumberUtil.doubleTrans((Double) data.getData());
                baseView.loadSuccess(allAmount, requestType);
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, requestType);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, requestType);
            }
        };
        BaseReq.getInstance().requestExecwldwAdd(observer, map);
    }

    // 修改往来单位
    public void requestExecwldwUpdate(final int requestType, Map map) {
        // The update for 往来单位 matches its add apart from the BaseReq method called.
        BaseObserver<BaseModel> observer = new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                // The view gets the doubleTrans string under the same requestType it passed in.
                String allAmount = NumberUtil.doubleTrans((Double) data.getData());
                baseView.loadSuccess(allAmount, requestType);
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, requestType);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, requestType);
            }
        };
        BaseReq.getInstance().requestExecwldwUpdate(observer, map);
    }

    // 往来单位设置列表
    public void requestExecWLDWQuery(final int requestType, int pageIndex, int pageSize, String keyword, int dataType) {
        // CKXXListBean is the row type shared by the 往来单位, employee, warehouse, department, bank
        // account, income type and expense type list queries in this class.
        BaseObserver<BaseModel<List<CKXXListBean>>> observer = new BaseObserver<BaseModel<List<CKXXListBean>>>(baseView) {
            @Override
            public void onSuccess(BaseModel<List<CKXXListBean>> dataList) {
                List<CKXXListBean> dataBeans = dataList.getData();
                // Only a non-null list with at least one row counts as success; anything else
                // reports empty.
                if(dataBeans!= null && dataBeans.size() > 0 ) {
                    baseView.loadSuccess(dataBeans, requestType);
                } else {
                    baseView.loadEmpty(null, requestType);
                }
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, requestType);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, requestType);
            }
        };
        // dataType is the last argument here, while requestSearchBaseDataProductList takes it
        // second; each call keeps the argument order of its own BaseReq method.
        BaseReq.getInstance().requestExecWLDWQuery(observer, pageIndex, pageSize, keyword, dataType);
    }

    // 删除往来单位
    public void requestExecWLDWDelete(final int requestType, int id) {
        // This delete, unlike requestExecspDelete, reads the payload and expects a Double.
        BaseObserver<BaseModel> observer = new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                // The formatted number goes to the view as allAmount; a non-Double payload throws
                // ClassCastException.
                String allAmount = NumberUtil.doubleTrans((Double) data.getData());
                baseView.loadSuccess(allAmount, requestType);
            }
            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, requestType);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, requestType);
            }
        };
        // The record is named only by its int id.
        BaseReq.getInstance().requestExecWLDWDelete(observer, id);
    }

    // 往来单位详情
    public void requestSearchWLDWDetail(final int requestType, int id) {
        // The detail bean for 往来单位 is typed as SearchWLDWDetailBean and forwarded without checks.
        BaseObserver<BaseModel<SearchWLDWDetailBean>> observer = new BaseObserver<BaseModel<SearchWLDWDetailBean>>(baseView) {
            @Override
            public void onSuccess(BaseModel<SearchWLDWDetailBean> model) {
                SearchWLDWDetailBean dataBean = model.getData();
                // A null bean still goes to loadSuccess, so the view must cope with null data on
                // the success path.
                baseView.loadSuccess(dataBean, requestType);
            }
            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, requestType);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, requestType);
            }
        };
        // Only the id is sent.
        BaseReq.getInstance().requestSearchWLDWDetail(observer, id);
    }

    // 员工资料列表
    public void requestExecZYQuery(final int requestType, int pageIndex, int pageSize, String keyword, int dataType) {
        // The employee list uses the same CKXXListBean rows and the same empty test as the other
        // list queries.
        BaseObserver<BaseModel<List<CKXXListBean>>> observer = new BaseObserver<BaseModel<List<CKXXListBean>>>(baseView) {
            @Override
            public void onSuccess(BaseModel<List<CKXXListBean>> dataList) {
                List<CKXXListBean> dataBeans = dataList.getData();
                // Example: 10 rows reach loadSuccess; 0 rows or a null list reach loadEmpty with
                // null data.
                if(dataBeans!= null && dataBeans.size() > 0 ) {
                    baseView.loadSuccess(dataBeans, requestType);
                } else {
                    baseView.loadEmpty(null, requestType);
                }
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, requestType);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, requestType);
            }
        };
        // The five query values pass through in BaseReq's order: paging first, then keyword and
        // dataType.
        BaseReq.getInstance().requestExecZYQuery(observer, pageIndex, pageSize, keyword, dataType);
    }

    // 新增员工资料
    public void requestExecZYAdd(final int requestType, Map map) {
        // The employee add follows the Map-in, Double-out pattern.
        BaseObserver<BaseModel> observer = new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                // The cast to Double is the precondition on the reply; the view receives the
                // String doubleTrans returns.
                String allAmount = NumberUtil.doubleTrans((Double) data.getData());
                baseView.loadSuccess(allAmount, requestType);
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, requestType);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, requestType);
            }
        };
        BaseReq.getInstance().requestExecZYAdd(observer, map);
    }

    // 修改员工资料
    public void requestExecZYUpdate(final int requestType, Map map) {
        // The employee update is the same as the add except for the BaseReq method.
        BaseObserver<BaseModel> observer = new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                // The formatted payload is reported with the caller's requestType.
                String allAmount = NumberUtil.doubleTrans((Double) data.getData());
                baseView.loadSuccess(allAmount, requestType);
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, requestType);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, requestType);
            }
        };
        BaseReq.getInstance().requestExecZYUpdate(observer, map);
    }

    // 员工资料详情
    public void requestSearchZYDetail(final int requestType, int id) {
        // The employee detail is typed as SearchZYDetailBean and passed straight through.
        BaseObserver<BaseModel<SearchZYDetailBean>> observer = new BaseObserver<BaseModel<SearchZYDetailBean>>(baseView) {
            @Override
            public void onSuccess(BaseModel<SearchZYDetailBean> model) {
                SearchZYDetailBean dataBean = model.getData();
                // No null check is made, so an empty data field still reports success.
                baseView.loadSuccess(dataBean, requestType);
            }
            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, requestType);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, requestType);
            }
        };
        BaseReq.getInstance().requestSearchZYDetail(observer, id);
    }

    // 仓库管理列表
    public void requestExecCKQuery(final int requestType, int pageIndex, int pageSize, String keyword, int dataType) {
        // The warehouse list uses CKXXListBean like the other settings lists.
        BaseObserver<BaseModel<List<CKXXListBean>>> observer = new BaseObserver<BaseModel<List<CKXXListBean>>>(baseView) {
            @Override
            public void onSuccess(BaseModel<List<CKXXListBean>> dataList) {
                List<CKXXListBean> dataBeans = dataList.getData();
                // Rows must be present for success; a null or empty list reports empty.
                if(dataBeans!= null && dataBeans.size() > 0 ) {
                    baseView.loadSuccess(dataBeans, requestType);
                } else {
                    baseView.loadEmpty(null, requestType);
                }
            }
            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, requestType);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, requestType);
            }
        };
        // keyword and dataType are forwarded as given, after the paging values.
        BaseReq.getInstance().requestExecCKQuery(observer, pageIndex, pageSize, keyword, dataType);
    }

    // 新增仓库
    public void requestExecCKAdd(final int requestType, Map map) {
        // The warehouse add forwards the caller's Map unchanged.
        BaseObserver<BaseModel> observer = new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                // The Double payload becomes the String the view receives.
                String allAmount = NumberUtil.doubleTrans((Double) data.getData());
                baseView.loadSuccess(allAmount, requestType);
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, requestType);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, requestType);
            }
        };
        BaseReq.getInstance().requestExecCKAdd(observer, map);
    }

    // 修改仓库
    public void requestExecCKUpdate(final int requestType, Map map) {
        // The warehouse update matches the add except for the BaseReq method.
        BaseObserver<BaseModel> observer = new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                // The same cast and formatting apply as in the add.
                String allAmount = NumberUtil.doubleTrans((Double) data.getData());
                baseView.loadSuccess(allAmount, requestType);
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, requestType);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, requestType);
            }
        };
        BaseReq.getInstance().requestExecCKUpdate(observer, map);
    }

    // 仓库详情
    public void requestSearchCKDetail(final int requestType, int id) {
        // CKXXDetailBean is the detail type shared by the warehouse, department, bank account,
        // income type and expense type detail queries.
        BaseObserver<BaseModel<CKXXDetailBean>> observer = new BaseObserver<BaseModel<CKXXDetailBean>>(baseView) {
            @Override
            public void onSuccess(BaseModel<CKXXDetailBean> data) {
                CKXXDetailBean model = data.getData();
                // The bean goes to the view unchecked, null included.
                baseView.loadSuccess(model, requestType);
            }
            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, requestType);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, requestType);
            }
        };
        BaseReq.getInstance().requestSearchCKDetail(observer, id);
    }

    // 删除仓库
    public void requestExecCKDelete(final int requestType, int id) {
        // The warehouse delete expects a Double payload, like the other settings deletes.
        BaseObserver<BaseModel> observer = new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                // The cast happens before the view is called, so a non-Double reply throws and
                // loadSuccess is never reached.
                String allAmount = NumberUtil.doubleTrans((Double) data.getData());
                baseView.loadSuccess(allAmount, requestType);
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, requestType);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, requestType);
            }
        };
        BaseReq.getInstance().requestExecCKDelete(observer, id);
    }

    //    部门管理列表
    public void requestExecBMQuery(final int requestType, int pageIndex, int pageSize, String keyword) {
        // The department list takes no dataType, unlike the 往来单位, employee and warehouse lists;
        // only paging and keyword are sent.
        BaseObserver<BaseModel<List<CKXXListBean>>> observer = new BaseObserver<BaseModel<List<CKXXListBean>>>(baseView) {
            @Override
            public void onSuccess(BaseModel<List<CKXXListBean>> dataList) {
                List<CKXXListBean> dataBeans = dataList.getData();
                // A null or zero-size page is reported as empty rather than as success.
                if(dataBeans!= null && dataBeans.size() > 0 ) {
                    baseView.loadSuccess(dataBeans, requestType);
                } else {
                    baseView.loadEmpty(null, requestType);
                }
            }
            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, requestType);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, requestType);
            }
        };
        // pageIndex, pageSize and keyword go to BaseReq exactly as received.
        BaseReq.getInstance().requestExecBMQuery(observer, pageIndex, pageSize, keyword);
    }

    // 新增部门
    public void requestExecBMAdd(final int requestType, Map map) {
        // The department add forwards the caller's Map unchanged.
        BaseObserver<BaseModel> observer = new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                // A Double payload is required; it is formatted before it reaches the view.
                String allAmount = NumberUtil.doubleTrans((Double) data.getData());
                baseView.loadSuccess(allAmount, requestType);
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, requestType);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, requestType);
            }
        };
        BaseReq.getInstance().requestExecBMAdd(observer, map);
    }

    // 修改部门
    public void requestExecBMUpdate(final int requestType, Map map) {
        // The department update differs from the add only in the BaseReq method.
        BaseObserver<BaseModel> observer = new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                // The view receives the formatted String with the original requestType.
                String allAmount = NumberUtil.doubleTrans((Double) data.getData());
                baseView.loadSuccess(allAmount, requestType);
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, requestType);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, requestType);
            }
        };
        BaseReq.getInstance().requestExecBMUpdate(observer, map);
    }

    // 部门详情
    public void requestSearchBMDetail(final int requestType, int id) {
        // The department detail reuses CKXXDetailBean.
        BaseObserver<BaseModel<CKXXDetailBean>> observer = new BaseObserver<BaseModel<CKXXDetailBean>>(baseView) {
            @Override
            public void onSuccess(BaseModel<CKXXDetailBean> data) {
                CKXXDetailBean model = data.getData();
                // The bean is forwarded as is, with no null or content check.
                baseView.loadSuccess(model, requestType);
            }
            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, requestType);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, requestType);
            }
        };
        BaseReq.getInstance().requestSearchBMDetail(observer, id);
    }

    // 删除部门
    public void requestExecBMDelete(final int requestType, int id) {
        // The department delete reads a Double from the reply.
        BaseObserver<BaseModel> observer = new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                // Success with a non-Double payload throws here instead of reaching the view.
                String allAmount = NumberUtil.doubleTrans((Double) data.getData());
                baseView.loadSuccess(allAmount, requestType);
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, requestType);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, requestType);
            }
        };
        BaseReq.getInstance().requestExecBMDelete(observer, id);
    }

    // 银行账户列表
    public void requestExecYHZHQuery(final int requestType, int pageIndex, int pageSize, String keyword) {
        // The bank account list has the same shape as the department list: paging and keyword, no
        // dataType.
        BaseObserver<BaseModel<List<CKXXListBean>>> observer = new BaseObserver<BaseModel<List<CKXXListBean>>>(baseView) {
            @Override
            public void onSuccess(BaseModel<List<CKXXListBean>> dataList) {
                List<CKXXListBean> dataBeans = dataList.getData();
                // Only a non-empty list reaches loadSuccess.
                if(dataBeans!= null && dataBeans.size() > 0 ) {
                    baseView.loadSuccess(dataBeans, requestType);
                } else {
                    baseView.loadEmpty(null, requestType);
                }
            }
            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, requestType);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, requestType);
            }
        };
        // The three query values pass through unchanged.
        BaseReq.getInstance().requestExecYHZHQuery(observer, pageIndex, pageSize, keyword);
    }

    // 新增银行账户
    public void requestExecYHZHAdd(final int requestType, Map map) {
        // The bank account add forwards the caller's Map.
        BaseObserver<BaseModel> observer = new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                // The payload is cast to Double and formatted for the view.
                String allAmount = NumberUtil.doubleTrans((Double) data.getData());
                baseView.loadSuccess(allAmount, requestType);
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, requestType);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, requestType);
            }
        };
        BaseReq.getInstance().requestExecYHZHAdd(observer, map);
    }

    // 修改银行账户
    public void requestExecYHZHUpdate(final int requestType, Map map) {
        // The bank account update mirrors the add.
        BaseObserver<BaseModel> observer = new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                // The result reaches the view the same way as in the add.
                String allAmount = NumberUtil.doubleTrans((Double) data.getData());
                baseView.loadSuccess(allAmount, requestType);
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, requestType);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, requestType);
            }
        };
        BaseReq.getInstance().requestExecYHZHUpdate(observer, map);
    }

    // 银行账户详情
    public void requestSearchYHZHDetail(final int requestType, int id) {
        // The bank account detail reuses CKXXDetailBean.
        BaseObserver<BaseModel<CKXXDetailBean>> observer = new BaseObserver<BaseModel<CKXXDetailBean>>(baseView) {
            @Override
            public void onSuccess(BaseModel<CKXXDetailBean> data) {
                CKXXDetailBean model = data.getData();
                // The bean goes to the view without checks.
                baseView.loadSuccess(model, requestType);
            }
            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, requestType);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, requestType);
            }
        };
        BaseReq.getInstance().requestSearchYHZHDetail(observer, id);
    }

    // 删除银行账户
    public void requestExecYHZHDelete(final int requestType, int id) {
        // The bank account delete expects a Double reply.
        BaseObserver<BaseModel> observer = new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                // The formatted payload is reported under the caller's requestType.
                String allAmount = NumberUtil.doubleTrans((Double) data.getData());
                baseView.loadSuccess(allAmount, requestType);
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, requestType);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, requestType);
            }
        };
        BaseReq.getInstance().requestExecYHZHDelete(observer, id);
    }

    // 收入类型列表
    public void requestExecSRLXQuery(final int requestType, int pageIndex, int pageSize, String keyword) {
        // The income type list follows the department and bank account pattern of paging plus
        // keyword.
        BaseObserver<BaseModel<List<CKXXListBean>>> observer = new BaseObserver<BaseModel<List<CKXXListBean>>>(baseView) {
            @Override
            public void onSuccess(BaseModel<List<CKXXListBean>> dataList) {
                List<CKXXListBean> dataBeans = dataList.getData();
                // A null or empty list gives loadEmpty, and one or more rows give loadSuccess.
                if(dataBeans!= null && dataBeans.size() > 0 ) {
                    baseView.loadSuccess(dataBeans, requestType);
                } else {
                    baseView.loadEmpty(null, requestType);
                }
            }
            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, requestType);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, requestType);
            }
        };
        // Values pass through unchanged.
        BaseReq.getInstance().requestExecSRLXQuery(observer, pageIndex, pageSize, keyword);
    }

    // 新增收入类型
    public void requestExecSRLXAdd(final int requestType, Map map) {
        // The income type add forwards the Map untouched.
        BaseObserver<BaseModel> observer = new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                // The Double payload is formatted before the view sees it.
                String allAmount = NumberUtil.doubleTrans((Double) data.getData());
                baseView.loadSuccess(allAmount, requestType);
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, requestType);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, requestType);
            }
        };
        BaseReq.getInstance().requestExecSRLXAdd(observer, map);
    }

    // 修改收入类型
    public void requestExecSRLXUpdate(final int requestType, Map map) {
        // The income type update mirrors its add.
        BaseObserver<BaseModel> observer = new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                // The same cast and formatting apply.
                String allAmount = NumberUtil.doubleTrans((Double) data.getData());
                baseView.loadSuccess(allAmount, requestType);
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, requestType);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, requestType);
            }
        };
        BaseReq.getInstance().requestExecSRLXUpdate(observer, map);
    }

    // 收入类型详情
    public void requestSearchSRLXDetail(final int requestType, int id) {
        // The income type detail reuses CKXXDetailBean.
        BaseObserver<BaseModel<CKXXDetailBean>> observer = new BaseObserver<BaseModel<CKXXDetailBean>>(baseView) {
            @Override
            public void onSuccess(BaseModel<CKXXDetailBean> data) {
                CKXXDetailBean model = data.getData();
                // The bean is forwarded even if it is null.
                baseView.loadSuccess(model, requestType);
            }
            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, requestType);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, requestType);
            }
        };
        BaseReq.getInstance().requestSearchSRLXDetail(observer, id);
    }

    // 删除收入类型
    public void requestExecSRLXDelete(final int requestType, int id) {
        // The income type delete casts its reply to Double.
        BaseObserver<BaseModel> observer = new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                // A non-Double reply throws here, so the view is never told of success.
                String allAmount = NumberUtil.doubleTrans((Double) data.getData());
                baseView.loadSuccess(allAmount, requestType);
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, requestType);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, requestType);
            }
        };
        BaseReq.getInstance().requestExecSRLXDelete(observer, id);
    }

    // 费用类型列表
    public void requestExecFYLXQuery(final int requestType, int pageIndex, int pageSize, String keyword) {
        // The expense type list matches the income type list apart from the BaseReq method.
        BaseObserver<BaseModel<List<CKXXListBean>>> observer = new BaseObserver<BaseModel<List<CKXXListBean>>>(baseView) {
            @Override
            public void onSuccess(BaseModel<List<CKXXListBean>> dataList) {
                List<CKXXListBean> dataBeans = dataList.getData();
                // An empty or null page is reported through loadEmpty.
                if(dataBeans!= null && dataBeans.size() > 0 ) {
                    baseView.loadSuccess(dataBeans, requestType);
                } else {
                    baseView.loadEmpty(null, requestType);
                }
            }
            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, requestType);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, requestType);
            }
        };
        // Paging and keyword are forwarded as received.
        BaseReq.getInstance().requestExecFYLXQuery(observer, pageIndex, pageSize, keyword);
    }

    // 新增费用类型
    public void requestExecFYLXAdd(final int requestType, Map map) {
        // The expense type add forwards the caller's Map.
        BaseObserver<BaseModel> observer = new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                // The payload must be a Double; the view receives its formatted String.
                String allAmount = NumberUtil.doubleTrans((Double) data.getData());
                baseView.loadSuccess(allAmount, requestType);
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, requestType);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, requestType);
            }
        };
        BaseReq.getInstance().requestExecFYLXAdd(observer, map);
    }

    // 修改费用类型
    public void requestExecFYLXUpdate(final int requestType, Map map) {
        // The expense type update mirrors its add.
        BaseObserver<BaseModel> observer = new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                // The result is formatted and reported as in the add.
                String allAmount = NumberUtil.doubleTrans((Double) data.getData());
                baseView.loadSuccess(allAmount, requestType);
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, requestType);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, requestType);
            }
        };
        BaseReq.getInstance().requestExecFYLXUpdate(observer, map);
    }

    // 费用类型详情
    public void requestSearchFYLXDetail(final int requestType, int id) {
        // The expense type detail reuses CKXXDetailBean.
        BaseObserver<BaseModel<CKXXDetailBean>> observer = new BaseObserver<BaseModel<CKXXDetailBean>>(baseView) {
            @Override
            public void onSuccess(BaseModel<CKXXDetailBean> data) {
                CKXXDetailBean model = data.getData();
                // No check is made on the bean before the view gets it.
                baseView.loadSuccess(model, requestType);
            }
            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, requestType);
            }

            @Override
            public void onError(String errorMsg) {
                // As in every observer here, errors are reported only while baseView is non-null.
                if (baseView != null)
                    baseView.loadFail(errorMsg, requestType);
            }
        };
        BaseReq.getInstance().requestSearchFYLXDetail(observer, id);
    }

    // 删除费用类型
    public void requestExecFYLXDelete(final int requestType, int id) {
        // The expense type delete expects a Double reply, like the other settings deletes.
        BaseObserver<BaseModel> observer = new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                // The cast comes first, so a reply of another type throws before loadSuccess.
                String allAmount = NumberUtil.doubleTrans((Double) data.getData());
                baseView.loadSuccess(allAmount, requestType);
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, requestType);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, requestType);
            }
        };
        BaseReq.getInstance().requestExecFYLXDelete(observer, id);
    }

    /**
     * 上下限预警搜索
     */
    public void requestSearchWarnUp(final int requestType, int dataType, String startTime, String endTime,
                                     int warehouseId, int departmentId, int categoryId, int flowUnitId, int personnelId,
                                     int inventoryState, int warnState, String keyword, String sortType, int pageIndex, int pageSize) {
        // The warning search returns kCSXXXWarnListBean rows, the one list type here not shared
        // with another query.
        BaseObserver<BaseModel<List<kCSXXXWarnListBean>>> observer = new BaseObserver<BaseModel<List<kCSXXXWarnListBean>>>(baseView) {
            @Override
            public void onSuccess(BaseModel<List<kCSXXXWarnListBean>> dataList) {
                List<kCSXXXWarnListBean> dataBeans = dataList.getData();
                // At least one warning row is needed for success; a null list or 0 rows report
                // empty.
                if(dataBeans!= null && dataBeans.size() > 0 ) {
                    baseView.loadSuccess(dataBeans, requestType);
                } else {
                    baseView.loadEmpty(null, requestType);
                }
            }
            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, requestType);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, requestType);
            }
        };
        // All fifteen filter and paging values go to BaseReq in their declared order. The int ids,
        // dates and sortType are not checked here, so a caller must pass whatever BaseReq treats
        // as "no filter" for a field it leaves out.
        BaseReq.getInstance().requestSearchWarnUp(observer, dataType, startTime, endTime, warehouseId, departmentId,
                categoryId, flowUnitId, personnelId, inventoryState, warnState, keyword, sortType, pageIndex, pageSize);
    }
}
