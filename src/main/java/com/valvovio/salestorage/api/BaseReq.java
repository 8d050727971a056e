/*
 * Builds the request parameters for each server call the app makes and hands the request returned
 * by ApiServer, together with the caller's observer, to addDisposable inherited from
 * BasePresenter. One lazily created instance holds two ApiServer handles, one from ApiRetrofit and
 * one from ApiRetrofitShop. The shop calls (shop units, addresses, shop products, cart, orders,
 * image upload) go through the second and the rest through the first. Most methods read user_id,
 * the phone number or the dh user id from LoginContext at call time, so they depend on login state
 * having been stored first. Report queries nest their sort flags and date range as JSON text under
 * conditioninfo, while the save-document methods nest the document header either as JSON text or
 * as a nested map, depending on the variant.
 */
package com.valvovio.salestorage.api;

import android.text.TextUtils;
import android.util.Log;

import com.valvovio.salestorage.base.mvp.BaseModel;
import com.valvovio.salestorage.base.mvp.BaseObserver;
import com.valvovio.salestorage.base.mvp.BasePresenter;
import com.valvovio.salestorage.base.mvp.BaseView;
import com.valvovio.salestorage.bean.BaseDataProductListBean;
import com.valvovio.salestorage.bean.BuyReportClientsRankingListBean;
import com.valvovio.salestorage.bean.BuyReportMerchandiseRankingListBean;
import com.valvovio.salestorage.bean.CKXXDetailBean;
import com.valvovio.salestorage.bean.CKXXListBean;
import com.valvovio.salestorage.bean.CategoryListBean;
import com.valvovio.salestorage.bean.CheckVersionBean;
import com.valvovio.salestorage.bean.DjDetailBean;
import com.valvovio.salestorage.bean.DjListBean;
import com.valvovio.salestorage.bean.DjPrintInfoBean;
import com.valvovio.salestorage.bean.DoWorkMainInfo;
import com.valvovio.salestorage.bean.DraftOrderListBean;
import com.valvovio.salestorage.bean.DzdHeadBean;
import com.valvovio.salestorage.bean.DzdListBean;
import com.valvovio.salestorage.bean.DzdWldwListBean;
import com.valvovio.salestorage.bean.FinancialPositionReportBean;
import com.valvovio.salestorage.bean.FinancialPositionReportXJListBean;
import com.valvovio.salestorage.bean.GldjListBean;
import com.valvovio.salestorage.bean.IndexJYFXListBean;
import com.valvovio.salestorage.bean.JHMXHZListBean;
import com.valvovio.salestorage.bean.JHPHBListBean;
import com.valvovio.salestorage.bean.JXCBDListBean;
import com.valvovio.salestorage.bean.JxcPurviewInfoBean;
import com.valvovio.salestorage.bean.KuCunListBean;
import com.valvovio.salestorage.bean.MrSjInfoDjBean;
import com.valvovio.salestorage.bean.NewsOrVideoDetailBean;
import com.valvovio.salestorage.bean.NewsOrVideoListBean;
import com.valvovio.salestorage.bean.PddDetailBean;
import com.valvovio.salestorage.bean.PddListBean;
import com.valvovio.salestorage.bean.PicListBean;
import com.valvovio.salestorage.bean.PrintStyleListBean;
import com.valvovio.salestorage.bean.ProductCategoryListBean;
import com.valvovio.salestorage.bean.ProductPiCiListBean;
import com.valvovio.salestorage.bean.ProductPriceListBean;
import com.valvovio.salestorage.bean.ProductUnitListBean;
import com.valvovio.salestorage.bean.ProfitReportBean;
import com.valvovio.salestorage.bean.RelationSFKOrderListBean;
import com.valvovio.salestorage.bean.SalesOrBuyReportBean;
import com.valvovio.salestorage.bean.SalesReportClientsRankingListBean;
import com.valvovio.salestorage.bean.SalesReportMerchandiseRankingListBean;
import com.valvovio.salestorage.bean.SearchConditionListBean;
import com.valvovio.salestorage.bean.SearchProductDetailBean;
import com.valvovio.salestorage.bean.SearchWLDWDetailBean;
import com.valvovio.salestorage.bean.SearchZYDetailBean;
import com.valvovio.salestorage.bean.SearchjyzklrfxReportBean;
import com.valvovio.salestorage.bean.SearchjyzkxsfxReportBean;
import com.valvovio.salestorage.bean.SiteConfigBean;
import com.valvovio.salestorage.bean.SpDetailBean;
import com.valvovio.salestorage.bean.SubmitGoodsListBean;
import com.valvovio.salestorage.bean.SubmitGoodsNewListBean;
import com.valvovio.salestorage.bean.SubmitSFKFYListBean;
import com.valvovio.salestorage.bean.UnitYSYFListBean;
import com.valvovio.salestorage.bean.UserDetailBean;
import com.valvovio.salestorage.bean.UserInfosBean;
import com.valvovio.salestorage.bean.WldwCategoryListBean;
import com.valvovio.salestorage.bean.XSMXHZBListBean;
import com.valvovio.salestorage.bean.XSPHBListBean;
import com.valvovio.salestorage.bean.ZyCategoryListBean;
import com.valvovio.salestorage.bean.kCSXXXWarnListBean;
import com.valvovio.salestorage.bean.shop.DefaultAddressInfoBean;
import com.valvovio.salestorage.bean.shop.GoodDetailsBean;
import com.valvovio.salestorage.bean.shop.GoodsSelectListBean;
import com.valvovio.salestorage.bean.shop.MyAddressListBean;
import com.valvovio.salestorage.bean.shop.MyOrderDetailBean;
import com.valvovio.salestorage.bean.shop.MyOrderListBean;
import com.valvovio.salestorage.bean.shop.SearchShopWLDWListBean;
import com.valvovio.salestorage.bean.shop.ShopCarListBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.utils.DesUtil;
import com.valvovio.salestorage.utils.JsonUtil;
import com.valvovio.salestorage.utils.NumberUtil;
import com.valvovio.salestorage.utils.SharedPreferenceUtil;
import com.valvovio.salestorage.utils.UIUtils;
import com.valvovio.salestorage.utils.compresshelper.CompressHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 接口请求类
 */
public class BaseReq extends BasePresenter<BaseView> {

