/*
 * Declares the app's HTTP endpoints as a Retrofit service, covering master-data upkeep, business
 * documents and printing, reports, login and account, and the ordering shop with its cart,
 * addresses and customer list. Each method returns an RxJava Observable of BaseModel, typed with
 * the expected payload bean or left raw when the caller reads the payload itself. POST methods
 * send a Map or a prebuilt RequestBody as the body, and GET methods spread their map into query
 * parameters. Paths that begin with "/" resolve from the host root; the upload path without one
 * resolves under the base URL's own path.
 */
package com.valvovio.salestorage.api;

import com.valvovio.salestorage.base.mvp.BaseModel;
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

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Retrofit builds the implementation at runtime, so the interface holds no state, and each
 * Observable sends its request only when subscribed. Methods are bound to paths, not names.
 * requestDoWorkXSDHistoryXSCGDetail and requestDoWorkXSDHistorySFKFYDetail post to the same path
 * and parse the same bean. requestDoWorkPDDDetail and requestPDDSPDetail share a path but read its
 * reply as PddDetailBean and SpDetailBean respectively, so both beans must fit that reply. Methods
 * typed Map<String, String> accept only string values, and requestGetSiteConfig sends no
 * parameters.
 */
public interface ApiServer {

    /**
     * 图片上传
     */
    @POST("api/file/UploadGoodsPicture")
    Observable<BaseModel<List<PicListBean>>> requestFileUpload(@Body RequestBody bodys);

    /**
     * 基础资料里新增商品
     */
    @POST("/api/Product/ExecSP_add")
    Observable<BaseModel> requestExecspAdd(@Body Map<String, Object> params);

    /**
     * 基础资料里删除商品
     */
    @POST("/api/Product/ExecSP_delete")
    Observable<BaseModel> requestExecspDelete(@Body Map<String, Object> params);

    /**
     * 基础资料里修改商品
     */
    @POST("/api/Product/ExecSP_update")
    Observable<BaseModel> requestExecspUpdate(@Body Map<String, Object> params);

    /**
     * 查询条件列表
     */
    @POST("/api/Product/SearchCondition")
    Observable<BaseModel<List<SearchConditionListBean>>> requestSearchCondition(@Body Map<String, Object> params);

    /**
     * 编辑商品图片
     */
    @POST("/api/Product/EditGoods_Picture")
    Observable<BaseModel> requestEditGoodsPicture(@Body Map<String, Object> params);

    /**
     * 基础资料里我的仓库新增
     */
    @POST("/api/Product/ExecCK_add")
    Observable<BaseModel> requestExecCKAdd(@Body Map<String, Object> params);

    /**
     * 基础资料查询商品
     */
    @POST("/api/Product/SearchProduct_detail")
    Observable<BaseModel<SearchProductDetailBean>> requestSearchProductDetail(@Body Map<String, Object> params);

    /**
     * 基础资料查询往来单位详情
     */
    @POST("/api/Product/SearchWLDW_detail")
    Observable<BaseModel<SearchWLDWDetailBean>> requestSearchWLDWDetail(@Body Map<String, Object> params);

    /**
     * 我的仓库 查询仓库
     */
    @POST("/api/Product/SearchCK_detail")
    Observable<BaseModel<CKXXDetailBean>> requestSearchCKDetail(@Body Map<String, Object> params);

    /**
     * 我的仓库 修改仓库
     */
    @POST("/api/Product/ExecCK_update")
    Observable<BaseModel> requestExecCKUpdate(@Body Map<String, Object> params);

    /**
     * 我的仓库 删除仓库
     */
    @POST("/api/Product/ExecCK_delete")
    Observable<BaseModel> requestExecCKDelete(@Body Map<String, Object> params);

    /**
     * 我的仓库 查询仓库信息
     */
    @POST("/api/Product/SearchCK_query")
    Observable<BaseModel<List<CKXXListBean>>> requestExecCKQuery(@Body Map<String, Object> params);

    /**
     * 银行账户资金 查询银行账户资金
     */
    @POST("/api/Product/SearchYHZH_query")
    Observable<BaseModel<List<CKXXListBean>>> requestExecYHZHQuery(@Body Map<String, Object> params);

    /**
     * 银行账户资金 删除银行账户资金
     */
    @POST("/api/Product/ExecYHZH_delete")
    Observable<BaseModel> requestExecYHZHDelete(@Body Map<String, Object> params);

