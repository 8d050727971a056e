/*
 * Fills a RecyclerView with ranking rows built from
 * SalesReportClientsRankingListBean.ProductDataBean items and lets the user expand one row at a
 * time to see its detail figures. onCreateViewHolder_new inflates the row layout and binds its
 * views. onBindViewHolder_new writes the bean's amounts, derives the average price, discount,
 * gross margin and margin rate, and attaches the tap handlers. The shared field selectedPosition
 * decides which single row shows its detail block, and every change to it triggers a full rebind.
 * Rows whose bean reports child entries pass the tap to the caller's onClick callback instead of
 * expanding.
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
import com.valvovio.salestorage.bean.SalesReportClientsRankingListBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.utils.BigDecimalUtil;

import java.util.List;

public class KHXSPHBListAdapter extends BaseRecyclerAdapter {

    /**
     * Position of the one expanded row, or -1 when none is open; only the tap handlers attached in
     * onBindViewHolder_new change it.
     */
    int selectedPosition = -1;
    public int isShowDel = 0;
    public onDel onDel;
    public onClick onClick;
    /**
     * Holds the same list given to the base class, typed for binding; every item must be a
     * ProductDataBean or the assignment in onBindViewHolder_new throws ClassCastException.
     */
    List<SalesReportClientsRankingListBean.ProductDataBean> listDatas;

    public void setOnDel(KHXSPHBListAdapter.onDel onDel) {
        this.onDel = onDel;
    }

    public void setIsShowDel(int isShowDel) {
        this.isShowDel = isShowDel;
    }

    public void setOnClick(KHXSPHBListAdapter.onClick onClick) {
        this.onClick = onClick;
    }

    public KHXSPHBListAdapter(Context mContext, List listDatas) {
        super(mContext, listDatas);
        this.listDatas = listDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // still supplies the layout params.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.module_item_phb_list, parent, false);
        ViewHolder myHolder = new ViewHolder(inflate);
        // The adapter itself listens for taps on the whole row, and the position stored as the
        // row's tag during binding tells the rows apart.
        inflate.setOnClickListener(this);
        return myHolder;
    }


    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        SalesReportClientsRankingListBean.ProductDataBean bean = listDatas.get(position);
        ViewHolder userViewHolder = (ViewHolder) holder;
        userViewHolder.tvTitle.setText(bean.getDw_dwqm());
        userViewHolder.tvKcsl.setText("销售数量：" + BigDecimalUtil.getBigDecimalToFour(bean.getQty()));
        userViewHolder.tvKcje.setText("销售金额：" + BigDecimalUtil.getBigDecimalToFour(bean.getTotal()));
        // Average price is total divided by quantity, for example a total of 100 and qty of 4
        // gives 25; a zero quantity shows "0" instead of dividing.
        userViewHolder.tvXsjj.setText("销售均价：" + (bean.getQty() == 0 ? "0" : BigDecimalUtil.getBigDecimalToFour(bean.getTotal() / bean.getQty())));
        userViewHolder.tvZhje.setText("折后金额：" + BigDecimalUtil.getBigDecimalToFour(bean.getDiscounttotal()));
        // Cost, gross margin and margin rate are shown only when the login's getCbck() equals 1;
        // any other value shows "*" in their place.
        userViewHolder.tvCbje.setText("成本金额：" + ((LoginContext.getJxcPurviewInfoBean().getCbck() == 1) ?
                BigDecimalUtil.getBigDecimalToFour(bean.getCosttotal()) : "*"));
        // Discount is the total minus the discounted total, for example 100 - 90 = 10.
        userViewHolder.tvZkje.setText("折扣金额：" + BigDecimalUtil.getBigDecimalToFour(bean.getTotal() - bean.getDiscounttotal()));
        userViewHolder.tvXsml.setText("销售毛利：" + ((LoginContext.getJxcPurviewInfoBean().getCbck() == 1) ?
                BigDecimalUtil.getBigDecimalToFour(bean.getDiscounttotal() - bean.getCosttotal()) : "*"));
        // Margin rate is (discounted total - cost) / discounted total * 100, for example (200 -
        // 150) / 200 * 100 = 25; a zero discounted total shows "0". The "%" suffix is added in
        // every branch, including the "*" one.
        userViewHolder.tvMll.setText("毛利率：" + ((LoginContext.getJxcPurviewInfoBean().getCbck() == 1) ?
                (bean.getDiscounttotal() == 0 ? "0" : BigDecimalUtil.getBigDecimalToFour((bean.getDiscounttotal() - bean.getCosttotal()) / bean.getDiscounttotal() * 100)) : "*") + "%");
        // Both branches set the visibility and the drawable, so a recycled holder never keeps the
        // expanded state of the row it showed before; bg_sq marks the open row and bg_zk the
        // closed ones.
        if (selectedPosition == position) {
            userViewHolder.llInfo.setVisibility(View.VISIBLE);
            Drawable rightDrawable = mContext.getResources().getDrawable(R.mipmap.bg_sq);
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            userViewHolder.tvGdxx.setCompoundDrawables(null, null, rightDrawable, null);

        } else {
            userViewHolder.llInfo.setVisibility(View.GONE);
            Drawable rightDrawable = mContext.getResources().getDrawable(R.mipmap.bg_zk);
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            userViewHolder.tvGdxx.setCompoundDrawables(null, null, rightDrawable, null);
        }
        // The arrow appears only when getSonnum is nonzero, which matches the branch the llGo
        // handler takes below.
        if (bean.getSonnum() == 0) {
            userViewHolder.ivGo.setVisibility(View.GONE);
        } else {
            userViewHolder.ivGo.setVisibility(View.VISIBLE);
        }
        userViewHolder.tvGdxx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the open row closes it and tapping another moves the expansion there, so
                // at most one row is open; the full rebind also collapses the row that was open
                // before.
                if (selectedPosition == position) {
                    selectedPosition = -1;
                } else {
                    selectedPosition = position;
                }
                notifyDataSetChanged();
            }
        });
        userViewHolder.llGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without child entries llGo works as the expand toggle; otherwise the tap goes to
                // onClick, which must have been set through setOnClick before such a row is
                // tapped.
                if (bean.getSonnum() == 0) {
                    if (selectedPosition == position) {
                        selectedPosition = -1;
                    } else {
                        selectedPosition = position;
                    }
                    notifyDataSetChanged();
                } else {
                    onClick.onClick(position);
                }

            }
        });


    }

    /**
     * ButterKnife.bind fills these fields from the inflated row in the constructor.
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
        void onDel(String code);
    }

    /**
     * Receives the adapter position of a tapped row whose bean has a nonzero getSonnum.
     */
    public interface onClick {
        void onClick(int position);
    }
}
