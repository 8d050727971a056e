/*
 * Runs the shop, address, cart, product and order network requests through the BaseReq singleton
 * and reports each result to a BusinessCirclesView. Every public method builds its own anonymous
 * BaseObserver, then passes it and the method's arguments to the BaseReq method of the same name.
 * The observer sends the outcome to loadSuccess, loadEmpty or loadFail on the view, tagged with
 * the caller's flag, so one view can issue many requests and tell the replies apart. Requests that
 * return a list report a null or zero-size list as empty, and requests that only perform an action
 * pass null data on success. The one piece of shared state written here is the DhUserId kept in
 * LoginContext, which is set when shop WLDW entries are searched.
 */
package com.valvovio.salestorage.ui.act.businesscircles;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valvovio.salestorage.api.BaseReq;
import com.valvovio.salestorage.base.mvp.BaseModel;
import com.valvovio.salestorage.base.mvp.BaseObserver;
import com.valvovio.salestorage.base.mvp.BasePresenter;
import com.valvovio.salestorage.bean.ProductCategoryListBean;
import com.valvovio.salestorage.bean.ProductUnitListBean;
import com.valvovio.salestorage.bean.shop.CityListBean;
import com.valvovio.salestorage.bean.shop.DefaultAddressInfoBean;
import com.valvovio.salestorage.bean.shop.GoodDetailsBean;
import com.valvovio.salestorage.bean.shop.GoodsSelectListBean;
import com.valvovio.salestorage.bean.shop.MyAddressListBean;
import com.valvovio.salestorage.bean.shop.MyOrderDetailBean;
import com.valvovio.salestorage.bean.shop.MyOrderListBean;
import com.valvovio.salestorage.bean.shop.SearchShopWLDWListBean;
import com.valvovio.salestorage.bean.shop.ShopCarListBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.utils.JsonUtil;

import java.util.List;

/**
 * The view comes in through the constructor and is held by BasePresenter as baseView, which every
 * observer reads. Each request method repeats one pattern: observer type, payload handling,
 * BaseReq call. To add an endpoint, copy a method whose payload has the same shape, then change
 * the bean type and the BaseReq call.
 */
public class BusinessCirclesPresenter extends BasePresenter<BusinessCirclesView> {

    /**
     * The view is handed to BasePresenter, which stores it as the baseView field used in every
     * callback below.
     */
    public BusinessCirclesPresenter(BusinessCirclesView baseView) {
        super(baseView);
    }

    /**
     * The flag is final because the anonymous observer captures it, and it is echoed back
     * unchanged on all three outcomes. The view can then match the reply to this call. No payload
     * is read, so success reports null data.
     */
    public void requestAddShopWLDW(final int flag,String wldwId){
        // The raw BaseModel type is enough here because the callbacks never read getData().
        BaseObserver<BaseModel> baseObserver = new BaseObserver<BaseModel>(baseView) {

            @Override
            public void onSuccess(BaseModel responseBean) {
                baseView.loadSuccess(null,flag);
            }

            @Override
            public void onEmpty(BaseModel responseBean) {
                baseView.loadEmpty(null,flag);
            }

            @Override
            public void onError(String msg) {
                // Failure text produced by BaseObserver is passed straight through, under the same
                // flag as the success and empty paths.
                if (baseView != null)
                    baseView.loadFail(msg,flag);
            }
        };
        // The observer must be fully built before this call, because BaseReq reports the outcome
        // only through its callbacks.
        BaseReq.getInstance().requestAddShopWLDW(baseObserver,wldwId);
    }

