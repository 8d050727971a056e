/*
 * Renders ranking rows of products in a RecyclerView, each with a summary part and a collapsible
 * detail panel. The constructor keeps the caller's list as listDatas, which onBindViewHolder_new
 * reads by position. Binding fills labeled text fields from the bean and masks cost, margin and
 * margin-rate figures unless the login permission flag getCbck() equals 1. It shows the drill-down
 * arrow only when getSonnum() is nonzero. At most one row is expanded at a time, tracked by
 * selectedPosition and redrawn with notifyDataSetChanged. Tapping llGo on a row with children
 * forwards its position to the onClick callback.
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

import java.util.List;

public class SalesReportMerchandiseRankingListAdapter extends BaseRecyclerAdapter {

    public onDel onDel;
    public int isShowDel = 0;
    public onClick onClick;
    List<SalesReportMerchandiseRankingListBean.ProductDataBean> listDatas;
    /**
     * Index of the row whose detail panel is open, with -1 meaning none. It is one value for the
     * whole adapter, so opening a row closes the previously open one.
     */
    int selectedPosition = -1;

    /**
     * listDatas refers to the caller's list itself, not a copy, and its elements are read as
     * ProductDataBean, so the list must hold that type.
     */
    public SalesReportMerchandiseRankingListAdapter(Context context, List list) {
        super(context, list);

        this.listDatas = list;

    }

    public void setOnDel(SalesReportMerchandiseRankingListAdapter.onDel onDel) {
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
        // Inflates with attachToRoot false so RecyclerView attaches the row itself. Clicks on the
        // whole row view go to the adapter, which serves as the OnClickListener.
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_inventorystatus_list, parent, false);
        RecyclerView.ViewHolder holder = new SalesReportMerchandiseRankingListAdapter.ViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder holder, final int position) {
        // Re-tags the row with its position on every bind, because a recycled row view moves to
        // new positions.
        holder.itemView.setTag(position);
        final SalesReportMerchandiseRankingListBean.ProductDataBean bean = listDatas.get(position);
        SalesReportMerchandiseRankingListAdapter.ViewHolder viewHolder = (SalesReportMerchandiseRankingListAdapter.ViewHolder) holder;
        viewHolder.tvTitle.setText("[" + bean.getSp_spqm() + "]");
        viewHolder.tvGgxh.setText("规格型号：" + bean.getSp_gg() + " " + bean.getSp_xh());
        viewHolder.tvKcsl.setText("销售数量：" + bean.getFzqty());
        viewHolder.tvKcje.setText("销售金额：" + bean.getTotal());

        viewHolder.tvSpbh.setText("商品编号：" + bean.getSp_spbh());
        viewHolder.tvSpmc.setText("商品名称：" + bean.getSp_spqm());
        viewHolder.tvGgxh2.setText("单位：" + bean.getSp_jbdw());
        viewHolder.tvDw.setText("销售数量：" + bean.getQty());
        viewHolder.tvKcsl2.setText("销售均价：" + bean.getXsjj());
        viewHolder.tvLsj.setText("销售金额：" + bean.getTotal());
        viewHolder.tvYssj1.setText("折扣额：" + bean.getZke());
        viewHolder.tvYssj2.setText("折后金额：" + bean.getZkjj());
        // Cost, margin and margin rate show '*' unless getCbck() is 1. For example, with getCbck()
        // at 0 the margin-rate line ends in '*%', since the '%' is appended in either case.
        viewHolder.tvYssj3.setText("成本金额：" + (LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? bean.getCosttotal() : "*"));
        viewHolder.tvZdsj.setText("销售毛利：" + (LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? bean.getZkml() : "*"));
        viewHolder.tvKcjinj.setText("毛利率：" + (LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? bean.getMll() : "*") + "%");
        // tvKcjj is hidden on every bind, so it never appears in this list.
        viewHolder.tvKcjj.setVisibility(View.GONE);
        // The expanded row shows llInfo with the bg_sq icon to the right of tvGdxx, and any other
        // row hides llInfo and shows bg_zk. Both branches set the icon, so a recycled view never
        // keeps the previous row's one.
        if (selectedPosition == position) {
            viewHolder.llInfo.setVisibility(View.VISIBLE);
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_sq);
            // setCompoundDrawables draws only within explicit bounds, so the drawable is sized
            // here to its minimum width and height.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            viewHolder.tvGdxx.setCompoundDrawables(null, null, drawable, null);
        } else {
            viewHolder.llInfo.setVisibility(View.GONE);
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_zk);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            viewHolder.tvGdxx.setCompoundDrawables(null, null, drawable, null);
        }
        // iv_go appears only for beans with a nonzero getSonnum(), the same condition the llGo
        // handler checks before forwarding a tap.
        if (bean.getSonnum() == 0) {
            viewHolder.iv_go.setVisibility(View.GONE);
        } else {
            viewHolder.iv_go.setVisibility(View.VISIBLE);
        }
        // The handler captures the final position from bind time. Tapping row 3 while
        // selectedPosition is 3 sets it to -1 and collapses the row. With selectedPosition at 1,
        // the same tap moves the expansion to row 3, and the redraw collapses row 1.
        viewHolder.tvGdxx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the expanded detail row for this item
                if (selectedPosition == position) {
                    selectedPosition = -1;
                } else {
                    selectedPosition = position;
                }
                // Redraws all rows, since both the previously expanded row and the newly chosen
                // one must change.
                notifyDataSetChanged();
            }
        });
        viewHolder.llGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getSonnum() != 0) {
                    // onClick has to be set with setOnClick before a row with children is tapped,
                    // because it is called here directly.
                    onClick.onClick(position);
                }
            }
        });

    }


    /**
     * Package-visible fields are filled by ButterKnife.bind through the generated ViewBinding
     * class, so the row layout must contain every listed id.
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the adapter position of a tapped row whose bean has a nonzero getSonnum().
     */
    public interface onClick {
        void onClick(int position);
    }

    /**
     * Callback taking a uuid, stored through setOnDel.
     */
    public interface onDel {
        void onDel(String uuid);
    }
}
