/*
 * Holds the relative request paths of a sales, purchasing and inventory web API as public static
 * final String constants, with no state, methods or logic. The paths are grouped by leading
 * segment: /api/login or /api/Login for accounts, /api/Product for master data, documents and
 * reports, /api/order for ordering and the cart, and /api/dhuser for addresses and shop links.
 * Letter case differs between groups and must be kept exactly as written. Because each value is a
 * compile-time constant, Java copies it into every class that reads it, so a changed path only
 * takes effect in callers after they are recompiled as well.
 */
package com.valvovio.salestorage.api;

/**
 * 接口地址。
 */

public class ConsUrl {
    /**
     * 文件上传直传
     */
    public static final String REQUEST_FILE_UPLOAD = "api/file/UploadGoodsPicture";
    /**
     * 登录
     */
    public static final String LOGIN = "/api/login/Accountlogin";
    /**
     * 手机号校验
     */
    public static final String IDLOGIN = "/api/login/PhoneNumberCheck";
    /**
     * token登录
     */
    public static final String LOGINTOKEN = "/api/login/PhoneTokenLogin";
    /***获取用户信息*/
    public static final String GETUSERINFO = "/api/login/GetUserInfo";
    /**
     * 注册
     */
    public static final String REGISTER = "/api/login/Register";
    /**
     * 绑定进销存账号
     */
    public static final String BINDJXC = "/api/Login/BindJxc";
    /**
     * 用户注销
     */
    public static final String CANCEUSER = "/api/Login/CancelUser";
    /**
     * 修改手机号
     */
    public static final String CHANGEDPHONENUMBER = "/api/Login/ChangedPhoneNumber";
    /**
     * 用户完善信息
     */
    public static final String COMPLATEUSER = "/api/Login/ComplateUser";
    /**
     * 获取系统配置
     */
    public static final String GETSYSTEMCONFIG = "/api/Login/GetSystemConfig";
    /***验证码登录*/
    public static final String LOGINSMS = "/api/login/PhoneNumberLoginAndRegister";
    /**
     * 发送验证码
     */
    public static final String SENDSMS = "/api/Sms/SendVerifycode";
    /**
     * 获取分类
     */
    public static final String GETCATEGORY = "/api/Product/GetCategory";
    /**
     * 获取商品大类
     */
    public static final String PRODUCTCATEGORY = "/api/Product/GetProductCategory";
    /*获取商品单位*/
    public static final String PRODUCTUNIT = "/api/Product/SearchProduct_unit";
    /**
     * 获取商品列表
     */
    public static final String PRODUCTLIST = "/api/order/GetProductList";
    /**
     * 获取商品明细
     */
    public static final String PRODUCTDETAIL = "/api/order/GetProductDetail";
    /**
     * 查询商品批次和价格
     */
    public static final String SEARCHPRODUCTPICI = "/api/Product/SearchProduct_pici";
    /**
     * Price lookup. It shares the Javadoc above with the batch lookup SEARCHPRODUCTPICI, and both
     * sit under /api/Product and differ only in the suffix after SearchProduct_.
     */
    public static final String SEARCHPRODUCTPRICE = "/api/Product/SearchProduct_price";
    /**
     * 商品大类
     */
    public static final String PRODUCTCATEGORYORDER = "/api/order/GetProductCategory";
    /**
     * Unit lookup on the order side. Its final segment matches PRODUCTUNIT, but the /api/order
     * prefix makes it a separate endpoint, so swapping the two constants changes which server
     * route is hit. The same holds for PRODUCTCATEGORYORDER against PRODUCTCATEGORY.
     */
    public static final String PRODUCTUNITORDER = "/api/order/SearchProduct_unit";
    /**
     * 查询往来单位
     */
    public static final String SEARCHWLDWQUERY = "/api/Product/SearchWLDW_query";
    /*获取进销存权限信息*/
    public static final String JXCPURVIEWINFO = "/api/login/GetJxcPurviewInfo";
    /***往来单位条件*/
    public static final String WLDWCATEGORY = "/api/Product/GetWldwCategory";
    /***职员分类*/
    public static final String ZYCATEGORY = "/api/Product/GetZyCategory";
    /**
     * 获取新闻列表
     */
    public static final String NEWSORVIDEOLIST = "/api/News/Get_categoryList";
    /**
     * 获取新闻详情
     */
    public static final String NEWSORVIDEODETAIL = "/api/News/Get_Detail";
    /*获取商品资料列表*/
    public static final String EXECBASEDATAPRODUCTINFO = "/api/Product/ExecBaseDataProductInfo";
    /*查询商品资料*/
    public static final String SEARCHBASEDATAPRODUCTINFO = "/api/Product/SearchBaseDataProductInfo";
    /**
     * 往来单位明细
     */
    public static final String SEARCHWLDWDETAIL = "/api/Product/SearchWLDW_detail";
    /**
     * 仓库明细
     */
    public static final String SEARCHCKDETAIL = "/api/Product/SearchCK_detail";
    /**
     * 部门明细
     */
    public static final String SEARCHBMDETAIL = "/api/Product/SearchBM_detail";
    /**
     * 用户账号明细
     */
    public static final String SEARCHYHZHDETAIL = "/api/Product/SearchYHZH_detail";
    /**
     * 部门查询
     */
    public static final String EXECBMQUERY = "/api/Product/SearchBM_query";
    /**
     * 仓库查询
     */
    public static final String EXECCKQUERY = "/api/Product/SearchCK_query";
    /**
     * 用户账号查询
     */
    public static final String EXECYHZHQUERY = "/api/Product/SearchYHZH_query";
    /**
     * 费用类型查询
     */
    public static final String EXECFYLXQUERY = "/api/Product/SearchFYLX_query";
    /**
     * 费用类型详情
     */
    public static final String SEARCHFYLXDETAIL = "/api/Product/SearchFYLX_detail";
    /**
     * 删除往来单位
     */
    public static final String EXECWLDWDELETE = "/api/Product/ExecWLDW_delete";
    /**
     * 删除仓库
     */
    public static final String EXECCKDELETE = "/api/Product/ExecCK_delete";
    /**
     * 删除部门
     */
    public static final String EXECBMDELETE = "/api/Product/ExecBM_delete";
    /**
     * 删除用户
     */
    public static final String EXECYHZHDELETE = "/api/Product/ExecYHZH_delete";
    /**
     * 删除费用类型
     */
    public static final String EXECFYLXDELETE = "/api/Product/ExecFYLX_delete";
    /**
     * 新增往来单位
     */
    public static final String EXECWLDWADD = "/api/Product/ExecWLDW_add";
    /**
     * 营业员明细
     */
    public static final String SEARCHZYDETAIL = "/api/Product/SearchZY_detail";
    /**
     * 新增部门
     */
    public static final String EXECBMADD = "/api/Product/ExecBM_add";
    /**
     * 查询商品详情
     */
    public static final String SEARCHPRODUCTDETAIL = "/api/Product/SearchProduct_detail";
    /**
     * 查询单据商品明细
     */
    public static final String SPDETAIL = "/api/Product/SearchDjcg_Spdetail";
    /**
     * 查询条件
     */
    public static final String SEARCHCONDITION = "/api/Product/SearchCondition";
    /***获取单据默认数据*/
    public static final String MRSJINFODJ = "/api/Product/GetMrsjInfo_Dj";
    /**
     * 保存单据
     */
    public static final String SAVEDJ = "/api/Product/SaveDj";
    /***查询收付款单据*/
    public static final String SEARCHDJ_SFK = "/api/Product/SearchDj_sfk";
    /***获取收付款单据*/
    public static final String GETDJSFK = "/api/Product/GetDj_sfk";
    /***新增收付款单据*/
    public static final String ADDDJSFK = "/api/Product/AddDj_sfk";
    /**
     * 新增仓库
     */
    public static final String EXECCKADD = "/api/Product/ExecCK_add";
    /**
     * 新增用户
     */
    public static final String EXECYHZHADD = "/api/Product/ExecYHZH_add";
    /**
     * 新增费用类型
     */
    public static final String EXECFYLXADD = "/api/Product/ExecFYLX_add";
    /**
     * 更新往来单位
     */
    public static final String EXECWLDWUPDATE = "/api/Product/ExecWLDW_update";
    /**
     * 更新部门
     */
    public static final String EXECBMUPDATE = "/api/Product/ExecBM_update";
    /**
     * 更新仓库
     */
    public static final String EXECCKUPDATE = "/api/Product/ExecCK_update";
    /**
     * 更新费用类型
     */
    public static final String EXECFYLXUPDATE = "/api/Product/ExecFYLX_update";
    /**
     * 更新用户账号
     */
    public static final String EXECYHZHUPDATE = "/api/Product/ExecYHZH_update";
    /**
     * 更新商品明细
     */
    public static final String EXECSPUPDATE = "/api/Product/ExecSP_update";
    /**
     * 删除商品明细
     */
    public static final String EXECSPDELETE = "/api/Product/ExecSP_delete";
    /**
     * 新增商品明细
     */
    public static final String EXECSPADD = "/api/Product/ExecSP_add";
    /**
     * 新增营业员
     */
    public static final String EXECZYADD = "/api/Product/ExecZY_add";
    /**
     * 更新营业员
     */
    public static final String EXECZYUPDATE = "/api/Product/ExecZY_update";
    /**
     * 获取收入类型
     */
    public static final String EXECSRLXQUERY = "/api/Product/SearchSRLX_query";
    /**
     * 新增收入类型
     */
    public static final String EXECSRLXADD = "/api/Product/ExecSRLX_add";
    /**
     * 收入类型明细信息
     */
    public static final String SEARCHSRLXDETAIL = "/api/Product/SearchSRLX_detail";
    /**
     * 更新收入类型
     */
    public static final String EXECSRLXUPDATE = "/api/Product/ExecSRLX_update";
    /*删除收入类型*/
    public static final String EXECSRLXDELETE = "/api/Product/ExecSRLX_delete";
    /*查询营业员*/
    public static final String SEARCHZYQUERY = "/api/Product/SearchZY_query";
    /**
     * 获取购买报表
     */
    public static final String SEARCHBUYREPORT = "/api/Product/SearchBuyReport";
    /**
     * 获取销售报表
     */
    public static final String SEARCHSALEREPORT = "/api/Product/SearchSaleReport";
    /*商品变动报表*/
    public static final String SEARCHCHANGEDREPORT = "/api/Product/SearchChangedReportProduct";
    /*库存上限预警*/
    public static final String SEARCHWARNUPREPORT = "/api/Product/SearchWarnupReportProduct";
    /*库存下限预警*/
    public static final String SEARCHWARNDOWNREPORT = "/api/Product/SearchWarndownReportProduct";
    /*经营状况销售分析报表*/
    public static final String SEARCHJYZKXSFXREPORT = "/api/Product/SearchjyzkxsfxReport";
    /*经营状况利润分析报表*/
    public static final String SEARCHJYZKLRFXREPORT = "/api/Product/SearchjyzklrfxReport";
    /***购买报表分析*/
    public static final String SEARCHBuyREPORTORDER = "/api/Product/SearchBuyReportOrder";
    /**
     * Breakdown of the purchase report above. Each variant appends a suffix (BM, CK, ZY, then Wldw
     * and Product below) to SearchBuyReportOrder. The constant names mix "Buy" and "BUY", so
     * callers must use each name exactly as declared.
     */
    public static final String SEARCHBuyREPORTORDERBM = "/api/Product/SearchBuyReportOrderBM";
    /**
     * Same purchase-report breakdown with the CK suffix. It differs from the previous path only in
     * its last letters.
     */
    public static final String SEARCHBuyREPORTORDERCK = "/api/Product/SearchBuyReportOrderCK";
    /**
     * Purchase-report breakdown with the ZY suffix. It follows the same prefix-plus-suffix pattern
     * as its neighbours.
     */
    public static final String SEARCHBuyREPORTORDERZY = "/api/Product/SearchBuyReportOrderZY";
    /**
     * Purchase-report breakdown with the Wldw suffix. This path uses mixed case where the BM, CK
     * and ZY variants are upper case.
     */
    public static final String SEARCHBUYREPORTORDERWLDW = "/api/Product/SearchBuyReportOrderWldw";
    /**
     * Purchase-report breakdown with the Product suffix. It is the last variant in the
     * SearchBuyReportOrder group.
     */
    public static final String SEARCHBUYREPORTORDERPRODUCT = "/api/Product/SearchBuyReportOrderProduct";
    /**
     * 获取收付款账户
     */
    public static final String GETSFKZH = "/api/Product/GetSfkzh";
    /**
     * 查询应收应付数据
     */
    public static final String SEARCHDATAYSYF = "/api/Product/SearchDataysyf";
    /**
     * 销售报表分析
     */
    public static final String SEARCHSALEREPORTORDER = "/api/Product/SearchSaleReportOrder";
    /**
     * Sales-report breakdowns that mirror the purchase group. Each path is SearchSaleReportOrder
     * plus a suffix, here Product, and the same suffixes follow in a different order.
     */
    public static final String SEARCHSALEREPORTORDERPRODUCT = "/api/Product/SearchSaleReportOrderProduct";
    /**
     * Sales-report breakdown with the ZY suffix. It pairs with SEARCHBuyREPORTORDERZY on the
     * purchase side.
     */
    public static final String SEARCHSALEREPORTORDERZY = "/api/Product/SearchSaleReportOrderZY";
    /**
     * Sales-report breakdown with the Wldw suffix. It keeps the mixed-case spelling of the
     * purchase-side counterpart.
     */
    public static final String SEARCHSALEREPORTORDERWLDW = "/api/Product/SearchSaleReportOrderWldw";
    /**
     * Sales-report breakdown with the CK suffix. It differs from the plain sales report path only
     * by the appended letters.
     */
    public static final String SEARCHSALEREPORTORDERCK = "/api/Product/SearchSaleReportOrderCK";
    /**
     * Sales-report breakdown with the BM suffix. It is the last variant in the
     * SearchSaleReportOrder group.
     */
    public static final String SEARCHSALEREPORTORDERBM = "/api/Product/SearchSaleReportOrderBM";
    /**
     * 电子对账单
     */
    public static final String SEARCHDZDIMG = "/api/Product/SearchDzd_Wldw_Image";
    /**
     * Electronic statement endpoints. Each one extends the base SearchDzd_Wldw route; this one is
     * the base itself, while the neighbours add _Image, _ShowBody or _ShowTitle.
     */
    public static final String SEARCHDZDWLDW = "/api/Product/SearchDzd_Wldw";
    /**
     * Statement body variant. The path is the base statement route with _ShowBody appended.
     */
    public static final String SEARCHDZDBODY = "/api/Product/SearchDzd_Wldw_ShowBody";
    /**
     * Statement title variant. The path is the base statement route with _ShowTitle appended.
     */
    public static final String SEARCHDZDHEAD = "/api/Product/SearchDzd_Wldw_ShowTitle";
    /**
     * 资金账户报表
     */
    public static final String SEARCHZJZKREPORT = "/api/Product/SearchZJZYReport";
    /**
     * Capital-account report variant. This path is the base SearchZJZYReport with _xj appended.
     */
    public static final String SEARCHZJZKREPORT_XJ = "/api/Product/SearchZJZYReport_xj";
    /**
     * Capital-account report variant whose path inserts _YH before "Report" and then appends _yh.
     * Unlike the _xj sibling, it cannot be built by adding a suffix to the base path.
     */
    public static final String SEARCHZJZKREPORT_YH = "/api/Product/SearchZJZY_YHReport_yh";
    /***销售利润报表*/
    public static final String SEARCHPROFITREPORT = "/api/Product/SearchProfitReport";
    /**
     * Income variant of the profit report. The path ends in _srl, while the constant name uses
     * only _SR.
     */
    public static final String SEARCHPROFITREPORT_SR = "/api/Product/SearchProfitReport_srl";
    /**
     * Expense variant of the profit report. The path ends in _zcl, while the constant name uses
     * only _ZC.
     */
    public static final String SEARCHPROFITREPORT_ZC = "/api/Product/SearchProfitReport_zcl";
    /**
     * 库存查询
     */
    public static final String DATAKUCUN = "/api/Product/SearchDataKucun";
    /**
     * 查询首页经营报表
     */
    public static final String HOMEPAGEJYREPORT = "/api/Product/SearchHomePageJYReport";
    /***往来单位*/
    public static final String ADDSHOPWLDW = "/api/dhuser/AddShopWLDW";
    /**
     * Shop link endpoints for trading units. Add, delete and search live under /api/dhuser, and
     * SearchUnShopWLDW is a separate route from SearchShopWLDW.
     */
    public static final String DELETESHOPWLDW = "/api/dhuser/DeleteShopWLDW";
    /**
     * Search for linked shops. It sits under /api/dhuser beside the add and delete routes.
     */
    public static final String SEARCHSHOPWLDW = "/api/dhuser/SearchShopWLDW";
    /**
     * Search for unlinked shops. This is a different route from SEARCHSHOPWLDW, not a flag on it.
     */
    public static final String SEARCHUNSHOPWLDW = "/api/dhuser/SearchUnShopWLDW";
    /**
     * Shop login. Despite its naming pattern, this path sits under /api/order, not /api/dhuser
     * like the three constants above it.
     */
    public static final String LOGINSHOPWLDW = "/api/order/LoginShopWldw";
    /*获取打印信息*/
    public static final String PRINTINFODJ = "/api/Product/GetPrintInfo_Dj";
    /*查询单据打印信息*/
    public static final String SEARCHDJPRINTINFO = "/api/Product/SearchDJPrintInfo";
    /*复制单据*/
    public static final String COPYDJ = "/api/Product/CopyDj";
    /*作业记录*/
    public static final String DOWORKXSDHISTORYLIST = "/api/Product/SearchZyw_XsdHistoryInfo";
    /**
     * Work-history detail lookups. This constant and DOWORKXSDHISTORYSFKFYDETAIL hold the
     * identical string, so both call the same endpoint and an equals check on the path cannot tell
     * them apart.
     */
    public static final String DOWORKXSDHISTORYXSCGDETAIL = "/api/Product/SearchDjcg_Djdetail";
    /**
     * Holds the same path as the previous constant. Any request that uses either name reaches one
     * server route.
     */
    public static final String DOWORKXSDHISTORYSFKFYDETAIL = "/api/Product/SearchDjcg_Djdetail";
    /**
     * Order-document detail. It holds the same string as PDDSPDETAIL below, so both names resolve
     * to one endpoint.
     */
    public static final String DOWORKPDDDETAIL = "/api/Product/SearchDjcg_pdd_Djdetail";
    /**
     * Main work summary. It shares the SearchZyw_ prefix with the two history list routes.
     */
    public static final String DOWORKMAININFO = "/api/Product/SearchZyw_MainInfo";
    /**
     * Same path value as DOWORKPDDDETAIL above. Either constant reaches the same route.
     */
    public static final String PDDSPDETAIL = "/api/Product/SearchDjcg_pdd_Djdetail";
    /**
     * History list for order documents. It is the order-document counterpart of
     * DOWORKXSDHISTORYLIST.
     */
    public static final String DOWORKPDDHISTORYLIST = "/api/Product/SearchZyw_PddHistoryInfo";
    /*挂单*/
    public static final String SAVEDJPDD = "/api/Product/SaveDj_pdd";
    /**
     * Print-style updates. These paths use lower-case snake_case segments, unlike most
     * /api/Product routes, and must be sent exactly in that case if the server treats case as
     * significant. The constant name is spelled DEFULT.
     */
    public static final String UPDATEPRINTSTYLEDEFULT = "/api/Product/update_printstyle_default";
    /**
     * Updates the print-style remark. It follows the same lower-case snake_case form as the
     * default-style route above.
     */
    public static final String UPDATEPRINTSTYLEREMARK = "/api/Product/update_printstyle_remark";
    /*获取单号*/
    public static final String GETDJCODE = "/api/Product/GetDJCode";
    /**
     * Image of a sales document. It uses the same _Image suffix form as SEARCHDZDIMG.
     */
    public static final String SEARCHXSDIMG = "/api/Product/SearchXsd_Image";