    /**
     * Unlike the list requests, the payload here is a single SearchShopWLDWListBean. Its id is
     * copied into LoginContext before the view is told.
     */
    public void requestSearchShopWLDW(final int flag){
        BaseObserver<BaseModel<SearchShopWLDWListBean>> baseObserver = new BaseObserver<BaseModel<SearchShopWLDWListBean>>(baseView) {

            @Override
            public void onSuccess(BaseModel<SearchShopWLDWListBean> responseBean) {
                SearchShopWLDWListBean listBean = responseBean.getData();
                // Concatenating with "" turns the id into a String, so 42 becomes "42". The store
                // happens before loadSuccess, so the view's success handling already sees the new
                // value. If getData() is null, this line throws before any view callback runs.
                LoginContext.setDhUserId(listBean.getDhuser_id()+"");
                baseView.loadSuccess(listBean,flag);
            }

            @Override
            public void onEmpty(BaseModel responseBean) {
                baseView.loadEmpty(null,flag);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.loadFail(msg,flag);
            }
        };
        BaseReq.getInstance().requestSearchShopWLDW(baseObserver);
    }

    /**
     * The keywords string is forwarded unchanged. The reply is a bare list of LstWldwBean rather
     * than the wrapper bean returned by requestSearchShopWLDW.
     */
    public void requestSearchUnShopWLDW(final int flag,String keywords){
        BaseObserver<BaseModel<List<SearchShopWLDWListBean.LstWldwBean>>> baseObserver = new BaseObserver<BaseModel<List<SearchShopWLDWListBean.LstWldwBean>>>(baseView) {

            @Override
            public void onSuccess(BaseModel<List<SearchShopWLDWListBean.LstWldwBean>> responseBean) {
                List<SearchShopWLDWListBean.LstWldwBean> listBean = responseBean.getData();
                // A null list or a zero-size list is sent to loadEmpty, so loadSuccess always
                // receives at least one element. For example, a reply of [] calls loadEmpty(null,
                // flag).
                if (listBean != null && listBean.size()>0)
                baseView.loadSuccess(listBean,flag);
                else
                baseView.loadEmpty(null,flag);
            }

            @Override
            public void onEmpty(BaseModel responseBean) {
                baseView.loadEmpty(null,flag);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.loadFail(msg,flag);
            }
        };
        BaseReq.getInstance().requestSearchUnShopWLDW(baseObserver,keywords);
    }

    /**
     * Removes the entry named by wldwId. On success the view gets null data and only the flag
     * tells it which call finished.
     */
    public void requestDeleteShopWLDW(final int flag,String wldwId){
        BaseObserver<BaseModel> baseObserver = new BaseObserver<BaseModel>(baseView) {

            @Override
            public void onSuccess(BaseModel responseBean) {
                baseView.loadSuccess(null,flag);
            }

            @Override
            public void onEmpty(BaseModel responseBean) {
                baseView.loadEmpty(null,flag);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.loadFail(msg,flag);
            }
        };
        BaseReq.getInstance().requestDeleteShopWLDW(baseObserver,wldwId);
    }

    /**
     * The reply is a list of MyAddressListBean. Null and empty lists both end in loadEmpty.
     */
    public void requestAddressList(final int flag) {
        BaseObserver<BaseModel<List<MyAddressListBean>>> baseObserver = new BaseObserver<BaseModel<List<MyAddressListBean>>>(baseView) {

            @Override
            public void onSuccess(BaseModel<List<MyAddressListBean>> responseBean) {
                List<MyAddressListBean> listBeans = responseBean.getData();
                if (listBeans != null && listBeans.size()>0)
                baseView.loadSuccess(listBeans,flag);
                else
                baseView.loadEmpty(null,flag);
            }

            @Override
            public void onEmpty(BaseModel responseBean) {
                baseView.loadEmpty(null,flag);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.loadFail(msg,flag);
            }
        };
        BaseReq.getInstance().requestAddressList(baseObserver);
    }

    /**
     * The payload is one DefaultAddressInfoBean. There is no null check here, so whatever
     * getData() returns, including null, goes to loadSuccess.
     */
    public void requestDefaultAddressInfo(final int flag) {
        BaseObserver<BaseModel<DefaultAddressInfoBean>> baseObserver = new BaseObserver<BaseModel<DefaultAddressInfoBean>>(baseView) {

            @Override
            public void onSuccess(BaseModel<DefaultAddressInfoBean> responseBean) {
                DefaultAddressInfoBean defaultAddressInfoBean = responseBean.getData();
                baseView.loadSuccess(defaultAddressInfoBean,flag);
            }

            @Override
            public void onEmpty(BaseModel responseBean) {
                baseView.loadEmpty(null,flag);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.loadFail(msg,flag);
            }
        };
        BaseReq.getInstance().requestDefaultAddressInfo(baseObserver);
    }

