/*
 * Fills RecyclerView rows with product sales ranking data, one ProductDataBean per row, through
 * BaseRecyclerAdapter's onCreateViewHolder_new and onBindViewHolder_new hooks. Cost-based figures
 * are masked with * unless the login permission getCbck() equals 1. The shared field i records the
 * one expanded row, and the click handlers change it and then call notifyDataSetChanged so that
 * every row rebinds. Taps on llGo in a row whose getSonnum() is non-zero go to the onClick
 * callback instead of expanding the row.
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
import com.valvovio.salestorage.bean.SalesReportMerchandiseRankingListBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.utils.BigDecimalUtil;

import java.util.List;

/**
 * @description 商品销售排行榜适配器
 */
public class SPXSPHBListAdapter extends BaseRecyclerAdapter {

    public onDel onDel;
    public int isShowDel = 0;

    public void setOnDel(SPXSPHBListAdapter.onDel onDel) {
        this.onDel = onDel;
    }

    public void setIsShowDel(int i) {
        this.isShowDel = i;
    }

    public interface onDel {
        void onDel(String str);
    }

    /**
     * Receives the position of a tapped row that has children. It is called without a null check,
     * so it must be set before such a row's llGo is tapped.
     */
    public onClick onClick;

    public void setOnClick(SPXSPHBListAdapter.onClick onClick) {
        this.onClick = onClick;
    }

    public interface onClick {
        void onClick(int position);
    }

    List<SalesReportMerchandiseRankingListBean.ProductDataBean> listDatas;
    /**
     * Holds the position of the expanded row, or -1 when none is expanded. Because a single int is
     * kept, expanding one row collapses the previous one.
     */
    int i = -1;

    public SPXSPHBListAdapter(Context context, List datas) {
        super(context, datas);
        // listDatas keeps the same list reference that is given to the superclass, and rows are
        // read from it by position.
        this.listDatas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup viewGroup, int i) {
        // attachToRoot is false so the row takes layout params from the RecyclerView without being
        // added to it; the RecyclerView adds it later.
        View v = LayoutInflater.from(mContext).inflate(R.layout.module_item_phb_list, viewGroup, false);
        ViewHolder h = new ViewHolder(v);
        v.setOnClickListener(this);
        return h;
    }

    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder holder, final int position) {
        // The position is stored as the row view's tag so a click listener on the row can read it.
        holder.itemView.setTag(position);
        final SalesReportMerchandiseRankingListBean.ProductDataBean bean = listDatas.get(position);
        final ViewHolder h = (ViewHolder) holder;
        h.tvTitle.setText(bean.getSp_spqm());
        h.tvGgxh.setText(bean.getSp_gg()+" "+bean.getSp_xh());
        h.tvKcsl.setText("销售数量：" + bean.getFzqty());
        h.tvKcje.setText("销售金额："+BigDecimalUtil.getBigDecimalToFour(bean.getTotal()));
        // Average price is getTotal() divided by getQty(), guarded so a zero quantity prints 0.
        // For example, a total of 120 and a qty of 4 give 30 before formatting.
        h.tvXsjj.setText("销售均价："+(bean.getQty()==0?"0"  : BigDecimalUtil.getBigDecimalToFour(bean.getTotal()/bean.getQty())));

        h.tvZhje.setText("折后金额："+BigDecimalUtil.getBigDecimalToFour(bean.getDiscounttotal()));
        h.tvCbje.setText("成本金额："+(LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? bean.getCosttotal():"*"));
        h.tvZkje.setText("折扣金额："+(BigDecimalUtil.getBigDecimalToFour(bean.getTotal()-bean.getDiscounttotal())));
        h.tvXsml.setText("销售毛利："+(LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ?BigDecimalUtil.getBigDecimalToFour(bean.getDiscounttotal()-bean.getCosttotal()) : "*"));
        // Margin rate is (discounted total minus cost) / discounted total * 100, so 200 and 150
        // give 25. A zero discounted total prints 0, and the % is appended even to the * mask.
        h.tvMll.setText("毛利率："+(LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ?(bean.getDiscounttotal()==0?"0": BigDecimalUtil.getBigDecimalToFour((bean.getDiscounttotal()-bean.getCosttotal()) / bean.getDiscounttotal() * 100)):"*")+"%");


        // setBounds is required because setCompoundDrawables draws with the bounds already set on
        // the drawable; without them the icon next to tvGdxx would not show.
        if (i == position) {
            h.llInfo.setVisibility(View.VISIBLE);
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_sq);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            h.tvGdxx.setCompoundDrawables(null, null, drawable, null);
        } else {
            h.llInfo.setVisibility(View.GONE);
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_zk);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            h.tvGdxx.setCompoundDrawables(null, null, drawable, null);
        }

        if (bean.getSonnum() == 0) {
            h.ivGo.setVisibility(View.GONE);
        } else {
            h.ivGo.setVisibility(View.VISIBLE);
        }

        // Listeners are reattached on each bind so a recycled view acts on its current position.
        // Tapping the expanded row again sets i to -1, which collapses it.
        h.tvGdxx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (i == position) {
                    i = -1;
                } else {
                    i = position;
                }
                notifyDataSetChanged();
            }
        });

        // 无下级时展开/收起详情，有下级时交给回调处理
        h.llGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row without children toggles expansion here just as tvGdxx does.
                if (bean.getSonnum() == 0) {
                    if (i == position) {
                        i = -1;
                    } else {
                        i = position;
                    }
                    notifyDataSetChanged();
                } else {
                    onClick.onClick(position);
                }

            }
        });


    }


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
            // Fills each @BindView field from view, so every listed id must exist in
            // module_item_phb_list.
            ButterKnife.bind(this, view);
        }
    }
}
