/*
 * Shows one list row per product entry with sales (销售) figures, built on the same row layout and
 * expand/collapse behaviour as the stock-in list. Quantity, sales amount, average, discounted
 * amount and discount are shown to every user. Cost, gross margin and margin rate appear only when
 * the permission bean's getCbck() returns 1. expandedPosition is shared across rows and toggled by
 * the tvGdxx and llGo listeners. Each toggle triggers a full rebind of the list. llGo on rows with
 * a nonzero getSonnum calls the onClick callback instead.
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

public class ZYXSPHBListAdapter extends BaseRecyclerAdapter {
    public ZYXSPHBListAdapter.onDel onDel;
    public onClick onClick;

    public int isShowDel = 0;

    public void setOnDel(ZYXSPHBListAdapter.onDel onDel) {
        this.onDel = onDel;
    }

    public void setIsShowDel(int isShowDel) {
        this.isShowDel = isShowDel;
    }


    public interface onDel {
        void onDel(String barcode);
    }


    public void setOnClick(onClick onClick) {
        this.onClick = onClick;
    }

    public interface onClick {
        void onClick(int position);
    }


    /**
     * Same list the superclass receives; because the constructor takes a raw List, every element
     * must be XSPHBListBean.ProductDataDTO for the get in onBindViewHolder_new to succeed.
     */
    List<XSPHBListBean.ProductDataDTO> listDatas;

    public ZYXSPHBListAdapter(Context context, List listDatas) {
        super(context, listDatas);
        this.listDatas = listDatas;

    }

    /**
     * Index of the one expanded row, or -1 for none; only the listeners set while binding change
     * it.
     */
    int expandedPosition = -1;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_phb_list, parent, false);
        ZYXSPHBListAdapter.ViewHolder holder = new ZYXSPHBListAdapter.ViewHolder(view);
        // Registers the adapter as the listener for taps anywhere on the row.
        view.setOnClickListener(this);
        return holder;
    }


    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder viewHolder, int position) {
        // Keeps the position on the row view so a handler that receives only the view can map it
        // back to an item.
        viewHolder.itemView.setTag(position);
        XSPHBListBean.ProductDataDTO bean = listDatas.get(position);
        ZYXSPHBListAdapter.ViewHolder holder = (ZYXSPHBListAdapter.ViewHolder) viewHolder;
        holder.tvTitle.setText(bean.getZy_zyqm());
        holder.tvKcsl.setText("销售数量：" + BigDecimalUtil.getBigDecimalToFour(bean.getQty()));
        holder.tvKcje.setText("销售金额：" + BigDecimalUtil.getBigDecimalToFour(bean.getTotal()));
        // A qty of 0 prints 0 instead of dividing; otherwise total / qty is formatted, for example
        // total 120 over qty 8 gives 15.
        holder.tvXsjj.setText("销售均价：" + (bean.getQty() == 0 ? "0" : BigDecimalUtil.getBigDecimalToFour(bean.getTotal() / bean.getQty())));

        holder.tvZhje.setText("折后金额：" + BigDecimalUtil.getBigDecimalToFour(bean.getDiscounttotal()));



        // Cost is the first figure gated by getCbck() == 1; the margin and margin rate below
        // depend on it and are gated the same way.
        holder.tvCbje.setText("成本金额：" + (LoginContext.getJxcPurviewInfoBean().getCbck() == 1
                ? BigDecimalUtil.getBigDecimalToFour(bean.getCosttotal()) : "*"));
        // Discount is total minus discounted total, shown without any permission check.
        holder.tvZkje.setText("折扣金额：" + BigDecimalUtil.getBigDecimalToFour(bean.getTotal() - bean.getDiscounttotal()));

        // Gross margin is discounted total minus cost total, for example 200 − 150 = 50.
        holder.tvXsml.setText("销售毛利：" + (LoginContext.getJxcPurviewInfoBean().getCbck() == 1
                ? BigDecimalUtil.getBigDecimalToFour(bean.getDiscounttotal() - bean.getCosttotal()) : "*"));
        // Margin rate is margin divided by discounted total times 100. For example, discounted 50
        // and cost 0 give 50 / 50 × 100 = 100. A discounted total of 0 prints 0 without dividing.
        // The % is appended after the ternary, so a hidden value reads *%.
        holder.tvMll.setText("毛利率：" + (LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ?
                ((bean.getDiscounttotal() == 0 ? "0" : BigDecimalUtil.getBigDecimalToFour((bean.getDiscounttotal() - bean.getCosttotal()) / bean.getDiscounttotal() * 100))) : "*") + "%");
        // Expanded state shows llInfo with bg_sq and collapsed state hides it with bg_zk. Both
        // branches run on every bind so recycled rows are reset.
        if (expandedPosition == position) {
            holder.llInfo.setVisibility(View.VISIBLE);
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_sq);
            // Bounds are set to the drawable's minimum size because setCompoundDrawables uses them
            // as given and would otherwise draw nothing.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tvGdxx.setCompoundDrawables(null, null, drawable, null);
        } else {
            holder.llInfo.setVisibility(View.GONE);

            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_zk);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tvGdxx.setCompoundDrawables(null, null, drawable, null);
        }
        // The arrow shows only for rows with a nonzero getSonnum, the same case in which llGo
        // calls onClick.
        if (bean.getSonnum() == 0) {
            holder.ivGo.setVisibility(View.GONE);

        } else {
            holder.ivGo.setVisibility(View.VISIBLE);

        }

        // Collapses the row if it is already expanded, otherwise makes it the only expanded row;
        // the full notifyDataSetChanged redraws the row that loses its expansion too.
        holder.tvGdxx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (expandedPosition == position) {
                    expandedPosition = -1;
                } else {
                    expandedPosition = position;

                }
                notifyDataSetChanged();
            }
        });
        // A row with no children toggles like tvGdxx. Otherwise position goes to onClick, which
        // must have been set through setOnClick before such a row is tapped.
        holder.llGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean.getSonnum() == 0) {
                    if (expandedPosition == position) {
                        expandedPosition = -1;
                    } else {
                        expandedPosition = position;

                    }
                    notifyDataSetChanged();
                } else {
                    onClick.onClick(position);
                }
            }
        });
    }





    /**
     * View holder whose package-visible fields are filled by
     * ZYXSPHBListAdapter$ViewHolder_ViewBinding when ButterKnife.bind runs in its constructor.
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


}