    /**
     * 银行账户资金 查询银行账户资金详情
     */
    @POST("/api/Product/SearchYHZH_detail")
    Observable<BaseModel<CKXXDetailBean>> requestSearchYHZHDetail(@Body Map<String, Object> params);

    /**
     * 银行账户资金 修改银行账户资金详情
     */
    @POST("/api/Product/ExecYHZH_update")
    Observable<BaseModel> requestExecYHZHUpdate(@Body Map<String, Object> params);

    /**
     * 银行账户资金 新增银行账户资金
     */
    @POST("/api/Product/ExecYHZH_add")
    Observable<BaseModel> requestExecYHZHAdd(@Body Map<String, Object> params);


    /**
     * 基础资料里新增往来单位
     */
    @POST("/api/Product/ExecWLDW_add")
    Observable<BaseModel> requestExecwldwAdd(@Body Map<String, Object> params);

    /**
     * 基础资料里修改往来单位
     */
    @POST("/api/Product/ExecWLDW_update")
    Observable<BaseModel> requestExecwldwUpdate(@Body Map<String, Object> params);


    /**
     * 基础资料职员查询
     */
    @POST("/api/Product/SearchZY_query")
    Observable<BaseModel<List<CKXXListBean>>> requestExecZYQuery(@Body Map<String, Object> params);

    /**
     * 基础资料职员  查询职员详情
     */
    @POST("/api/Product/SearchZY_detail")
    Observable<BaseModel<SearchZYDetailBean>> requestSearchZYDetail(@Body Map<String, Object> params);

    /**
     * 基础资料职员  修改职员
     */
    @POST("/api/Product/ExecZY_update")
    Observable<BaseModel> requestExecZYUpdate(@Body Map<String, Object> params);

    /**
     * 基础资料职员  新增职员
     */
    @POST("/api/Product/ExecZY_add")
    Observable<BaseModel> requestExecZYAdd(@Body Map<String, Object> params);

    /**
     * 基础资料收入类型  根据名称查询收入类型信息
     */
    @POST("/api/Product/SearchSRLX_query")
    Observable<BaseModel<List<CKXXListBean>>> requestExecSRLXQuery(@Body Map<String, Object> params);


    /**
     * 基础资料收入类型  查询收入类型详情
     */
    @POST("/api/Product/SearchSRLX_detail")
    Observable<BaseModel<CKXXDetailBean>> requestSearchSRLXDetail(@Body Map<String, Object> params);

    /**
     * 基础资料收入类型  修改收入类型信息
     */
    @POST("/api/Product/ExecSRLX_update")
    Observable<BaseModel> requestExecSRLXUpdate(@Body Map<String, Object> params);

    /**
     * 基础资料收入类型  新增收入类型信息
     */
    @POST("/api/Product/ExecSRLX_add")
    Observable<BaseModel> requestExecSRLXAdd(@Body Map<String, Object> params);

    /**
     * 基础资料收入类型  删除收入类型
     */
    @POST("/api/Product/ExecSRLX_delete")
    Observable<BaseModel> requestExecSRLXDelete(@Body Map<String, Object> params);

    /**
     * 基础资料往来单位  查询往来单位
     */
    @POST("/api/Product/SearchWLDW_query")
    Observable<BaseModel<List<CKXXListBean>>> requestExecWLDWQuery(@Body Map<String, Object> params);

    /**
     * 基础资料往来单位  删除往来单位信息
     */
    @POST("/api/Product/ExecWLDW_delete")
    Observable<BaseModel> requestExecWLDWDelete(@Body Map<String, Object> params);

    /**
     * 基础资料费用类型  删除费用类型
     */
    @POST("/api/Product/ExecFYLX_delete")
    Observable<BaseModel> requestExecFYLXDelete(@Body Map<String, Object> params);

    /**
     * 基础资料费用类型  新增费用类型
     */
    @POST("/api/Product/ExecFYLX_add")
    Observable<BaseModel> requestExecFYLXAdd(@Body Map<String, Object> params);

    /**
     * 基础资料费用类型  修改费用类型
     */
    @POST("/api/Product/ExecFYLX_update")
    Observable<BaseModel> requestExecFYLXUpdate(@Body Map<String, Object> params);

    /**
     * 基础资料费用类型  查询费用类型
     */
    @POST("/api/Product/SearchFYLX_query")
    Observable<BaseModel<List<CKXXListBean>>> requestExecFYLXQuery(@Body Map<String, Object> params);

