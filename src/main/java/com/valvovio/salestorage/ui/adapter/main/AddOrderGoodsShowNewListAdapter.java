/*
 * Shows the goods lines of a sales document in a RecyclerView, one SubmitGoodsNewListBean per row.
 * Each row's text depends on three things: the bean's row type, the login user's cbck and
 * coverimage flags from LoginContext, and the djtype set on the adapter. Together these decide
 * whether price and amount appear or are masked with "*". Taps on a row and on its delete icon are
 * passed to the onClick and onDel callbacks with the row position. Taps on the picture open a
 * PictureSelector preview, which needs the adapter's context to be an AddSalesListActivity.
 */
package com.valvovio.salestorage.ui.adapter.main;

import android.content.Context;
import android.text.TextUtils;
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
import com.valvovio.salestorage.bean.SubmitGoodsNewListBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.act.dowork.AddSalesListActivity;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.ui.adapter.pictureselector.GlideEngine;
import com.valvovio.salestorage.ui.widget.interfaceback.onBzTextChangeListener;
import com.valvovio.salestorage.ui.widget.interfaceback.onNumTextChangeListener;
import com.valvovio.salestorage.ui.widget.interfaceback.onPriceTextChangeListener;
import com.valvovio.salestorage.ui.widget.interfaceback.onUnitPriceTextChangeListener;
import com.valvovio.salestorage.utils.BigDecimalUtil;
import com.valvovio.salestorage.utils.CustomToast;
import com.valvovio.salestorage.utils.UIUtils;

import java.util.List;

public class AddOrderGoodsShowNewListAdapter extends BaseRecyclerAdapter {
    /**
     * Same list object that was handed to the base adapter. Rows index it by position, so the
     * caller's later edits show up once the adapter is notified.
     */
    List<SubmitGoodsNewListBean> listDatas;

    private onNumTextChangeListener mTextListener;
    private onUnitPriceTextChangeListener unitPriceTextChangeListener;
    private onPriceTextChangeListener priceTextChangeListener;
    private onBzTextChangeListener bzTextChangeListener;

    /**
     * Document type code, compared only in onBindViewHolder_new against 5, 6, 8 and 10 to 16. Rows
     * already bound keep their old text until they are bound again.
     */
    int djtype;

    public void setDjtype(int djtype) {
        this.djtype = djtype;
    }

    public void setOnNumTextChangeListener(onNumTextChangeListener mListener) {
        this.mTextListener = mListener;
    }

    public void setOnUnitPriceTextChangeListener(onUnitPriceTextChangeListener mListener) {
        this.unitPriceTextChangeListener = mListener;
    }

    public void setOnPriceTextChangeListener(onPriceTextChangeListener mListener) {
        this.priceTextChangeListener = mListener;
    }

    public void setOnBzTextChangeListener(onBzTextChangeListener mListener) {
        this.bzTextChangeListener = mListener;
    }

