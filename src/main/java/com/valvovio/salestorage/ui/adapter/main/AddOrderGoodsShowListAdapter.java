/*
 * Shows the goods lines of an order being entered as editable rows, each backed by a
 * SubmitGoodsListBean whose name, quantity, unit price, total, remark, unit and optional picture
 * are displayed, and writes user edits straight back into that bean. Quantity and unit price edits
 * recompute the total as their product, while a total edit back-computes the unit price by
 * dividing by the quantity and hands it to the hosting AddSalesListActivity. Every edit is also
 * reported with the row position through one of four listeners set by the setters. Each text
 * watcher is attached only while its own field has focus, so text set by binding or by a
 * recalculation never loops back into the beans.
 */
package com.valvovio.salestorage.ui.adapter.main;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.bean.SubmitGoodsListBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.act.dowork.AddSalesListActivity;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.ui.adapter.pictureselector.GlideEngine;
import com.valvovio.salestorage.ui.widget.interfaceback.onBzTextChangeListener;
import com.valvovio.salestorage.ui.widget.interfaceback.onNumTextChangeListener;
import com.valvovio.salestorage.ui.widget.interfaceback.onPriceTextChangeListener;
import com.valvovio.salestorage.ui.widget.interfaceback.onUnitPriceTextChangeListener;
import com.valvovio.salestorage.utils.CustomToast;
import com.valvovio.salestorage.utils.NumberUtil;
import com.valvovio.salestorage.utils.UIUtils;

import java.util.List;
import java.util.Locale;

public class AddOrderGoodsShowListAdapter extends BaseRecyclerAdapter {

    /**
     * These four listeners and the delete callback are called without a null check, so all must be
     * set before a row is edited or its delete view tapped.
     */
    private onNumTextChangeListener mTextListener;
    private onUnitPriceTextChangeListener unitPriceTextChangeListener;
    private onPriceTextChangeListener priceTextChangeListener;
    private onBzTextChangeListener bzTextChangeListener;

    public void setOnNumTextChangeListener(onNumTextChangeListener listener) {
        this.mTextListener = listener;
    }

    public void setOnUnitPriceTextChangeListener(onUnitPriceTextChangeListener listener) {
        this.unitPriceTextChangeListener = listener;
    }

    public void setOnPriceTextChangeListener(onPriceTextChangeListener listener) {
        this.priceTextChangeListener = listener;
    }

    public void setOnBzTextChangeListener(onBzTextChangeListener listener) {
        this.bzTextChangeListener = listener;
    }

    /**
     * Receives the bound row position when a row's delete view is tapped; removing the item is
     * left to the implementer.
     */
    public onClick onClick;

    public void setOnClick(onClick onClick) {
        this.onClick = onClick;
    }

    /**
     * Same list reference that was passed in; rows mutate its beans in place, so the caller sees
     * edits without any copy step.
     */
    List<SubmitGoodsListBean> listDatas;

