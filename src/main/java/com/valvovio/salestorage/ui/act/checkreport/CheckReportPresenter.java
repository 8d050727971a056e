/*
 * Turns report queries from a report screen into network requests and routes each answer back to
 * the view the presenter was built with. Every public method follows one pattern: it builds an
 * anonymous BaseObserver over a BaseModel of one result type, then hands that observer and the
 * caller's filter values, in order, to the BaseReq method of the same name obtained through
 * BaseReq.getInstance(). The observer sends usable data to baseView.loadSuccess, an empty result
 * to loadEmpty(null, flag) and a failure to loadFail(errorMsg, flag). The caller's flag goes back
 * with every outcome and is the only value tying an answer to the call that asked for it. The
 * class declares no fields of its own, so nothing is carried from one call to the next.
 */
package com.valvovio.salestorage.ui.act.checkreport;

import com.valvovio.salestorage.api.BaseReq;
import com.valvovio.salestorage.base.mvp.BaseModel;
import com.valvovio.salestorage.base.mvp.BaseObserver;
import com.valvovio.salestorage.base.mvp.BasePresenter;
import com.valvovio.salestorage.bean.BuyReportClientsRankingListBean;
import com.valvovio.salestorage.bean.BuyReportMerchandiseRankingListBean;
import com.valvovio.salestorage.bean.DraftOrderListBean;
import com.valvovio.salestorage.bean.FinancialPositionReportBean;
import com.valvovio.salestorage.bean.FinancialPositionReportXJListBean;
import com.valvovio.salestorage.bean.JHMXHZListBean;
import com.valvovio.salestorage.bean.JHPHBListBean;
import com.valvovio.salestorage.bean.JXCBDListBean;
import com.valvovio.salestorage.bean.KuCunListBean;
import com.valvovio.salestorage.bean.ProfitReportBean;
import com.valvovio.salestorage.bean.SalesOrBuyReportBean;
import com.valvovio.salestorage.bean.SalesReportClientsRankingListBean;
import com.valvovio.salestorage.bean.SalesReportMerchandiseRankingListBean;
import com.valvovio.salestorage.bean.SearchConditionListBean;
import com.valvovio.salestorage.bean.SearchjyzklrfxReportBean;
import com.valvovio.salestorage.bean.SearchjyzkxsfxReportBean;
import com.valvovio.salestorage.bean.UnitYSYFListBean;
import com.valvovio.salestorage.bean.XSMXHZBListBean;
import com.valvovio.salestorage.bean.XSPHBListBean;
import com.valvovio.salestorage.bean.kCSXXXWarnListBean;

import java.util.List;

/**
 * 查看报表
 */
public class CheckReportPresenter extends BasePresenter<CheckReportView> {

    /**
     * The view is handed to BasePresenter; each observer below also receives baseView as its
     * constructor argument and calls back on it when a response arrives.
     */
    public CheckReportPresenter(CheckReportView baseView) {
        super(baseView);
    }

    /**
     * 应收应付
     */
    public void requestSearchDataYSYF(final int flag, int search_type, String status_time, int order_status, int trade_unit_id, int product_category_id, int product_id, int staff_id, int billing_staff_id, int order_type, String order_start_time, String order_end_time) {
        // A new observer is built for every call and captures flag, which is why flag is declared
        // final; a screen that fires several reports can tell the answers apart only by the flag
        // values it chose.
        BaseObserver<BaseModel<UnitYSYFListBean>> observer = new BaseObserver<BaseModel<UnitYSYFListBean>>(baseView) {
            @Override
            public void onSuccess(BaseModel<UnitYSYFListBean> data) {
                // The payload is a wrapper bean rather than a list, so whether the result counts
                // as empty is judged on its getProductData() list, not on the bean itself.
                UnitYSYFListBean customerList = data.getData();
                // Example: a wrapper whose getProductData() holds three rows goes to loadSuccess
                // with the whole wrapper; one whose list is null or has zero rows goes to
                // loadEmpty instead, and the wrapper, with anything else it carries, is not passed
                // on.
                if (customerList.getProductData() != null && customerList.getProductData().size() > 0) {
                    baseView.loadSuccess(customerList, flag);
                } else {
                    // Empty is reported with null data, so the view has nothing from this response
                    // to read in the empty case.
                    baseView.loadEmpty(null, flag);
                }
            }

            // onEmpty ignores the model it receives and reports the same null-with-flag empty
            // state as a zero-row product list, so the view sees one empty signal whichever path
            // led to it.
            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, flag);
            }