    /**
     * The five address fields are forwarded as given, in the same order, with no trimming or
     * validation.
     */
    public void requestAddAddress(final int flag,String contact,String tel,String province,String city,String address){
        BaseObserver<BaseModel> baseObserver = new BaseObserver<BaseModel>(baseView) {

            @Override
            public void onSuccess(BaseModel responseBean) {
                baseView.loadSuccess(null,flag);
            }

            @Override
            public void onEmpty(BaseModel responseBean) {
                baseView.loadEmpty(null,flag);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.loadFail(msg,flag);
            }
        };
        BaseReq.getInstance().requestAddAddress(baseObserver,contact,tel,province,city,address);
    }
    /**
     * addressId selects the record to change, and the remaining fields keep the same order as in
     * requestAddAddress.
     */
    public void requestModifyAddress(final int flag,String addressId,String contact,String tel,String province,String city,String address){
        BaseObserver<BaseModel> baseObserver = new BaseObserver<BaseModel>(baseView) {

            @Override
            public void onSuccess(BaseModel responseBean) {
                baseView.loadSuccess(null,flag);
            }

            @Override
            public void onEmpty(BaseModel responseBean) {
                baseView.loadEmpty(null,flag);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.loadFail(msg,flag);
            }
        };
        BaseReq.getInstance().requestModifyAddress(baseObserver,addressId,contact,tel,province,city,address);
    }

    /**
     * Deletes the address named by addressId. On success the view receives null data.
     */
    public void requestDelAddress(final int flag,String addressId){
        BaseObserver<BaseModel> baseObserver = new BaseObserver<BaseModel>(baseView) {

            @Override
            public void onSuccess(BaseModel responseBean) {
                baseView.loadSuccess(null,flag);
            }

            @Override
            public void onEmpty(BaseModel responseBean) {
                baseView.loadEmpty(null,flag);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.loadFail(msg,flag);
            }
        };
        BaseReq.getInstance().requestDelAddress(baseObserver,addressId);
    }

    /**
     * Marks addressId as the default address. The view learns only that the call finished, not the
     * new default record.
     */
    public void requestSetDefaultAddress(final int flag,String addressId){
        BaseObserver<BaseModel> baseObserver = new BaseObserver<BaseModel>(baseView) {

            @Override
            public void onSuccess(BaseModel responseBean) {
                baseView.loadSuccess(null,flag);
            }

            @Override
            public void onEmpty(BaseModel responseBean) {
                baseView.loadEmpty(null,flag);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.loadFail(msg,flag);
            }
        };
        BaseReq.getInstance().requestSetDefaultAddress(baseObserver,addressId);

    }


    /**
     * pageNo and pageSize are forwarded unchanged. A page with no rows reaches the view as
     * loadEmpty rather than as an empty list.
     */
    public void requestProductCategoryOrder(final int flag,int pageNo,int pageSize) {
        BaseObserver<BaseModel<List<ProductCategoryListBean>>> baseObserver = new BaseObserver<BaseModel<List<ProductCategoryListBean>>>(baseView) {

            @Override
            public void onSuccess(BaseModel<List<ProductCategoryListBean>> responseBean) {
                List<ProductCategoryListBean> listBean = responseBean.getData();
                if (listBean != null && listBean.size()>0)
                baseView.loadSuccess(listBean,flag);
                else
                baseView.loadEmpty(null,flag);
            }

            @Override
            public void onEmpty(BaseModel responseBean) {
                baseView.loadEmpty(null,flag);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.loadFail(msg,flag);
            }
        };
        BaseReq.getInstance().requestProductCategoryOrder(baseObserver,pageNo,pageSize);
    }