    /**
     * 基础资料费用类型  查询费用类型详细信息
     */
    @POST("/api/Product/SearchFYLX_detail")
    Observable<BaseModel<CKXXDetailBean>> requestSearchFYLXDetail(@Body Map<String, Object> params);

    /**
     * 基础资料部门类型  新增部门
     */
    @POST("/api/Product/ExecBM_add")
    Observable<BaseModel> requestExecBMAdd(@Body Map<String, Object> params);

    /**
     * 基础资料部门类型  删除部门
     */
    @POST("/api/Product/ExecBM_delete")
    Observable<BaseModel> requestExecBMDelete(@Body Map<String, Object> params);

    /**
     * 基础资料部门类型  修改部门
     */
    @POST("/api/Product/ExecBM_update")
    Observable<BaseModel> requestExecBMUpdate(@Body Map<String, Object> params);

    /**
     * 基础资料部门类型  查询部门
     */
    @POST("/api/Product/SearchBM_query")
    Observable<BaseModel<List<CKXXListBean>>> requestExecBMQuery(@Body Map<String, Object> params);

    /**
     * 基础资料部门类型  查询部门详情
     */
    @POST("/api/Product/SearchBM_detail")
    Observable<BaseModel<CKXXDetailBean>> requestSearchBMDetail(@Body Map<String, Object> params);

    /**
     * 登录
     */
    @POST("/api/login/Accountlogin")
    Observable<BaseModel<UserInfosBean>> requestLogin(@Body Map<String, String> params);

    /**
     * 修改手机号
     */
    @GET("/api/Login/ChangedPhoneNumber")
    Observable<BaseModel> requestChangedPhoneNumber(@QueryMap Map<String, Object> params);

    /**
     * 忘记密码
     */
    @POST("/api/login/ForgetPassword")
    Observable<BaseModel<UserInfosBean>> requestForgetPassword(@Body Map<String, Object> params);

    /**
     * 获取往来单位编码
     */
    @GET("/api/Product/GetCode_Wldw")
    Observable<BaseModel> requestCodeWldw(@QueryMap Map<String, Object> params);


    /**
     * 基础资料  往来单位分类查询
     */
    @POST("/api/Product/GetWldwCategory")
    Observable<BaseModel<List<WldwCategoryListBean>>> requestWldwCategory(@Body Map<String, Object> params);


    /**
     * 基础资料  职员分类查询
     */
    @POST("/api/Product/GetZyCategory")
    Observable<BaseModel<List<ZyCategoryListBean>>> requestZyCategory(@Body Map<String, Object> params);


    /**
     * 基础资料  商品分类查询
     */
    @POST("/api/Product/GetProductCategory")
    Observable<BaseModel<List<ProductCategoryListBean>>> requestProductCategory(@Body Map<String, Object> params);


    /**
     * 基础资料  商品计量单位查询
     */
    @POST("/api/Product/SearchProduct_unit")
    Observable<BaseModel<List<ProductUnitListBean>>> requestProductUnit(@Body Map<String, Object> params);

    /**
     * 基础资料  商品价格详情
     */
    @POST("/api/Product/SearchProduct_price")
    Observable<BaseModel<List<ProductPriceListBean>>> requestSearchProductPrice(@Body Map<String, Object> params);

    /**
     * 基础资料  商品批次详情
     */
    @POST("/api/Product/SearchProduct_pici")
    Observable<BaseModel<List<ProductPiCiListBean>>> requestSearchProductPiCi(@Body Map<String, Object> params);

    /**
     * 基础资料  获取系统参数设置
     */
    @GET("/api/Login/GetSystemConfig")
    Observable<BaseModel> requestGetSystemConfig(@QueryMap Map<String, Object> params);

    /**
     * 基础资料商品信息操作
     */
    @POST("/api/Product/ExecBaseDataProductInfo")
    Observable<BaseModel> requestEXECBaseDataProduct(@Body Map<String, Object> params);

    /**
     * 对账单图片
     */
    @POST("/api/Product/SearchDzd_Wldw_Image")
    Observable<BaseModel> requestSearchDZDImg(@Body Map<String, Object> params);

    /**
     * 单据打印
     */
    @POST("/api/Product/Print_YC_Dj")
    Observable<BaseModel> requestPrintYcDj(@Body Map<String, Object> params);

