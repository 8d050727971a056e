/*
 * Fills RecyclerView rows with client sales ranking data, one ProductDataBean per row, through
 * BaseRecyclerAdapter's onCreateViewHolder_new and onBindViewHolder_new hooks, reusing the
 * module_item_inventorystatus_list row layout. Cost, margin and margin rate are masked with *
 * unless the login permission getCbck() equals 1. selectedPosition records the single expanded
 * row; the tvGdxx handler changes it and then calls notifyDataSetChanged so all rows rebind. Taps
 * on llGo reach the onClick callback only for rows whose getSonnum() is non-zero.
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

import java.util.List;

public class SalesReportClientsRankingListAdapter extends BaseRecyclerAdapter {

    public SalesReportClientsRankingListAdapter.onDel onDel;
    public int isShowDel = 0;

    public void setOnDel(SalesReportClientsRankingListAdapter.onDel onDel) {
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
    public SalesReportClientsRankingListAdapter.onClick onClick;

    public void setOnClick(SalesReportClientsRankingListAdapter.onClick onClick) {
        this.onClick = onClick;
    }

    public interface onClick {
        void onClick(int position);
    }

    List<SalesReportClientsRankingListBean.ProductDataBean> listDatas;

    public SalesReportClientsRankingListAdapter(Context context, List datas) {
        super(context, datas);
        // listDatas keeps the same list reference that is passed to the superclass, and binding
        // reads rows from it by position.
        this.listDatas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup viewGroup, int i) {
        // attachToRoot is false so the row takes layout params from the RecyclerView, which adds
        // the view itself later.
        View v = LayoutInflater.from(mContext).inflate(R.layout.module_item_inventorystatus_list, viewGroup, false);
        ViewHolder h = new ViewHolder(v);
        v.setOnClickListener(this);
        return h;
    }

    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder holder, final int position) {
        // The position is stored as the row view's tag so a click listener on the row can read
        // which row it is.
        holder.itemView.setTag(position);
        final SalesReportClientsRankingListBean.ProductDataBean bean = listDatas.get(position);
        final SalesReportClientsRankingListAdapter.ViewHolder h = (SalesReportClientsRankingListAdapter.ViewHolder) holder;
        // getDw_dwqm() is wrapped in brackets for the title, so a value X shows as [X]; the same
        // value appears again unbracketed in tvSpmc.
        h.tvTitle.setText("[" + bean.getDw_dwqm() + "]");
        h.tvGgxh.setText("销售笔数："+bean.getXiaoshoucishu());
        h.tvKcsl.setText("销售金额："+bean.getTotal());
        // tvKcje gets no value in this list and is hidden, but it stays bound because the holder
        // and the shared layout include it.
        h.tvKcje.setVisibility(View.GONE);//隐藏

        h.tvSpbh.setText("单位编号：" + bean.getDw_dwbh());
        h.tvSpmc.setText("单位名称：" + bean.getDw_dwqm());
        h.tvGgxh2.setText("联系人：" + bean.getDw_lxr());
        h.tvDw.setText("电话号码：" + bean.getDw_dhhm());
        h.tvKcsl2.setText("地址：" + bean.getDw_dwdz());

        h.tvLsj.setText("销售次数：" +bean.getXiaoshoucishu());
        h.tvYssj1.setText("销售金额："+bean.getTotal());
        // The discount amount is computed here as total minus discounted total and printed
        // unformatted; for example, 120 and 100 give 20.
        h.tvYssj2.setText("折扣额："+(bean.getTotal()-bean.getDiscounttotal()));
        h.tvYssj3.setText("折后金额："+bean.getDiscounttotal());
        // Cost is shown only when getCbck() is 1. The margin and margin rate below are masked the
        // same way and come straight from the bean rather than being computed here.
        h.tvZdsj.setText("成本金额："+(LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? bean.getCosttotal():"*"));


        h.tvKcjinj.setText("销售毛利："+(LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ?bean.getZkml():"*")); //出售毛利
        // The % is appended in both branches, so a masked rate reads *%.
        h.tvKcjj.setText("毛利率："+(LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ?bean.getMll():"*")+"%"); //毛利率


        // setBounds is required because setCompoundDrawables draws with the drawable's existing
        // bounds; without it the bg_sq or bg_zk icon next to tvGdxx would not appear.
        if (selectedPosition == position) {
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

        if ( bean.getSonnum() == 0) {
            h.iv_go.setVisibility(View.GONE);
        }else {
            h.iv_go.setVisibility(View.VISIBLE);
        }

        // Listeners are reattached on every bind so a recycled view acts on its current position.
        // Tapping the expanded row sets selectedPosition to -1, which collapses it.
        h.tvGdxx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedPosition == position) {
                    selectedPosition = -1;
                } else {
                    selectedPosition = position;
                }
                notifyDataSetChanged();
            }
        });

        // 有下级时交给回调处理
        h.llGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows with no children ignore llGo taps entirely; unlike SPXSPHBListAdapter,
                // nothing toggles expansion here.
                if ( bean.getSonnum() != 0) {
                    onClick.onClick(position);
                }
            }
        });


    }

    /**
     * Holds the position of the expanded row, or -1 when none is expanded. It is declared after
     * the methods but, like any field, is initialized when the adapter is constructed.
     */
    int selectedPosition = -1;

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_ggxh)
        TextView tvGgxh;
        @BindView(R.id.tv_kcsl)
        TextView tvKcsl;
        @BindView(R.id.tv_kcje)
        TextView tvKcje;
        @BindView(R.id.ll_go)
        LinearLayout llGo;
        @BindView(R.id.tv_gdxx)
        TextView tvGdxx;
        @BindView(R.id.tv_spbh)
        TextView tvSpbh;
        @BindView(R.id.tv_spmc)
        TextView tvSpmc;
        @BindView(R.id.tv_ggxh2)
        TextView tvGgxh2;
        @BindView(R.id.tv_dw)
        TextView tvDw;
        @BindView(R.id.tv_kcsl2)
        TextView tvKcsl2;
        @BindView(R.id.tv_lsj)
        TextView tvLsj;
        @BindView(R.id.tv_yssj1)
        TextView tvYssj1;
        @BindView(R.id.tv_yssj2)
        TextView tvYssj2;
        @BindView(R.id.tv_yssj3)
        TextView tvYssj3;
        @BindView(R.id.tv_zdsj)
        TextView tvZdsj;
        @BindView(R.id.tv_kcjinj)
        TextView tvKcjinj;
        @BindView(R.id.tv_kcjj)
        TextView tvKcjj;
        @BindView(R.id.ll_info)
        LinearLayout llInfo;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.iv_go)
        ImageView iv_go;

        public ViewHolder(View view) {
            super(view);
            // Fills each @BindView field from view, so every listed id must exist in the inflated
            // row layout.
            ButterKnife.bind(this, view);
        }
    }

}