    /**
     * The list is raw, but binding casts each element to SubmitGoodsListBean, so it must hold only
     * those.
     */
    public AddOrderGoodsShowListAdapter(Context mContext, List listDatas) {
        super(mContext, listDatas);
        this.listDatas = listDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; whole-row clicks go
        // to this adapter, whose click handling comes from BaseRecyclerAdapter.
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_addordergoodsshow_list, parent, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder_new(final RecyclerView.ViewHolder holder, final int position) {
        final SubmitGoodsListBean bean = (SubmitGoodsListBean) listDatas.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvTitle.setText("[" + bean.getSpName() + "]");//商品名称
        viewHolder.etNum.setText(NumberUtil.doubleTrans(bean.getNum()));//销售数量
        viewHolder.etNum.setTag(bean.getId());
        viewHolder.etUnitprice.setText(NumberUtil.doubleTrans(bean.getPrice()));//销售单价
        viewHolder.etUnitprice.setTag(bean.getId());
        viewHolder.etPrice.setText(NumberUtil.doubleTrans(Double.parseDouble(bean.getTotal()))); //销售总金额
        viewHolder.etPrice.setTag(bean.getId());
        viewHolder.etBz.setText(bean.getComment());//备注
        viewHolder.etBz.setTag(bean.getId());
        viewHolder.tvUnit.setText(bean.getUnit());//商品单位

        // Without the price-change permission (any flag value other than 1) unit price and total
        // cannot take focus, so their focus-gated watchers never attach and those values stay as
        // bound.
        if (LoginContext.getJxcPurviewInfoBean().getLdsyxxgjg() != 1) {//无改价权限时单价和总金额不可编辑
            viewHolder.etUnitprice.setFocusable(false);
            viewHolder.etPrice.setFocusable(false);
        }

        // Only when the cover-image flag is 1 is the picture shown: the first selected picture if
        // there is one, else the default image, which is also the placeholder and the error image.
        if (LoginContext.getJxcPurviewInfoBean().getCoverimage()!=1){//图片权限
            viewHolder.ivPic.setVisibility(View.GONE);
        }else {
            viewHolder.ivPic.setVisibility(View.VISIBLE);
            if (bean.getSelectList() != null && bean.getSelectList().size() > 0) {
                Glide.with(UIUtils.getContext())
                        .load(bean.getSelectList().get(0).getPath())
                        .placeholder(R.mipmap.bg_default_good)
                        .error(R.mipmap.bg_default_good)
                        .centerCrop()
                        .into(viewHolder.ivPic);
            } else {
                Glide.with(UIUtils.getContext()).load(R.mipmap.bg_default_good)
                        .placeholder(R.mipmap.bg_default_good)
                        .error(R.mipmap.bg_default_good)
                        .centerCrop()
                        .into(viewHolder.ivPic);
            }
        }


        //监听销售数量
        final TextWatcher numWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only a user edit in the focused quantity field counts; empty text stores 0, and
                // text that does not parse also yields 0 through parseOrZero.
                if (viewHolder.etNum.hasFocus()) {
                    bean.setNum(TextUtils.isEmpty(editable.toString()) ? 0 : parseOrZero(editable.toString()));
                    mTextListener.onTextChanged(position, viewHolder.etNum.getText().toString().trim());

                    String unitPriceText = viewHolder.etUnitprice.getText().toString().trim();
                    // Example: quantity "3" and unit price "2.5" give "7.50", which doubleTrans
                    // formats for the total field. Locale.US keeps a dot as the decimal separator
                    // so the parseDouble on the next line can read it in any device locale. Empty
                    // quantity writes "0" to the total.
                    String priceTemp = TextUtils.isEmpty(editable.toString()) ? "0" : String.format(Locale.US, "%.2f", parseOrZero(editable.toString()) * (TextUtils.isEmpty(unitPriceText) ? 0 : parseOrZero(unitPriceText)));
                    viewHolder.etPrice.setText(!TextUtils.isEmpty(editable.toString()) ? NumberUtil.doubleTrans((Double.parseDouble(priceTemp.trim()))) : "0");
                }
            }
        };
        // Adding the watcher on focus and removing it on blur keeps setText calls made while
        // another field is focused from triggering it.
        viewHolder.etNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    viewHolder.etNum.addTextChangedListener(numWatcher);
                } else {
                    viewHolder.etNum.removeTextChangedListener(numWatcher);
                }
            }
        });

        //监听销售单价
        final TextWatcher unitPriceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (viewHolder.etUnitprice.hasFocus()) {
                    // The typed unit price is stored as sale price, discount price and discount
                    // total alike, empty text giving 0 for all three.
                    bean.setPrice(TextUtils.isEmpty(editable.toString()) ? 0 :parseOrZero(editable.toString()));//销售单价
                    bean.setDiscountprice(TextUtils.isEmpty(editable.toString()) ? 0 :parseOrZero(editable.toString()));//折扣单价
                    bean.setDiscounttotal(!TextUtils.isEmpty(editable.toString()) ? parseOrZero(editable.toString()):0);//折扣总计
                    unitPriceTextChangeListener.onTextChanged(position,viewHolder.etUnitprice.getText().toString());

                    String numText = viewHolder.etNum.getText().toString().trim();
                    // Example: unit price "4" and quantity "2.5" give "10.00" in the total;
                    // etPrice has no focus here, so its own watcher is not attached and does not
                    // fire.
                    String priceTemp = TextUtils.isEmpty(editable.toString()) ? "0" : String.format(Locale.US, "%.2f", parseOrZero(editable.toString()) * (TextUtils.isEmpty(numText) ? 0 : parseOrZero(numText)));
                    viewHolder.etPrice.setText(!TextUtils.isEmpty(editable.toString()) ? NumberUtil.doubleTrans((Double.parseDouble(priceTemp.trim()))) : "0");
                }
            }
        };
        viewHolder.etUnitprice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    viewHolder.etUnitprice.addTextChangedListener(unitPriceWatcher);
                } else {
                    viewHolder.etUnitprice.removeTextChangedListener(unitPriceWatcher);
                }
            }
        });

        //监听总金额
        final TextWatcher priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (viewHolder.etPrice.hasFocus()) {
                    // The total is kept as a string of the parsed double, so typing "12" stores
                    // "12.0".
                    bean.setTotal(TextUtils.isEmpty(editable.toString()) ? "0" : Double.parseDouble(editable.toString().trim()) + "");

                    double numValue = parseOrZero(viewHolder.etNum.getText().toString());
                    // Back-computes the unit price: total 10 and quantity 4 give "2.50". A
                    // quantity of 0 or unparsable quantity text yields 0 instead of dividing by
                    // zero, and empty total text writes "0" to the unit price field.
                    String priceUnitTemp = TextUtils.isEmpty(editable.toString()) ? "0" : String.format(Locale.US, "%.2f", numValue == 0 ? 0 : Double.parseDouble(editable.toString().trim()) / numValue);
                    viewHolder.etUnitprice.setText(TextUtils.isEmpty(editable.toString()) ? "0" : NumberUtil.doubleTrans((Double.parseDouble(priceUnitTemp))));
                    // The bean's unit price is not changed in this branch; the back-computed value
                    // reaches the host only through setUnitPrice below.
                    priceTextChangeListener.onTextChanged(position, viewHolder.etPrice.getText().toString().trim());//根据总金额反键

                    //将反算出的单价同步给页面
                    ((AddSalesListActivity) mContext).setUnitPrice(position, editable.toString().isEmpty() ? "0" : NumberUtil.doubleTrans((Double.parseDouble(priceUnitTemp))));
                }
            }
        };
        viewHolder.etPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    viewHolder.etPrice.addTextChangedListener(priceWatcher);
                } else {
                    viewHolder.etPrice.removeTextChangedListener(priceWatcher);
                }
            }
        });

        //监听备注
        final TextWatcher bzWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The remark is stored exactly as typed, untrimmed, with empty text kept as an
                // empty string.
                if (viewHolder.etBz.hasFocus()) {
                    bean.setComment(editable.toString().isEmpty()?"":editable.toString());
                    bzTextChangeListener.onTextChanged(position, viewHolder.etBz.getText().toString());
                }
            }
        };
        viewHolder.etBz.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    viewHolder.etBz.addTextChangedListener(bzWatcher);
                } else {
                    viewHolder.etBz.removeTextChangedListener(bzWatcher);
                }
            }
        });

        ((ViewHolder) holder).tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured when this row was last bound, not read from the
                // holder at click time.
                onClick.onClick(position);
            }
        });

        ((ViewHolder) holder).ivPic.setOnClickListener(new View.OnClickListener() { //放大图片
            @Override
            public void onClick(View v) {
                // Preview opens at the first of the bean's selected pictures; with none, a short
                // centred toast is shown instead.
                if (bean.getSelectList() != null && bean.getSelectList().size() > 0) {
                    PictureSelector.create((AddSalesListActivity) mContext)
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)
                            .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                            .openExternalPreview(0, bean.getSelectList());
                } else {
                    CustomToast.showShortGravityCenter("暂无图片");
                }
            }
        });
    }

    /**
     * Trims and parses the text; partial input such as "." or "-" that cannot be read as a number
     * gives 0 instead of throwing NumberFormatException.
     */
    private static double parseOrZero(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Fields are filled by ButterKnife.bind from the ids in each annotation, so every id must
     * exist in the inflated row layout.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.et_num)
        EditText etNum;
        @BindView(R.id.tv_unit)
        TextView tvUnit;
        @BindView(R.id.et_unitprice)
        EditText etUnitprice;
        @BindView(R.id.et_price)
        EditText etPrice;
        @BindView(R.id.et_bz)
        EditText etBz;
        @BindView(R.id.tv_del)
        TextView tvDel;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.iv_pic)
        ImageView ivPic;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Implemented by the host to handle a row's delete tap, given that row's bound position.
     */
    public interface onClick {
        public void onClick(int position);
    }
}