    /**
     * This follows the same paging and empty-list rule as requestProductCategoryOrder, but returns
     * ProductUnitListBean rows.
     */
    public void requestProductUnitOrder(final int flag,int pageNo,int pageSize) {
        BaseObserver<BaseModel<List<ProductUnitListBean>>> baseObserver = new BaseObserver<BaseModel<List<ProductUnitListBean>>>(baseView) {

            @Override
            public void onSuccess(BaseModel<List<ProductUnitListBean>> responseBean) {
                List<ProductUnitListBean> listBean = responseBean.getData();
                if (listBean != null && listBean.size()>0)
                baseView.loadSuccess(listBean,flag);
                else
                baseView.loadEmpty(null,flag);
            }

            @Override
            public void onEmpty(BaseModel responseBean) {
                baseView.loadEmpty(null,flag);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.loadFail(msg,flag);
            }
        };
        BaseReq.getInstance().requestProductUnitOrder(baseObserver,pageNo,pageSize);
    }


    /**
     * The payload is a single GoodDetailsBean, passed to loadSuccess without a null check. pageNo
     * is forwarded alongside productId.
     */
    public void requestProductDetail(final int flag,String productId,int pageNo) {
        BaseObserver<BaseModel<GoodDetailsBean>> baseObserver = new BaseObserver<BaseModel<GoodDetailsBean>>(baseView) {

            @Override
            public void onSuccess(BaseModel<GoodDetailsBean> responseBean) {
                GoodDetailsBean productListBean = responseBean.getData();
                baseView.loadSuccess(productListBean,flag);
            }

            @Override
            public void onEmpty(BaseModel responseBean) {
                baseView.loadEmpty(null,flag);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.loadFail(msg,flag);
            }
        };
        BaseReq.getInstance().requestProductDetail(baseObserver,productId,pageNo);
    }

    /**
     * Sends wldwId to BaseReq. Nothing from the reply is stored, so any login state kept after
     * this call lives outside this class.
     */
    public void requestLoginShopWldw(final int flag,String wldwId) {
        BaseObserver<BaseModel> baseObserver = new BaseObserver<BaseModel>(baseView) {

            @Override
            public void onSuccess(BaseModel responseBean) {
                baseView.loadSuccess(null,flag);
            }

            @Override
            public void onEmpty(BaseModel responseBean) {
                baseView.loadEmpty(null,flag);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.loadFail(msg,flag);
            }
        };
        BaseReq.getInstance().requestLoginShopWldw(baseObserver,wldwId);
    }


    /**
     * The page number and the sortType, categoryId and currentCityId filters go to BaseReq
     * unchanged. An empty or null result list becomes loadEmpty.
     */
    public void requestProductList(final int flag,int pageNo,String sortType,String categoryId,String currentCityId) {
        BaseObserver<BaseModel<List<GoodsSelectListBean>>> baseObserver = new BaseObserver<BaseModel<List<GoodsSelectListBean>>>(baseView) {

            @Override
            public void onSuccess(BaseModel<List<GoodsSelectListBean>> responseBean) {
                List<GoodsSelectListBean> goodsSelectListBean = responseBean.getData();
                if (goodsSelectListBean != null && goodsSelectListBean.size()>0)
                baseView.loadSuccess(goodsSelectListBean,flag);
                else
                baseView.loadEmpty(null,flag);
            }

            @Override
            public void onEmpty(BaseModel responseBean) {
                baseView.loadEmpty(null,flag);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.loadFail(msg,flag);
            }
        };
        BaseReq.getInstance().requestProductList(baseObserver,pageNo,sortType,categoryId,currentCityId);
    }

