/*
 * Shows one row per department for a sales report in a RecyclerView, using the BaseRecyclerAdapter
 * hooks for creating and binding holders. onBindViewHolder_new reads a ProductDataDTO, formats
 * quantity, amounts, average, discount, cost and margin, and hides the cost figures unless the
 * logged-in user's Cbck flag is 1. The field i holds the single row whose detail block is open.
 * Both the "more" text and the go area toggle it and then redraw the list. When a row has
 * sub-entries, the go area instead passes the position to the onClick callback.
 */
package com.valvovio.salestorage.ui.adapter.checkreport;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.bean.XSPHBListBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.utils.BigDecimalUtil;

import java.util.List;

/**
 * Expansion state lives in the adapter, not in the holders, so it survives holder reuse while
 * scrolling.
 */
public class BMXSPHBListAdapter extends BaseRecyclerAdapter {

    public int isShowDel = 0;
    public onDel onDel;
    public onClick onClick;

    List<XSPHBListBean.ProductDataDTO> listDatas;
    /**
     * Position of the one expanded row, or -1 when every row is collapsed. Opening a row replaces
     * the previous value, so at most one row is open at a time.
     */
    int i = -1;

    /**
     * The raw List must hold XSPHBListBean.ProductDataDTO items, since onBindViewHolder_new reads
     * it through a typed field. The same list is also handed to the base class.
     */
    public BMXSPHBListAdapter(Context context, List listDatas) {
        super(context, listDatas);
        this.listDatas = listDatas;
    }

    public void setOnDel(BMXSPHBListAdapter.onDel onDel) {
        this.onDel = onDel;
    }

    public void setIsShowDel(int isShowDel) {
        this.isShowDel = isShowDel;
    }

    public void setOnClick(onClick onClick) {
        this.onClick = onClick;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent, int viewType) {
        View itemview = LayoutInflater.from(mContext).inflate(R.layout.module_item_phb_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemview);
        // The adapter itself is the row click listener. It pairs with the position tag set in
        // onBindViewHolder_new.
        itemview.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder holder, int position) {
        // The tag is rewritten on every bind, so a recycled view always carries its current
        // position.
        holder.itemView.setTag(position);

        XSPHBListBean.ProductDataDTO bean = listDatas.get(position);

        ViewHolder mHolder = (ViewHolder) holder;
        mHolder.tvTitle.setText(bean.getBm_bmqm());
        mHolder.tvKcsl.setText("销售数量：" + BigDecimalUtil.getBigDecimalToFour(bean.getQty()));
        mHolder.tvKcje.setText("销售金额：" + BigDecimalUtil.getBigDecimalToFour(bean.getTotal()));
        // The average is total divided by quantity. For example, a total of 100 and a quantity of
        // 4 shows 25. A zero quantity shows "0" and skips the division.
        mHolder.tvXsjj.setText("销售均价：" + (bean.getQty() == 0 ? "0" : BigDecimalUtil.getBigDecimalToFour(bean.getTotal() / bean.getQty())));
        mHolder.tvZhje.setText("折后金额：" + BigDecimalUtil.getBigDecimalToFour(bean.getDiscounttotal()));
        // Cost, gross profit and margin rate appear only when Cbck is 1; any other value shows "*"
        // in their place.
        mHolder.tvCbje.setText("成本金额：" + (LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? BigDecimalUtil.getBigDecimalToFour(bean.getCosttotal()) : "*"));
        // Discount is total minus discounted total. For example, 120 − 100 shows 20.
        mHolder.tvZkje.setText("折扣金额：" + BigDecimalUtil.getBigDecimalToFour(bean.getTotal() - bean.getDiscounttotal()));
        mHolder.tvXsml.setText("销售毛利：" + (LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? BigDecimalUtil.getBigDecimalToFour(bean.getDiscounttotal() - bean.getCosttotal()) : "*"));
        // The margin rate is (discounted total − cost) / discounted total × 100, followed by "%".
        // For example, (200 − 150) / 200 × 100 gives 25%. A zero discounted total shows "0%".
        mHolder.tvMll.setText("毛利率：" + (LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? (bean.getDiscounttotal() == 0 ? "0" : BigDecimalUtil.getBigDecimalToFour((bean.getDiscounttotal() - bean.getCosttotal()) / bean.getDiscounttotal() * 100)) : "*") + "%");

        // The open row shows llInfo with the bg_sq icon, and every other row hides it and shows
        // bg_zk. Both branches set the icon so that a recycled view never keeps the wrong one.
        if (i == position) {
            mHolder.llInfo.setVisibility(View.VISIBLE);
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_sq);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mHolder.tvGdxx.setCompoundDrawables(null, null, drawable, null);
        } else {
            mHolder.llInfo.setVisibility(View.GONE);
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_zk);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mHolder.tvGdxx.setCompoundDrawables(null, null, drawable, null);
        }
        // ivGo is shown only for rows whose Sonnum is non-zero, which are the rows that llGo sends
        // to the onClick callback.
        if (bean.getSonnum() == 0) {
            mHolder.ivGo.setVisibility(View.GONE);
        } else {
            mHolder.ivGo.setVisibility(View.VISIBLE);
        }


        mHolder.tvGdxx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the open row closes it, and tapping any other row opens that one
                // instead. position is the value captured at bind time.
                if (i == position) {
                    i = -1;
                } else {
                    i = position;
                }
                // A full redraw is needed because the row that was open before must also rebind to
                // collapse.
                notifyDataSetChanged();
            }
        });

        mHolder.llGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Rows with no sub-entries have nowhere to go, so here the tap only toggles the
                // detail block, the same way the tvGdxx tap does.
                if (bean.getSonnum() == 0) {
                    if (i == position) {
                        i = -1;
                    } else {
                        i = position;
                    }
                    notifyDataSetChanged();
                } else {
                    // setOnClick must have been called before a row with a non-zero Sonnum is
                    // tapped.
                    onClick.onClick(position);
                }
            }
        });



    }

    /**
     * Holds the views of one row. ButterKnife.bind fills the annotated fields through
     * BMXSPHBListAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_ggxh)
        TextView tvGgxh;
        @BindView(R.id.tv_kcsl)
        TextView tvKcsl;
        @BindView(R.id.tv_kcje)
        TextView tvKcje;
        @BindView(R.id.iv_go)
        ImageView ivGo;
        @BindView(R.id.ll_go)
        LinearLayout llGo;
        @BindView(R.id.tv_gdxx)
        TextView tvGdxx;
        @BindView(R.id.tv_xsjj)
        TextView tvXsjj;
        @BindView(R.id.tv_zhje)
        TextView tvZhje;
        @BindView(R.id.tv_cbje)
        TextView tvCbje;
        @BindView(R.id.tv_zkje)
        TextView tvZkje;
        @BindView(R.id.tv_xsml)
        TextView tvXsml;
        @BindView(R.id.tv_mll)
        TextView tvMll;
        @BindView(R.id.ll_info)
        LinearLayout llInfo;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }


    public interface onDel {
        void onDel(String id);
    }

    public interface onClick {
        /**
         * Receives the adapter position of a tapped row whose Sonnum is non-zero.
         */
        void onClick(int position);
    }


}