    /**
     * 设置默认打印样式
     */
    @POST("/api/Product/update_printstyle_default")
    Observable<BaseModel> requestUpdatePrintStyle(@Body Map<String, Object> params);

    /**
     * 修改备注
     */
    @POST("/api/Product/update_printstyle_remark")
    Observable<BaseModel> requestUpdatePrintStyleMark(@Body Map<String, Object> params);

    /**
     * 打印信息
     */
    @POST("/api/Product/GetPrintInfo_Dj")
    Observable<BaseModel> requestPrintInfoDj(@Body Map<String, Object> params);

    /**
     * 删除单据
     */
    @POST("/api/Product/DeleteDjcgReport")
    Observable<BaseModel> requestDeleteDJCGReport(@Body Map<String, Object> params);

    /**
     * 获取单据打印信息
     */
    @POST("/api/Product/SearchDJPrintInfo")
    Observable<BaseModel<DjPrintInfoBean>> requestSearchDJPrintInfo(@Body Map<String, Object> params);

    /**
     * 删除 pdd 单据
     */
    @POST("/api/Product/DeleteDjcgReport_pdd")
    Observable<BaseModel> requestDeleteDJCGReportPdd(@Body Map<String, Object> params);

    /**
     * 获取单据默认数据
     */
    @POST("/api/Product/GetMrsjInfo_Dj")
    Observable<BaseModel<MrSjInfoDjBean>> requestMrSjInfoDj(@Body Map<String, Object> params);

    /**
     * 资金占用查询 现金
     */
    @POST("/api/Product/SearchZJZYReport_xj")
    Observable<BaseModel<List<FinancialPositionReportXJListBean>>> requestSearchZJZKReportXJ(@Body Map<String, Object> params);

    /**
     * 资金占用查询 银行账户
     */
    @POST("/api/Product/SearchZJZY_YHReport_yh")
    Observable<BaseModel<List<FinancialPositionReportXJListBean>>> requestSearchZJZKReportYH(@Body Map<String, Object> params);

    /**
     * 资金占用查询
     */
    @POST("/api/Product/SearchZJZYReport")
    Observable<BaseModel<FinancialPositionReportBean>> requestSearchZJZKReport(@Body Map<String, Object> params);

    /**
     * 保存单据
     */
    @POST("/api/Product/SaveDj")
    Observable<BaseModel> requestSaveDJ(@Body Map<String, Object> params);

    /**
     * 单据作废
     */
    @POST("/api/Product/DeleteDjhczf")
    Observable<BaseModel> requestDeleteDJHCZF(@Body Map<String, Object> params);

    /**
     * 经营分析查询
     */
    @POST("/api/Product/SearchHomePageJYReport")
    Observable<BaseModel<List<IndexJYFXListBean>>> requestHomePageJYReport(@Body Map<String, Object> params);


    /**
     * 获取单据主表信息
     */
    @POST("/api/Product/SearchZyw_MainInfo")
    Observable<BaseModel<DoWorkMainInfo>> requestDoWorkMainInfo(@Body Map<String, Object> params);

    /**
     * 进销存历史单据  销售单
     */
    @POST("/api/Product/SearchZyw_XsdHistoryInfo")
    Observable<BaseModel<List<DjListBean>>> requestDoWorkXSDHistoryList(@Body Map<String, Object> params);

    /**
     * 进销存历史单据详情
     */
    @POST("/api/Product/SearchDjcg_Djdetail")
    Observable<BaseModel<DjDetailBean>> requestDoWorkXSDHistoryXSCGDetail(@Body Map<String, Object> params);

    /**
     * 进销存历史单据详情
     */
    @POST("/api/Product/SearchDjcg_Djdetail")
    Observable<BaseModel<DjDetailBean>> requestDoWorkXSDHistorySFKFYDetail(@Body Map<String, Object> params);

    /**
     * 销售单图片查询
     */
    @POST("/api/Product/SearchXsd_Image")
    Observable<BaseModel> requestSearchXSDImg(@Body Map<String, Object> params);

    /**
     * 保存单据 V1
     */
    @POST("/api/Product/SaveDj_V1")
    Observable<BaseModel> requestSaveDJV1(@Body Map<String, Object> params);

    /**
     * 保存单据 V2
     */
    @POST("/api/Product/SaveDj_V2")
    Observable<BaseModel> requestSaveDJV2(@Body Map<String, Object> params);

