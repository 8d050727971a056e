/*
 * Turns each screen request into an asynchronous call through the BaseReq singleton and reports
 * the outcome back to DoWorkView through three callbacks: loadSuccess, loadEmpty and loadFail.
 * Every method named request... follows the same path: it builds an anonymous BaseObserver bound
 * to the view, passes it with the remaining arguments to the BaseReq method of the same name, and
 * that observer later reports to the view. The int flag is never sent to BaseReq; it is carried
 * unchanged into each callback, because one view receives the results of all these requests and
 * needs it to tell them apart. List responses that are null or empty are reported as empty, while
 * single-object and string responses are passed on as received. startRequestPermission is the one
 * method that asks for storage permissions first and only then starts a request.
 */
package com.valvovio.salestorage.ui.act.dowork;

import android.Manifest;
import android.app.Activity;

import com.valvovio.salestorage.api.BaseReq;
import com.valvovio.salestorage.base.mvp.BaseModel;
import com.valvovio.salestorage.base.mvp.BaseObserver;
import com.valvovio.salestorage.base.mvp.BasePresenter;
import com.valvovio.salestorage.bean.DjDetailBean;
import com.valvovio.salestorage.bean.DjListBean;
import com.valvovio.salestorage.bean.DjPrintInfoBean;
import com.valvovio.salestorage.bean.DzdHeadBean;
import com.valvovio.salestorage.bean.DzdListBean;
import com.valvovio.salestorage.bean.DzdWldwListBean;
import com.valvovio.salestorage.bean.GldjListBean;
import com.valvovio.salestorage.bean.MrSjInfoDjBean;
import com.valvovio.salestorage.bean.PddDetailBean;
import com.valvovio.salestorage.bean.PddListBean;
import com.valvovio.salestorage.bean.PrintStyleListBean;
import com.valvovio.salestorage.bean.ProductCategoryListBean;
import com.valvovio.salestorage.bean.ProductPiCiListBean;
import com.valvovio.salestorage.bean.ProductPriceListBean;
import com.valvovio.salestorage.bean.ProductUnitListBean;
import com.valvovio.salestorage.bean.RelationSFKOrderListBean;
import com.valvovio.salestorage.bean.SearchConditionListBean;
import com.valvovio.salestorage.bean.SearchProductDetailBean;
import com.valvovio.salestorage.bean.SpDetailBean;
import com.valvovio.salestorage.bean.SubmitGoodsListBean;
import com.valvovio.salestorage.bean.SubmitGoodsNewListBean;
import com.valvovio.salestorage.bean.SubmitSFKFYListBean;
import com.valvovio.salestorage.bean.WldwCategoryListBean;
import com.valvovio.salestorage.utils.CustomToast;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declares no fields of its own; every callback reaches the screen through the inherited baseView,
 * and each observer below is constructed with that same view instance.
 */
public class DoWorkPresenter extends BasePresenter<DoWorkView> {
    /**
     * Hands the view to BasePresenter, which makes it available as baseView to every anonymous
     * observer created in this class.
     */
    public DoWorkPresenter(DoWorkView baseView) {
        super(baseView);
    }

    /**
     * Fetches one page of DjListBean items. page, makeDocType, the two date strings and merTypeId
     * go to BaseReq in that order, with the observer first; flag stays local and only tags the
     * callbacks.
     */
    public void requestDoWorkXSDHistoryList(int flag,int page, String makeDocType, String makeDocStartDate, String makeDocEndDate, int merTypeId) {
        // The anonymous observer captures flag from the enclosing call, so each response is tagged
        // with the flag of the call that produced it, even when several requests are issued one
        // after another with different flags.
        BaseObserver<BaseModel<List<DjListBean>>> observer = new BaseObserver<BaseModel<List<DjListBean>>>(this.baseView) {
            @Override
            public void onSuccess(BaseModel<List<DjListBean>> data) {//请求成功 返回正确的数据
                List<DjListBean> djListBeans = data.getData();
                // A null list and a list of size 0 are both reported through loadEmpty, so
                // loadSuccess here only ever receives a list with at least one element; for
                // example, a page that comes back as [] ends in loadEmpty(null, flag).
                if (djListBeans != null && djListBeans.size() > 0) {
                    baseView.loadSuccess(djListBeans,flag);
                } else {
                    baseView.loadEmpty(null,flag);
                }
            }
            @Override
            public void onEmpty(BaseModel<List<DjListBean>> baseModel) {
                baseView.loadEmpty(null,flag);//请求成功 返回错误信息
            }
            @Override
            public void onError(String errorMsg) {//请求异常 网络错误等
                // The error text from BaseObserver is forwarded unchanged; when baseView is null
                // the failure is not reported anywhere.
                if (baseView!=null){
                    baseView.loadFail(errorMsg,flag);
                }
            }
        };
        // The observer comes first, followed by the filter arguments in declaration order with
        // flag left out; reordering these must match the BaseReq signature, since several
        // neighbouring parameters share a type.
        BaseReq.getInstance().requestDoWorkXSDHistoryList(observer, page, makeDocType, makeDocStartDate, makeDocEndDate, merTypeId);
    }

    /**
     * Loads a single DjDetailBean for id. Unlike the list methods there is no emptiness check, so
     * a null getData() still reaches loadSuccess as a null payload rather than loadEmpty.
     */
    public void requestDoWorkXSDHistoryXSCGDetail(int flag,int id) {
        BaseObserver<BaseModel<DjDetailBean>> observer = new BaseObserver<BaseModel<DjDetailBean>>(this.baseView) {
            @Override
            public void onSuccess(BaseModel<DjDetailBean> data) {//请求成功 返回正确的数据
                DjDetailBean djDetailBean = data.getData();
                baseView.loadSuccess(djDetailBean,flag);
            }
            @Override
            public void onEmpty(BaseModel<DjDetailBean> baseModel) {
                baseView.loadEmpty(null,flag);//请求成功 返回错误信息
            }
            @Override
            public void onError(String errorMsg) {//请求异常 网络错误等
                if (baseView!=null){
                    baseView.loadFail(errorMsg,flag);
                }
            }
        };
        BaseReq.getInstance().requestDoWorkXSDHistoryXSCGDetail(observer,id);
    }

