/*
 * Shows one list row per product entry with stock-in (进货) figures, formatting quantities and
 * amounts into prefixed labels and letting one row at a time expand a detail panel.
 * onCreateViewHolder_new inflates the shared row layout, and onBindViewHolder_new fills it from
 * listDatas at the given position. Every amount appears only when the logged-in user's permission
 * bean returns 1 from getCbck; otherwise an asterisk takes its place. The expandedPosition field
 * is shared by all rows, and each toggle rebinds the whole list so the previously expanded row
 * collapses. Rows whose bean reports a nonzero getSonnum send llGo taps to the registered onClick
 * callback instead of expanding.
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
import com.valvovio.salestorage.bean.JHPHBListBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.utils.BigDecimalUtil;

import java.util.List;

public class ZYJHPHBListAdapter extends BaseRecyclerAdapter {
    public onDel onDel;
    public ZYJHPHBListAdapter.onClick onClick;

    public int isShowDel = 0;

    public void setOnDel(ZYJHPHBListAdapter.onDel onDel) {
        this.onDel = onDel;
    }

    public void setIsShowDel(int isShowDel) {
        this.isShowDel = isShowDel;
    }


    public interface onDel {
        void onDel(String barcode);
    }


    public void setOnClick(ZYJHPHBListAdapter.onClick onClick) {
        this.onClick = onClick;
    }

    public interface onClick {
        void onClick(int position);
    }


    /**
     * Typed view of the same list handed to the superclass. The constructor accepts a raw List, so
     * its elements must be JHPHBListBean.ProductDataDTO or the get in onBindViewHolder_new fails
     * with a ClassCastException.
     */
    List<JHPHBListBean.ProductDataDTO> listDatas;

    public ZYJHPHBListAdapter(Context context, List listDatas) {
        super(context, listDatas);
        this.listDatas = listDatas;

    }

    /**
     * Position of the single expanded row, or -1 when none is expanded; only the click listeners
     * set in onBindViewHolder_new change it.
     */
    int expandedPosition = -1;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView, not the inflater, adds the row to
        // parent.
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_phb_list, parent, false);
        ZYJHPHBListAdapter.ViewHolder holder = new ZYJHPHBListAdapter.ViewHolder(view);
        // The adapter itself is registered as the click listener for the whole row.
        view.setOnClickListener(this);
        return holder;
    }


    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder viewHolder, int position) {
        // Stores the current position on the row view so that a click handler given only the view
        // can read back which item it belongs to.
        viewHolder.itemView.setTag(position);
        JHPHBListBean.ProductDataDTO bean = listDatas.get(position);
        ZYJHPHBListAdapter.ViewHolder holder = (ZYJHPHBListAdapter.ViewHolder) viewHolder;
        holder.tvTitle.setText(bean.getZy_zyqm());
        holder.tvKcsl.setText("进货数量：" + BigDecimalUtil.getBigDecimalToFour(bean.getQty()));
        // Each amount label checks getCbck() == 1 on its own; any other value replaces only the
        // number with an asterisk and keeps the prefix.
        holder.tvKcje.setText("进货金额：" + (LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? BigDecimalUtil.getBigDecimalToFour(bean.getTotal()) : "*"));
        // Average is total divided by qty, with a literal 0 when qty is 0 so no division happens;
        // for example, total 120 and qty 8 show 15 after formatting.
        holder.tvXsjj.setText("进货均价：" + (LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ?
                (bean.getQty() == 0 ? "0" : BigDecimalUtil.getBigDecimalToFour(bean.getTotal() / bean.getQty())) : "*"));
        holder.tvZhje.setText("折后金额：" + (LoginContext.getJxcPurviewInfoBean().getCbck() == 1
                ? BigDecimalUtil.getBigDecimalToFour(bean.getDiscounttotal()) : "*"));
        holder.tvCbje.setText("折后均价："+(LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ?
                (bean.getQty() == 0 ? "0" : BigDecimalUtil.getBigDecimalToFour(bean.getDiscounttotal() / bean.getQty())) : "*"));

        // Discount amount is total minus discounted total, for example 120 − 96 = 24.
        holder.tvZkje.setText("折扣金额：" + (LoginContext.getJxcPurviewInfoBean().getCbck() == 1
                ? BigDecimalUtil.getBigDecimalToFour(bean.getTotal() - bean.getDiscounttotal()) : "*"));

        // Per-unit figure is getTaxTotalSum divided by qty, guarded against a qty of 0 like the
        // averages above.
        holder.tvXsml.setText("含税单价：" + (LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ?
                (bean.getQty() == 0 ? "0" : BigDecimalUtil.getBigDecimalToFour(bean.getTaxTotalSum() / bean.getQty())) : "*"));
        holder.tvMll.setText("含税金额：" + (LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ?
                (BigDecimalUtil.getBigDecimalToFour(bean.getTaxTotalSum())) : "*"));
        // The expanded row shows llInfo with the bg_sq end icon, and every other row hides llInfo
        // and gets bg_zk. Both branches set both, so a recycled view never keeps the previous
        // row's state.
        if (expandedPosition == position) {
            holder.llInfo.setVisibility(View.VISIBLE);
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_sq);
            // setCompoundDrawables draws with the bounds as given, so they are first set to the
            // drawable's minimum size; zero bounds would leave the icon invisible.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tvGdxx.setCompoundDrawables(null, null, drawable, null);
        } else {
            holder.llInfo.setVisibility(View.GONE);

            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_zk);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tvGdxx.setCompoundDrawables(null, null, drawable, null);
        }
        // ivGo is visible only when getSonnum is nonzero, which is the same case in which the llGo
        // handler below calls onClick instead of toggling.
        if (bean.getSonnum() == 0) {
            holder.ivGo.setVisibility(View.GONE);

        } else {
            holder.ivGo.setVisibility(View.VISIBLE);

        }

        // Tapping the expanded row collapses it, and tapping any other row moves the expansion
        // there; notifyDataSetChanged rebinds every row so panels and icons refresh together.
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
        // With getSonnum 0 this behaves like the tvGdxx toggle; otherwise it passes position to
        // the onClick callback, which must be set through setOnClick before such a row is tapped.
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
     * Holds the row's views. The fields are package-visible so the binding class can assign them,
     * and ButterKnife.bind in the constructor runs that binding on the inflated row.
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