    /**
     * pdd 历史单据
     */
    @POST("/api/Product/SearchZyw_PddHistoryInfo")
    Observable<BaseModel<List<PddListBean>>> requestDoWorkPDDHistoryList(@Body Map<String, Object> params);

    /**
     * pdd 历史单据详情
     */
    @POST("/api/Product/SearchDjcg_pdd_Djdetail")
    Observable<BaseModel<PddDetailBean>> requestDoWorkPDDDetail(@Body Map<String, Object> params);

    /**
     * 单据商品详情
     */
    @POST("/api/Product/SearchDjcg_Spdetail")
    Observable<BaseModel<SpDetailBean>> requestSPDetail(@Body Map<String, Object> params);

    /**
     * pdd 单据商品详情
     */
    @POST("/api/Product/SearchDjcg_pdd_Djdetail")
    Observable<BaseModel<SpDetailBean>> requestPDDSPDetail(@Body Map<String, Object> params);

    /**
     * 往来单位对账单列表
     */
    @POST("/api/Product/SearchDzd_Wldw")
    Observable<BaseModel<List<DzdWldwListBean>>> requestSearchDzdWldw(@Body Map<String, Object> params);

    /**
     * 对账单ShowTitle
     */
    @POST("/api/Product/SearchDzd_Wldw_ShowTitle")
    Observable<BaseModel<DzdHeadBean>> requestSearchDZDHead(@Body Map<String, Object> params);

    /**
     * 对账单ShowBody
     */
    @POST("/api/Product/SearchDzd_Wldw_ShowBody")
    Observable<BaseModel<List<DzdListBean>>> requestSearchDZDBody(@Body Map<String, Object> params);

    /**
     * 品项查询
     */
    @POST("/api/Product/SearchBaseDataProductInfo")
    Observable<BaseModel<BaseDataProductListBean>> requestSearchBaseDataProductList(@Body Map<String, Object> params);

    /**
     * 库存报表
     */
    @POST("/api/Product/SearchDataKucun")
    Observable<BaseModel<KuCunListBean>> requestDataKuCunList(@Body Map<String, Object> params);

    /**
     * 经营状况销售分析
     */
    @POST("/api/Product/SearchjyzkxsfxReport")
    Observable<BaseModel<SearchjyzkxsfxReportBean>> requestSearchjyzkxsfxReport(@Body Map<String, Object> params);

    /**
     * 经营状况利润分析
     */
    @POST("/api/Product/SearchjyzklrfxReport")
    Observable<BaseModel<SearchjyzklrfxReportBean>> requestSearchjyzklrfxReport(@Body Map<String, Object> params);

    /**
     * 应收应付查询
     */
    @POST("/api/Product/SearchDataysyf")
    Observable<BaseModel<UnitYSYFListBean>> requestSearchDataYSYF(@Body Map<String, Object> params);

    /**
     * 获取版本号判断是否更新
     */
    @GET("/api/Version/GetAppVersion")
    Observable<BaseModel<CheckVersionBean>> requestAppVersion(@QueryMap Map<String, Object> params);

    /**
     * 获取单据单号
     */
    @POST("/api/Product/GetDJCode")
    Observable<BaseModel> requestDJCode(@Body Map<String, Object> params);

    /**
     * 保存 pdd 单据
     */
    @POST("/api/Product/SaveDj_pdd")
    Observable<BaseModel> requestSaveDJPDD(@Body Map<String, Object> params);


    /**
     * 核销单据保存
     */
    @POST("/api/Product/AddDj_sfk")
    Observable<BaseModel<List<Integer>>> requestAddjsfk(@Body Map<String, Object> params);


    /**
     * 获取对应核销数据
     */
    @POST("/api/Product/GetDj_sfk")
    Observable<BaseModel<List<RelationSFKOrderListBean>>> requestGetjsfk(@Body Map<String, Object> params);

    /**
     * 查询对应核销数据
     */
    @POST("/api/Product/SearchDj_sfk")
    Observable<BaseModel<List<RelationSFKOrderListBean>>> requestSearchdjsfk(@Body Map<String, Object> params);

    /**
     * 利润表支出列表
     */
    @POST("/api/Product/SearchProfitReport_zcl")
    Observable<BaseModel<List<FinancialPositionReportXJListBean>>> requestSearchProfitReportZC(@Body Map<String, Object> params);