    /**
     * Requests a string for record id and passes it to loadSuccess. startRequestPermission also
     * calls this, but only after storage access has been granted.
     */
    public void requestSearchXSDImg(int flag,int id) {
        BaseObserver<BaseModel> observer = new BaseObserver<BaseModel>(this.baseView) {
            @Override
            public void onSuccess(BaseModel data) {//请求成功 返回正确的数据
                // The observer uses the raw BaseModel type, so getData() is cast at runtime: the
                // response data must be a String or null, and any other type throws
                // ClassCastException inside onSuccess before the view is told anything.
                String url = (String) data.getData();
                baseView.loadSuccess(url,flag);
            }
            @Override
            public void onEmpty(BaseModel baseModel) {
                baseView.loadEmpty(null,flag);//请求成功 返回错误信息
            }
            @Override
            public void onError(String errorMsg) {//请求异常 网络错误等
                if (baseView!=null){
                    baseView.loadFail(errorMsg,flag);
                }
            }
        };
        // id is sent as its decimal text, built by string concatenation; for example 17 becomes
        // "17" and -3 becomes "-3".
        BaseReq.getInstance().requestSearchXSDImg(observer,id+"");
    }

    /**
     * Delivers the same DjDetailBean type as requestDoWorkXSDHistoryXSCGDetail but through a
     * different BaseReq method, with docType sent alongside id; because the payload types match,
     * the view can tell the two results apart only by flag.
     */
    public void requestDoWorkXSDHistorySFKFYDetail(int flag,int id,int docType) {
        BaseObserver<BaseModel<DjDetailBean>> observer = new BaseObserver<BaseModel<DjDetailBean>>(this.baseView) {
            @Override
            public void onSuccess(BaseModel<DjDetailBean> data) {//请求成功 返回正确的数据
                DjDetailBean djDetailBean = data.getData();
                baseView.loadSuccess(djDetailBean,flag);
            }
            @Override
            public void onEmpty(BaseModel<DjDetailBean> baseModel) {
                baseView.loadEmpty(null,flag);//请求成功 返回错误信息
            }
            @Override
            public void onError(String errorMsg) {//请求异常 网络错误等
                if (baseView!=null){
                    baseView.loadFail(errorMsg,flag);
                }
            }
        };
        BaseReq.getInstance().requestDoWorkXSDHistorySFKFYDetail(observer,id,docType);
    }