    /**
     * The raw BaseModel type is used because the data arrives as a string and is turned into
     * CityListBean objects here, not by the observer's generic type.
     */
    public void requestProvinceList(final int flag) {
        BaseObserver<BaseModel> baseObserver = new BaseObserver<BaseModel>(baseView) {

            @Override
            public void onSuccess(BaseModel responseBean) {
               // the server returns the list as an escaped JSON string
               String stringData = (String) responseBean.getData();
               // Every backslash is removed, so [{\"id\":1}] becomes [{"id":1}], which Gson can
               // read. Any backslash that belongs inside a value is removed too. If the data is
               // not a String the cast throws, and if it is null the replace call throws.
               String jsonData = stringData.replace("\\","");
                // If the stripped string is empty, none of the three view callbacks is called for
                // this request.
                if (!TextUtils.isEmpty(jsonData)) {
                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass keeps the element type List<CityListBean>
                    // at runtime, so Gson builds CityListBean objects instead of generic maps.
                    List<CityListBean> categoryListBean = gson.fromJson(jsonData,new TypeToken<List<CityListBean>>() {}.getType());
                    JsonUtil.toJson(categoryListBean);
                    // The same null-or-empty rule as the other list requests decides between
                    // loadSuccess and loadEmpty.
                    if (categoryListBean != null && categoryListBean.size()>0)
                        baseView.loadSuccess(categoryListBean,flag);
                    else
                        baseView.loadEmpty(null,flag);

                }
            }

            @Override
            public void onEmpty(BaseModel responseBean) {
                baseView.loadEmpty(null,flag);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.loadFail(msg,flag);
            }
        };
        BaseReq.getInstance().requestProvinceList(baseObserver);
    }

    /**
     * Quantity, price and amount are all supplied by the caller. amount is not computed from
     * quantity and price here, so a caller that passes 2, 5.0 and 9.0 sends exactly those values.
     */
    public void requestAddShopCart(final int flag,int productId,int unitId,int quantity,double price,double amount){
        BaseObserver<BaseModel> baseObserver = new BaseObserver<BaseModel>(baseView) {

            @Override
            public void onSuccess(BaseModel responseBean) {
                baseView.loadSuccess(null,flag);
            }

            @Override
            public void onEmpty(BaseModel responseBean) {
                baseView.loadEmpty(null,flag);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.loadFail(msg,flag);
            }
        };
        BaseReq.getInstance().requestAddShopCart(baseObserver,productId,unitId,quantity,price,amount);
    }

    /**
     * The cart row is chosen by cartId. No quantity parameter exists, so only product, unit, price
     * and amount are sent.
     */
    public void requestModifyShopCart(final int flag,int cartId,int productId,int unitId,double price,double amount){
        BaseObserver<BaseModel> baseObserver = new BaseObserver<BaseModel>(baseView) {

            @Override
            public void onSuccess(BaseModel responseBean) {
                baseView.loadSuccess(null,flag);
            }

            @Override
            public void onEmpty(BaseModel responseBean) {
                baseView.loadEmpty(null,flag);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.loadFail(msg,flag);
            }
        };
        BaseReq.getInstance().requestModifyShopCart(baseObserver,cartId,productId,unitId,price,amount);
    }

    /**
     * All three identifiers are passed as Strings. The format for several ids is set by the caller
     * and BaseReq, not checked here.
     */
    public void requestDeleteShopCart(final int flag,String cartIds,String productIds,String unitList){
        BaseObserver<BaseModel> baseObserver = new BaseObserver<BaseModel>(baseView) {

            @Override
            public void onSuccess(BaseModel responseBean) {
                baseView.loadSuccess(null,flag);
            }

            @Override
            public void onEmpty(BaseModel responseBean) {
                baseView.loadEmpty(null,flag);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.loadFail(msg,flag);
            }
        };
        BaseReq.getInstance().requestDeleteShopCart(baseObserver,cartIds,productIds,unitList);
    }

    /**
     * pageNo and cartIdList are forwarded unchanged. A null or empty list of ShopCarListBean
     * becomes loadEmpty.
     */
    public void requestSearchShopCart(final int flag,int pageNo,String cartIdList) {
        BaseObserver<BaseModel<List<ShopCarListBean>>> baseObserver = new BaseObserver<BaseModel<List<ShopCarListBean>>>(baseView) {

            @Override
            public void onSuccess(BaseModel<List<ShopCarListBean>> responseBean) {
                List<ShopCarListBean> listBeans = responseBean.getData();
                if (listBeans != null && listBeans.size()>0)
                baseView.loadSuccess(listBeans,flag);
                else
                baseView.loadEmpty(null,flag);
            }

            @Override
            public void onEmpty(BaseModel responseBean) {
                baseView.loadEmpty(null,flag);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.loadFail(msg,flag);
            }
        };
        BaseReq.getInstance().requestSearchShopCart(baseObserver,pageNo,cartIdList);
    }