    /**
     * 利润表收入列表
     */
    @POST("/api/Product/SearchProfitReport_srl")
    Observable<BaseModel<List<FinancialPositionReportXJListBean>>> requestSearchProfitReportSR(@Body Map<String, Object> params);

    /**
     * 获取收付款账户
     */
    @POST("/api/Product/GetSfkzh")
    Observable<BaseModel<List<SearchConditionListBean>>> requestGetSfkzh(@Body Map<String, Object> params);

    /**
     * 保存 pdd 单据 V1
     */
    @POST("/api/Product/SaveDj_pdd_V1")
    Observable<BaseModel> requestSaveDJPDDV1(@Body Map<String, Object> params);

    /**
     * 销售明细汇总
     */
    @POST("/api/Product/SearchSaleReportOrder")
    Observable<BaseModel<List<XSMXHZBListBean>>> requestSearchSaleReportOrder(@Body Map<String, Object> params);

    /**
     * 进货明细汇总
     */
    @POST("/api/Product/SearchBuyReportOrder")
    Observable<BaseModel<List<JHMXHZListBean>>> requestSearchBuyReportOrder(@Body Map<String, Object> params);

    /**
     * 库存上限告警
     */
    @POST("/api/Product/SearchWarnupReportProduct")
    Observable<BaseModel<List<kCSXXXWarnListBean>>> requestSearchWarnUp(@Body Map<String, Object> params);

    /**
     * 库存下限告警
     */
    @POST("/api/Product/SearchWarndownReportProduct")
    Observable<BaseModel<List<kCSXXXWarnListBean>>> requestSearchWarnDown(@Body Map<String, Object> params);

    /**
     * 进销存变动
     */
    @POST("/api/Product/SearchChangedReportProduct")
    Observable<BaseModel<List<JXCBDListBean>>> requestSearchChangeReport(@Body Map<String, Object> params);

    /**
     * 销售汇总表
     */
    @POST("/api/Product/SearchSaleReport")
    Observable<BaseModel<SalesOrBuyReportBean>> requestSearchSaleReport(@Body Map<String, Object> params);

    /**
     * 商品销售排行
     */
    @POST("/api/Product/SearchSaleReportOrderProduct")
    Observable<BaseModel<SalesReportMerchandiseRankingListBean>> requestSearchSaleReportOrderProduct(@Body Map<String, Object> params);

    /**
     * 客户销售排行
     */
    @POST("/api/Product/SearchSaleReportOrderWldw")
    Observable<BaseModel<SalesReportClientsRankingListBean>> requestSearchSaleReportOrderWldw(@Body Map<String, Object> params);

    /**
     * 采购汇总表
     */
    @POST("/api/Product/SearchBuyReport")
    Observable<BaseModel<SalesOrBuyReportBean>> requestSearchBuyReport(@Body Map<String, Object> params);

    /**
     * 销售汇总列表分析营业员
     */
    @POST("/api/Product/SearchSaleReportOrderZY")
    Observable<BaseModel<XSPHBListBean>> requestSearchSaleReportOrderZY(@Body Map<String, Object> params);

    /**
     * 销售汇总列表分析部门
     */
    @POST("/api/Product/SearchSaleReportOrderBM")
    Observable<BaseModel<XSPHBListBean>> requestSearchSaleReportOrderBM(@Body Map<String, Object> params);

    /**
     * 销售汇总列表分析仓库
     */
    @POST("/api/Product/SearchSaleReportOrderCK")
    Observable<BaseModel<XSPHBListBean>> requestSearchSaleReportOrderCK(@Body Map<String, Object> params);

    /**
     * 采购汇总列表分析营业员
     */
    @POST("/api/Product/SearchBuyReportOrderZY")
    Observable<BaseModel<JHPHBListBean>> requestSearchBuyReportOrderZY(@Body Map<String, Object> params);

    /**
     * 采购汇总列表分析部门
     */
    @POST("/api/Product/SearchBuyReportOrderBM")
    Observable<BaseModel<JHPHBListBean>> requestSearchBuyReportOrderBM(@Body Map<String, Object> params);

    /**
     * 采购汇总列表分析仓库
     */
    @POST("/api/Product/SearchBuyReportOrderCK")
    Observable<BaseModel<JHPHBListBean>> requestSearchBuyReportOrderCK(@Body Map<String, Object> params);