            @Override
            public void onError(String errorMsg) {
                // Only this callback tests baseView for null before using it; the error text is
                // forwarded unchanged together with the flag.
                if (baseView != null)
                    baseView.loadFail(errorMsg, flag);
            }
        };
        // Arguments are forwarded by position after the observer; many are adjacent ints, so
        // reordering them here or in BaseReq still compiles but sends each value in another's
        // place, and this order has to match the BaseReq signature exactly.
        BaseReq.getInstance().requestSearchDataYSYF(observer, search_type, status_time, order_status, trade_unit_id, product_category_id, product_id, staff_id, billing_staff_id, order_type, order_start_time, order_end_time);
    }

    /**
     * 库存列表
     */
    public void requestDataKuCunList(final int flag, int trade_unit_id, String status_time, String time, int order_status, int product_category_id, int product_id, int staff_id, int billing_staff_id, int show_low_storage, int show_zero_storage, String order_start_time, String order_end_time) {
        // Same wrapper-and-getProductData pattern as the YSYF request, with KuCunListBean as the
        // payload; flag is again the only link from the answer back to this call.
        BaseObserver<BaseModel<KuCunListBean>> observer = new BaseObserver<BaseModel<KuCunListBean>>(baseView) {
            @Override
            public void onSuccess(BaseModel<KuCunListBean> data) {
                KuCunListBean customerList = data.getData();
                // show_low_storage and show_zero_storage only travel to the request layer as
                // filter values; this check still treats a zero-row product list as empty whatever
                // those values were.
                if (customerList.getProductData() != null && customerList.getProductData().size() > 0) {
                    baseView.loadSuccess(customerList, flag);
                } else {
                    baseView.loadEmpty(null, flag);
                }
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, flag);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, flag);
            }
        };
        // Twelve filter values follow the observer; status_time and time are neighbouring Strings,
        // so swapping them would go unnoticed by the compiler.
        BaseReq.getInstance().requestDataKuCunList(observer, trade_unit_id, status_time, time, order_status, product_category_id, product_id, staff_id, billing_staff_id, show_low_storage, show_zero_storage, order_start_time, order_end_time);
    }

    /**
     * 经营折扣利润分析请求
     */
    public void requestSearchjyzklrfxReport(final int flag, int trade_unit_id, String status_time) {
        // Unlike the list requests above, a successful response goes straight to loadSuccess with
        // no content test, so only the onEmpty path produces the empty state for this report.
        BaseObserver<BaseModel<SearchjyzklrfxReportBean>> observer = new BaseObserver<BaseModel<SearchjyzklrfxReportBean>>(baseView) {
            @Override
            public void onSuccess(BaseModel<SearchjyzklrfxReportBean> data) {
                SearchjyzklrfxReportBean customerList = data.getData();
                // Example: whatever the returned bean contains, even if every field is unset, it
                // arrives in loadSuccess under this flag.
                baseView.loadSuccess(customerList, flag);
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, flag);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, flag);
            }
        };
        // Only two filters are sent, the trade unit id followed by the status_time string.
        BaseReq.getInstance().requestSearchjyzklrfxReport(observer, trade_unit_id, status_time);
    }

    /**
     * 经营折扣销售分析请求
     */
    public void requestSearchjyzkxsfxReport(final int flag, int trade_unit_id, String status_time) {
        // Same shape as requestSearchjyzklrfxReport, differing only in payload type and in the
        // BaseReq method it calls; both can report to one view as long as the caller gives them
        // different flags.
        BaseObserver<BaseModel<SearchjyzkxsfxReportBean>> observer = new BaseObserver<BaseModel<SearchjyzkxsfxReportBean>>(baseView) {
            @Override
            public void onSuccess(BaseModel<SearchjyzkxsfxReportBean> data) {
                SearchjyzkxsfxReportBean customerList = data.getData();
                baseView.loadSuccess(customerList, flag);
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, flag);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, flag);
            }
        };
        // Argument order matches the previous request, trade_unit_id first and then status_time.
        BaseReq.getInstance().requestSearchjyzkxsfxReport(observer, trade_unit_id, status_time);
    }

    /**
     * 利润统计表
     */
    public void requestSearchProfitReport(final int flag, int category_id, String start_time, String end_time) {
        // The payload bean is handed over as received; the decision that a result is empty rests
        // entirely on the onEmpty callback.
        BaseObserver<BaseModel<ProfitReportBean>> observer = new BaseObserver<BaseModel<ProfitReportBean>>(baseView) {
            @Override
            public void onSuccess(BaseModel<ProfitReportBean> data) {
                ProfitReportBean customerList = data.getData();
                baseView.loadSuccess(customerList, flag);
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, flag);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, flag);
            }
        };
        // start_time and end_time are both Strings and go in that order; swapping them would still
        // compile.
        BaseReq.getInstance().requestSearchProfitReport(observer, category_id, start_time, end_time);
    }

    /**
     * Sends the SR query; the response is a bare list, so emptiness is judged on the list itself:
     * null or zero items lead to loadEmpty(null, flag), anything else to loadSuccess with the
     * list.
     */
    public void requestSearchProfitReportSR(final int flag, int fssf_category, String fssf_use_time, String fssf_end_time, double fssf_remaining_money) {
        BaseObserver<BaseModel<List<FinancialPositionReportXJListBean>>> observer = new BaseObserver<BaseModel<List<FinancialPositionReportXJListBean>>>(baseView) {
            @Override
            public void onSuccess(BaseModel<List<FinancialPositionReportXJListBean>> data) {
                List<FinancialPositionReportXJListBean> customerList = data.getData();
                // The null test comes first so size() is never reached on a null list; example: a
                // list of zero items ends in loadEmpty, a list of two items in loadSuccess with
                // both items.
                if (customerList != null && customerList.size() > 0) {
                    baseView.loadSuccess(customerList, flag);
                } else {
                    baseView.loadEmpty(null, flag);
                }
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, flag);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, flag);
            }
        };
        // fssf_remaining_money is a double and is forwarded as is, with no rounding or formatting
        // in this presenter.
        BaseReq.getInstance().requestSearchProfitReportSR(observer, fssf_category, fssf_use_time, fssf_end_time, fssf_remaining_money);
    }

    /**
     * Identical to requestSearchProfitReportSR except that it calls requestSearchProfitReportZC;
     * both deliver lists of FinancialPositionReportXJListBean, so the view can tell the two
     * results apart only through flag.
     */
    public void requestSearchProfitReportZC(final int flag, int fssf_category, String fssf_use_time, String fssf_end_time, double fssf_remaining_money) {
        BaseObserver<BaseModel<List<FinancialPositionReportXJListBean>>> observer = new BaseObserver<BaseModel<List<FinancialPositionReportXJListBean>>>(baseView) {
            @Override
            public void onSuccess(BaseModel<List<FinancialPositionReportXJListBean>> data) {
                List<FinancialPositionReportXJListBean> customerList = data.getData();
                if (customerList != null && customerList.size() > 0) {
                    baseView.loadSuccess(customerList, flag);
                } else {
                    baseView.loadEmpty(null, flag);
                }
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, flag);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, flag);
            }
        };
        // Parameters keep the order of the SR call: category, use time, end time, remaining money.
        BaseReq.getInstance().requestSearchProfitReportZC(observer, fssf_category, fssf_use_time, fssf_end_time, fssf_remaining_money);
    }

    /**
     * 资金状况表
     */
    public void requestSearchZJZKReport(final int flag, int trade_unit_id, String year_use_time, String month_use_time) {
        // The financial position bean goes to loadSuccess without any content check, unlike the XJ
        // and YH list calls that follow, which test their lists.
        BaseObserver<BaseModel<FinancialPositionReportBean>> observer = new BaseObserver<BaseModel<FinancialPositionReportBean>>(baseView) {
            @Override
            public void onSuccess(BaseModel<FinancialPositionReportBean> data) {
                FinancialPositionReportBean customerList = data.getData();
                baseView.loadSuccess(customerList, flag);
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, flag);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, flag);
            }
        };
        // Year and month are separate Strings, year first; passing them swapped would still
        // compile.
        BaseReq.getInstance().requestSearchZJZKReport(observer, trade_unit_id, year_use_time, month_use_time);
    }

    /**
     * Queries the XJ list with the same list type as the SR and ZC calls; a null or zero-length
     * list is reported as empty with null data.
     */
    public void requestSearchZJZKReportXJ(final int flag, int category, String xj_use_time, String xj_end_time, double xj_remaining_money) {
        BaseObserver<BaseModel<List<FinancialPositionReportXJListBean>>> observer = new BaseObserver<BaseModel<List<FinancialPositionReportXJListBean>>>(baseView) {
            @Override
            public void onSuccess(BaseModel<List<FinancialPositionReportXJListBean>> data) {
                List<FinancialPositionReportXJListBean> customerList = data.getData();
                // Same null-then-size guard as the other bare-list requests, so a non-empty list
                // is the only thing that reaches loadSuccess.
                if (customerList != null && customerList.size() > 0) {
                    baseView.loadSuccess(customerList, flag);
                } else {
                    baseView.loadEmpty(null, flag);
                }
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, flag);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, flag);
            }
        };
        // xj_remaining_money is forwarded as a double after the category and the two time strings.
        BaseReq.getInstance().requestSearchZJZKReportXJ(observer, category, xj_use_time, xj_end_time, xj_remaining_money);
    }

    /**
     * Same parameters, list type and empty handling as requestSearchZJZKReportXJ; only the BaseReq
     * method differs, so a caller that fires both must give them different flags to keep the lists
     * apart.
     */
    public void requestSearchZJZKReportYH(final int flag, int category, String xj_use_time, String xj_end_time, double xj_remaining_money) {
        BaseObserver<BaseModel<List<FinancialPositionReportXJListBean>>> observer = new BaseObserver<BaseModel<List<FinancialPositionReportXJListBean>>>(baseView) {
            @Override
            public void onSuccess(BaseModel<List<FinancialPositionReportXJListBean>> data) {
                List<FinancialPositionReportXJListBean> customerList = data.getData();
                if (customerList != null && customerList.size() > 0) {
                    baseView.loadSuccess(customerList, flag);
                } else {
                    baseView.loadEmpty(null, flag);
                }
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, flag);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, flag);
            }
        };
        BaseReq.getInstance().requestSearchZJZKReportYH(observer, category, xj_use_time, xj_end_time, xj_remaining_money);
    }

    /**
     * 日期全选查询日期转请求
     */
    public void requestSearchCondition(final int flag, int type_free_day, String start_day, String end_day, String status_time, int order_status) {
        // The result is a list of SearchConditionListBean and is judged empty the same way as the
        // other bare-list calls, null or zero items meaning empty.
        BaseObserver<BaseModel<List<SearchConditionListBean>>> observer = new BaseObserver<BaseModel<List<SearchConditionListBean>>>(baseView) {
            @Override
            public void onSuccess(BaseModel<List<SearchConditionListBean>> data) {
                List<SearchConditionListBean> customerList = data.getData();
                if (customerList != null && customerList.size() > 0) {
                    baseView.loadSuccess(customerList, flag);
                } else {
                    baseView.loadEmpty(null, flag);
                }
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, flag);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, flag);
            }
        };
        // Five filters follow the observer: type_free_day, start_day, end_day, status_time and
        // order_status, in that order.
        BaseReq.getInstance().requestSearchCondition(observer, type_free_day, start_day, end_day, status_time, order_status);
    }

    /**
     * 查看销售额汇总表
     */
    public void requestSearchSaleReport(final int flag, int type_free_day, String start_time, String end_time) {
        // Shares SalesOrBuyReportBean with requestSearchBuyReport, so the bean type alone does not
        // say which report arrived; the flag has to.
        BaseObserver<BaseModel<SalesOrBuyReportBean>> observer = new BaseObserver<BaseModel<SalesOrBuyReportBean>>(baseView) {
            @Override
            public void onSuccess(BaseModel<SalesOrBuyReportBean> data) {
                SalesOrBuyReportBean customerList = data.getData();
                // No content test here: every successful response is delivered as success.
                baseView.loadSuccess(customerList, flag);
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, flag);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, flag);
            }
        };
        // The parameters are named start_time and end_time here but status_time and end_time in
        // the buy variant; both send three values after the observer in the same positions.
        BaseReq.getInstance().requestSearchSaleReport(observer, type_free_day, start_time, end_time);
    }

    /**
     * 查询销售排行榜，按商品
     */
    public void requestSearchSaleReportOrderProduct(final int flag, int type_free_day, String status_time, String order_num, int product_category_id, int product_id, int trade_unit_id, int staff_id, int billing_staff_id, int order_status, int search_type, String product_name, String product_barcode, int page_num) {
        // Ranking results come in a wrapper whose getProductData() list decides between
        // loadSuccess and loadEmpty.
        BaseObserver<BaseModel<SalesReportMerchandiseRankingListBean>> observer = new BaseObserver<BaseModel<SalesReportMerchandiseRankingListBean>>(baseView) {
            @Override
            public void onSuccess(BaseModel<SalesReportMerchandiseRankingListBean> data) {
                SalesReportMerchandiseRankingListBean customerList = data.getData();
                // Example: if the response for a given page_num carries zero product rows, the
                // view gets loadEmpty(null, flag) for that page rather than an empty wrapper it
                // could append.
                if (customerList.getProductData() != null && customerList.getProductData().size() > 0) {
                    baseView.loadSuccess(customerList, flag);
                } else {
                    baseView.loadEmpty(null, flag);
                }
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, flag);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, flag);
            }
        };
        // Thirteen filter values follow the observer in declaration order, ending with
        // product_name, product_barcode and page_num.
        BaseReq.getInstance().requestSearchSaleReportOrderProduct(observer, type_free_day, status_time, order_num, product_category_id, product_id, trade_unit_id, staff_id, billing_staff_id, order_status, search_type, product_name, product_barcode, page_num);
    }

    /**
     * 查询销售排行榜，按往来单位
     */
    public void requestSearchSaleReportOrderWldw(final int flag, int type_free_day, String status_time, String order_num, int product_category_id, int product_id, int trade_unit_id, int staff_id, int billing_staff_id, int order_status, int search_type, String product_name, String product_barcode, int page_num) {
        // Same thirteen parameters as the by-product ranking; only the payload type,
        // SalesReportClientsRankingListBean, and the BaseReq method change.
        BaseObserver<BaseModel<SalesReportClientsRankingListBean>> observer = new BaseObserver<BaseModel<SalesReportClientsRankingListBean>>(baseView) {
            @Override
            public void onSuccess(BaseModel<SalesReportClientsRankingListBean> data) {
                SalesReportClientsRankingListBean customerList = data.getData();
                // A wrapper with a null or zero-row product list is reported as empty, the same
                // rule as the by-product ranking.
                if (customerList.getProductData() != null && customerList.getProductData().size() > 0) {
                    baseView.loadSuccess(customerList, flag);
                } else {
                    baseView.loadEmpty(null, flag);
                }
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, flag);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, flag);
            }
        };
        BaseReq.getInstance().requestSearchSaleReportOrderWldw(observer, type_free_day, status_time, order_num, product_category_id, product_id, trade_unit_id, staff_id, billing_staff_id, order_status, search_type, product_name, product_barcode, page_num);
    }

    /**
     * 查询销售排行榜，按摘要
     */
    public void requestSearchSaleReportOrderZY(final int flag, int type_free_day, String status_time, String order_num, int product_category_id, int product_id, int trade_unit_id, int staff_id, int billing_staff_id, int order_status, int search_type, String product_name, String product_barcode, int page_num) {
        // This and the CK and BM variants all deliver XSPHBListBean, so three different sales
        // rankings arrive as the same type and can be told apart only by flag.
        BaseObserver<BaseModel<XSPHBListBean>> observer = new BaseObserver<BaseModel<XSPHBListBean>>(baseView) {
            @Override
            public void onSuccess(BaseModel<XSPHBListBean> data) {
                XSPHBListBean customerList = data.getData();
                if (customerList.getProductData() != null && customerList.getProductData().size() > 0) {
                    baseView.loadSuccess(customerList, flag);
                } else {
                    baseView.loadEmpty(null, flag);
                }
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, flag);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, flag);
            }
        };
        // The same thirteen values are forwarded as in the other sales ranking calls, so one set
        // of filter values from the caller fits all five.
        BaseReq.getInstance().requestSearchSaleReportOrderZY(observer, type_free_day, status_time, order_num, product_category_id, product_id, trade_unit_id, staff_id, billing_staff_id, order_status, search_type, product_name, product_barcode, page_num);
    }

    /**
     * 查询销售排行榜，按仓库
     */
    public void requestSearchSaleReportOrderCK(final int flag, int type_free_day, String status_time, String order_num, int product_category_id, int product_id, int trade_unit_id, int staff_id, int billing_staff_id, int order_status, int search_type, String product_name, String product_barcode, int page_num) {
        // Same handling as requestSearchSaleReportOrderZY; only requestSearchSaleReportOrderCK is
        // called on the request layer instead.
        BaseObserver<BaseModel<XSPHBListBean>> observer = new BaseObserver<BaseModel<XSPHBListBean>>(baseView) {
            @Override
            public void onSuccess(BaseModel<XSPHBListBean> data) {
                XSPHBListBean customerList = data.getData();
                if (customerList.getProductData() != null && customerList.getProductData().size() > 0) {
                    baseView.loadSuccess(customerList, flag);
                } else {
                    baseView.loadEmpty(null, flag);
                }
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, flag);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, flag);
            }
        };
        // Forwarded argument order is unchanged from the ZY variant, page_num last.
        BaseReq.getInstance().requestSearchSaleReportOrderCK(observer, type_free_day, status_time, order_num, product_category_id, product_id, trade_unit_id, staff_id, billing_staff_id, order_status, search_type, product_name, product_barcode, page_num);
    }

    /**
     * 查询销售排行榜，按部门
     */
    public void requestSearchSaleReportOrderBM(final int flag, int type_free_day, String status_time, String order_num, int product_category_id, int product_id, int trade_unit_id, int staff_id, int billing_staff_id, int order_status, int search_type, String product_name, String product_barcode, int page_num) {
        // Last of the five sales rankings; like ZY and CK it reads XSPHBListBean and applies the
        // same zero-row empty rule.
        BaseObserver<BaseModel<XSPHBListBean>> observer = new BaseObserver<BaseModel<XSPHBListBean>>(baseView) {
            @Override
            public void onSuccess(BaseModel<XSPHBListBean> data) {
                XSPHBListBean customerList = data.getData();
                if (customerList.getProductData() != null && customerList.getProductData().size() > 0) {
                    baseView.loadSuccess(customerList, flag);
                } else {
                    baseView.loadEmpty(null, flag);
                }
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, flag);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, flag);
            }
        };
        BaseReq.getInstance().requestSearchSaleReportOrderBM(observer, type_free_day, status_time, order_num, product_category_id, product_id, trade_unit_id, staff_id, billing_staff_id, order_status, search_type, product_name, product_barcode, page_num);
    }

    /**
     * 销售业务明细汇总表
     */
    public void requestSearchSaleReportOrder(final int flag, int search_type, String order_datetime, String order_end_datetime, int product_id, int product_category_id, int product_supplier_id, int trade_unit_id, int user_id, int type, int extra_tr_amount, String tr_amount, String is_del, int offset, int limit, int is_t, int extra_order_type, int extra_order_status, int extra_order_status2) {
        // Takes eighteen filter values, the longest signature here besides its buy counterpart;
        // the answer is a bare List of XSMXHZBListBean, judged empty on the list itself.
        BaseObserver<BaseModel<List<XSMXHZBListBean>>> observer = new BaseObserver<BaseModel<List<XSMXHZBListBean>>>(baseView) {
            @Override
            public void onSuccess(BaseModel<List<XSMXHZBListBean>> data) {
                List<XSMXHZBListBean> customerList = data.getData();
                // offset and limit only pass through to the request layer; this presenter keeps no
                // paging state, so the caller must advance offset itself between calls.
                if (customerList != null && customerList.size() > 0) {
                    baseView.loadSuccess(customerList, flag);
                } else {
                    baseView.loadEmpty(null, flag);
                }
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, flag);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, flag);
            }
        };
        // extra_order_status and extra_order_status2 are adjacent ints; swapping them would
        // compile but send each value in the other's place.
        BaseReq.getInstance().requestSearchSaleReportOrder(observer, search_type, order_datetime, order_end_datetime, product_id, product_category_id, product_supplier_id, trade_unit_id, user_id, type, extra_tr_amount, tr_amount, is_del, offset, limit, is_t, extra_order_type, extra_order_status, extra_order_status2);
    }

    /**
     * 查看进货额汇总表
     */
    public void requestSearchBuyReport(final int flag, int type_free_day, String status_time, String end_time) {
        // Mirror of requestSearchSaleReport on the buy side, with the same bean type and no
        // content test on success.
        BaseObserver<BaseModel<SalesOrBuyReportBean>> observer = new BaseObserver<BaseModel<SalesOrBuyReportBean>>(baseView) {
            @Override
            public void onSuccess(BaseModel<SalesOrBuyReportBean> data) {
                SalesOrBuyReportBean customerList = data.getData();
                baseView.loadSuccess(customerList, flag);
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, flag);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, flag);
            }
        };
        // Three values follow the observer: type_free_day, status_time and end_time.
        BaseReq.getInstance().requestSearchBuyReport(observer, type_free_day, status_time, end_time);
    }

    /**
     * 查询进货排行榜，按商品
     */
    public void requestSearchBuyReportOrderProduct(final int flag, int type_free_day, String status_time, String order_num, int product_category_id, int product_id, int trade_unit_id, int staff_id, int billing_staff_id, int order_status, int search_type, String product_name, String product_barcode, int page_num) {
        // Buy rankings use their own wrapper types for the product and trade-unit views but share
        // JHPHBListBean for ZY, CK and BM, just as the sales side shares XSPHBListBean.
        BaseObserver<BaseModel<BuyReportMerchandiseRankingListBean>> observer = new BaseObserver<BaseModel<BuyReportMerchandiseRankingListBean>>(baseView) {
            @Override
            public void onSuccess(BaseModel<BuyReportMerchandiseRankingListBean> data) {
                BuyReportMerchandiseRankingListBean customerList = data.getData();
                // Example: a wrapper with five product rows is delivered whole to loadSuccess; one
                // with none produces loadEmpty(null, flag).
                if (customerList.getProductData() != null && customerList.getProductData().size() > 0) {
                    baseView.loadSuccess(customerList, flag);
                } else {
                    baseView.loadEmpty(null, flag);
                }
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, flag);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, flag);
            }
        };
        // Same thirteen values in the same order as the sales ranking by product.
        BaseReq.getInstance().requestSearchBuyReportOrderProduct(observer, type_free_day, status_time, order_num, product_category_id, product_id, trade_unit_id, staff_id, billing_staff_id, order_status, search_type, product_name, product_barcode, page_num);
    }

    /**
     * 查询进货排行榜，按往来单位
     */
    public void requestSearchBuyReportOrderWldw(final int flag, int type_free_day, String status_time, String order_num, int product_category_id, int product_id, int trade_unit_id, int staff_id, int billing_staff_id, int order_status, int search_type, String product_name, String product_barcode, int page_num) {
        // Same pattern as the by-product buy ranking, with BuyReportClientsRankingListBean as the
        // payload.
        BaseObserver<BaseModel<BuyReportClientsRankingListBean>> observer = new BaseObserver<BaseModel<BuyReportClientsRankingListBean>>(baseView) {
            @Override
            public void onSuccess(BaseModel<BuyReportClientsRankingListBean> data) {
                BuyReportClientsRankingListBean customerList = data.getData();
                if (customerList.getProductData() != null && customerList.getProductData().size() > 0) {
                    baseView.loadSuccess(customerList, flag);
                } else {
                    baseView.loadEmpty(null, flag);
                }
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, flag);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, flag);
            }
        };
        // Argument order matches the other ranking calls, ending with product_name,
        // product_barcode and page_num.
        BaseReq.getInstance().requestSearchBuyReportOrderWldw(observer, type_free_day, status_time, order_num, product_category_id, product_id, trade_unit_id, staff_id, billing_staff_id, order_status, search_type, product_name, product_barcode, page_num);
    }

    /**
     * 查询进货排行榜，按摘要
     */
    public void requestSearchBuyReportOrderZY(final int flag, int type_free_day, String status_time, String order_num, int product_category_id, int product_id, int trade_unit_id, int staff_id, int billing_staff_id, int order_status, int search_type, String product_name, String product_barcode, int page_num) {
        // First of three buy rankings that deliver JHPHBListBean; the view must use flag to tell
        // ZY, CK and BM results apart.
        BaseObserver<BaseModel<JHPHBListBean>> observer = new BaseObserver<BaseModel<JHPHBListBean>>(baseView) {
            @Override
            public void onSuccess(BaseModel<JHPHBListBean> data) {
                JHPHBListBean customerList = data.getData();
                if (customerList.getProductData() != null && customerList.getProductData().size() > 0) {
                    baseView.loadSuccess(customerList, flag);
                } else {
                    baseView.loadEmpty(null, flag);
                }
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, flag);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, flag);
            }
        };
        BaseReq.getInstance().requestSearchBuyReportOrderZY(observer, type_free_day, status_time, order_num, product_category_id, product_id, trade_unit_id, staff_id, billing_staff_id, order_status, search_type, product_name, product_barcode, page_num);
    }

    /**
     * 查询进货排行榜，按仓库
     */
    public void requestSearchBuyReportOrderCK(final int flag, int type_free_day, String status_time, String order_num, int product_category_id, int product_id, int trade_unit_id, int staff_id, int billing_staff_id, int order_status, int search_type, String product_name, String product_barcode, int page_num) {
        // Identical to requestSearchBuyReportOrderZY apart from the BaseReq method it calls.
        BaseObserver<BaseModel<JHPHBListBean>> observer = new BaseObserver<BaseModel<JHPHBListBean>>(baseView) {
            @Override
            public void onSuccess(BaseModel<JHPHBListBean> data) {
                JHPHBListBean customerList = data.getData();
                if (customerList.getProductData() != null && customerList.getProductData().size() > 0) {
                    baseView.loadSuccess(customerList, flag);
                } else {
                    baseView.loadEmpty(null, flag);
                }
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, flag);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, flag);
            }
        };
        BaseReq.getInstance().requestSearchBuyReportOrderCK(observer, type_free_day, status_time, order_num, product_category_id, product_id, trade_unit_id, staff_id, billing_staff_id, order_status, search_type, product_name, product_barcode, page_num);
    }

    /**
     * 查询进货排行榜，按部门
     */
    public void requestSearchBuyReportOrderBM(final int flag, int type_free_day, String status_time, String order_num, int product_category_id, int product_id, int trade_unit_id, int staff_id, int billing_staff_id, int order_status, int search_type, String product_name, String product_barcode, int page_num) {
        // Last buy ranking; the same zero-row rule on getProductData() decides success or empty.
        BaseObserver<BaseModel<JHPHBListBean>> observer = new BaseObserver<BaseModel<JHPHBListBean>>(baseView) {
            @Override
            public void onSuccess(BaseModel<JHPHBListBean> data) {
                JHPHBListBean customerList = data.getData();
                if (customerList.getProductData() != null && customerList.getProductData().size() > 0) {
                    baseView.loadSuccess(customerList, flag);
                } else {
                    baseView.loadEmpty(null, flag);
                }
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, flag);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, flag);
            }
        };
        BaseReq.getInstance().requestSearchBuyReportOrderBM(observer, type_free_day, status_time, order_num, product_category_id, product_id, trade_unit_id, staff_id, billing_staff_id, order_status, search_type, product_name, product_barcode, page_num);
    }

    /**
     * 进货业务明细汇总表
     */
    public void requestSearchBuyReportOrder(final int flag, int search_type, String order_datetime, String order_end_datetime, int product_id, int product_category_id, int product_supplier_id, int trade_unit_id, int user_id, int type, int extra_tr_amount, String tr_amount, String is_del, int offset, int limit, int is_t, int extra_order_type, int extra_order_status, int extra_order_status2) {
        // Same eighteen parameters as the sales detail summary, delivering a bare List of
        // JHMXHZListBean judged empty on the list itself.
        BaseObserver<BaseModel<List<JHMXHZListBean>>> observer = new BaseObserver<BaseModel<List<JHMXHZListBean>>>(baseView) {
            @Override
            public void onSuccess(BaseModel<List<JHMXHZListBean>> data) {
                List<JHMXHZListBean> customerList = data.getData();
                if (customerList != null && customerList.size() > 0) {
                    baseView.loadSuccess(customerList, flag);
                } else {
                    baseView.loadEmpty(null, flag);
                }
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, flag);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, flag);
            }
        };
        // Paging values offset and limit sit between is_del and is_t in the forwarded order,
        // matching the sales variant.
        BaseReq.getInstance().requestSearchBuyReportOrder(observer, search_type, order_datetime, order_end_datetime, product_id, product_category_id, product_supplier_id, trade_unit_id, user_id, type, extra_tr_amount, tr_amount, is_del, offset, limit, is_t, extra_order_type, extra_order_status, extra_order_status2);
    }

    /**
     * 进出明细表
     */
    public void requestSearchChangeReport(final int flag, int search_type, String order_datetime, String order_end_datetime, int product_id, int product_category_id, int product_supplier_id, int trade_unit_id, int user_id, int type, int extra_tr_amount, String tr_amount, String is_del, int offset, int limit) {
        // Takes the first fifteen of the detail-summary parameters, without is_t and the extra
        // order type and status values, and delivers a List of JXCBDListBean.
        BaseObserver<BaseModel<List<JXCBDListBean>>> observer = new BaseObserver<BaseModel<List<JXCBDListBean>>>(baseView) {
            @Override
            public void onSuccess(BaseModel<List<JXCBDListBean>> data) {
                List<JXCBDListBean> customerList = data.getData();
                if (customerList != null && customerList.size() > 0) {
                    baseView.loadSuccess(customerList, flag);
                } else {
                    baseView.loadEmpty(null, flag);
                }
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, flag);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, flag);
            }
        };
        // limit is the last value forwarded; nothing here checks offset or limit before sending
        // them.
        BaseReq.getInstance().requestSearchChangeReport(observer, search_type, order_datetime, order_end_datetime, product_id, product_category_id, product_supplier_id, trade_unit_id, user_id, type, extra_tr_amount, tr_amount, is_del, offset, limit);
    }

    /**
     * 库存上限预警
     */
    public void requestSearchWarnUp(final int flag, int search_type, String order_datetime, String search_datetime, int product_id, int product_category_id, int product_supplier_id, int trade_unit_id, int user_id, int type, int extra_tr_amount, String max_tr_amount, String is_del, int offset, int limit) {
        // Parameters mirror the change report's fifteen, except that the second time is named
        // search_datetime and the amount string max_tr_amount.
        BaseObserver<BaseModel<List<kCSXXXWarnListBean>>> observer = new BaseObserver<BaseModel<List<kCSXXXWarnListBean>>>(baseView) {
            @Override
            public void onSuccess(BaseModel<List<kCSXXXWarnListBean>> data) {
                List<kCSXXXWarnListBean> customerList = data.getData();
                if (customerList != null && customerList.size() > 0) {
                    baseView.loadSuccess(customerList, flag);
                } else {
                    baseView.loadEmpty(null, flag);
                }
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, flag);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, flag);
            }
        };
        // The forwarded order mirrors the declaration, with max_tr_amount after extra_tr_amount.
        BaseReq.getInstance().requestSearchWarnUp(observer, search_type, order_datetime, search_datetime, product_id, product_category_id, product_supplier_id, trade_unit_id, user_id, type, extra_tr_amount, max_tr_amount, is_del, offset, limit);
    }

    /**
     * 库存下限预警
     */
    public void requestSearchWarnDown(final int flag, int search_type, String order_datetime, String search_datetime, int product_id, int product_category_id, int product_supplier_id, int trade_unit_id, int user_id, int type, int extra_tr_amount, String max_tr_amount, String is_del, int offset) {
        // Differs from requestSearchWarnUp in having no limit parameter: fourteen values are
        // forwarded, ending with offset, and the same list type is delivered.
        BaseObserver<BaseModel<List<kCSXXXWarnListBean>>> observer = new BaseObserver<BaseModel<List<kCSXXXWarnListBean>>>(baseView) {
            @Override
            public void onSuccess(BaseModel<List<kCSXXXWarnListBean>> data) {
                List<kCSXXXWarnListBean> customerList = data.getData();
                if (customerList != null && customerList.size() > 0) {
                    baseView.loadSuccess(customerList, flag);
                } else {
                    baseView.loadEmpty(null, flag);
                }
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, flag);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, flag);
            }
        };
        BaseReq.getInstance().requestSearchWarnDown(observer, search_type, order_datetime, search_datetime, product_id, product_category_id, product_supplier_id, trade_unit_id, user_id, type, extra_tr_amount, max_tr_amount, is_del, offset);
    }

    /**
     * 单据采购报表
     */
    public void requestDJCGREPORT(final int flag, int search_type, String order_datetime, String order_end_datetime, String one_tr_amount, int two_tr_amount) {
        // one_tr_amount is a String while two_tr_amount is an int; the answer is a List of
        // DraftOrderListBean judged empty on the list itself.
        BaseObserver<BaseModel<List<DraftOrderListBean>>> observer = new BaseObserver<BaseModel<List<DraftOrderListBean>>>(baseView) {
            @Override
            public void onSuccess(BaseModel<List<DraftOrderListBean>> data) {
                List<DraftOrderListBean> customerList = data.getData();
                if (customerList != null && customerList.size() > 0) {
                    baseView.loadSuccess(customerList, flag);
                } else {
                    baseView.loadEmpty(null, flag);
                }
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, flag);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null)
                    baseView.loadFail(errorMsg, flag);
            }
        };
        // Five values follow the observer: search_type, the two datetime strings, then the two
        // amount values in that order.
        BaseReq.getInstance().requestDJCGREPORT(observer, search_type, order_datetime, order_end_datetime, one_tr_amount, two_tr_amount);
    }

}