    /**
     * Every order field, including quantity and price, is a String, so any numeric formatting
     * happens before this call.
     */
    public void requestAddOrder(final int flag,String addrId,String productId,String cartId,String unitId,String quantity,String price){
        BaseObserver<BaseModel> baseObserver = new BaseObserver<BaseModel>(baseView) {

            @Override
            public void onSuccess(BaseModel responseBean) {
                baseView.loadSuccess(null,flag);
            }

            @Override
            public void onEmpty(BaseModel responseBean) {
                baseView.loadEmpty(null,flag);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.loadFail(msg,flag);
            }
        };
        BaseReq.getInstance().requestAddOrder(baseObserver,addrId,productId,cartId,unitId,quantity,price);
    }

    /**
     * The startDate and endDate strings go to BaseReq as given, with no parsing or range check. An
     * empty result list becomes loadEmpty.
     */
    public void requestSearchOrder(final int flag,int pageNo,String startDate,String endDate) {
        BaseObserver<BaseModel<List<MyOrderListBean>>> baseObserver = new BaseObserver<BaseModel<List<MyOrderListBean>>>(baseView) {

            @Override
            public void onSuccess(BaseModel<List<MyOrderListBean>> responseBean) {
                List<MyOrderListBean> listBeanList = responseBean.getData();
                if (listBeanList != null && listBeanList.size()>0)
                baseView.loadSuccess(listBeanList,flag);
                else
                baseView.loadEmpty(null,flag);
            }

            @Override
            public void onEmpty(BaseModel responseBean) {
                baseView.loadEmpty(null,flag);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.loadFail(msg,flag);
            }
        };
        BaseReq.getInstance().requestSearchOrder(baseObserver,pageNo,startDate,endDate);
    }

    /**
     * An order is identified by orderNo together with documentNo. The reply is a list of
     * MyOrderDetailBean rows, and a null or empty list becomes loadEmpty.
     */
    public void requestSearchOrderDetail(final int flag,String orderNo,String documentNo) {
        BaseObserver<BaseModel<List<MyOrderDetailBean>>> baseObserver = new BaseObserver<BaseModel<List<MyOrderDetailBean>>>(baseView) {

            @Override
            public void onSuccess(BaseModel<List<MyOrderDetailBean>> responseBean) {
                List<MyOrderDetailBean> myOrderDetailBeans = responseBean.getData();
                if (myOrderDetailBeans != null && myOrderDetailBeans.size()>0)
                baseView.loadSuccess(myOrderDetailBeans,flag);
                else
                baseView.loadEmpty(null,flag);
            }

            @Override
            public void onEmpty(BaseModel responseBean) {
                baseView.loadEmpty(null,flag);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.loadFail(msg,flag);
            }
        };
        BaseReq.getInstance().requestSearchOrderDetail(baseObserver,orderNo,documentNo);
    }

    /**
     * The order to delete is identified by the same orderNo and documentNo pair used for the
     * detail request. On success the view receives null data.
     */
    public void requestDeleteOrder(final int flag,String orderNo,String documentNo){
        BaseObserver<BaseModel> baseObserver = new BaseObserver<BaseModel>(baseView) {

            @Override
            public void onSuccess(BaseModel responseBean) {
                baseView.loadSuccess(null,flag);
            }

            @Override
            public void onEmpty(BaseModel responseBean) {
                baseView.loadEmpty(null,flag);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.loadFail(msg,flag);
            }
        };
        BaseReq.getInstance().requestDeleteOrder(baseObserver,orderNo,documentNo);
    }


}