    /**
     * 采购汇总列表分析客户
     */
    @POST("/api/Product/SearchBuyReportOrderWldw")
    Observable<BaseModel<BuyReportClientsRankingListBean>> requestSearchBuyReportOrderWldw(@Body Map<String, Object> params);

    /**
     * 采购汇总列表分析品项
     */
    @POST("/api/Product/SearchBuyReportOrderProduct")
    Observable<BaseModel<BuyReportMerchandiseRankingListBean>> requestSearchBuyReportOrderProduct(@Body Map<String, Object> params);

    /**
     * 获取打印样式信息
     */
    @POST("/api/Product/get_print_style")
    Observable<BaseModel<List<PrintStyleListBean>>> requestPrintStyle(@Body Map<String, Object> params);

    /**
     * 历史单据复制
     */
    @POST("/api/Product/CopyDj")
    Observable<BaseModel> requestCopyDj(@Body Map<String, Object> params);

    /**
     * 单据查询
     */
    @POST("/api/Product/SearchDjcgReport")
    Observable<BaseModel<List<DraftOrderListBean>>> requestDJCGReport(@Body Map<String, Object> params);

    /**
     * 绑定进销存
     */
    @POST("/api/Login/BindJxc")
    Observable<BaseModel> requestBindJXC(@Body Map<String, String> params);

    /**
     * 进销存利润表
     */
    @POST("/api/Product/SearchProfitReport")
    Observable<BaseModel<ProfitReportBean>> requestSearchProfitReport(@Body Map<String, Object> params);

    /**
     * 案例视频列表  文档
     */
    @POST("/api/News/Get_categoryList")
    Observable<BaseModel<NewsOrVideoListBean>> requestNewsOrVideoList(@Body Map<String, Object> params);

    /**
     * 文档详情
     */
    @GET("/api/News/Get_Detail")
    Observable<BaseModel<NewsOrVideoDetailBean>> requestNewsOrVideoDetail(@QueryMap Map<String, Object> params);

    /**
     * 分类查询
     */
    @POST("/api/Product/GetCategory")
    Observable<BaseModel<List<CategoryListBean>>> requestGetCategory(@Body Map<String, Object> params);

    /**
     * 获取系统配置
     */
    @GET("/api/config/Getsiteconfig")
    Observable<BaseModel<SiteConfigBean>> requestGetSiteConfig();

    /**
     * 订货商品分类
     */
    @POST("/api/order/GetProductCategory")
    Observable<BaseModel<List<ProductCategoryListBean>>> requestProductCategoryOrder(@Body Map<String, Object> params);

    /**
     * 计量单位查询
     */
    @POST("/api/order/SearchProduct_unit")
    Observable<BaseModel<List<ProductUnitListBean>>> requestProductUnitOrder(@Body Map<String, Object> params);

    /**
     * 注销用户
     */
    @GET("/api/Login/CancelUser")
    Observable<BaseModel> requestCanceUser(@QueryMap Map<String, Object> params);

    /**
     * 客户登录
     */
    @POST("/api/order/LoginShopWldw")
    Observable<BaseModel> requestLoginShopWldw(@Body Map<String, String> params);

    /**
     * 商品搜索
     */
    @POST("/api/order/GetProductList")
    Observable<BaseModel<List<GoodsSelectListBean>>> requestProductList(@Body Map<String, Object> params);

    /**
     * 商品详情
     */
    @POST("/api/order/GetProductDetail")
    Observable<BaseModel<GoodDetailsBean>> requestProductDetail(@Body Map<String, Object> params);

    /**
     * 添加购物车
     */
    @POST("/api/order/AddShopCart")
    Observable<BaseModel> requestAddShopCart(@Body Map<String, Object> params);

    /**
     * 获取购物车列表
     */
    @POST("/api/order/SearchShopCart")
    Observable<BaseModel<List<ShopCarListBean>>> requestSearchShopCart(@Body Map<String, Object> params);

    /**
     * 购物车删除
     */
    @POST("/api/order/DeleteShopCart")
    Observable<BaseModel> requestDeleteShopCart(@Body Map<String, String> params);

    /**
     * 购物车修改
     */
    @POST("/api/order/ModifyShopCart")
    Observable<BaseModel> requestModifyShopCart(@Body Map<String, Object> params);
    /**
     * 可加名单
     */
    @POST("/api/dhuser/SearchUnShopWLDW")
    Observable<BaseModel<List<SearchShopWLDWListBean.LstWldwBean>>> requestSearchUnShopWLDW(@Body Map<String, String> params);