    /**
     * The raw List is assigned to List<SubmitGoodsNewListBean>, so every element must be a
     * SubmitGoodsNewListBean or the cast in onBindViewHolder_new fails.
     */
    public AddOrderGoodsShowNewListAdapter(Context context,
                                           List datas) {
        super(context, datas);
        listDatas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false gives the row the parent's layout params without
        // adding it, leaving attachment to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.module_item_addordergoodsshownew_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // itemView is this same view, so the row listener set in onBindViewHolder_new replaces
        // this one on every bind.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder holder, int position) {
        SubmitGoodsNewListBean bean = listDatas.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvTitle.setText(bean.getSpName() + " " + bean.getSpgg() + " " + bean.getSpxh());
        // A row type of "1" shows only quantity and unit, for example qty 2 with unit "件" gives
        // the formatted 2 followed by "件". The amount column shows "赠品" instead of a value.
        if (bean.getRowType()!=null&&bean.getRowType().equals("1")) {
            viewHolder.tvNum.setText(BigDecimalUtil.getBigDecimalToFour(bean.getQty()) + bean.getUnit());
            viewHolder.tvJe.setText("赠品");
        }else{
            // A cbck of 0 masks price and amount for the listed djtype values; every other
            // combination shows real figures.
            if (LoginContext.getJxcPurviewInfoBean().getCbck() == 0) {
                if (djtype == 5||djtype == 6||djtype == 8||djtype == 10||djtype == 11||djtype == 12||djtype == 13||djtype == 14||djtype == 15||djtype == 16) {
                    // Inside this branch getCbck() is 0, so the ternary always yields "*" for the
                    // amount.
                    viewHolder.tvJe.setText(LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? BigDecimalUtil.getBigDecimalToFour(bean.getDiscounttotal()) : "*");
                    // The price is replaced by "* *". A discount of 0 or 1 adds nothing, while a
                    // discount such as 0.8 appends "*" and its formatted value.
                    viewHolder.tvNum.setText(BigDecimalUtil.getBigDecimalToFour(bean.getQty()) + bean.getUnit() + "* *" + (bean.getDiscount() == 0 || bean.getDiscount() == 1 ? "" : "*" + BigDecimalUtil.getBigDecimalToFour(bean.getDiscount())));
                }else{
                    viewHolder.tvJe.setText(BigDecimalUtil.getBigDecimalToFour(bean.getDiscounttotal()));
                    // Same summary as the masked case but with the real price. For qty 3, unit
                    // "箱", price 10 and discount 1, it reads the formatted 3, "箱*", and the
                    // formatted 10, with no discount suffix.
                    viewHolder.tvNum.setText(BigDecimalUtil.getBigDecimalToFour(bean.getQty()) + bean.getUnit() + "*" + BigDecimalUtil.getBigDecimalToFour(bean.getPrice()) + (bean.getDiscount() == 0 || bean.getDiscount() == 1 ? "" : "*" + BigDecimalUtil.getBigDecimalToFour(bean.getDiscount())));
                }
            } else {
                // A non-zero cbck always shows the discounted total and price, whatever djtype is.
                viewHolder.tvJe.setText(BigDecimalUtil.getBigDecimalToFour(bean.getDiscounttotal()));
                viewHolder.tvNum.setText(BigDecimalUtil.getBigDecimalToFour(bean.getQty()) + bean.getUnit() + "*" + BigDecimalUtil.getBigDecimalToFour(bean.getPrice()) + (bean.getDiscount() == 0 || bean.getDiscount() == 1 ? "" : "*" + BigDecimalUtil.getBigDecimalToFour(bean.getDiscount())));
            }

        }
        // A null or empty comment becomes "", so a recycled row never keeps the previous row's
        // text.
        viewHolder.tvZhaiyao.setText(!TextUtils.isEmpty(bean.getComment())? bean.getComment():"");

        // The picture is shown only when coverimage is exactly 1; any other value hides it.
        if (LoginContext.getJxcPurviewInfoBean().getCoverimage() != 1){
            viewHolder.ivPic.setVisibility(View.GONE);
        } else {
            viewHolder.ivPic.setVisibility(View.VISIBLE);

            // Only the first selected image is shown. The else branch loads the default drawable
            // explicitly so a recycled ImageView does not keep another row's picture.
            if (bean.getSelectList() != null && bean.getSelectList().size()>0) {
                Glide.with(UIUtils.getContext())
                        .load(bean.getSelectList().get(0).getPath())
                        .placeholder(R.mipmap.bg_default_good)//填充的图片
                        .error(R.mipmap.bg_default_good)//错误的图片
                        .centerCrop()//居中裁剪
                        .into(viewHolder.ivPic);
            } else {
                Glide.with(UIUtils.getContext())
                        .load(R.mipmap.bg_default_good)
                        .placeholder(R.mipmap.bg_default_good)//填充的图片
                        .error(R.mipmap.bg_default_good)//错误的图片
                        .centerCrop()//居中裁剪
                        .into(viewHolder.ivPic);
            }
        }




        // The position captured at bind time is the one passed on. onDel must be set before a
        // delete icon is tapped, because it is called without a null check.
        viewHolder.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDel.onDel(position);
            }
        });

        // onClick must be set before any row is tapped, because it is called without a null check.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.onClick(position);
            }
        });

        viewHolder.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getSelectList() != null && bean.getSelectList().size()>0) {
                    // The cast requires the adapter's context to be an AddSalesListActivity. The
                    // preview opens at index 0 of the bean's selected images, with downloading
                    // disabled.
                    PictureSelector.create((AddSalesListActivity) mContext)
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(0, bean.getSelectList());
                } else {
                    // Rows with no selected images show a short centred toast instead of a
                    // preview.
                    CustomToast.showShortGravityCenter("暂无图片");
                }
            }
        });
    }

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
        @BindView(R.id.iv_del)
        ImageView ivDel;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_zhaiyao)
        TextView tvZhaiyao;
        @BindView(R.id.tv_je)
        TextView tvJe;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView through the binding class for this holder.
            // Every listed id must exist in module_item_addordergoodsshownew_list.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives row taps with the bound position.
     */
    public onClick onClick;

    public interface onClick {
        void onClick(int position);
    }

    public void setOnClick(onClick onClick) {
        this.onClick = onClick;
    }

    /**
     * Receives delete-icon taps with the bound position.
     */
    public onDel onDel;

    public interface onDel {
        void onDel(int position);
    }

    public void setOnDel(onDel onDel) {
        this.onDel = onDel;
    }

}