    /**
     * Asks at runtime for read and write access to external storage before fetching the string for
     * id. The request only starts on the grant branch, so on denial the view gets no loadSuccess,
     * loadEmpty or loadFail for this flag, only the toast.
     */
    public void startRequestPermission(Activity activity,int flag,int id) {
        // A new RxPermissions wrapper is made from the given Activity on every call.
        RxPermissions rxPermission = new RxPermissions(activity);
        // RxPermissions' request emits a single Boolean that is true only when every listed
        // permission is granted, so granting read while denying write still takes the false
        // branch.
        rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean){
                        // Reuses the same flag and id, so the caller sees the result exactly as if
                        // it had called requestSearchXSDImg directly.
                        requestSearchXSDImg(flag, id);
                    }else {
                        // Shows a short toast centered on screen asking the user to turn on
                        // storage permission.
                        CustomToast.showShortGravityCenter("请开起存储权限");
                    }
                });
    }

    /**
     * Loads one PddDetailBean by id and passes it on as received, null included, since no
     * emptiness check is made for single objects.
     */
    public void requestDoWorkPDDDetail(int flag,int id) {
        BaseObserver<BaseModel<PddDetailBean>> observer = new BaseObserver<BaseModel<PddDetailBean>>(this.baseView) {
            @Override
            public void onSuccess(BaseModel<PddDetailBean> data) {//请求成功 返回正确的数据
                PddDetailBean pddDetailBean = data.getData();
                baseView.loadSuccess(pddDetailBean,flag);
            }
            @Override
            public void onEmpty(BaseModel<PddDetailBean> baseModel) {
                baseView.loadEmpty(null,flag);//请求成功 返回错误信息
            }
            @Override
            public void onError(String errorMsg) {//请求异常 网络错误等
                if (baseView!=null){
                    baseView.loadFail(errorMsg,flag);
                }
            }
        };
        BaseReq.getInstance().requestDoWorkPDDDetail(observer,id);
    }

    /**
     * Looks up a SpDetailBean by the spCode string plus merDirTypeId. requestPDDSPDetail delivers
     * the same bean type, so flag is what separates the two results in the view.
     */
    public void requestSPDetail(int flag,String spCode,int merDirTypeId) {
        BaseObserver<BaseModel<SpDetailBean>> observer = new BaseObserver<BaseModel<SpDetailBean>>(this.baseView) {
            @Override
            public void onSuccess(BaseModel<SpDetailBean> data) {//请求成功 返回正确的数据
                SpDetailBean spDetailBean = data.getData();
                baseView.loadSuccess(spDetailBean,flag);
            }
            @Override
            public void onEmpty(BaseModel<SpDetailBean> baseModel) {
                baseView.loadEmpty(null,flag);//请求成功 返回错误信息
            }
            @Override
            public void onError(String errorMsg) {//请求异常 网络错误等
                if (baseView!=null){
                    baseView.loadFail(errorMsg,flag);
                }
            }
        };
        BaseReq.getInstance().requestSPDetail(observer,spCode,merDirTypeId);
    }

    /**
     * Same shape as requestSPDetail, but the int sent with spCode is named type and the call goes
     * to a different BaseReq method.
     */
    public void requestPDDSPDetail(int flag,String spCode,int type) {
        BaseObserver<BaseModel<SpDetailBean>> observer = new BaseObserver<BaseModel<SpDetailBean>>(this.baseView) {
            @Override
            public void onSuccess(BaseModel<SpDetailBean> data) {//请求成功 返回正确的数据
                SpDetailBean spDetailBean = data.getData();
                baseView.loadSuccess(spDetailBean,flag);
            }
            @Override
            public void onEmpty(BaseModel<SpDetailBean> baseModel) {
                baseView.loadEmpty(null,flag);//请求成功 返回错误信息
            }
            @Override
            public void onError(String errorMsg) {//请求异常 网络错误等
                if (baseView!=null){
                    baseView.loadFail(errorMsg,flag);
                }
            }
        };
        BaseReq.getInstance().requestPDDSPDetail(observer,spCode,type);
    }

    /**
     * Takes the same parameter list as requestDoWorkXSDHistoryList but yields PddListBean items
     * from a different endpoint; the same rule applies that an empty or null page becomes
     * loadEmpty.
     */
    public void requestDoWorkPDDHistoryList(int flag, int page, String makeDocType, String makeDocStartDate, String makeDocEndDate, int merTypeId) {
        BaseObserver<BaseModel<List<PddListBean>>> observer = new BaseObserver<BaseModel<List<PddListBean>>>(this.baseView) {
            @Override
            public void onSuccess(BaseModel<List<PddListBean>> data) {//请求成功 返回正确的数据
                List<PddListBean> pddListBeans = data.getData();
                // For example, a response holding three items calls loadSuccess with that list of
                // three, while a missing list calls loadEmpty(null, flag).
                if (pddListBeans != null && pddListBeans.size() > 0) {
                    baseView.loadSuccess(pddListBeans,flag);
                } else {
                    baseView.loadEmpty(null,flag);
                }
            }
            @Override
            public void onEmpty(BaseModel<List<PddListBean>> baseModel) {
                baseView.loadEmpty(null,flag);//请求成功 返回错误信息
            }
            @Override
            public void onError(String errorMsg) {//请求异常 网络错误等
                if (baseView!=null){
                    baseView.loadFail(errorMsg,flag);
                }
            }
        };
        BaseReq.getInstance().requestDoWorkPDDHistoryList(observer, page, makeDocType, makeDocStartDate, makeDocEndDate, merTypeId);
    }

    /**
     * Searches by keyWord within a sendOut date range, filtered by sendOutFlag.
     * requestScanSearchCondition and requestGetSfkzh return the same SearchConditionListBean type,
     * so results from all three can only be told apart by flag.
     */
    public void requestSearchCondition(int flag, int page, String keyWord, String sendOutStartDate, String sendOutEndDate, int sendOutFlag) {
        BaseObserver<BaseModel<List<SearchConditionListBean>>> observer = new BaseObserver<BaseModel<List<SearchConditionListBean>>>(this.baseView) {
            @Override
            public void onSuccess(BaseModel<List<SearchConditionListBean>> data) {//请求成功 返回正确的数据
                List<SearchConditionListBean> searchConditionListBeans = data.getData();
                if (searchConditionListBeans != null && searchConditionListBeans.size() > 0) {
                    baseView.loadSuccess(searchConditionListBeans,flag);
                } else {
                    baseView.loadEmpty(null,flag);
                }
            }
            @Override
            public void onEmpty(BaseModel<List<SearchConditionListBean>> baseModel) {
                baseView.loadEmpty(null,flag);//请求成功 返回错误信息
            }
            @Override
            public void onError(String errorMsg) {//请求异常 网络错误等
                if (baseView!=null){
                    baseView.loadFail(errorMsg,flag);
                }
            }
        };
        BaseReq.getInstance().requestSearchCondition(observer, page, keyWord, sendOutStartDate, sendOutEndDate, sendOutFlag);
    }

    /**
     * Loads WldwCategoryListBean items for the given parentId and type; the two ints are forwarded
     * in that order, and an empty result becomes loadEmpty.
     */
    public void requestWldwCategory(int flag, int parentId, int type) {
        BaseObserver<BaseModel<List<WldwCategoryListBean>>> observer = new BaseObserver<BaseModel<List<WldwCategoryListBean>>>(this.baseView) {
            @Override
            public void onSuccess(BaseModel<List<WldwCategoryListBean>> data) {//请求成功 返回正确的数据
                List<WldwCategoryListBean> wldwCategoryListBeans = data.getData();
                if (wldwCategoryListBeans != null && wldwCategoryListBeans.size() > 0) {
                    baseView.loadSuccess(wldwCategoryListBeans,flag);
                } else {
                    baseView.loadEmpty(null,flag);
                }
            }
            @Override
            public void onEmpty(BaseModel<List<WldwCategoryListBean>> baseModel) {
                baseView.loadEmpty(null,flag);//请求成功 返回错误信息
            }
            @Override
            public void onError(String errorMsg) {//请求异常 网络错误等
                if (baseView!=null){
                    baseView.loadFail(errorMsg,flag);
                }
            }
        };
        BaseReq.getInstance().requestWldwCategory(observer, parentId, type);
    }

    /**
     * Same argument shape as requestWldwCategory, parentId then type, but yields
     * ProductCategoryListBean items through its own endpoint.
     */
    public void requestProductCategory(int flag, int parentId, int type) {
        BaseObserver<BaseModel<List<ProductCategoryListBean>>> observer = new BaseObserver<BaseModel<List<ProductCategoryListBean>>>(this.baseView) {
            @Override
            public void onSuccess(BaseModel<List<ProductCategoryListBean>> data) {//请求成功 返回正确的数据
                List<ProductCategoryListBean> productCategoryListBeans = data.getData();
                if (productCategoryListBeans != null && productCategoryListBeans.size() > 0) {
                    baseView.loadSuccess(productCategoryListBeans,flag);
                } else {
                    baseView.loadEmpty(null,flag);
                }
            }
            @Override
            public void onEmpty(BaseModel<List<ProductCategoryListBean>> baseModel) {
                baseView.loadEmpty(null,flag);//请求成功 返回错误信息
            }
            @Override
            public void onError(String errorMsg) {//请求异常 网络错误等
                if (baseView!=null){
                    baseView.loadFail(errorMsg,flag);
                }
            }
        };
        BaseReq.getInstance().requestProductCategory(observer, parentId, type);
    }

    /**
     * Sends page, productId, type in that order. requestSearchProductPiCi takes page, type,
     * productId instead, so swapping calls between them compiles but sends the two ints in the
     * wrong slots.
     */
    public void requestProductUnit(int flag,int page, int productId, int type) {
        BaseObserver<BaseModel<List<ProductUnitListBean>>> observer = new BaseObserver<BaseModel<List<ProductUnitListBean>>>(this.baseView) {
            @Override
            public void onSuccess(BaseModel<List<ProductUnitListBean>> data) {//请求成功 返回正确的数据
                List<ProductUnitListBean> productUnitListBeans = data.getData();
                if (productUnitListBeans != null && productUnitListBeans.size() > 0) {
                    baseView.loadSuccess(productUnitListBeans,flag);
                } else {
                    baseView.loadEmpty(null,flag);
                }
            }
            @Override
            public void onEmpty(BaseModel<List<ProductUnitListBean>> baseModel) {
                baseView.loadEmpty(null,flag);//请求成功 返回错误信息
            }
            @Override
            public void onError(String errorMsg) {//请求异常 网络错误等
                if (baseView!=null){
                    baseView.loadFail(errorMsg,flag);
                }
            }
        };
        BaseReq.getInstance().requestProductUnit(observer, page, productId, type);
    }

    /**
     * Submits a record built from 21 values that go to BaseReq in declaration order after the
     * observer. discountRate, taxRate and freight arrive as Strings, so no numeric parsing or
     * range check happens here, and the two detail lists are handed over as given.
     */
    public void requestSaveDJ(int flag, int defrayType, int saleType, String orderDate, String orderId,
                              String operatorName, String warehouseName, String custName, String custMobile,
                              String addressInfo,String contactPerson, String contactMobile,String billToCode,
                              List<SubmitGoodsListBean> orderDetailList, List<SubmitSFKFYListBean> settleDetailList,
                              String discountRate, String taxRate, String freight, int payState,
                              String piCiId, String requireDate, String memo) {
        BaseObserver<BaseModel> observer = new BaseObserver<BaseModel>(this.baseView) {
            @Override
            public void onSuccess(BaseModel data) {//请求成功 返回正确的数据
                // This local orderId shadows the method's orderId parameter: inside onSuccess the
                // name means the string returned in the response, not the one that was sent. The
                // cast fails with ClassCastException if the data is not a String.
                String orderId = (String) data.getData();
                baseView.loadSuccess(orderId,flag);
            }
            @Override
            public void onEmpty(BaseModel baseModel) {
                baseView.loadEmpty(null,flag);//请求成功 返回错误信息
            }
            @Override
            public void onError(String errorMsg) {//请求异常 网络错误等
                if (baseView!=null){
                    baseView.loadFail(errorMsg,flag);
                }
            }
        };
        BaseReq.getInstance().requestSaveDJ(observer, defrayType, saleType, orderDate, orderId, operatorName, warehouseName, custName, custMobile, addressInfo,contactPerson,contactMobile,billToCode,
                orderDetailList, settleDetailList, discountRate, taxRate, freight, payState, piCiId, requireDate, memo);
    }

    /**
     * Compared with requestSaveDJ, it takes merId where orderDate was, uses SubmitGoodsNewListBean
     * for the lines, and replaces the String piCiId, requireDate and memo with pricePlanCode,
     * pricePlanType, customerCode, type, piCiStartDate, piCiEndDate and an int piCiId, all
     * forwarded in that order.
     */
    public void requestSaveDJV1(int flag, int defrayType, int saleType, String merId, String orderId,
                              String operatorName, String warehouseName, String custName, String custMobile,
                              String addressInfo,String contactPerson, String contactMobile,String billToCode,
                              List<SubmitGoodsNewListBean> orderDetailList, List<SubmitSFKFYListBean> settleDetailList,
                              String discountRate, String taxRate, String freight, int payState,
                                String pricePlanCode, String pricePlanType, String customerCode,int type,String piCiStartDate,String piCiEndDate,int piCiId) {
        BaseObserver<BaseModel> observer = new BaseObserver<BaseModel>(this.baseView) {
            @Override
            public void onSuccess(BaseModel data) {//请求成功 返回正确的数据
                // As in requestSaveDJ, orderId here is the returned string and hides the parameter
                // of the same name.
                String orderId = (String) data.getData();
                baseView.loadSuccess(orderId,flag);
            }
            @Override
            public void onEmpty(BaseModel baseModel) {
                baseView.loadEmpty(null,flag);//请求成功 返回错误信息
            }
            @Override
            public void onError(String errorMsg) {//请求异常 网络错误等
                if (baseView!=null){
                    baseView.loadFail(errorMsg,flag);
                }
            }
        };
        BaseReq.getInstance().requestSaveDJV1(observer, defrayType, saleType, merId, orderId, operatorName, warehouseName, custName, custMobile, addressInfo,contactPerson,contactMobile,billToCode,
                orderDetailList, settleDetailList, discountRate, taxRate, freight, payState, pricePlanCode, pricePlanType,
                customerCode,type,piCiStartDate,piCiEndDate,piCiId);
    }

    /**
     * Identical to requestSaveDJV1 except that relatedOrderList is appended as the last argument;
     * it is the same GldjListBean list type that requestAddjsfk sends.
     */
    public void requestSaveDJV2(int flag, int defrayType, int saleType, String merId, String orderId,
                                String operatorName, String warehouseName, String custName, String custMobile,
                                String addressInfo,String contactPerson, String contactMobile,String billToCode,
                                List<SubmitGoodsNewListBean> orderDetailList, List<SubmitSFKFYListBean> settleDetailList,
                                String discountRate, String taxRate, String freight, int payState,
                                String pricePlanCode, String pricePlanType, String customerCode,int type,String piCiStartDate,String piCiEndDate,int piCiId,List<GldjListBean> relatedOrderList) {
        BaseObserver<BaseModel> observer = new BaseObserver<BaseModel>(this.baseView) {
            @Override
            public void onSuccess(BaseModel data) {//请求成功 返回正确的数据
                String orderId = (String) data.getData();
                baseView.loadSuccess(orderId,flag);
            }
            @Override
            public void onEmpty(BaseModel baseModel) {
                baseView.loadEmpty(null,flag);//请求成功 返回错误信息
            }
            @Override
            public void onError(String errorMsg) {//请求异常 网络错误等
                if (baseView!=null){
                    baseView.loadFail(errorMsg,flag);
                }
            }
        };
        BaseReq.getInstance().requestSaveDJV2(observer, defrayType, saleType, merId, orderId, operatorName, warehouseName, custName, custMobile, addressInfo,contactPerson,contactMobile,billToCode,
                orderDetailList, settleDetailList, discountRate, taxRate, freight, payState, pricePlanCode, pricePlanType,
                customerCode,type,piCiStartDate,piCiEndDate,piCiId,relatedOrderList);
    }

    /**
     * Submits a record keyed by id, with no saleType, and turns the response into a derived string
     * rather than passing it through.
     */
    public void requestSaveDJPDD(int flag,int id, int defrayType, String orderDate, String orderId,
                              String operatorName, String warehouseName, String custName, String custMobile,
                              String addressInfo,String contactPerson, String contactMobile,String billToCode,
                              List<SubmitGoodsListBean> orderDetailList, List<SubmitSFKFYListBean> settleDetailList,
                              String discountRate, String taxRate, String freight, int payState) {
        BaseObserver<BaseModel> observer = new BaseObserver<BaseModel>(this.baseView) {
            @Override
            public void onSuccess(BaseModel data) {//请求成功 返回正确的数据
                // result starts empty and stays empty unless parsing succeeds for a nonzero id.
                String result = "";
                // Despite the name, this holds the response body, which is parsed below as a JSON
                // object.
                String orderId = (String) data.getData();
                try {
                    JSONObject jsonObject=new JSONObject(orderId);
                    // The JSON is parsed even when id is 0, but only a nonzero id sets result. For
                    // example, with id 5 and a body of {"id":41}, result becomes "42"; with id 0
                    // it stays "". An id of 2147483647 wraps to -2147483648 when incremented,
                    // because the arithmetic is plain int.
                    if (id!=0) {
                        result=""+(jsonObject.getInt("id")+1);
                    }
                } catch (JSONException e) {
                    // Reached when the body is not a JSON object or has no id that converts to
                    // int; because the assignment comes after getInt, result is still "" and
                    // onSuccess carries on.
                    e.printStackTrace();
                }
                // Runs after both a successful parse and a caught JSONException, so from the
                // payload alone the view cannot tell a parse failure from a call with id 0; both
                // give "".
                baseView.loadSuccess(result,flag);
            }
            @Override
            public void onEmpty(BaseModel baseModel) {
                baseView.loadEmpty(null,flag);//请求成功 返回错误信息
            }
            @Override
            public void onError(String errorMsg) {//请求异常 网络错误等
                if (baseView!=null){
                    baseView.loadFail(errorMsg,flag);
                }
            }
        };
        BaseReq.getInstance().requestSaveDJPDD(observer,id, defrayType, orderDate, orderId, operatorName, warehouseName, custName, custMobile, addressInfo,contactPerson,contactMobile,billToCode,
                orderDetailList, settleDetailList, discountRate, taxRate, freight, payState);
    }

    /**
     * Leads with userId and businessType instead of id. pricePlanCode is an int here, while the V1
     * and V2 save methods take it as a String.
     */
    public void requestSaveDJPDDV1(int flag, int userId, int businessType, String orderDate, String orderId,
                                 String operatorName, String warehouseName, String custName, String custMobile,
                                 String addressInfo,String contactPerson, String contactMobile,String billToCode,
                                 List<SubmitGoodsListBean> orderDetailList, List<SubmitSFKFYListBean> settleDetailList,
                                 String discountRate, String taxRate, String freight, int payState,
                                   int pricePlanCode, String pricePlanType, String customerCode,int type) {
        BaseObserver<BaseModel> observer = new BaseObserver<BaseModel>(this.baseView) {
            @Override
            public void onSuccess(BaseModel data) {//请求成功 返回正确的数据
                // getData() is never read, so the only thing the view learns from a success is the
                // flag.
                baseView.loadSuccess(null,flag);
            }
            @Override
            public void onEmpty(BaseModel baseModel) {
                baseView.loadEmpty(null,flag);//请求成功 返回错误信息
            }
            @Override
            public void onError(String errorMsg) {//请求异常 网络错误等
                if (baseView!=null){
                    baseView.loadFail(errorMsg,flag);
                }
            }
        };
        BaseReq.getInstance().requestSaveDJPDDV1(observer, userId, businessType, orderDate, orderId, operatorName, warehouseName, custName, custMobile, addressInfo,contactPerson,contactMobile,billToCode,
                orderDetailList, settleDetailList, discountRate, taxRate, freight, payState, pricePlanCode, pricePlanType,
                customerCode,type);
    }

    /**
     * Same as requestSearchCondition with priceCode, priceField and storageId appended; storageId
     * is a String here, and all nine values after the observer go to BaseReq in declaration order.
     */
    public void requestScanSearchCondition(int flag, int page, String keyWord, String sendOutStartDate, String sendOutEndDate, int sendOutFlag
            ,String priceCode,String priceField,String storageId) {
        BaseObserver<BaseModel<List<SearchConditionListBean>>> observer = new BaseObserver<BaseModel<List<SearchConditionListBean>>>(this.baseView) {
            @Override
            public void onSuccess(BaseModel<List<SearchConditionListBean>> data) {//请求成功 返回正确的数据
                List<SearchConditionListBean> searchConditionListBeans = data.getData();
                if (searchConditionListBeans != null && searchConditionListBeans.size() > 0) {
                    baseView.loadSuccess(searchConditionListBeans,flag);
                } else {
                    baseView.loadEmpty(null,flag);
                }
            }
            @Override
            public void onEmpty(BaseModel<List<SearchConditionListBean>> baseModel) {
                baseView.loadEmpty(null,flag);//请求成功 返回错误信息
            }
            @Override
            public void onError(String errorMsg) {//请求异常 网络错误等
                if (baseView!=null){
                    baseView.loadFail(errorMsg,flag);
                }
            }
        };
        BaseReq.getInstance().requestScanSearchCondition(observer, page, keyWord, sendOutStartDate, sendOutEndDate, sendOutFlag,priceCode,priceField,storageId);
    }

    /**
     * Fetches a DjPrintInfoBean for id and passes it on unchecked, so a null payload reaches
     * loadSuccess.
     */
    public void requestSearchDJPrintInfo(int flag, int id) {
        BaseObserver<BaseModel<DjPrintInfoBean>> observer = new BaseObserver<BaseModel<DjPrintInfoBean>>(this.baseView) {
            @Override
            public void onSuccess(BaseModel<DjPrintInfoBean> data) {//请求成功 返回正确的数据
                DjPrintInfoBean djPrintInfoBean = data.getData();
                baseView.loadSuccess(djPrintInfoBean,flag);
            }
            @Override
            public void onEmpty(BaseModel<DjPrintInfoBean> baseModel) {
                baseView.loadEmpty(null,flag);//请求成功 返回错误信息
            }
            @Override
            public void onError(String errorMsg) {//请求异常 网络错误等
                if (baseView!=null){
                    baseView.loadFail(errorMsg,flag);
                }
            }
        };
        BaseReq.getInstance().requestSearchDJPrintInfo(observer, id);
    }

    /**
     * Delete call whose success carries no payload; only which callback fires, and with which
     * flag, tells the view the outcome.
     */
    public void requestDeleteDJCGReport(int flag, int id) {
        BaseObserver<BaseModel> observer = new BaseObserver<BaseModel>(this.baseView) {
            @Override
            public void onSuccess(BaseModel data) {//请求成功 返回正确的数据
                baseView.loadSuccess(null,flag);
            }
            @Override
            public void onEmpty(BaseModel baseModel) {
                baseView.loadEmpty(null,flag);//请求成功 返回错误信息
            }
            @Override
            public void onError(String errorMsg) {//请求异常 网络错误等
                if (baseView!=null){
                    baseView.loadFail(errorMsg,flag);
                }
            }
        };
        BaseReq.getInstance().requestDeleteDJCGReport(observer, id);
    }

    /**
     * Same null-payload pattern as requestDeleteDJCGReport with a different BaseReq method, so the
     * view needs distinct flags to tell the two deletions apart.
     */
    public void requestDeleteDJHCZF(int flag, int id) {
        BaseObserver<BaseModel> observer = new BaseObserver<BaseModel>(this.baseView) {
            @Override
            public void onSuccess(BaseModel data) {//请求成功 返回正确的数据
                baseView.loadSuccess(null,flag);
            }
            @Override
            public void onEmpty(BaseModel baseModel) {
                baseView.loadEmpty(null,flag);//请求成功 返回错误信息
            }
            @Override
            public void onError(String errorMsg) {//请求异常 网络错误等
                if (baseView!=null){
                    baseView.loadFail(errorMsg,flag);
                }
            }
        };
        BaseReq.getInstance().requestDeleteDJHCZF(observer, id);
    }

    /**
     * The third delete variant; all three take only an id and report loadSuccess(null, flag) on
     * success.
     */
    public void requestDeleteDJCGReportPdd(int flag, int id) {
        BaseObserver<BaseModel> observer = new BaseObserver<BaseModel>(this.baseView) {
            @Override
            public void onSuccess(BaseModel data) {//请求成功 返回正确的数据
                baseView.loadSuccess(null,flag);
            }
            @Override
            public void onEmpty(BaseModel baseModel) {
                baseView.loadEmpty(null,flag);//请求成功 返回错误信息
            }
            @Override
            public void onError(String errorMsg) {//请求异常 网络错误等
                if (baseView!=null){
                    baseView.loadFail(errorMsg,flag);
                }
            }
        };
        BaseReq.getInstance().requestDeleteDJCGReportPdd(observer, id);
    }

    /**
     * One of four calls that take the same typeId and strDateS, strDateE pair; this one yields a
     * DzdWldwListBean list, and an empty or missing list becomes loadEmpty.
     */
    public void requestSearchDzdWldw(int flag, String typeId, String strDateS, String strDateE) {
        BaseObserver<BaseModel<List<DzdWldwListBean>>> observer = new BaseObserver<BaseModel<List<DzdWldwListBean>>>(this.baseView) {
            @Override
            public void onSuccess(BaseModel<List<DzdWldwListBean>> data) {//请求成功 返回正确的数据
                List<DzdWldwListBean> dzdWldwListBeans = data.getData();
                if (dzdWldwListBeans!=null&&dzdWldwListBeans.size()>0) {
                    baseView.loadSuccess(dzdWldwListBeans,flag);
                }else {
                    baseView.loadEmpty(null,flag);
                }
            }
            @Override
            public void onEmpty(BaseModel<List<DzdWldwListBean>> baseModel) {
                baseView.loadEmpty(null,flag);//请求成功 返回错误信息
            }
            @Override
            public void onError(String errorMsg) {//请求异常 网络错误等
                if (baseView!=null){
                    baseView.loadFail(errorMsg,flag);
                }
            }
        };
        BaseReq.getInstance().requestSearchDzdWldw(observer, typeId, strDateS, strDateE);
    }

    /**
     * Returns a single DzdHeadBean for the same three filters, passed on without an emptiness
     * check. No order among the four Dzd calls is enforced here; each reports on its own under its
     * own flag.
     */
    public void requestSearchDZDHead(int flag, String typeId, String strDateS, String strDateE) {
        BaseObserver<BaseModel<DzdHeadBean>> observer = new BaseObserver<BaseModel<DzdHeadBean>>(this.baseView) {
            @Override
            public void onSuccess(BaseModel<DzdHeadBean> data) {//请求成功 返回正确的数据
                DzdHeadBean dzdHeadBean = data.getData();
                baseView.loadSuccess(dzdHeadBean,flag);
            }
            @Override
            public void onEmpty(BaseModel<DzdHeadBean> baseModel) {
                baseView.loadEmpty(null,flag);//请求成功 返回错误信息
            }
            @Override
            public void onError(String errorMsg) {//请求异常 网络错误等
                if (baseView!=null){
                    baseView.loadFail(errorMsg,flag);
                }
            }
        };
        BaseReq.getInstance().requestSearchDZDHead(observer, typeId, strDateS, strDateE);
    }

    /**
     * Returns a string for the same filters.
     */
    public void requestSearchDZDImg(int flag, String typeId, String strDateS, String strDateE) {
        BaseObserver<BaseModel> observer = new BaseObserver<BaseModel>(this.baseView) {
            @Override
            public void onSuccess(BaseModel data) {//请求成功 返回正确的数据
                // Cast at runtime because the observer is raw-typed; a non-String data value
                // throws ClassCastException, while null passes through.
                String img = (String) data.getData();
                baseView.loadSuccess(img,flag);
            }
            @Override
            public void onEmpty(BaseModel baseModel) {
                baseView.loadEmpty(null,flag);//请求成功 返回错误信息
            }
            @Override
            public void onError(String errorMsg) {//请求异常 网络错误等
                if (baseView!=null){
                    baseView.loadFail(errorMsg,flag);
                }
            }
        };
        BaseReq.getInstance().requestSearchDZDImg(observer, typeId, strDateS, strDateE);
    }

    /**
     * Returns the DzdListBean list for the same three filters; a list of size 0 is reported as
     * empty rather than as success.
     */
    public void requestSearchDZDBody(int flag, String typeId, String strDateS, String strDateE) {
        BaseObserver<BaseModel<List<DzdListBean>>> observer = new BaseObserver<BaseModel<List<DzdListBean>>>(this.baseView) {
            @Override
            public void onSuccess(BaseModel<List<DzdListBean>> data) {//请求成功 返回正确的数据
                List<DzdListBean> dzdListBeans = data.getData();
                if (dzdListBeans!=null && dzdListBeans.size()>0) {
                    baseView.loadSuccess(dzdListBeans,flag);
                }else {
                    baseView.loadEmpty(null,flag);
                }
            }
            @Override
            public void onEmpty(BaseModel<List<DzdListBean>> baseModel) {
                baseView.loadEmpty(null,flag);//请求成功 返回错误信息
            }
            @Override
            public void onError(String errorMsg) {//请求异常 网络错误等
                if (baseView!=null){
                    baseView.loadFail(errorMsg,flag);
                }
            }
        };
        BaseReq.getInstance().requestSearchDZDBody(observer, typeId, strDateS, strDateE);
    }

    /**
     * Takes id as a String, unlike most methods here, and forwards it unchanged; the
     * MrSjInfoDjBean result is passed on even when null.
     */
    public void requestMrSjInfoDj(int flag, String id) {
        BaseObserver<BaseModel<MrSjInfoDjBean>> observer = new BaseObserver<BaseModel<MrSjInfoDjBean>>(this.baseView) {
            @Override
            public void onSuccess(BaseModel<MrSjInfoDjBean> data) {//请求成功 返回正确的数据
                MrSjInfoDjBean mrSjInfoDjBean = data.getData();
                baseView.loadSuccess(mrSjInfoDjBean,flag);
            }
            @Override
            public void onEmpty(BaseModel<MrSjInfoDjBean> baseModel) {
                baseView.loadEmpty(null,flag);//请求成功 返回错误信息
            }
            @Override
            public void onError(String errorMsg) {//请求异常 网络错误等
                if (baseView!=null){
                    baseView.loadFail(errorMsg,flag);
                }
            }
        };
        BaseReq.getInstance().requestMrSjInfoDj(observer, id);
    }

    /**
     * Also takes a String id; success reports a null payload, so only the callback and flag matter
     * to the view.
     */
    public void requestPrintYcDj(int flag, String id) {
        BaseObserver<BaseModel> observer = new BaseObserver<BaseModel>(this.baseView) {
            @Override
            public void onSuccess(BaseModel data) {//请求成功 返回正确的数据
                baseView.loadSuccess(null,flag);
            }
            @Override
            public void onEmpty(BaseModel baseModel) {
                baseView.loadEmpty(null,flag);//请求成功 返回错误信息
            }
            @Override
            public void onError(String errorMsg) {//请求异常 网络错误等
                if (baseView!=null){
                    baseView.loadFail(errorMsg,flag);
                }
            }
        };
        BaseReq.getInstance().requestPrintYcDj(observer, id);
    }

    /**
     * Pages through SearchConditionListBean items filtered by type and businessCode; this bean
     * type is shared with the two search methods above.
     */
    public void requestGetSfkzh(int flag, int page, int type, String businessCode) {
        BaseObserver<BaseModel<List<SearchConditionListBean>>> observer = new BaseObserver<BaseModel<List<SearchConditionListBean>>>(this.baseView) {
            @Override
            public void onSuccess(BaseModel<List<SearchConditionListBean>> data) {//请求成功 返回正确的数据
                List<SearchConditionListBean> searchConditionListBeans = data.getData();
                if (searchConditionListBeans!=null && searchConditionListBeans.size()>0) {
                    baseView.loadSuccess(searchConditionListBeans,flag);
                }else {
                    baseView.loadEmpty(null,flag);
                }
            }
            @Override
            public void onEmpty(BaseModel<List<SearchConditionListBean>> baseModel) {
                baseView.loadEmpty(null,flag);//请求成功 返回错误信息
            }
            @Override
            public void onError(String errorMsg) {//请求异常 网络错误等
                if (baseView!=null){
                    baseView.loadFail(errorMsg,flag);
                }
            }
        };
        BaseReq.getInstance().requestGetSfkzh(observer, page, type, businessCode);
    }

    /**
     * Sends page, type, productId in that order, which differs from requestProductUnit and
     * requestSearchProductPrice.
     */
    public void requestSearchProductPiCi(int flag, int page, int type, int productId) {
        BaseObserver<BaseModel<List<ProductPiCiListBean>>> observer = new BaseObserver<BaseModel<List<ProductPiCiListBean>>>(this.baseView) {
            @Override
            public void onSuccess(BaseModel<List<ProductPiCiListBean>> data) {//请求成功 返回正确的数据
                List<ProductPiCiListBean> productPiCiListBeans = data.getData();
                if (productPiCiListBeans!=null && productPiCiListBeans.size()>0) {
                    baseView.loadSuccess(productPiCiListBeans,flag);
                }else {
                    baseView.loadEmpty(null,flag);
                }
            }
            @Override
            public void onEmpty(BaseModel<List<ProductPiCiListBean>> baseModel) {
                baseView.loadEmpty(null,flag);//请求成功 返回错误信息
            }
            @Override
            public void onError(String errorMsg) {//请求异常 网络错误等
                if (baseView!=null){
                    baseView.loadFail(errorMsg,flag);
                }
            }
        };
        BaseReq.getInstance().requestSearchProductPiCi(observer, page, type, productId);
    }

    /**
     * Parameter order is page, productId, type, matching requestProductUnit rather than
     * requestSearchProductPiCi.
     */
    public void requestSearchProductPrice(int flag, int page, int productId, int type) {
        BaseObserver<BaseModel<List<ProductPriceListBean>>> observer = new BaseObserver<BaseModel<List<ProductPriceListBean>>>(this.baseView) {
            @Override
            public void onSuccess(BaseModel<List<ProductPriceListBean>> data) {//请求成功 返回正确的数据
                List<ProductPriceListBean> productPriceListBeans = data.getData();
                if (productPriceListBeans!=null && productPriceListBeans.size()>0) {
                    baseView.loadSuccess(productPriceListBeans,flag);
                }else {
                    baseView.loadEmpty(null,flag);
                }
            }
            @Override
            public void onEmpty(BaseModel<List<ProductPriceListBean>> baseModel) {
                baseView.loadEmpty(null,flag);//请求成功 返回错误信息
            }
            @Override
            public void onError(String errorMsg) {//请求异常 网络错误等
                if (baseView!=null){
                    baseView.loadFail(errorMsg,flag);
                }
            }
        };
        BaseReq.getInstance().requestSearchProductPrice(observer, page, productId, type);
    }

    /**
     * Requests a string for id.
     */
    public void requestDJCode(int flag, int id) {
        BaseObserver<BaseModel> observer = new BaseObserver<BaseModel>(this.baseView) {
            @Override
            public void onSuccess(BaseModel data) {//请求成功 返回正确的数据
                // Cast from the raw BaseModel data, so the response must hold a String or null for
                // the view to receive it.
                String code = (String) data.getData();
                baseView.loadSuccess(code,flag);
            }
            @Override
            public void onEmpty(BaseModel baseModel) {
                baseView.loadEmpty(null,flag);//请求成功 返回错误信息
            }
            @Override
            public void onError(String errorMsg) {//请求异常 网络错误等
                if (baseView!=null){
                    baseView.loadFail(errorMsg,flag);
                }
            }
        };
        BaseReq.getInstance().requestDJCode(observer, id);
    }

    /**
     * Loads a SearchProductDetailBean by id; it differs from SpDetailBean, which requestSPDetail
     * returns, so the view must cast according to flag.
     */
    public void requestSearchProductDetail(int flag, int id) {
        BaseObserver<BaseModel<SearchProductDetailBean>> observer = new BaseObserver<BaseModel<SearchProductDetailBean>>(this.baseView) {
            @Override
            public void onSuccess(BaseModel<SearchProductDetailBean> data) {//请求成功 返回正确的数据
                SearchProductDetailBean spDetailBean = data.getData();
                baseView.loadSuccess(spDetailBean,flag);
            }
            @Override
            public void onEmpty(BaseModel<SearchProductDetailBean> baseModel) {
                baseView.loadEmpty(null,flag);//请求成功 返回错误信息
            }
            @Override
            public void onError(String errorMsg) {//请求异常 网络错误等
                if (baseView!=null){
                    baseView.loadFail(errorMsg,flag);
                }
            }
        };
        BaseReq.getInstance().requestSearchProductDetail(observer, id);
    }

    /**
     * Lists the PrintStyleListBean entries for orderId; no styles at all is reported through
     * loadEmpty, not loadSuccess.
     */
    public void requestPrintStyle(int flag, int orderId) {
        BaseObserver<BaseModel<List<PrintStyleListBean>>> observer = new BaseObserver<BaseModel<List<PrintStyleListBean>>>(this.baseView) {
            @Override
            public void onSuccess(BaseModel<List<PrintStyleListBean>> data) {//请求成功 返回正确的数据
                List<PrintStyleListBean> printStyleListBeans = data.getData();
                if (printStyleListBeans!=null && printStyleListBeans.size()>0) {
                    baseView.loadSuccess(printStyleListBeans,flag);
                }else {
                    baseView.loadEmpty(null,flag);
                }
            }
            @Override
            public void onEmpty(BaseModel<List<PrintStyleListBean>> baseModel) {
                baseView.loadEmpty(null,flag);//请求成功 返回错误信息
            }
            @Override
            public void onError(String errorMsg) {//请求异常 网络错误等
                if (baseView!=null){
                    baseView.loadFail(errorMsg,flag);
                }
            }
        };
        BaseReq.getInstance().requestPrintStyle(observer,orderId);
    }

    /**
     * Sends only printStyleId; success carries no payload.
     */
    public void requestUpdatePrintStyle(int flag, int printStyleId) {
        BaseObserver<BaseModel> observer = new BaseObserver<BaseModel>(this.baseView) {
            @Override
            public void onSuccess(BaseModel data) {//请求成功 返回正确的数据
                baseView.loadSuccess(null,flag);
            }
            @Override
            public void onEmpty(BaseModel baseModel) {
                baseView.loadEmpty(null,flag);//请求成功 返回错误信息
            }
            @Override
            public void onError(String errorMsg) {//请求异常 网络错误等
                if (baseView!=null){
                    baseView.loadFail(errorMsg,flag);
                }
            }
        };
        BaseReq.getInstance().requestUpdatePrintStyle(observer,printStyleId);
    }

    /**
     * The four strings are forwarded as given, after id, in the order companyName, companyPhone,
     * printStyleRemark, printStyleInvoice; no trimming or empty-string check happens here.
     */
    public void requestUpdatePrintStyleMark(int flag, int id,String companyName,String companyPhone,String printStyleRemark,String printStyleInvoice) {
        BaseObserver<BaseModel> observer = new BaseObserver<BaseModel>(this.baseView) {
            @Override
            public void onSuccess(BaseModel data) {//请求成功 返回正确的数据
                baseView.loadSuccess(null,flag);
            }
            @Override
            public void onEmpty(BaseModel baseModel) {
                baseView.loadEmpty(null,flag);//请求成功 返回错误信息
            }
            @Override
            public void onError(String errorMsg) {//请求异常 网络错误等
                if (baseView!=null){
                    baseView.loadFail(errorMsg,flag);
                }
            }
        };
        BaseReq.getInstance().requestUpdatePrintStyleMark(observer,id,companyName,companyPhone,printStyleRemark,printStyleInvoice);
    }

    /**
     * Pages through RelationSFKOrderListBean items for a String orderId and type;
     * requestSearchdjsfk yields the same type.
     */
    public void requestGetjsfk(int flag, int page, int type, String orderId) {
        BaseObserver<BaseModel<List<RelationSFKOrderListBean>>> observer = new BaseObserver<BaseModel<List<RelationSFKOrderListBean>>>(this.baseView) {
            @Override
            public void onSuccess(BaseModel<List<RelationSFKOrderListBean>> data) {//请求成功 返回正确的数据
                List<RelationSFKOrderListBean> relationSFKOrderListBeans = data.getData();
                if (relationSFKOrderListBeans!=null && relationSFKOrderListBeans.size()>0) {
                    baseView.loadSuccess(relationSFKOrderListBeans,flag);
                }else {
                    baseView.loadEmpty(null,flag);
                }
            }
            @Override
            public void onEmpty(BaseModel<List<RelationSFKOrderListBean>> baseModel) {
                baseView.loadEmpty(null,flag);//请求成功 返回错误信息
            }
            @Override
            public void onError(String errorMsg) {//请求异常 网络错误等
                if (baseView!=null){
                    baseView.loadFail(errorMsg,flag);
                }
            }
        };
        BaseReq.getInstance().requestGetjsfk(observer,page,type,orderId);
    }

    /**
     * Takes an int id and type instead of a page and String orderId, yet delivers the same list
     * type as requestGetjsfk, so flag decides how the view reads it.
     */
    public void requestSearchdjsfk(int flag, int id, int type) {
        BaseObserver<BaseModel<List<RelationSFKOrderListBean>>> observer = new BaseObserver<BaseModel<List<RelationSFKOrderListBean>>>(this.baseView) {
            @Override
            public void onSuccess(BaseModel<List<RelationSFKOrderListBean>> data) {//请求成功 返回正确的数据
                List<RelationSFKOrderListBean> relationSFKOrderListBeans = data.getData();
                if (relationSFKOrderListBeans!=null && relationSFKOrderListBeans.size()>0) {
                    baseView.loadSuccess(relationSFKOrderListBeans,flag);
                }else {
                    baseView.loadEmpty(null,flag);
                }
            }
            @Override
            public void onEmpty(BaseModel<List<RelationSFKOrderListBean>> baseModel) {
                baseView.loadEmpty(null,flag);//请求成功 返回错误信息
            }
            @Override
            public void onError(String errorMsg) {//请求异常 网络错误等
                if (baseView!=null){
                    baseView.loadFail(errorMsg,flag);
                }
            }
        };
        BaseReq.getInstance().requestSearchdjsfk(observer,id,type);
    }

    /**
     * Sends id with the GldjListBean list and expects a list of Integers back. For example, a
     * reply of [12, 13] goes to loadSuccess, while [] or null goes to loadEmpty.
     */
    public void requestAddjsfk(int flag, int id, List<GldjListBean> relatedOrderList) {
        BaseObserver<BaseModel<List<Integer>>> observer = new BaseObserver<BaseModel<List<Integer>>>(this.baseView) {
            @Override
            public void onSuccess(BaseModel<List<Integer>> data) {//请求成功 返回正确的数据
                List<Integer> list = data.getData();
                if (list!=null && list.size()>0) {
                    baseView.loadSuccess(list,flag);
                }else {
                    baseView.loadEmpty(null,flag);
                }
            }
            @Override
            public void onEmpty(BaseModel<List<Integer>> baseModel) {
                baseView.loadEmpty(null,flag);//请求成功 返回错误信息
            }
            @Override
            public void onError(String errorMsg) {//请求异常 网络错误等
                if (baseView!=null){
                    baseView.loadFail(errorMsg,flag);
                }
            }
        };
        BaseReq.getInstance().requestAddjsfk(observer,id,relatedOrderList);
    }

    /**
     * Requests a copy of orderId; success reports a null payload, so the view gets nothing about
     * the new record from this call.
     */
    public void requestCopyDj(int flag, int orderId) {
        BaseObserver<BaseModel> observer = new BaseObserver<BaseModel>(this.baseView) {
            @Override
            public void onSuccess(BaseModel data) {//请求成功 返回正确的数据
                baseView.loadSuccess(null,flag);
            }
            @Override
            public void onEmpty(BaseModel baseModel) {
                baseView.loadEmpty(null,flag);//请求成功 返回错误信息
            }
            @Override
            public void onError(String errorMsg) {//请求异常 网络错误等
                if (baseView!=null){
                    baseView.loadFail(errorMsg,flag);
                }
            }
        };
        BaseReq.getInstance().requestCopyDj(observer,orderId);
    }
}