    /**
     * 添加地址
     */
    @POST("/api/dhuser/AddAddress")
    Observable<BaseModel> requestAddAddress(@Body Map<String, String> params);


    /**
     * 地址省份与城市
     */
    @GET("/api/dhuser/GetAddressArea")
    Observable<BaseModel> requestProvinceList(@QueryMap Map<String, String> params);

    /**
     * 地址列表
     */
    @POST("/api/dhuser/SearchAddressList")
    Observable<BaseModel<List<MyAddressListBean>>> requestAddressList(@Body Map<String, String> params);

    /**
     * 地址列表刪除
     */
    @GET("/api/dhuser/DeleteAddress")
    Observable<BaseModel> requestDelAddress(@QueryMap Map<String, String> params);

    /**
     * 地址列表 设為默認
     */
    @GET("/api/dhuser/SetDefaultAddress")
    Observable<BaseModel> requestSetDefaultAddress(@QueryMap Map<String, String> params);

    /**
     * 地址修改
     */
    @POST("/api/dhuser/ModifyAddress")
    Observable<BaseModel> requestModifyAddress(@Body Map<String, String> params);

    /**
     * 订单列表
     */
    @POST("/api/order/SearchOrder")
    Observable<BaseModel<List<MyOrderListBean>>> requestSearchOrder(@Body Map<String, Object> params);

    /**
     * 订单详情
     */
    @POST("/api/order/SearchOrderDetail")
    Observable<BaseModel<List<MyOrderDetailBean>>> requestSearchOrderDetail(@Body Map<String, String> params);

    /**
     * 订单删除
     */
    @POST("/api/order/DeleteOrder")
    Observable<BaseModel> requestDeleteOrder(@Body Map<String, String> params);

    /**
     * 提交订单
     */
    @POST("/api/order/AddOrder")
    Observable<BaseModel> requestAddOrder(@Body Map<String, String> params);

    /**
     * 获取默认地址
     */
    @POST("/api/dhuser/GetDefaultAddress")
    Observable<BaseModel<DefaultAddressInfoBean>> requestDefaultAddressInfo(@Body Map<String, String> params);

    /**
     * 完善用户信息
     */
    @POST("/api/Login/ComplateUser")
    Observable<BaseModel<CheckVersionBean>> requestComplateUser(@Body Map<String, Object> params);

    /**
     * 获取用户信息
     */
    @GET("/api/login/GetUserInfo")
    Observable<BaseModel<UserDetailBean>> requestUserInfo(@QueryMap Map<String, Object> params);

    /**
     * 根据用户名 获取经销系统权限信息
     */
    @GET("/api/login/GetJxcPurviewInfo")
    Observable<BaseModel<JxcPurviewInfoBean>> requestJxcPurviewInfo(@QueryMap Map<String, Object> params);

    /**
     * 注册
     */
    @POST("/api/login/Register")
    Observable<BaseModel<UserInfosBean>> requestRegister(@Body Map<String, Object> params);

    /**
     * 验证码登录
     */
    @GET("/api/login/PhoneNumberLoginAndRegister")
    Observable<BaseModel<UserInfosBean>> requestLoginSMS(@QueryMap Map<String, String> params);

    /**
     * 手机号校验登录
     */
    @GET("/api/login/PhoneNumberCheck")
    Observable<BaseModel<UserInfosBean>> requestIdLogin(@QueryMap Map<String, String> params);

    /**
     * token 登录
     */
    @POST("/api/login/PhoneTokenLogin")
    Observable<BaseModel<UserInfosBean>> requestLoginToken(@Body Map<String, String> params);

    /**
     * 发送验证码
     */
    @GET("/api/Sms/SendVerifycode")
    Observable<BaseModel> requestSendSms(@QueryMap Map<String, String> params);

    /**
     * 获取名单
     */
    @POST("/api/dhuser/SearchShopWLDW")
    Observable<BaseModel<SearchShopWLDWListBean>> requestSearchShopWLDW(@Body Map<String, Object> params);

    /**
     * 新增名单
     */
    @POST("/api/dhuser/AddShopWLDW")
    Observable<BaseModel> requestAddShopWLDW(@Body Map<String, String> params);

    /**
     * 删除名单
     */
    @POST("/api/dhuser/DeleteShopWLDW")
    Observable<BaseModel> requestDeleteShopWLDW(@Body Map<String, String> params);

}