    /***系统配置******/
    public static final String GETSITECONFIG = "/api/config/Getsiteconfig";
    /*获取客户编号*/
    public static final String CODEWLDW = "/api/Product/GetCode_Wldw";
    /*获取版本信息*/
    public static final String APPVERSION = "/api/Version/GetAppVersion";
    /*购物车*/
    public static final String ADDSHOPCART = "/api/order/AddShopCart";
    /**
     * Cart changes alongside ADDSHOPCART. All four cart operations share the /api/order prefix and
     * the ShopCart suffix.
     */
    public static final String MODIFYSHOPCART = "/api/order/ModifyShopCart";
    /**
     * Removes cart entries. It follows the same /api/order ShopCart pattern as the add and modify
     * routes.
     */
    public static final String DELETESHOPCART = "/api/order/DeleteShopCart";
    /**
     * Reads the cart contents. It is the query route of the four cart operations.
     */
    public static final String SEARCHSHOPCART = "/api/order/SearchShopCart";
    /*下单*/
    public static final String ADDORDER = "/api/order/AddOrder";
    /*订单列表*/
    public static final String SEARCHORDER = "/api/order/SearchOrder";
    /*订单详情*/
    public static final String SEARCHORDERDETAIL = "/api/order/SearchOrderDetail";
    /*删除订单*/
    public static final String DELETEORDER = "/api/order/DeleteOrder";
    /**
     * 新增地址
     */
    public static final String ADDADDRESS = "/api/dhuser/AddAddress";
    /**
     * 获取地址列表
     */
    public static final String ADDRESSLIST = "/api/dhuser/SearchAddressList";
    /**
     * 区域列表
     */
    public static final String PROVINCELIST = "/api/dhuser/GetAddressArea";
    /**
     * 修改地址
     */
    public static final String MODIFYADDRESS = "/api/dhuser/ModifyAddress";
    /*获取默认地址*/
    public static final String DEFAULTADDRESSINFO = "/api/dhuser/GetDefaultAddress";
    /*删除地址*/
    public static final String DELADDRESS = "/api/dhuser/DeleteAddress";
    /*设置默认地址*/
    public static final String SETDEFAULTADDRESS = "/api/dhuser/SetDefaultAddress";
    /***保存单据*/
    public static final String SAVEDJV1 = "/api/Product/SaveDj_V1";
    /***保存销售单*/
    public static final String SAVEDJV2 = "/api/Product/SaveDj_V2";
    /***保存订货单*/
    public static final String SAVEDJPDDV1 = "/api/Product/SaveDj_pdd_V1";
    /***条件搜索是否有正在处理的单据*/
    public static final String DJCGREPORT = "/api/Product/SearchDjcgReport";
    /***删除 正在处理销售 和 订购 单据*/
    public static final String DELETEDJCGREPORT = "/api/Product/DeleteDjcgReport";
    /**
     * Order-document variant of DELETEDJCGREPORT. Its path is that route with _pdd appended.
     */
    public static final String DELETEDJCGREPORT_PDD = "/api/Product/DeleteDjcgReport_pdd";

    /**
     * Separate delete route with no Javadoc of its own. It is distinct from both DeleteDjcgReport
     * paths.
     */
    public static final String DELETEDJHCZF = "/api/Product/DeleteDjhczf";

    /***打印样式*/
    public static final String PRINTSTYLE = "/api/Product/get_print_style";

    /***修改商品图片*/
    public static final String EDITGOODSPICTURE="/api/Product/EditGoods_Picture";
    /**
     * Print endpoint for documents. The path uses mixed-case and underscore segments, so it must
     * be copied exactly.
     */
    public static final String PRINTYCDJ="/api/Product/Print_YC_Dj";
}