    /**
     * Shared instance; it stays null until the first getInstance call creates it.
     */
    private static BaseReq INSTANCE;
    /**
     * Handle to the main service; every method that does not use apiServerShop sends through this
     * one.
     */
    ApiServer apiServer;
    /**
     * Handle to the shop service, used by the shop-unit, address, shop product, cart, order and
     * file-upload calls.
     */
    ApiServer apiServerShop;


    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static BaseReq getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new BaseReq();
        }
        return INSTANCE;
    }


    /**
     * Both handles are fetched once here, so the instance keeps using the same two services for
     * its whole life.
     */
    protected BaseReq() {
        apiServer = ApiRetrofit.getInstance().getApiService();
        apiServerShop = ApiRetrofitShop.getInstance().getApiService();

    }


    //----------注册成绩用户
    public void requestRegister(BaseObserver<BaseModel<UserInfosBean>> observer, String loginType,
                                String phonenumber, String nickName, String userName, String pwd,
                                String smsCode) {
        Map<String, Object> params = new HashMap<>();
        // login_type must parse as an int, so a null or non-numeric loginType throws
        // NumberFormatException before any request is made. The password goes out as passed, and
        // head_url is always sent empty at registration.
        params.put("login_type", Integer.parseInt(loginType));
        params.put("user_name", userName);
        params.put("password", pwd);
        params.put("nick_name", nickName);
        params.put("head_url", "");
        params.put("phonenumber", phonenumber);
        params.put("verify_code", smsCode);
        addDisposable(apiServer.requestRegister(params), observer);
    }


    //----------根据用户类型获取短信验证码
    public void requestSendSms(BaseObserver<BaseModel> observer, String type, String phoneNum) {
        Map<String, String> params = new HashMap<>();
        // type is forwarded unchanged beside the phone number; no login state is read, so this
        // works before sign-in.
        params.put("type", type);
        params.put("phonenumber", phoneNum);
        addDisposable(apiServer.requestSendSms(params), observer);
    }


    //----------用户登录
    public void requestLogin(BaseObserver<BaseModel<UserInfosBean>> observer, String userName,
                             String pwd) {
        Map<String, String> params = new HashMap<>();
        params.put("user_name", userName);
        // The password is sent exactly as given, with no DesUtil step, unlike requestBindJXC which
        // encrypts its password first.
        params.put("password", pwd);
        addDisposable(apiServer.requestLogin(params), observer);
    }


    //----------用户短信登录
    public void requestLoginSMS(BaseObserver<BaseModel<UserInfosBean>> observer, String phoneNum,
                               String smsCode) {
        Map<String, String> params = new HashMap<>();
        params.put("phonenumber", phoneNum);
        params.put("verify_code", smsCode);
        // appid falls back to the stored imei only when the oaid entry is null; an empty oaid
        // string is still chosen. Example: no oaid stored and imei "A1" sends appid "A1".
        params.put("appid", SharedPreferenceUtil.getInstance().getString("oaid") == null ?
                SharedPreferenceUtil.getInstance().getString("imei") :
                SharedPreferenceUtil.getInstance().getString("oaid"));
        addDisposable(apiServer.requestLoginSMS(params), observer);
    }


    //----------用户token登录
    public void requestLoginToken(BaseObserver<BaseModel<UserInfosBean>> observer, String token) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        // Same oaid-then-imei choice for appid as requestLoginSMS, paired here with the token
        // instead of a phone number and code.
        params.put("appid", SharedPreferenceUtil.getInstance().getString("oaid") == null ?
                SharedPreferenceUtil.getInstance().getString("imei") :
                SharedPreferenceUtil.getInstance().getString("oaid"));
        addDisposable(apiServer.requestLoginToken(params), observer);
    }


    //----------获取单据列表信息
    public void requestDoWorkMainInfo(BaseObserver<BaseModel<DoWorkMainInfo>> observer) {
        Map<String, Object> params = new HashMap<>();
        // Only the user id is sent; it is read from the login bean at call time, so a later login
        // changes what the next call sends.
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        addDisposable(apiServer.requestDoWorkMainInfo(params), observer);
    }


    //----------获取单据列表数据
    public void requestDoWorkXSDHistoryList(BaseObserver<BaseModel<List<DjListBean>>> observer,
                                            int dhIndex, String eddw, String startDate,
                                            String endDate, int djType) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        // dhIndex goes out as pageIndex; eddw, the two date strings and djType go out under their
        // own keys unchanged.
        params.put("pageIndex", dhIndex);
        params.put("eddw", eddw);
        params.put("startdate", startDate);
        params.put("enddate", endDate);
        params.put("djtype", djType);
        addDisposable(apiServer.requestDoWorkXSDHistoryList(params), observer);
    }


    //----------获取拼多多单据列表数据
    public void requestDoWorkPDDHistoryList(BaseObserver<BaseModel<List<PddListBean>>> observer,
                                            int dhIndex, String eddw, String startDate,
                                            String endDate, int djType) {
        // Builds the same six keys as requestDoWorkXSDHistoryList and differs only in the endpoint
        // and the PddListBean list it expects back.
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        params.put("pageIndex", dhIndex);
        params.put("eddw", eddw);
        params.put("startdate", startDate);
        params.put("enddate", endDate);
        params.put("djtype", djType);
        addDisposable(apiServer.requestDoWorkPDDHistoryList(params), observer);
    }


    //----------获取单据详情信息
    public void requestDoWorkXSDHistoryXSCGDetail(BaseObserver<BaseModel<DjDetailBean>> observer,
                                                  int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        // The document id travels under apar_id, the key the other detail lookups in this group
        // also use.
        params.put("apar_id", id);
        addDisposable(apiServer.requestDoWorkXSDHistoryXSCGDetail(params), observer);
    }


    //----------获取收款付款单详情信息
    public void requestDoWorkXSDHistorySFKFYDetail(BaseObserver<BaseModel<DjDetailBean>> observer,
                                                   int id, int djType) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        params.put("apar_id", id);
        // Adds djtype to the id, unlike requestDoWorkXSDHistoryXSCGDetail, which sends the id
        // alone; both expect a DjDetailBean back.
        params.put("djtype", djType);
        addDisposable(apiServer.requestDoWorkXSDHistorySFKFYDetail(params), observer);
    }


    //----------获取拼多多单据详情信息
    public void requestDoWorkPDDDetail(BaseObserver<BaseModel<PddDetailBean>> observer, int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        // Same keys as requestDoWorkXSDHistoryXSCGDetail, sent to a different endpoint and
        // answered as PddDetailBean.
        params.put("apar_id", id);
        addDisposable(apiServer.requestDoWorkPDDDetail(params), observer);
    }


    //----------查询商品信息
    public void requestSPDetail(BaseObserver<BaseModel<SpDetailBean>> observer, String code,
                                int dhType) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        // code is a String here yet goes under apar_id, the key the detail calls fill with an int;
        // the map is typed Object so either fits.
        params.put("apar_id", code);
        params.put("djtype", dhType);
        addDisposable(apiServer.requestSPDetail(params), observer);
    }


    //----------查询拼多多商品信息
    public void requestPDDSPDetail(BaseObserver<BaseModel<SpDetailBean>> observer, String code,
                                   int dhType) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        // Same three keys as requestSPDetail; only the endpoint differs.
        params.put("apar_id", code);
        params.put("djtype", dhType);
        addDisposable(apiServer.requestPDDSPDetail(params), observer);
    }


    //----------商品搜索查询
    public void requestSearchCondition(BaseObserver<BaseModel<List<SearchConditionListBean>>> observer
            , int dhIndex, String curStr, String gsId, String curCategoryId, int djType) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        params.put("pageIndex", dhIndex);
        params.put("eddw", curStr);
        // gsId goes under type and dhIndex under pageIndex. barcode is always present but empty
        // here, while requestScanSearchCondition adds it only when a code is given.
        params.put("type", gsId);
        params.put("curcategoryid", curCategoryId);
        params.put("djtype", djType);
        params.put("barcode", "");
        addDisposable(apiServer.requestSearchCondition(params), observer);
    }


    //----------扫码商品搜索查询
    public void requestScanSearchCondition(BaseObserver<BaseModel<List<SearchConditionListBean>>> observer
            , int dhIndex, String curStr, String gsId, String curCategoryId, int djType, String ckID,
              String kfID, String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        params.put("pageIndex", dhIndex);
        params.put("eddw", curStr);
        params.put("type", gsId);
        params.put("curcategoryid", curCategoryId);
        params.put("djtype", djType);

        // ckid, khid and barcode are each added only for a non-empty argument, so null or ""
        // leaves the key out instead of sending an empty value. Example: ckID "3", kfID "" and
        // code "12345" send ckid and barcode but no khid.
        if (!TextUtils.isEmpty(ckID)) {
            params.put("ckid", ckID);
        }
        if (!TextUtils.isEmpty(kfID)) {
            params.put("khid", kfID);
        }
        if (!TextUtils.isEmpty(code)) {
            params.put("barcode", code);
        }
        // Shares the endpoint of requestSearchCondition; the optional keys above are the only
        // difference in what is sent.
        addDisposable(apiServer.requestSearchCondition(params), observer);
    }


    //----------往来单位类型
    public void requestWldwCategory(BaseObserver<BaseModel<List<WldwCategoryListBean>>> observer
            , int curCategoryId, int djType) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        // The three category lookups share one shape: user_id, the given category id under
        // parentcategoryid, and djtype; only the endpoint and the response bean change.
        params.put("parentcategoryid", curCategoryId);
        params.put("djtype", djType);
        addDisposable(apiServer.requestWldwCategory(params), observer);
    }


    //----------商品分类类型
    public void requestProductCategory(BaseObserver<BaseModel<List<ProductCategoryListBean>>> observer
            , int curCategoryId, int djType) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        // Same three keys as requestWldwCategory, answered as ProductCategoryListBean.
        params.put("parentcategoryid", curCategoryId);
        params.put("djtype", djType);
        addDisposable(apiServer.requestProductCategory(params), observer);
    }


    //----------职员分类类型
    public void requestZyCategory(BaseObserver<BaseModel<List<ZyCategoryListBean>>> observer
            , int curCategoryId, int djType) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        // Same three keys again, answered as ZyCategoryListBean.
        params.put("parentcategoryid", curCategoryId);
        params.put("djtype", djType);
        addDisposable(apiServer.requestZyCategory(params), observer);
    }

    //----------获取商品计量单位
    public void requestProductUnit(BaseObserver<BaseModel<List<ProductUnitListBean>>> observer
            , int spId, int djType, int wldwId) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        params.put("spid", spId);
        params.put("djtype", djType);
        // Keys are sent exactly as spelled: wldwID has a capital ID here, while the shop-side
        // requestProductUnitOrder sends wldwid in lower case.
        params.put("wldwID", wldwId);
        addDisposable(apiServer.requestProductUnit(params), observer);
    }


    //----------查询新闻或视频列表
    public void requestNewsOrVideoList(BaseObserver<BaseModel<NewsOrVideoListBean>> observer
            , int dhIndex, String queryStr, String flag) {
        Map<String, Object> params = new HashMap<>();
        // The user id goes under groupid rather than user_id, category_id is fixed at 0, and
        // dhIndex is sent as channel_id, not as a page index.
        params.put("groupid", LoginContext.getLoginBean().getUser_id());
        params.put("appid", "YOUR_APP_ID");
        params.put("channel_id", dhIndex);
        params.put("category_id", 0);
        params.put("channelname", queryStr);
        // condition is added only for a non-empty flag, so a null or empty flag sends no condition
        // key at all.
        if (!TextUtils.isEmpty(flag)) {
            params.put("condition", flag);
        }

        addDisposable(apiServer.requestNewsOrVideoList(params), observer);
    }


    //----------查询新闻或视频详情
    public void requestNewsOrVideoDetail(BaseObserver<BaseModel<NewsOrVideoDetailBean>> observer,
                                         int dhIndex, String queryStr) {
        Map<String, Object> params = new HashMap<>();
        // The detail lookup reuses groupid for the user and sends dhIndex as the item id under id,
        // with queryStr as channelname.
        params.put("groupid", LoginContext.getLoginBean().getUser_id());
        params.put("channelname", queryStr);
        params.put("id", dhIndex);
        addDisposable(apiServer.requestNewsOrVideoDetail(params), observer);
    }


    //----------保存单据
    public void requestSaveDJ(BaseObserver<BaseModel> observer, int id, int djType, String ywDate,
                              String khId, String khName, String ckId, String ckName,
                              String jsrId, String jsrName, String summery, String youhuiTotal,
                              String khTitle, List<SubmitGoodsListBean> orderData,
                              List<SubmitSFKFYListBean> orderDataSFKFY, String tag, String tagDW,
                              String totalPrice, int dj_state, String totalSFK, String SFKId,
                              String totalKKSFK) {
        // Two maps: params carries the outer user_id, djtype and dj_state, while param collects
        // the document header and lines and is later turned into one JSON string under
        // productData.
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> param = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        // djtype is written to both maps, once at the outer level and once inside the header.
        params.put("djtype", djType);
        params.put("dj_state", dj_state);
        param.put("id", id);
        param.put("djtype", djType);
        param.put("ywdate", ywDate);
        param.put("khid", khId);
        param.put("khname", khName);
        param.put("ckid", ckId);
        param.put("ckname", ckName);
        param.put("jsrid", jsrId);
        param.put("jsrname", jsrName);
        param.put("summery", summery);
        param.put("youhuiTotal", youhuiTotal);
        param.put("khtitle", khTitle);
        // orderData wins when non-null; otherwise the orderDataSFKFY list is sent under the same
        // key. If both are null, null is put there.
        param.put("productData_splist", orderData != null ? orderData : orderDataSFKFY);
        param.put("selecttypetitle", tag);
        param.put("selecttypetitledw", tagDW);
        param.put("total", totalPrice);
        // A null or empty totalSFK becomes the string "0"; otherwise the text is sent unchanged,
        // so "12.5" stays "12.5". Every amount in this variant travels as a string.
        if (TextUtils.isEmpty(totalSFK)) {
            param.put("yhTotal", "0");
        } else {
            param.put("yhTotal", totalSFK);
        }
        // SFKId is put as passed, even when empty; only the two totals get the "0" default.
        param.put("sfkid", SFKId);
        if (TextUtils.isEmpty(totalKKSFK)) {
            param.put("sfkTotal", "0");
        } else {
            param.put("sfkTotal", totalKKSFK);
        }
        // mapToJson turns the header map, lines list included, into text, so productData is a
        // string field of params rather than a nested object.
        params.put("productData", JsonUtil.mapToJson(param));
        String post = JsonUtil.toJson(params).replace("\\", "");
        addDisposable(apiServer.requestSaveDJ(params), observer);
    }


    //----------保存拼多多单据
    public void requestSaveDJPDD(BaseObserver<BaseModel> observer, int id, int djType, String ywDate,
                                 String khId, String khName, String ckId, String ckName,
                                 String jsrId, String jsrName, String summery, String youhuiTotal,
                                 String khTitle, List<SubmitGoodsListBean> orderData,
                                 List<SubmitSFKFYListBean> orderDataSFKFY, String tag, String tagDW,
                                 String totalPrice, int dj_state) {
        // Same two-map layout as requestSaveDJ without the yhTotal, sfkid and sfkTotal fields; the
        // header again becomes JSON text under productData.
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> param = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        params.put("djtype", djType);
        params.put("dj_state", dj_state);
        param.put("id", id);
        param.put("djtype", djType);
        param.put("ywdate", ywDate);
        param.put("khid", khId);
        param.put("khname", khName);
        param.put("ckid", ckId);
        param.put("ckname", ckName);
        param.put("jsrid", jsrId);
        param.put("jsrname", jsrName);
        param.put("summery", summery);
        param.put("youhuiTotal", youhuiTotal);
        param.put("khtitle", khTitle);
        // Same list choice as requestSaveDJ: orderData when non-null, else orderDataSFKFY.
        param.put("productData_splist", orderData != null ? orderData : orderDataSFKFY);
        param.put("selecttypetitle", tag);
        param.put("selecttypetitledw", tagDW);
        param.put("total", totalPrice);
        params.put("productData", JsonUtil.mapToJson(param));
        String post = JsonUtil.toJson(params);
        addDisposable(apiServer.requestSaveDJPDD(params), observer);
    }


    //----------自由新增采购订单查询历史单据
    public void requestDJCGREPORT(BaseObserver<BaseModel<List<DraftOrderListBean>>> observer,
                                  int pageIndex, String keyword, String startdate, String enddate
            , int apar_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        // Paging, the keyword under eddw and the date range go at the top level, with the caller's
        // id under apar_id.
        params.put("pageIndex", pageIndex);
        params.put("eddw", keyword);
        params.put("startdate", startdate);
        params.put("enddate", enddate);
        params.put("apar_id", apar_id);
        addDisposable(apiServer.requestDJCGReport(params), observer);
    }


    //----------删除采购单
    public void requestDeleteDJCGReport(BaseObserver<BaseModel> observer, int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        // The delete calls send the document id under djid; the three delete methods here differ
        // only in endpoint.
        params.put("djid", id);
        addDisposable(apiServer.requestDeleteDJCGReport(params), observer);
    }


    //----------删除红冲作废单
    public void requestDeleteDJHCZF(BaseObserver<BaseModel> observer, int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        params.put("djid", id);
        addDisposable(apiServer.requestDeleteDJHCZF(params), observer);
    }


    //----------删除往来单据列表单据
    public void requestDeleteDJCGReportPdd(BaseObserver<BaseModel> observer, int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        params.put("djid", id);
        addDisposable(apiServer.requestDeleteDJCGReportPdd(params), observer);
    }


    //----------查询往来单位应收应付报表
    public void requestSearchDataYSYF(BaseObserver<BaseModel<UnitYSYFListBean>> observer,
                                      int dhIndex, String curStr, int gsId, int numbernot0,
                                      int notshowcategory, int numberasc, int numberdesc,
                                      int totaljeasc, int totaljedesc, String start, String end) {
        // Top-level keys choose page, text and id; the second map holds the ordering and filter
        // switches and goes out as JSON text under conditioninfo.
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> params2 = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        params.put("pageIndex", dhIndex);
        params.put("eddw", curStr);
        params.put("apar_id", gsId);
        // The six switches are ints passed through as given, with no checks or defaults applied
        // here.
        params2.put("numbernot0", numbernot0);
        params2.put("notshowcategory", notshowcategory);
        params2.put("numberasc", numberasc);
        params2.put("numberdesc", numberdesc);
        params2.put("totaljeasc", totaljeasc);
        params2.put("totaljedesc", totaljedesc);
        // startdate and enddate inside conditioninfo are fixed empty strings in this query.
        params2.put("startdate", "");
        params2.put("enddate", "");
        params.put("conditioninfo", JsonUtil.mapToJson(params2));
        addDisposable(apiServer.requestSearchDataYSYF(params), observer);
    }


    //----------查询试卖库存详情列表
    public void requestDataKuCunList(BaseObserver<BaseModel<KuCunListBean>> observer, int dhIndex
            , String curStr, String kfId, int gsId, int numbernot0, int notshowcategory
            , int numberasc, int numberdesc, int totaljeasc, int totaljedesc, String barcode
            , String id) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> params2 = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        params.put("pageIndex", dhIndex);
        // curStr goes under edsp and kfId under edck, while the separate id argument becomes ckid;
        // barcode is put whatever its value.
        params.put("edsp", curStr);
        params.put("edck", kfId);
        params.put("apar_id", gsId);
        params.put("barcode", barcode);
        params.put("ckid", id);
        params2.put("numbernot0", numbernot0);
        params2.put("notshowcategory", notshowcategory);
        params2.put("numberasc", numberasc);
        params2.put("numberdesc", numberdesc);
        params2.put("totaljeasc", totaljeasc);
        params2.put("totaljedesc", totaljedesc);
        // conditioninfo here holds only the six switches and no date keys, unlike the ranking
        // reports further down.
        params.put("conditioninfo", JsonUtil.mapToJson(params2));
        addDisposable(apiServer.requestDataKuCunList(params), observer);
    }


    //----------毛利分析报表
    public void requestSearchjyzklrfxReport(BaseObserver<BaseModel<SearchjyzklrfxReportBean>> observer,
                                            int dhType, String dhIndex) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        // dhType goes under datetype and the String dhIndex under sdate, a single sdate string
        // rather than a startdate/enddate pair.
        params.put("datetype", dhType);
        params.put("sdate", dhIndex);
        addDisposable(apiServer.requestSearchjyzklrfxReport(params), observer);
    }


    //----------销售分析报表
    public void requestSearchjyzkxsfxReport(BaseObserver<BaseModel<SearchjyzkxsfxReportBean>> observer,
                                            int dhType, String dhIndex) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        // Same two keys as requestSearchjyzklrfxReport, sent to a different endpoint.
        params.put("datetype", dhType);
        params.put("sdate", dhIndex);
        addDisposable(apiServer.requestSearchjyzkxsfxReport(params), observer);
    }


    //----------利润表
    public void requestSearchProfitReport(BaseObserver<BaseModel<ProfitReportBean>> observer,
                                          int dhType, String start, String end) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> params2 = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        // datetype stays at the top level while the date range is nested as JSON text in
        // conditioninfo; this split recurs in every report call below.
        params.put("datetype", dhType);
        params2.put("startdate", start);
        params2.put("enddate", end);
        params.put("conditioninfo", JsonUtil.mapToJson(params2));
        String post = JsonUtil.toJson(params);
        addDisposable(apiServer.requestSearchProfitReport(params), observer);
    }


    //----------利润表收入
    public void requestSearchProfitReportSR(BaseObserver<BaseModel<List<FinancialPositionReportXJListBean>>> observer,
                                            int dhType, String start, String end, double srze) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> params2 = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        params.put("datetype", dhType);
        // The srze double is added at the top level beside the nested range;
        // requestSearchProfitReportZC does the same with zcze.
        params.put("srze", srze);
        params2.put("startdate", start);
        params2.put("enddate", end);
        params.put("conditioninfo", JsonUtil.mapToJson(params2));
        addDisposable(apiServer.requestSearchProfitReportSR(params), observer);
    }


    //----------利润表支出
    public void requestSearchProfitReportZC(BaseObserver<BaseModel<List<FinancialPositionReportXJListBean>>> observer,
                                            int dhType, String start, String end, double zcze) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> params2 = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        params.put("datetype", dhType);
        // Mirror of requestSearchProfitReportSR with zcze in place of srze.
        params.put("zcze", zcze);
        params2.put("startdate", start);
        params2.put("enddate", end);
        params.put("conditioninfo", JsonUtil.mapToJson(params2));
        addDisposable(apiServer.requestSearchProfitReportZC(params), observer);
    }


    //----------资金追款表
    public void requestSearchZJZKReport(BaseObserver<BaseModel<FinancialPositionReportBean>> observer,
                                        int dhType, String start, String end) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> params2 = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        // Same payload as requestSearchProfitReport, sent to a different endpoint and answered as
        // FinancialPositionReportBean.
        params.put("datetype", dhType);
        params2.put("startdate", start);
        params2.put("enddate", end);
        params.put("conditioninfo", JsonUtil.mapToJson(params2));
        String post = JsonUtil.toJson(params);
        addDisposable(apiServer.requestSearchZJZKReport(params), observer);
    }


    //----------资金追款表现金
    public void requestSearchZJZKReportXJ(BaseObserver<BaseModel<List<FinancialPositionReportXJListBean>>> observer,
                                          int dhType, String start, String end, double srze) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> params2 = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        params.put("datetype", dhType);
        // Same payload shape as requestSearchProfitReportSR: srze at the top, range nested.
        params.put("srze", srze);
        params2.put("startdate", start);
        params2.put("enddate", end);
        params.put("conditioninfo", JsonUtil.mapToJson(params2));
        addDisposable(apiServer.requestSearchZJZKReportXJ(params), observer);
    }


    //----------资金追款表银行
    public void requestSearchZJZKReportYH(BaseObserver<BaseModel<List<FinancialPositionReportXJListBean>>> observer,
                                          int dhType, String start, String end, double zcze) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> params2 = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        params.put("datetype", dhType);
        // Same payload shape as requestSearchProfitReportZC: zcze at the top, range nested.
        params.put("zcze", zcze);
        params2.put("startdate", start);
        params2.put("enddate", end);
        params.put("conditioninfo", JsonUtil.mapToJson(params2));
        addDisposable(apiServer.requestSearchZJZKReportYH(params), observer);
    }


    //----------营销统计报表
    public void requestSearchSaleReport(BaseObserver<BaseModel<SalesOrBuyReportBean>> observer
            , int dhType, String start, String end) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> params2 = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        // Same datetype-plus-range payload as the profit report, answered as SalesOrBuyReportBean.
        params.put("datetype", dhType);
        params2.put("startdate", start);
        params2.put("enddate", end);
        params.put("conditioninfo", JsonUtil.mapToJson(params2));
        String post = JsonUtil.toJson(params);
        addDisposable(apiServer.requestSearchSaleReport(params), observer);
    }


    //----------查询营销统计时间段内商品排行
    public void requestSearchSaleReportOrderProduct(BaseObserver<BaseModel<SalesReportMerchandiseRankingListBean>> observer
            , int dhIndex, String keyword, String kfId, int gsId, int numbernot0, int notshowcategory
            , int numberasc, int numberdesc, int totaljeasc, int totaljedesc, String start
            , String end, int dhType) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> params2 = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        // Ranking queries put paging and filters at the top (keyword as edsp, kfId as edck, gsId
        // as apar_id, dhType as datetype) and the six switches plus the date range inside
        // conditioninfo.
        params.put("pageIndex", dhIndex);
        params.put("edsp", keyword);
        params.put("edck", kfId);
        params.put("apar_id", gsId);
        params.put("datetype", dhType);
        params2.put("numbernot0", numbernot0);
        params2.put("notshowcategory", notshowcategory);
        params2.put("numberasc", numberasc);
        params2.put("numberdesc", numberdesc);
        params2.put("totaljeasc", totaljeasc);
        params2.put("totaljedesc", totaljedesc);
        params2.put("startdate", start);
        params2.put("enddate", end);
        params.put("conditioninfo", JsonUtil.mapToJson(params2));
        String post = JsonUtil.toJson(params);
        addDisposable(apiServer.requestSearchSaleReportOrderProduct(params), observer);
    }


    //----------查询营销统计时间段内往来单位排行
    public void requestSearchSaleReportOrderWldw(BaseObserver<BaseModel<SalesReportClientsRankingListBean>> observer
            , int dhIndex, String keyword, String kfId, int gsId, int numbernot0, int notshowcategory
            , int numberasc, int numberdesc, int totaljeasc, int totaljedesc, String start
            , String end, int dhType) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> params2 = new HashMap<>();
        // Identical payload to requestSearchSaleReportOrderProduct; only the endpoint and the
        // response bean change.
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        params.put("pageIndex", dhIndex);
        params.put("edsp", keyword);
        params.put("edck", kfId);
        params.put("apar_id", gsId);
        params.put("datetype", dhType);
        params2.put("numbernot0", numbernot0);
        params2.put("notshowcategory", notshowcategory);
        params2.put("numberasc", numberasc);
        params2.put("numberdesc", numberdesc);
        params2.put("totaljeasc", totaljeasc);
        params2.put("totaljedesc", totaljedesc);
        params2.put("startdate", start);
        params2.put("enddate", end);
        params.put("conditioninfo", JsonUtil.mapToJson(params2));
        addDisposable(apiServer.requestSearchSaleReportOrderWldw(params), observer);
    }


    //----------进销存报表
    public void requestSearchBuyReport(BaseObserver<BaseModel<SalesOrBuyReportBean>> observer
            , int dhType, String start, String end) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> params2 = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        // Same payload as requestSearchSaleReport, sent to the buy-report endpoint.
        params.put("datetype", dhType);
        params2.put("startdate", start);
        params2.put("enddate", end);
        params.put("conditioninfo", JsonUtil.mapToJson(params2));
        String post = JsonUtil.toJson(params);
        addDisposable(apiServer.requestSearchBuyReport(params), observer);
    }


    //----------查询进销存统计时间段内商品排行
    public void requestSearchBuyReportOrderProduct(BaseObserver<BaseModel<BuyReportMerchandiseRankingListBean>> observer
            , int dhIndex, String keyword, String kfId, int gsId, int numbernot0, int notshowcategory
            , int numberasc, int numberdesc, int totaljeasc, int totaljedesc, String start, String end
            , int dhType) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> params2 = new HashMap<>();
        // Same ranking payload as the sale-side product ranking, answered as
        // BuyReportMerchandiseRankingListBean.
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        params.put("pageIndex", dhIndex);
        params.put("edsp", keyword);
        params.put("edck", kfId);
        params.put("apar_id", gsId);
        params.put("datetype", dhType);
        params2.put("numbernot0", numbernot0);
        params2.put("notshowcategory", notshowcategory);
        params2.put("numberasc", numberasc);
        params2.put("numberdesc", numberdesc);
        params2.put("totaljeasc", totaljeasc);
        params2.put("totaljedesc", totaljedesc);
        params2.put("startdate", start);
        params2.put("enddate", end);
        params.put("conditioninfo", JsonUtil.mapToJson(params2));
        addDisposable(apiServer.requestSearchBuyReportOrderProduct(params), observer);
    }


    //----------查询进销存统计时间段内往来单位排行
    public void requestSearchBuyReportOrderWldw(BaseObserver<BaseModel<BuyReportClientsRankingListBean>> observer
            , int dhIndex, String keyword, String kfId, int gsId, int numbernot0, int notshowcategory
            , int numberasc, int numberdesc, int totaljeasc, int totaljedesc, String start
            , String end, int dhType) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> params2 = new HashMap<>();
        // Same ranking payload again, answered as BuyReportClientsRankingListBean.
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        params.put("pageIndex", dhIndex);
        params.put("edsp", keyword);
        params.put("edck", kfId);
        params.put("apar_id", gsId);
        params.put("datetype", dhType);
        params2.put("numbernot0", numbernot0);
        params2.put("notshowcategory", notshowcategory);
        params2.put("numberasc", numberasc);
        params2.put("numberdesc", numberdesc);
        params2.put("totaljeasc", totaljeasc);
        params2.put("totaljedesc", totaljedesc);
        params2.put("startdate", start);
        params2.put("enddate", end);
        params.put("conditioninfo", JsonUtil.mapToJson(params2));
        addDisposable(apiServer.requestSearchBuyReportOrderWldw(params), observer);
    }


    // -----------查询单据打印详情信息
    public void requestSearchDJPrintInfo(BaseObserver<BaseModel<DjPrintInfoBean>> observer
            , int dhIndex) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        // The single id is sent twice, so apar_id and djid always carry the same number. Example:
        // dhIndex 57 sends apar_id 57 and djid 57.
        params.put("apar_id", dhIndex);
        params.put("djid", dhIndex);
        addDisposable(apiServer.requestSearchDJPrintInfo(params), observer);
    }


    // -----------查询往来单位提醒 应收清单
    public void requestSearchBaseDataProductList(BaseObserver<BaseModel<BaseDataProductListBean>> observer
            , int dhIndex, String keyword, String type, int gsId, int dhType) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        params.put("pageIndex", dhIndex);
        params.put("edsp", keyword);
        // type goes under edck and dhType under apptype; requestEXECBaseDataProduct sends apptype
        // the same way.
        params.put("edck", type);
        params.put("apar_id", gsId);
        params.put("apptype", dhType);
        addDisposable(apiServer.requestSearchBaseDataProductList(params), observer);
    }


    //----------查询往来单位提醒-发送短信
    public void requestEXECBaseDataProduct(BaseObserver<BaseModel> observer, int dhType
            , String phoneList, String sms) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        params.put("apptype", dhType);
        // phoneList is sent under querytype and sms under filter; the keys do not follow the
        // argument names, so keep this pairing when changing either side.
        params.put("querytype", phoneList);
        params.put("filter", sms);
        addDisposable(apiServer.requestEXECBaseDataProduct(params), observer);
    }


    //----------App查询最新版本
    public void requestAppVersion(BaseObserver<BaseModel<CheckVersionBean>> observer) {
        Map<String, Object> params = new HashMap<>();
        // No login state is read: appId and appType are constants, so this works before anyone
        // signs in.
        params.put("appId", "QLYAPP");
        params.put("appType", 1);
        addDisposable(apiServer.requestAppVersion(params), observer);
    }


    //----------完善用户信息
    public void requestComplateUser(BaseObserver<BaseModel<CheckVersionBean>> observer,
                                    String nickName, String sex, String headUrl) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        // nickName, sex and headUrl are Strings put as given beside the user id.
        params.put("nick_name", nickName);
        params.put("sex", sex);
        params.put("head_url", headUrl);
        addDisposable(apiServer.requestComplateUser(params), observer);
    }


    //----------绑定进销存账户
    public void requestBindJXC(BaseObserver<BaseModel> observer, String gsId, String userName,
                               String pwd) {
        Map<String, String> params = new HashMap<>();
        // Identifies the account by the stored phone number rather than user_id and uses the same
        // oaid-then-imei appid as the login calls.
        params.put("phonenumber", LoginContext.getLoginBean().getPhonenumber());
        params.put("jxc_userdwcode", gsId);
        params.put("jxc_username", userName);
        params.put("appid", SharedPreferenceUtil.getInstance().getString("oaid") == null ?
                SharedPreferenceUtil.getInstance().getString("imei") :
                SharedPreferenceUtil.getInstance().getString("oaid"));
        // A null or empty pwd sends "" without encrypting; otherwise DesUtil.EncryptAsDoNet
        // supplies the value. If it throws, the stack trace is printed, jxc_password is never put,
        // and the bind request still goes out without that key.
        try {
            params.put("jxc_password", TextUtils.isEmpty(pwd) ?
                    "" : DesUtil.EncryptAsDoNet(pwd));
        } catch (Exception e) {
            e.printStackTrace();
        }
        addDisposable(apiServer.requestBindJXC(params), observer);
    }


    //----------修改手机号
    public void requestChangedPhoneNumber(BaseObserver<BaseModel> observer, String phoneNum
            , String messageCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        // The new number and its SMS code go together; user_id selects the account whose number
        // changes.
        params.put("phonenumber", phoneNum);
        params.put("verify_code", messageCode);
        addDisposable(apiServer.requestChangedPhoneNumber(params), observer);
    }


    //----------忘记密码
    public void requestForgetPassword(BaseObserver<BaseModel<UserInfosBean>> observer, String phoneNum,
                                      String pwd, String messageCode) {
        Map<String, Object> params = new HashMap<>();
        // No login state is read: the phone number and SMS code go with the new password, which is
        // sent as given.
        params.put("phonenumber", phoneNum);
        params.put("password", pwd);
        params.put("verify_code", messageCode);
        addDisposable(apiServer.requestForgetPassword(params), observer);
    }


    //---------获取往来单位开关
    public void requestGetSiteConfig(BaseObserver<BaseModel<SiteConfigBean>> observer) {
        // The only call here with no parameter map; the ApiServer method takes no arguments.
        addDisposable(apiServer.requestGetSiteConfig(), observer);
    }


    // ---------用户进入APP接口
    public void requestIdLogin(BaseObserver<BaseModel<UserInfosBean>> observer) {
        Map<String, String> params = new HashMap<>();
        // Same phone-plus-appid pair as requestBindJXC; the map is logged as JSON at error level
        // before sending.
        params.put("phonenumber", LoginContext.getLoginBean().getPhonenumber());
        params.put("appid", SharedPreferenceUtil.getInstance().getString("oaid") == null ?
                SharedPreferenceUtil.getInstance().getString("imei") :
                SharedPreferenceUtil.getInstance().getString("oaid"));
        Log.e("apiServer", JsonUtil.toJson(params));
        addDisposable(apiServer.requestIdLogin(params), observer);
    }


    // ---------进销存查询用户权限相关信息
    public void requestJxcPurviewInfo(BaseObserver<BaseModel<JxcPurviewInfoBean>> observer) {
        Map<String, Object> params = new HashMap<>();
        // Only the user id is sent; the response is a JxcPurviewInfoBean.
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        addDisposable(apiServer.requestJxcPurviewInfo(params), observer);
    }


    // ---------获取用户信息接口
    public void requestUserInfo(BaseObserver<BaseModel<UserDetailBean>> observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        addDisposable(apiServer.requestUserInfo(params), observer);
    }


    // ---------注销账户
    public void requestCanceUser(BaseObserver<BaseModel> observer, String phone, String verifyCode) {
        Map<String, Object> params = new HashMap<>();
        // The user id travels under appid.
        params.put("appid", LoginContext.getLoginBean().getUser_id());
        params.put("phonenumber", phone);
        params.put("verify_code", verifyCode);
        addDisposable(apiServer.requestCanceUser(params), observer);
    }


    //----------添加售币往来单位
    public void requestAddShopWLDW(BaseObserver<BaseModel> observer, String code) {
        Map<String, String> params = new HashMap<>();
        // Shop calls identify the user by LoginContext.getDhUserId() plus the account phone number
        // and go through apiServerShop; code is sent under barcode.
        params.put("dhuser_id", LoginContext.getDhUserId());
        params.put("phonenumber", LoginContext.getLoginBean().getPhonenumber());
        params.put("barcode", code);
        addDisposable(apiServerShop.requestAddShopWLDW(params), observer);
    }


    //----------查询用户已添加售币往来单位
    public void requestSearchShopWLDW(BaseObserver<BaseModel<SearchShopWLDWListBean>> observer) {
        Map<String, Object> params = new HashMap<>();
        // dhuser_id is the integer 0 here rather than the stored dh user id, so of the two keys
        // only phonenumber varies with the logged-in account.
        params.put("dhuser_id", 0);
        params.put("phonenumber", LoginContext.getLoginBean().getPhonenumber());
        addDisposable(apiServerShop.requestSearchShopWLDW(params), observer);
    }


    //----------查询用户未添加售币往来单位
    public void requestSearchUnShopWLDW(BaseObserver<BaseModel<List<SearchShopWLDWListBean.LstWldwBean>>> observer
            , String content) {
        Map<String, String> params = new HashMap<>();
        params.put("dhuser_id", LoginContext.getDhUserId());
        params.put("phonenumber", LoginContext.getLoginBean().getPhonenumber());
        // content goes under keyword; the response is the inner LstWldwBean list itself, not the
        // wrapping SearchShopWLDWListBean.
        params.put("keyword", content);
        addDisposable(apiServerShop.requestSearchUnShopWLDW(params), observer);
    }


    //----------删除用户已添加售币往来单位
    public void requestDeleteShopWLDW(BaseObserver<BaseModel> observer, String code) {
        Map<String, String> params = new HashMap<>();
        params.put("dhuser_id", LoginContext.getDhUserId());
        params.put("phonenumber", LoginContext.getLoginBean().getPhonenumber());
        // Mirrors requestAddShopWLDW with the same three keys, sent to the delete endpoint.
        params.put("barcode", code);
        addDisposable(apiServerShop.requestDeleteShopWLDW(params), observer);
    }


    //--------获取地址列表
    public void requestAddressList(BaseObserver<BaseModel<List<MyAddressListBean>>> observer) {
        Map<String, String> params = new HashMap<>();
        // Address list and default address both send just dhuser_id and the account phone.
        params.put("dhuser_id", LoginContext.getDhUserId());
        params.put("phonenumber", LoginContext.getLoginBean().getPhonenumber());
        addDisposable(apiServerShop.requestAddressList(params), observer);
    }


    //--------获取默认地址信息
    public void requestDefaultAddressInfo(BaseObserver<BaseModel<DefaultAddressInfoBean>> observer
    ) {
        Map<String, String> params = new HashMap<>();
        params.put("dhuser_id", LoginContext.getDhUserId());
        params.put("phonenumber", LoginContext.getLoginBean().getPhonenumber());
        addDisposable(apiServerShop.requestDefaultAddressInfo(params), observer);
    }


    //--------获取省市区树状列表
    public void requestProvinceList(BaseObserver<BaseModel> observer) {
        // Sends an empty map; no user key goes with the province tree request.
        HashMap<String, String> params = new HashMap<>();
        addDisposable(apiServerShop.requestProvinceList(params), observer);
    }


    //--------添加地址
    public void requestAddAddress(BaseObserver<BaseModel> observer, String receiverName
            , String receiverPhone, String receiverAddress, String address
            , String isDefault) {
        Map<String, String> params = new HashMap<>();
        // dhuser_id names the owner (the account phone finds it while dhuser_id is still "0"). The
        // receiver's phone goes under mobile and the region text under area.
        params.put("dhuser_id", LoginContext.getDhUserId());
        params.put("phonenumber", LoginContext.getLoginBean().getPhonenumber());
        params.put("accept_name", receiverName);
        params.put("mobile", receiverPhone);
        params.put("area", receiverAddress);
        params.put("address", address);
        params.put("is_default", isDefault);
        addDisposable(apiServerShop.requestAddAddress(params), observer);
    }


    //--------修改地址
    public void requestModifyAddress(BaseObserver<BaseModel> observer, String id, String name
            , String phone, String provinceInfo, String detailAddress
            , String defaultStatus) {
        Map<String, String> params = new HashMap<>();
        // Only adds_id and the new field values are sent; no dhuser_id or phone goes with the
        // edit. The field keys match requestAddAddress.
        params.put("adds_id", id);
        params.put("accept_name", name);
        params.put("mobile", phone);
        params.put("area", provinceInfo);
        params.put("address", detailAddress);
        params.put("is_default", defaultStatus);
        addDisposable(apiServerShop.requestModifyAddress(params), observer);
    }


    //--------删除地址
    public void requestDelAddress(BaseObserver<BaseModel> observer, String id) {
        Map<String, String> params = new HashMap<>();
        // Only adds_id is sent, as with the edit.
        params.put("adds_id", id);
        addDisposable(apiServerShop.requestDelAddress(params), observer);
    }


    //--------设置默认地址
    public void requestSetDefaultAddress(BaseObserver<BaseModel> observer, String id) {
        Map<String, String> params = new HashMap<>();
        // Only adds_id is sent; the endpoint alone tells this apart from the delete.
        params.put("adds_id", id);
        addDisposable(apiServerShop.requestSetDefaultAddress(params), observer);
    }


    //--------获取商城商品分类列表
    public void requestProductCategoryOrder(BaseObserver<BaseModel<List<ProductCategoryListBean>>> observer
            , int parentcategoryid, int wldwid) {
        Map<String, Object> params = new HashMap<>();
        // Shop-side counterpart of requestProductCategory: the dh user id and wldwid replace
        // user_id and djtype.
        params.put("dhuser_id", LoginContext.getDhUserId());
        params.put("parentcategoryid", parentcategoryid);
        params.put("wldwid", wldwid);
        addDisposable(apiServerShop.requestProductCategoryOrder(params), observer);
    }


    //--------根据商品id获取商品预设的所有单位
    public void requestProductUnitOrder(BaseObserver<BaseModel<List<ProductUnitListBean>>> observer
            , int spid, int wldwid) {
        Map<String, Object> params = new HashMap<>();
        params.put("dhuser_id", LoginContext.getDhUserId());
        params.put("spid", spid);
        // Lower-case wldwid, where requestProductUnit on the main service uses wldwID.
        params.put("wldwid", wldwid);
        addDisposable(apiServerShop.requestProductUnitOrder(params), observer);
    }


    //--------商品详情
    public void requestProductDetail(BaseObserver<BaseModel<GoodDetailsBean>> observer, String id
            , int wldwID) {
        Map<String, Object> params = new HashMap<>();
        params.put("dhuser_id", LoginContext.getDhUserId());
        params.put("spid", id);
        // Here the key is wldwID with capital letters again, and the product id arrives as a
        // String under spid.
        params.put("wldwID", wldwID);
        addDisposable(apiServerShop.requestProductDetail(params), observer);
    }


    //----------登录售币参数
    public void requestLoginShopWldw(BaseObserver<BaseModel> observer, String codeId) {
        Map<String, String> params = new HashMap<>();
        params.put("dhuser_id", LoginContext.getDhUserId());
        params.put("wldwid", codeId);
        // isshopuserlogin is always the string "1"; nick name and phone come from the login bean
        // and codeId becomes wldwid.
        params.put("isshopuserlogin", "1");
        params.put("nick_name", LoginContext.getLoginBean().getNick_name());
        params.put("phonenumber", LoginContext.getLoginBean().getPhonenumber());
        addDisposable(apiServerShop.requestLoginShopWldw(params), observer);
    }


    //--------获取商城商品列表信息
    public void requestProductList(BaseObserver<BaseModel<List<GoodsSelectListBean>>> observer
            , int pageIndex, String search, String code, String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("dhuser_id", LoginContext.getDhUserId());
        params.put("pageIndex", pageIndex);
        // search goes under eddw, code under wldwid and id under parentcategoryid; all three are
        // Strings put as passed.
        params.put("eddw", search);
        params.put("wldwid", code);
        params.put("parentcategoryid", id);
        addDisposable(apiServerShop.requestProductList(params), observer);
    }


    //--------添加商品到购物车
    public void requestAddShopCart(BaseObserver<BaseModel> observer, int wareHouseId, int goodId
            , int goodType, double countPrice, double num) {
        Map<String, Object> params = new HashMap<>();
        params.put("dhuser_id", LoginContext.getDhUserId());
        // wareHouseId is sent as wldwid and goodType as unitid.
        params.put("wldwid", wareHouseId);
        params.put("spid", goodId);
        params.put("unitid", goodType);
        // price and qty pass through NumberUtil.doubleTrans, and its result, not the raw double,
        // is what gets put.
        params.put("price", NumberUtil.doubleTrans(countPrice));
        params.put("qty", NumberUtil.doubleTrans(num));
        addDisposable(apiServerShop.requestAddShopCart(params), observer);
    }


    //--------修改购物车商品数量
    public void requestModifyShopCart(BaseObserver<BaseModel> observer, int wareHouseId, int goodId
            , int goodType, double countPrice, double num) {
        Map<String, Object> params = new HashMap<>();
        params.put("dhuser_id", LoginContext.getDhUserId());
        // Same keys and the same doubleTrans conversions as requestAddShopCart; only the endpoint
        // differs.
        params.put("wldwid", wareHouseId);
        params.put("spid", goodId);
        params.put("unitid", goodType);
        params.put("price", NumberUtil.doubleTrans(countPrice));
        params.put("qty", NumberUtil.doubleTrans(num));
        addDisposable(apiServerShop.requestModifyShopCart(params), observer);
    }


    //--------删除购物车商品
    public void requestDeleteShopCart(BaseObserver<BaseModel> observer, String wareHouseId
            , String goodId, String goodType) {
        Map<String, String> params = new HashMap<>();
        // Delete takes the three ids as Strings and sends no price or quantity.
        params.put("dhuser_id", LoginContext.getDhUserId());
        params.put("wldwid", wareHouseId);
        params.put("spid", goodId);
        params.put("unitid", goodType);
        addDisposable(apiServerShop.requestDeleteShopCart(params), observer);
    }


    //--------查询购物车
    public void requestSearchShopCart(BaseObserver<BaseModel<List<ShopCarListBean>>> observer
            , int pageIndex, String wareHouseId) {
        Map<String, Object> params = new HashMap<>();
        params.put("dhuser_id", LoginContext.getDhUserId());
        // wldwid is put here whatever its value, while requestSearchOrder drops an empty one.
        params.put("wldwid", wareHouseId);
        params.put("pageIndex", pageIndex);
        addDisposable(apiServerShop.requestSearchShopCart(params), observer);
    }


    //--------下单
    public void requestAddOrder(BaseObserver<BaseModel> observer, String cartId, String wareHouseId
            , String receiverName, String receiverPhone, String receiverAddress, String content) {
        Map<String, String> params = new HashMap<>();
        params.put("dhuser_id", LoginContext.getDhUserId());
        params.put("wldwid", wareHouseId);
        // cartId goes under cartid; the receiver name, phone and address go under the shouhuoren
        // keys and the note under comment.
        params.put("cartid", cartId);
        params.put("shouhuorenName", receiverName);
        params.put("shouhuorendianhua", receiverPhone);
        params.put("shouhuorendizhi", receiverAddress);
        params.put("comment", content);
        addDisposable(apiServerShop.requestAddOrder(params), observer);
    }


    //--------查询订单
    public void requestSearchOrder(BaseObserver<BaseModel<List<MyOrderListBean>>> observer
            , int pageIndex, String wareHouseId, String orderStatus) {
        Map<String, Object> params = new HashMap<>();
        params.put("dhuser_id", LoginContext.getDhUserId());
        // wldwid is added only when wareHouseId is non-empty, so a null or "" id sends no wldwid
        // key; zhuangtai carries orderStatus as given.
        if (!TextUtils.isEmpty(wareHouseId)) {
            params.put("wldwid", wareHouseId);
        }
        params.put("pageIndex", pageIndex);
        params.put("zhuangtai", orderStatus);
        addDisposable(apiServerShop.requestSearchOrder(params), observer);
    }


    //--------查询订单详情
    public void requestSearchOrderDetail(BaseObserver<BaseModel<List<MyOrderDetailBean>>> observer
            , String wareHouseId, String billId) {
        Map<String, String> params = new HashMap<>();
        params.put("dhuser_id", LoginContext.getDhUserId());
        // Detail and delete both address an order by wldwid plus orderid beside the dh user id.
        params.put("wldwid", wareHouseId);
        params.put("orderid", billId);
        addDisposable(apiServerShop.requestSearchOrderDetail(params), observer);
    }


    //--------删除订单
    public void requestDeleteOrder(BaseObserver<BaseModel> observer, String wareHouseId
            , String billId) {
        Map<String, String> params = new HashMap<>();
        params.put("dhuser_id", LoginContext.getDhUserId());
        params.put("wldwid", wareHouseId);
        params.put("orderid", billId);
        addDisposable(apiServerShop.requestDeleteOrder(params), observer);
    }


    //--------商品图片上传
    public void requestUploadFile(BaseObserver<BaseModel<List<PicListBean>>> observer
            , ArrayList<String> filesList, String spid, ArrayList<Integer> indexList) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // Each path is compressed before upload; filesList must be non-null, and an empty list
        // adds no file parts, leaving only spbh and dbname.
        for (int i = 0; i < filesList.size(); i++) {
            File file = new File(filesList.get(i));
            // CompressHelper limits the image to 700 by 700 at quality 80 and writes it under the
            // original file name; the compressed file, not the source, becomes the part body.
            File newFile = new CompressHelper.Builder(UIUtils.getContext())
                    .setMaxWidth(700)
                    .setMaxHeight(700)
                    .setQuality(80)
                    .setFileName(file.getName())
                    .build()
                    .compressToFile(file);
            RequestBody requestBody = RequestBody.create(
                    MediaType.parse("application/otcet-stream"), newFile);
            // FORM makes the body multipart/form-data; calling it on each pass sets the same value
            // again.
            builder.setType(MultipartBody.FORM);
            // Every file goes under the same part name "file", told apart only by its filename,
            // which is taken from the source file.
            builder.addFormDataPart("file" , file.getName(), requestBody);
        }
        // spid and the account's jxc database name go as plain form fields after the files.
        builder.addFormDataPart("spbh", spid);
        builder.addFormDataPart("dbname", LoginContext.getLoginBean().getJxc_dbname());
        MultipartBody build = builder.build();
        // The prebuilt multipart body is sent through apiServerShop instead of a parameter map.
        addDisposable(apiServerShop.requestFileUpload(build), observer);
    }


    //--------编辑商品图片
    public void requestEditGoodsPicture(BaseObserver<BaseModel> observer, String spid
            , String picName1, String content1, String content2, String content3
            , String content4, String content5, String content6, String content7
            , String content8, String content9) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        // This goes through apiServer, not the shop service: spid becomes goods_id, picName1 is
        // img_url and the nine content strings go one per key.
        params.put("goods_id", spid);
        params.put("img_url", picName1);
        params.put("content1", content1);
        params.put("content2", content2);
        params.put("content3", content3);
        params.put("content4", content4);
        params.put("content5", content5);
        params.put("content6", content6);
        params.put("content7", content7);
        params.put("content8", content8);
        params.put("content9", content9);
        addDisposable(apiServer.requestEditGoodsPicture(params), observer);
    }


    //----------查询单据打印信息Dj
    public void requestPrintInfoDj(BaseObserver<BaseModel> observer,
                                   String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        // The document id is a String here, sent under dj_id.
        params.put("dj_id", code);
        addDisposable(apiServer.requestPrintInfoDj(params), observer);
    }


    //----------获取进销存门店信息
    public void requestMrSjInfoDj(BaseObserver<BaseModel<MrSjInfoDjBean>>
                                          observer, String flag) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        // flag is a String yet goes under djtype, the key other calls fill with an int.
        params.put("djtype", flag);
        addDisposable(apiServer.requestMrSjInfoDj(params), observer);
    }


    //----------云存订单
    public void requestPrintYcDj(BaseObserver<BaseModel> observer, String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        // Same dj_id key as requestPrintInfoDj, sent to a different endpoint.
        params.put("dj_id", id);
        addDisposable(apiServer.requestPrintYcDj(params), observer);
    }


    //--------对账单往来单位列表
    public void requestSearchDzdWldw(BaseObserver<BaseModel<List<DzdWldwListBean>>> observer
            , String type, String startTime, String endTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        // Statement queries use wldwID, beginDate and endDate, with capitals that differ from the
        // begindate key in requestHomePageJYReport.
        params.put("wldwID", type);
        params.put("beginDate", startTime);
        params.put("endDate", endTime);
        addDisposable(apiServer.requestSearchDzdWldw(params), observer);
    }


    //--------获取收款账号
    public void requestGetSfkzh(BaseObserver<BaseModel<List<SearchConditionListBean>>> observer
            , int pageIndex, int type, String keyword) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        // type goes under djtype and keyword under eddw beside the page index.
        params.put("djtype", type);
        params.put("pageIndex", pageIndex);
        params.put("eddw", keyword);
        addDisposable(apiServer.requestGetSfkzh(params), observer);
    }


    //--------导入往来单位/商品信息
    public void requestCodeWldw(BaseObserver<BaseModel> observer) {
        Map<String, Object> params = new HashMap<>();
        // Only the user id is sent; the endpoint does the import.
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        addDisposable(apiServer.requestCodeWldw(params), observer);
    }


    //--------查询进销存首页经营分析
    public void requestHomePageJYReport(BaseObserver<BaseModel<List<IndexJYFXListBean>>> observer
            , String startTime, String endTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        // All lower-case begindate and enddate here, unlike the statement calls.
        params.put("begindate", startTime);
        params.put("enddate", endTime);
        addDisposable(apiServer.requestHomePageJYReport(params), observer);
    }


    //--------获取分类
    public void requestGetCategory(BaseObserver<BaseModel<List<CategoryListBean>>> observer
            , String type, int dhType, int djType, int code, String keyword) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        params.put("type", type);
        // dhType is sent under querytype, djType under djtype and code under par_id; type and
        // keyword pass as given.
        params.put("querytype", dhType);
        params.put("djtype", djType);
        params.put("par_id", code);
        params.put("edsp", keyword);
        addDisposable(apiServer.requestGetCategory(params), observer);
    }


    //--------新增商品接口
    public void requestExecspAdd(BaseObserver<BaseModel> observer, Map<String, Object> param) {
        // The caller builds the whole map; nothing is added here, not even user_id, and the map is
        // logged as JSON at error level before sending.
        Log.e("apiServer", JsonUtil.toJson(param));
        addDisposable(apiServer.requestExecspAdd(param), observer);
    }


    //--------获取是否显示价格接口
    public void requestGetSystemConfig(BaseObserver<BaseModel> observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        addDisposable(apiServer.requestGetSystemConfig(params), observer);
    }


    //--------查询商品分类信息
    public void requestSearchProductDetail(BaseObserver<BaseModel<SearchProductDetailBean>> observer
            , int code) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        // The product id goes under spid, the same key the delete call uses.
        params.put("spid", code);
        addDisposable(apiServer.requestSearchProductDetail(params), observer);
    }


    //--------修改商品分类信息
    public void requestExecspUpdate(BaseObserver<BaseModel> observer
            , Map<String, Object> params) {
        // Like requestExecspAdd, the caller's map is logged and forwarded unchanged.
        Log.e("apiServer", JsonUtil.toJson(params));
        addDisposable(apiServer.requestExecspUpdate(params), observer);
    }


    //--------删除商品分类信息
    public void requestExecspDelete(BaseObserver<BaseModel> observer, int code) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        params.put("spid", code);
        addDisposable(apiServer.requestExecspDelete(params), observer);
    }


    //--------往来单位列表
    public void requestExecWLDWQuery(BaseObserver<BaseModel<List<CKXXListBean>>> observer
            , int pageIndex, int gsId, String type, int djType) {
        Map<String, Object> params = new HashMap<>();
        // This list and the staff and warehouse lists send paging, gsId as apar_id, type as edsp
        // and djtype; the department, bank, expense and income lists send the same keys without
        // djtype.
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        params.put("pageIndex", pageIndex);
        params.put("apar_id", gsId);
        params.put("edsp", type);
        params.put("djtype", djType);
        Log.e("apiServer", JsonUtil.toJson(params));
        addDisposable(apiServer.requestExecWLDWQuery(params), observer);
    }


    //--------新增往来单位
    public void requestExecwldwAdd(BaseObserver<BaseModel> observer
            , Map<String, Object> params) {
        // Every add and update call for these record kinds logs and forwards the caller's map
        // unchanged.
        Log.e("apiServer", JsonUtil.toJson(params));
        addDisposable(apiServer.requestExecwldwAdd(params), observer);
    }


    //--------编辑往来单位
    public void requestExecwldwUpdate(BaseObserver<BaseModel> observer
            , Map<String, Object> params) {
        Log.e("apiServer", JsonUtil.toJson(params));
        addDisposable(apiServer.requestExecwldwUpdate(params), observer);
    }


    //--------往来单位详情
    public void requestSearchWLDWDetail(BaseObserver<BaseModel<SearchWLDWDetailBean>> observer
            , int code) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        // Detail and delete for this record kind both key on wldwid.
        params.put("wldwid", code);
        addDisposable(apiServer.requestSearchWLDWDetail(params), observer);
    }


    //--------删除往来单位
    public void requestExecWLDWDelete(BaseObserver<BaseModel> observer, int code) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        params.put("wldwid", code);
        addDisposable(apiServer.requestExecWLDWDelete(params), observer);
    }


    //--------职员列表
    public void requestExecZYQuery(BaseObserver<BaseModel<List<CKXXListBean>>> observer
            , int pageIndex, int gsId, String type, int djType) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        params.put("pageIndex", pageIndex);
        params.put("apar_id", gsId);
        params.put("edsp", type);
        params.put("djtype", djType);
        Log.e("apiServer", JsonUtil.toJson(params));
        addDisposable(apiServer.requestExecZYQuery(params), observer);
    }


    //--------新增职员
    public void requestExecZYAdd(BaseObserver<BaseModel> observer
            , Map<String, Object> params) {
        Log.e("apiServer", JsonUtil.toJson(params));
        addDisposable(apiServer.requestExecZYAdd(params), observer);
    }


    //--------编辑职员
    public void requestExecZYUpdate(BaseObserver<BaseModel> observer
            , Map<String, Object> params) {
        Log.e("apiServer", JsonUtil.toJson(params));
        addDisposable(apiServer.requestExecZYUpdate(params), observer);
    }


    //--------查询职员详情
    public void requestSearchZYDetail(BaseObserver<BaseModel<SearchZYDetailBean>> observer
            , int code) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        // Staff detail and staff delete key on zyid.
        params.put("zyid", code);
        addDisposable(apiServer.requestSearchZYDetail(params), observer);
    }


    //--------仓库列表
    public void requestExecCKQuery(BaseObserver<BaseModel<List<CKXXListBean>>> observer
            , int pageIndex, int gsId, String type, int djType) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        params.put("pageIndex", pageIndex);
        params.put("apar_id", gsId);
        params.put("edsp", type);
        params.put("djtype", djType);
        Log.e("apiServer", JsonUtil.toJson(params));
        addDisposable(apiServer.requestExecCKQuery(params), observer);
    }


    //--------新增仓库
    public void requestExecCKAdd(BaseObserver<BaseModel> observer
            , Map<String, Object> params) {
        Log.e("apiServer", JsonUtil.toJson(params));
        addDisposable(apiServer.requestExecCKAdd(params), observer);
    }


    //--------编辑仓库
    public void requestExecCKUpdate(BaseObserver<BaseModel> observer
            , Map<String, Object> params) {
        Log.e("apiServer", JsonUtil.toJson(params));
        addDisposable(apiServer.requestExecCKUpdate(params), observer);
    }


    //--------查询仓库详情
    public void requestSearchCKDetail(BaseObserver<BaseModel<CKXXDetailBean>> observer
            , int code) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        // Warehouse detail and delete both key on ckid.
        params.put("ckid", code);
        addDisposable(apiServer.requestSearchCKDetail(params), observer);
    }


    //--------删除仓库
    public void requestExecCKDelete(BaseObserver<BaseModel> observer, int code) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        params.put("ckid", code);
        addDisposable(apiServer.requestExecCKDelete(params), observer);
    }


    //--------部门列表
    public void requestExecBMQuery(BaseObserver<BaseModel<List<CKXXListBean>>> observer
            , int pageIndex, int gsId, String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        params.put("pageIndex", pageIndex);
        params.put("apar_id", gsId);
        // No djtype key, unlike the warehouse and staff lists.
        params.put("edsp", type);
        Log.e("apiServer", JsonUtil.toJson(params));
        addDisposable(apiServer.requestExecBMQuery(params), observer);
    }


    //--------新增部门
    public void requestExecBMAdd(BaseObserver<BaseModel> observer
            , Map<String, Object> params) {
        Log.e("apiServer", JsonUtil.toJson(params));
        addDisposable(apiServer.requestExecBMAdd(params), observer);
    }


    //--------编辑部门
    public void requestExecBMUpdate(BaseObserver<BaseModel> observer
            , Map<String, Object> params) {
        Log.e("apiServer", JsonUtil.toJson(params));
        addDisposable(apiServer.requestExecBMUpdate(params), observer);
    }


    //--------查询部门详情
    public void requestSearchBMDetail(BaseObserver<BaseModel<CKXXDetailBean>> observer
            , int code) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        // Department detail and delete both key on bmid.
        params.put("bmid", code);
        addDisposable(apiServer.requestSearchBMDetail(params), observer);
    }


    //--------删除部门
    public void requestExecBMDelete(BaseObserver<BaseModel> observer, int code) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        params.put("bmid", code);
        addDisposable(apiServer.requestExecBMDelete(params), observer);
    }


    //--------银行账户列表
    public void requestExecYHZHQuery(BaseObserver<BaseModel<List<CKXXListBean>>> observer
            , int pageIndex, int gsId, String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        params.put("pageIndex", pageIndex);
        params.put("apar_id", gsId);
        params.put("edsp", type);
        Log.e("apiServer", JsonUtil.toJson(params));
        addDisposable(apiServer.requestExecYHZHQuery(params), observer);
    }


    //--------新增银行账户
    public void requestExecYHZHAdd(BaseObserver<BaseModel> observer
            , Map<String, Object> params) {
        Log.e("apiServer", JsonUtil.toJson(params));
        addDisposable(apiServer.requestExecYHZHAdd(params), observer);
    }


    //--------编辑银行账户
    public void requestExecYHZHUpdate(BaseObserver<BaseModel> observer
            , Map<String, Object> params) {
        Log.e("apiServer", JsonUtil.toJson(params));
        addDisposable(apiServer.requestExecYHZHUpdate(params), observer);
    }


    //--------查询银行账户详情
    public void requestSearchYHZHDetail(BaseObserver<BaseModel<CKXXDetailBean>> observer
            , int code) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        // Bank account detail and delete both key on yhzhid.
        params.put("yhzhid", code);
        addDisposable(apiServer.requestSearchYHZHDetail(params), observer);
    }


    //--------删除银行账户
    public void requestExecYHZHDelete(BaseObserver<BaseModel> observer, int code) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        params.put("yhzhid", code);
        addDisposable(apiServer.requestExecYHZHDelete(params), observer);
    }


    //--------费用类型列表
    public void requestExecFYLXQuery(BaseObserver<BaseModel<List<CKXXListBean>>> observer
            , int pageIndex, int gsId, String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        params.put("pageIndex", pageIndex);
        params.put("apar_id", gsId);
        params.put("edsp", type);
        Log.e("apiServer", JsonUtil.toJson(params));
        addDisposable(apiServer.requestExecFYLXQuery(params), observer);
    }


    //--------新增费用类型
    public void requestExecFYLXAdd(BaseObserver<BaseModel> observer
            , Map<String, Object> params) {
        Log.e("apiServer", JsonUtil.toJson(params));
        addDisposable(apiServer.requestExecFYLXAdd(params), observer);
    }


    //--------编辑费用类型
    public void requestExecFYLXUpdate(BaseObserver<BaseModel> observer
            , Map<String, Object> params) {
        Log.e("apiServer", JsonUtil.toJson(params));
        addDisposable(apiServer.requestExecFYLXUpdate(params), observer);
    }


    //--------查询费用类型详情
    public void requestSearchFYLXDetail(BaseObserver<BaseModel<CKXXDetailBean>> observer
            , int code) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        // Expense type detail and delete both key on fylxid.
        params.put("fylxid", code);
        addDisposable(apiServer.requestSearchFYLXDetail(params), observer);
    }


    //--------删除费用类型
    public void requestExecFYLXDelete(BaseObserver<BaseModel> observer, int code) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        params.put("fylxid", code);
        addDisposable(apiServer.requestExecFYLXDelete(params), observer);
    }


    //--------收入类型列表
    public void requestExecSRLXQuery(BaseObserver<BaseModel<List<CKXXListBean>>> observer
            , int pageIndex, int gsId, String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        params.put("pageIndex", pageIndex);
        params.put("apar_id", gsId);
        params.put("edsp", type);
        Log.e("apiServer", JsonUtil.toJson(params));
        addDisposable(apiServer.requestExecSRLXQuery(params), observer);
    }


    //--------新增收入类型
    public void requestExecSRLXAdd(BaseObserver<BaseModel> observer
            , Map<String, Object> params) {
        Log.e("apiServer", JsonUtil.toJson(params));
        addDisposable(apiServer.requestExecSRLXAdd(params), observer);
    }


    //--------编辑收入类型
    public void requestExecSRLXUpdate(BaseObserver<BaseModel> observer
            , Map<String, Object> params) {
        Log.e("apiServer", JsonUtil.toJson(params));
        addDisposable(apiServer.requestExecSRLXUpdate(params), observer);
    }


    //--------查询收入类型详情
    public void requestSearchSRLXDetail(BaseObserver<BaseModel<CKXXDetailBean>> observer
            , int code) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        // Income type detail and delete both key on srlxid.
        params.put("srlxid", code);
        addDisposable(apiServer.requestSearchSRLXDetail(params), observer);
    }


    //--------删除收入类型
    public void requestExecSRLXDelete(BaseObserver<BaseModel> observer, int code) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        params.put("srlxid", code);
        addDisposable(apiServer.requestExecSRLXDelete(params), observer);
    }


    //--------根据商品ID、仓库ID查询批次
    public void requestSearchProductPiCi(BaseObserver<BaseModel<List<ProductPiCiListBean>>> observer
            , int code, int djType, int kfId) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        // code is the product id under spid and kfId the warehouse id under ckid, with djtype
        // between them.
        params.put("spid", code);
        params.put("djtype", djType);
        params.put("ckid", kfId);
        addDisposable(apiServer.requestSearchProductPiCi(params), observer);
    }


    //--------根据商品ID、往来单位ID、计量单位ID查询商品价格
    public void requestSearchProductPrice(BaseObserver<BaseModel<List<ProductPriceListBean>>>
                                                  observer, int spId, int dhType, int unitId) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        params.put("spid", spId);
        // dhType goes under djtype and unitId under unitid beside the product id.
        params.put("djtype", dhType);
        params.put("unitid", unitId);
        addDisposable(apiServer.requestSearchProductPrice(params), observer);
    }


    //--------根据单据种类查询单据编号
    public void requestDJCode(BaseObserver<BaseModel> observer, int code) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        // code is the document kind, sent under djtype.
        params.put("djtype", code);
        addDisposable(apiServer.requestDJCode(params), observer);
    }


    //--------查询营销统计时间段内职员排行
    public void requestSearchSaleReportOrderZY(BaseObserver<BaseModel<XSPHBListBean>> observer
            , int dhIndex, String keyword, String kfId, int gsId, int numbernot0, int notshowcategory
            , int numberasc, int numberdesc, int totaljeasc, int totaljedesc, String start
            , String end, int dhType) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> params2 = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        // Staff, warehouse and department rankings share the product ranking's payload and the
        // XSPHBListBean response; only the endpoint differs.
        params.put("pageIndex", dhIndex);
        params.put("edsp", keyword);
        params.put("edck", kfId);
        params.put("apar_id", gsId);
        params.put("datetype", dhType);
        params2.put("numbernot0", numbernot0);
        params2.put("notshowcategory", notshowcategory);
        params2.put("numberasc", numberasc);
        params2.put("numberdesc", numberdesc);
        params2.put("totaljeasc", totaljeasc);
        params2.put("totaljedesc", totaljedesc);
        params2.put("startdate", start);
        params2.put("enddate", end);
        params.put("conditioninfo", JsonUtil.mapToJson(params2));
        String post = JsonUtil.toJson(params);
        addDisposable(apiServer.requestSearchSaleReportOrderZY(params), observer);
    }


    //--------查询营销统计时间段内仓库排行
    public void requestSearchSaleReportOrderCK(BaseObserver<BaseModel<XSPHBListBean>> observer
            , int dhIndex, String keyword, String kfId, int gsId, int numbernot0, int notshowcategory
            , int numberasc, int numberdesc, int totaljeasc, int totaljedesc, String start
            , String end, int dhType) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> params2 = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        // Same payload as requestSearchSaleReportOrderZY, sent to the warehouse ranking endpoint.
        params.put("pageIndex", dhIndex);
        params.put("edsp", keyword);
        params.put("edck", kfId);
        params.put("apar_id", gsId);
        params.put("datetype", dhType);
        params2.put("numbernot0", numbernot0);
        params2.put("notshowcategory", notshowcategory);
        params2.put("numberasc", numberasc);
        params2.put("numberdesc", numberdesc);
        params2.put("totaljeasc", totaljeasc);
        params2.put("totaljedesc", totaljedesc);
        params2.put("startdate", start);
        params2.put("enddate", end);
        params.put("conditioninfo", JsonUtil.mapToJson(params2));
        String post = JsonUtil.toJson(params);
        addDisposable(apiServer.requestSearchSaleReportOrderCK(params), observer);
    }


    //--------查询营销统计时间段内部门排行
    public void requestSearchSaleReportOrderBM(BaseObserver<BaseModel<XSPHBListBean>> observer
            , int dhIndex, String keyword, String kfId, int gsId, int numbernot0, int notshowcategory
            , int numberasc, int numberdesc, int totaljeasc, int totaljedesc, String start
            , String end, int dhType) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> params2 = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        // Same payload again, sent to the department ranking endpoint.
        params.put("pageIndex", dhIndex);
        params.put("edsp", keyword);
        params.put("edck", kfId);
        params.put("apar_id", gsId);
        params.put("datetype", dhType);
        params2.put("numbernot0", numbernot0);
        params2.put("notshowcategory", notshowcategory);
        params2.put("numberasc", numberasc);
        params2.put("numberdesc", numberdesc);
        params2.put("totaljeasc", totaljeasc);
        params2.put("totaljedesc", totaljedesc);
        params2.put("startdate", start);
        params2.put("enddate", end);
        params.put("conditioninfo", JsonUtil.mapToJson(params2));
        String post = JsonUtil.toJson(params);
        addDisposable(apiServer.requestSearchSaleReportOrderBM(params), observer);
    }


    //--------查询营销统计明细
    public void requestSearchSaleReportOrder(BaseObserver<BaseModel<List<XSMXHZBListBean>>> observer
            , int dhIndex, String keyword, String kfId, int gsId, int numbernot0, int notshowcategory
            , int numberasc, int numberdesc, int totaljeasc, int totaljedesc, String start
            , String end, int dhType, int wldwId, int zyId, int ckId, int bmId, int SPId) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> params2 = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        params.put("pageIndex", dhIndex);
        params.put("edsp", keyword);
        params.put("apar_id", gsId);
        params.put("datetype", dhType);
        // The detail query adds five entity ids (wldwid, zyid, ckid, bmid, spid) at the top level
        // and has no edck key, unlike the rankings.
        params.put("wldwid", wldwId);
        params.put("zyid", zyId);
        params.put("ckid", ckId);
        params.put("bmid", bmId);
        params.put("spid", SPId);
        params2.put("numbernot0", numbernot0);
        params2.put("notshowcategory", notshowcategory);
        params2.put("numberasc", numberasc);
        params2.put("numberdesc", numberdesc);
        params2.put("totaljeasc", totaljeasc);
        params2.put("totaljedesc", totaljedesc);
        params2.put("startdate", start);
        params2.put("enddate", end);
        params.put("conditioninfo", JsonUtil.mapToJson(params2));
        String post = JsonUtil.toJson(params);
        addDisposable(apiServer.requestSearchSaleReportOrder(params), observer);
    }


    //--------查询进销存统计时间段内职员排行
    public void requestSearchBuyReportOrderZY(BaseObserver<BaseModel<JHPHBListBean>> observer
            , int dhIndex, String keyword, String kfId, int gsId, int numbernot0, int notshowcategory
            , int numberasc, int numberdesc, int totaljeasc, int totaljedesc, String start
            , String end, int dhType) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> params2 = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        // Buy-side counterparts of the sale rankings: the same payload, answered as JHPHBListBean.
        params.put("pageIndex", dhIndex);
        params.put("edsp", keyword);
        params.put("edck", kfId);
        params.put("apar_id", gsId);
        params.put("datetype", dhType);
        params2.put("numbernot0", numbernot0);
        params2.put("notshowcategory", notshowcategory);
        params2.put("numberasc", numberasc);
        params2.put("numberdesc", numberdesc);
        params2.put("totaljeasc", totaljeasc);
        params2.put("totaljedesc", totaljedesc);
        params2.put("startdate", start);
        params2.put("enddate", end);
        params.put("conditioninfo", JsonUtil.mapToJson(params2));
        addDisposable(apiServer.requestSearchBuyReportOrderZY(params), observer);
    }


    //--------查询进销存统计时间段内仓库排行
    public void requestSearchBuyReportOrderCK(BaseObserver<BaseModel<JHPHBListBean>> observer
            , int dhIndex, String keyword, String kfId, int gsId, int numbernot0, int notshowcategory
            , int numberasc, int numberdesc, int totaljeasc, int totaljedesc, String start
            , String end, int dhType) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> params2 = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        // Same payload as requestSearchBuyReportOrderZY, sent to the warehouse ranking endpoint.
        params.put("pageIndex", dhIndex);
        params.put("edsp", keyword);
        params.put("edck", kfId);
        params.put("apar_id", gsId);
        params.put("datetype", dhType);
        params2.put("numbernot0", numbernot0);
        params2.put("notshowcategory", notshowcategory);
        params2.put("numberasc", numberasc);
        params2.put("numberdesc", numberdesc);
        params2.put("totaljeasc", totaljeasc);
        params2.put("totaljedesc", totaljedesc);
        params2.put("startdate", start);
        params2.put("enddate", end);
        params.put("conditioninfo", JsonUtil.mapToJson(params2));
        addDisposable(apiServer.requestSearchBuyReportOrderCK(params), observer);
    }


    //--------查询进销存统计时间段内部门排行
    public void requestSearchBuyReportOrderBM(BaseObserver<BaseModel<JHPHBListBean>> observer
            , int dhIndex, String keyword, String kfId, int gsId, int numbernot0, int notshowcategory
            , int numberasc, int numberdesc, int totaljeasc, int totaljedesc, String start
            , String end, int dhType) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> params2 = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        // Same payload again, sent to the department ranking endpoint.
        params.put("pageIndex", dhIndex);
        params.put("edsp", keyword);
        params.put("edck", kfId);
        params.put("apar_id", gsId);
        params.put("datetype", dhType);
        params2.put("numbernot0", numbernot0);
        params2.put("notshowcategory", notshowcategory);
        params2.put("numberasc", numberasc);
        params2.put("numberdesc", numberdesc);
        params2.put("totaljeasc", totaljeasc);
        params2.put("totaljedesc", totaljedesc);
        params2.put("startdate", start);
        params2.put("enddate", end);
        params.put("conditioninfo", JsonUtil.mapToJson(params2));
        addDisposable(apiServer.requestSearchBuyReportOrderBM(params), observer);
    }


    //--------查询进销存统计明细
    public void requestSearchBuyReportOrder(BaseObserver<BaseModel<List<JHMXHZListBean>>> observer
            , int dhIndex, String keyword, String kfId, int gsId, int numbernot0, int notshowcategory
            , int numberasc, int numberdesc, int totaljeasc, int totaljedesc, String start
            , String end, int dhType, int wldwId, int zyId, int ckId, int bmId, int SPId) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> params2 = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        params.put("pageIndex", dhIndex);
        params.put("edsp", keyword);
        params.put("apar_id", gsId);
        params.put("datetype", dhType);
        // Same top-level id filters as requestSearchSaleReportOrder, sent to the buy-side detail
        // endpoint.
        params.put("wldwid", wldwId);
        params.put("zyid", zyId);
        params.put("ckid", ckId);
        params.put("bmid", bmId);
        params.put("spid", SPId);
        params2.put("numbernot0", numbernot0);
        params2.put("notshowcategory", notshowcategory);
        params2.put("numberasc", numberasc);
        params2.put("numberdesc", numberdesc);
        params2.put("totaljeasc", totaljeasc);
        params2.put("totaljedesc", totaljedesc);
        params2.put("startdate", start);
        params2.put("enddate", end);
        params.put("conditioninfo", JsonUtil.mapToJson(params2));
        addDisposable(apiServer.requestSearchBuyReportOrder(params), observer);
    }


    // --------查询调拨单报表
    public void requestSearchChangeReport(BaseObserver<BaseModel<List<JXCBDListBean>>> observer
            , int dhIndex, String keyword, String kfId, int gsId, int numbernot0, int notshowcategory
            , int numberasc, int numberdesc, int totaljeasc, int totaljedesc, String start
            , String end, int dhType, int ckId) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> params2 = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        params.put("pageIndex", dhIndex);
        params.put("edsp", keyword);
        params.put("datetype", dhType);
        // ckId is the only entity filter at the top level; no apar_id or edck key is sent in this
        // report.
        params.put("ckid", ckId);
        params2.put("numbernot0", numbernot0);
        params2.put("notshowcategory", notshowcategory);
        params2.put("numberasc", numberasc);
        params2.put("numberdesc", numberdesc);
        params2.put("totaljeasc", totaljeasc);
        params2.put("totaljedesc", totaljedesc);
        params2.put("startdate", start);
        params2.put("enddate", end);
        params.put("conditioninfo", JsonUtil.mapToJson(params2));
        addDisposable(apiServer.requestSearchChangeReport(params), observer);
    }


    //--------查询超上库存
    public void requestSearchWarnUp(BaseObserver<BaseModel<List<kCSXXXWarnListBean>>> observer
            , int dhIndex, String keyword, String kfId, int gsId, int numbernot0, int notshowcategory
            , int numberasc, int numberdesc, int totaljeasc, int totaljedesc, String start
            , String end, int dhType, int warnType) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> params2 = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        params.put("pageIndex", dhIndex);
        params.put("edsp", keyword);
        // apar_id carries gsId; the date range and switches follow the usual conditioninfo
        // nesting.
        params.put("apar_id", gsId);
        params.put("datetype", dhType);
        params2.put("numbernot0", numbernot0);
        params2.put("notshowcategory", notshowcategory);
        params2.put("numberasc", numberasc);
        params2.put("numberdesc", numberdesc);
        params2.put("totaljeasc", totaljeasc);
        params2.put("totaljedesc", totaljedesc);
        params2.put("startdate", start);
        params2.put("enddate", end);
        params.put("conditioninfo", JsonUtil.mapToJson(params2));
        // The map is built first, then warnType picks the endpoint: 0 sends it to
        // requestSearchWarnUp, any other value to requestSearchWarnDown, so this one method can
        // fetch either list.
        if (warnType == 0) {
            addDisposable(apiServer.requestSearchWarnUp(params), observer);
        } else {
            addDisposable(apiServer.requestSearchWarnDown(params), observer);
        }
    }


    //--------查询低于库存
    public void requestSearchWarnDown(BaseObserver<BaseModel<List<kCSXXXWarnListBean>>> observer
            , int dhIndex, String keyword, String kfId, int gsId, int numbernot0, int notshowcategory
            , int numberasc, int numberdesc, int totaljeasc, int totaljedesc, String start
            , String end, int dhType) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> params2 = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        params.put("pageIndex", dhIndex);
        params.put("edsp", keyword);
        // Same payload as the warnType other-than-0 branch of requestSearchWarnUp.
        params.put("apar_id", gsId);
        params.put("datetype", dhType);
        params2.put("numbernot0", numbernot0);
        params2.put("notshowcategory", notshowcategory);
        params2.put("numberasc", numberasc);
        params2.put("numberdesc", numberdesc);
        params2.put("totaljeasc", totaljeasc);
        params2.put("totaljedesc", totaljedesc);
        params2.put("startdate", start);
        params2.put("enddate", end);
        params.put("conditioninfo", JsonUtil.mapToJson(params2));
        addDisposable(apiServer.requestSearchWarnDown(params), observer);
    }


    //----------保存单据
    public void requestSaveDJV1(BaseObserver<BaseModel> observer, int id, int djType, String ywDate,
                                String khId, String khName, String ckId, String ckName,
                                String jsrId, String jsrName, String summery, String youhuiTotal,
                                String khTitle, List<SubmitGoodsNewListBean> orderData,
                                List<SubmitSFKFYListBean> orderDataSFKFY, String tag, String tagDW,
                                String totalPrice, int dj_state, String totalSFK, String SFKId,
                                String totalKKSFK, int outStockId, String dzNum, String code
            , int dhId) {
        // Unlike requestSaveDJ, the header map is nested as an object rather than JSON text, and
        // its ids and amounts are converted to numbers first.
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> param = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        params.put("djtype", djType);
        params.put("dj_state", dj_state);
        param.put("id", id);
        param.put("djtype", djType);
        param.put("ywdate", ywDate);
        // khId, ckId and jsrId must hold digits such as "0"; null, empty or other text throws
        // NumberFormatException before the request is built.
        param.put("khid", Integer.parseInt(khId));
        param.put("khname", khName);
        // spid is always 0 and spname empty at header level; the product lines travel in
        // productData_splist.
        param.put("spid", 0);
        param.put("spname", "");
        param.put("ckid", Integer.parseInt(ckId));
        param.put("ckname", ckName);
        param.put("jsrid", Integer.parseInt(jsrId));
        param.put("jsrname", jsrName);
        param.put("summery", summery);
        // Empty youhuiTotal becomes the integer 0, otherwise a parsed double: "" gives 0 and
        // "3.50" gives 3.5, while non-numeric text throws NumberFormatException.
        param.put("youhuiTotal", TextUtils.isEmpty(youhuiTotal) ? 0 : Double.parseDouble(youhuiTotal));
        param.put("productData_splist", orderData != null ? orderData : orderDataSFKFY);
        // The same empty-to-0 rule covers yhTotal and sfkTotal, and sfkid uses the int form: ""
        // gives 0 and "7" gives 7.
        if (TextUtils.isEmpty(totalSFK)) {
            param.put("yhTotal", 0);
        } else {
            param.put("yhTotal", Double.parseDouble(totalSFK));
        }
        param.put("sfkid", TextUtils.isEmpty(SFKId) ? 0 : Integer.parseInt(SFKId));
        if (TextUtils.isEmpty(totalKKSFK)) {
            param.put("sfkTotal", 0);
        } else {
            param.put("sfkTotal", Double.parseDouble(totalKKSFK));
        }
        // outStockId, dzNum, code and dhId go under OutStock_id, comment, code and dep_id
        // respectively.
        param.put("OutStock_id", outStockId);
        param.put("comment", dzNum);
        param.put("code", code);
        param.put("dep_id", dhId);
        // The header key follows which list was sent: with no goods list it goes under
        // djdatainfo_km_new, otherwise under djdatainfonew. This tests orderData just as the
        // productData_splist choice above does, so the two stay in step.
        if (orderData == null) {
            params.put("djdatainfo_km_new", param);
        } else {
            params.put("djdatainfonew", param);
        }
        // Logs the outgoing JSON with backslashes removed for reading; the request itself sends
        // params as built.
        Log.e("json", JsonUtil.toJson(params).replace("\\", ""));
        addDisposable(apiServer.requestSaveDJV1(params), observer);
    }


    //----------保存单据
    public void requestSaveDJV2(BaseObserver<BaseModel> observer, int id, int djType, String ywDate,
                                String khId, String khName, String ckId, String ckName,
                                String jsrId, String jsrName, String summery, String youhuiTotal,
                                String khTitle, List<SubmitGoodsNewListBean> orderData,
                                List<SubmitSFKFYListBean> orderDataSFKFY, String tag, String tagDW,
                                String totalPrice, int dj_state, String totalSFK, String SFKId,
                                String totalKKSFK, int outStockId, String dzNum, String code
            , int dhId, List<GldjListBean> listData) {
        // Builds exactly the header of requestSaveDJV1, including its parsing rules and key
        // choice, then may attach related documents.
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> param = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        params.put("djtype", djType);
        params.put("dj_state", dj_state);
        param.put("id", id);
        param.put("djtype", djType);
        param.put("ywdate", ywDate);
        param.put("khid", Integer.parseInt(khId));
        param.put("khname", khName);
        param.put("spid", 0);
        param.put("spname", "");
        param.put("ckid", Integer.parseInt(ckId));
        param.put("ckname", ckName);
        param.put("jsrid", Integer.parseInt(jsrId));
        param.put("jsrname", jsrName);
        param.put("summery", summery);
        param.put("youhuiTotal", TextUtils.isEmpty(youhuiTotal) ? 0 : Double.parseDouble(youhuiTotal));
        param.put("productData_splist", orderData != null ? orderData : orderDataSFKFY);
        if (TextUtils.isEmpty(totalSFK)) {
            param.put("yhTotal", 0);
        } else {
            param.put("yhTotal", Double.parseDouble(totalSFK));
        }
        param.put("sfkid", TextUtils.isEmpty(SFKId) ? 0 : Integer.parseInt(SFKId));
        if (TextUtils.isEmpty(totalKKSFK)) {
            param.put("sfkTotal", 0);
        } else {
            param.put("sfkTotal", Double.parseDouble(totalKKSFK));
        }
        param.put("OutStock_id", outStockId);
        param.put("comment", dzNum);
        param.put("code", code);
        param.put("dep_id", dhId);
        if (orderData == null) {
            params.put("djdatainfo_km_new", param);
        } else {
            params.put("djdatainfonew", param);
        }
        // djdatas is added only for a non-null, non-empty list, so null and an empty list both
        // leave the key out.
        if (listData != null && listData.size() > 0) {
            params.put("djdatas", listData);
        }
        Log.e("json", JsonUtil.toJson(params).replace("\\", ""));
        addDisposable(apiServer.requestSaveDJV2(params), observer);
    }


    //----------保存拼多多单据
    public void requestSaveDJPDDV1(BaseObserver<BaseModel> observer, int id, int djType, String ywDate,
                                   String khId, String khName, String ckId, String ckName,
                                   String jsrId, String jsrName, String summery, String youhuiTotal,
                                   String khTitle, List<SubmitGoodsListBean> orderData,
                                   List<SubmitSFKFYListBean> orderDataSFKFY, String tag, String tagDW,
                                   String totalPrice, int dj_state, int outStockId, String dzNum
            , String code, int dhId) {
        // Keeps the all-string header of requestSaveDJPDD with no parsing, so empty ids do not
        // throw, but nests it as a map under djdatainfo_pdd instead of JSON text.
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> param = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        params.put("djtype", djType);
        params.put("dj_state", dj_state);
        param.put("id", id);
        param.put("djtype", djType);
        param.put("ywdate", ywDate);
        param.put("khid", khId);
        param.put("khname", khName);
        param.put("ckid", ckId);
        param.put("ckname", ckName);
        param.put("jsrid", jsrId);
        param.put("jsrname", jsrName);
        param.put("summery", summery);
        param.put("youhuiTotal", youhuiTotal);
        param.put("khtitle", khTitle);
        param.put("productData_splist", orderData != null ? orderData : orderDataSFKFY);
        param.put("selecttypetitle", tag);
        param.put("selecttypetitledw", tagDW);
        param.put("total", totalPrice);
        // Adds the same four extra fields as requestSaveDJV1 under the same keys.
        param.put("OutStock_id", outStockId);
        param.put("comment", dzNum);
        param.put("code", code);
        param.put("dep_id", dhId);
        params.put("djdatainfo_pdd", param);
        String post = JsonUtil.toJson(params);
        addDisposable(apiServer.requestSaveDJPDDV1(params), observer);
    }


    //----------图片打印
    public void requestSearchXSDImg(BaseObserver<BaseModel> observer, String dhId) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        params.put("id", dhId);
        // export_format is always sent empty; dhId goes under id.
        params.put("export_format", "");
        addDisposable(apiServer.requestSearchXSDImg(params), observer);
    }


    //----------图片打印
    public void requestSearchDZDImg(BaseObserver<BaseModel> observer, String dhId, String start
            , String end) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        // Uses the wldwID, beginDate and endDate keys of the statement calls, plus an empty
        // export_format.
        params.put("wldwID", dhId);
        params.put("beginDate", start);
        params.put("endDate", end);
        params.put("export_format", "");
        addDisposable(apiServer.requestSearchDZDImg(params), observer);
    }


    //----------查询对账单表头
    public void requestSearchDZDHead(BaseObserver<BaseModel<DzdHeadBean>> observer, String code,
                                     String start, String end) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        // Statement head and body send identical keys and differ only in endpoint and response
        // type.
        params.put("wldwID", code);
        params.put("beginDate", start);
        params.put("endDate", end);
        addDisposable(apiServer.requestSearchDZDHead(params), observer);
    }


    //----------查询对账单主表
    public void requestSearchDZDBody(BaseObserver<BaseModel<List<DzdListBean>>> observer
            , String code, String start, String end) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        params.put("wldwID", code);
        params.put("beginDate", start);
        params.put("endDate", end);
        addDisposable(apiServer.requestSearchDZDBody(params), observer);
    }


    //----------获取云存打印配置
    public void requestPrintStyle(BaseObserver<BaseModel<List<PrintStyleListBean>>> observer
            , int code) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        // code is the document kind under djtype; the response lists the available print styles.
        params.put("djtype", code);
        addDisposable(apiServer.requestPrintStyle(params), observer);
    }


    //----------设置云存默认打印配置
    public void requestUpdatePrintStyle(BaseObserver<BaseModel> observer, int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        // id names the print style to make the default.
        params.put("id", id);
        addDisposable(apiServer.requestUpdatePrintStyle(params), observer);
    }


    //---------把单据及子数据备注到打印模版
    public void requestUpdatePrintStyleMark(BaseObserver<BaseModel> observer, int id, String title
            , String contact, String phone, String addr) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        params.put("id", id);
        params.put("title", title);
        // contact, phone and addr land in row1, row2 and row3 in that order, with title under
        // title.
        params.put("row1", contact);
        params.put("row2", phone);
        params.put("row3", addr);
        addDisposable(apiServer.requestUpdatePrintStyleMark(params), observer);
    }


    //---------复制单据
    public void requestCopyDj(BaseObserver<BaseModel> observer
            , int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        // The document to copy is named by dj_id; the response carries no typed body.
        params.put("dj_id", id);
        addDisposable(apiServer.requestCopyDj(params), observer);
    }


    //---------获取关联的收付款单
    public void requestSearchdjsfk(BaseObserver<BaseModel<List<RelationSFKOrderListBean>>> observer
            , int id, int djType) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        // dj_id plus djtype select the document whose linked records are fetched.
        params.put("dj_id", id);
        params.put("djtype", djType);
        addDisposable(apiServer.requestSearchdjsfk(params), observer);
    }


    //---------保存关联的收付款单
    public void requestAddjsfk(BaseObserver<BaseModel<List<Integer>>> observer
            , int id, List<GldjListBean> relationList) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        params.put("dj_id", id);
        // The relation list is put as a List object under datas, not as JSON text; the response is
        // a list of integers.
        params.put("datas", relationList);
        addDisposable(apiServer.requestAddjsfk(params), observer);
    }


    //---------获取关联的收付款单
    public void requestGetjsfk(BaseObserver<BaseModel<List<RelationSFKOrderListBean>>> observer
            , int id, int type, String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", LoginContext.getLoginBean().getUser_id());
        // The id goes under wldw_id, with an underscore, and type under djtype.
        params.put("wldw_id", id);
        params.put("djtype", type);
        // edsfk is added only for a non-null, non-empty code; String.isEmpty after the null check
        // gives the same test as TextUtils.isEmpty used elsewhere.
        if (code != null && !code.isEmpty()) {
            params.put("edsfk", code);
        }
        addDisposable(apiServer.requestGetjsfk(params), observer);
    }
}
