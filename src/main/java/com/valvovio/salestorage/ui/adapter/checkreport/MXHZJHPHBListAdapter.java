/*
 * Shows one RecyclerView row per JHMXHZListBean with purchase quantity and money figures, and lets
 * one row at a time expand to show more figures. onCreateViewHolder_new inflates the row layout
 * and builds a ViewHolder. onBindViewHolder_new fills that holder from the list entry at the given
 * position. The field selectedPosition is shared by all rows: tapping the more-info text or the go
 * area of a row toggles it and rebinds the whole list, so the expansion moves. Money values are
 * shown only when the logged-in user's cbck flag equals 1; otherwise an asterisk is shown.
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
import com.valvovio.salestorage.bean.JHMXHZListBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.utils.BigDecimalUtil;

import java.util.List;

public class MXHZJHPHBListAdapter extends BaseRecyclerAdapter {
    public MXHZJHPHBListAdapter.onDel onDel;
    public MXHZJHPHBListAdapter.onClick onClick;
    public int isShowDel = 0;
    List<JHMXHZListBean> listDatas;
    /**
     * Index of the single expanded row, or -1 when every row is collapsed. Only the two tap
     * listeners in onBindViewHolder_new change it.
     */
    int selectedPosition = -1;
    public MXHZJHPHBListAdapter(Context context, List dataList) {
        super(context, dataList);
        // The cast is unchecked. A list of another element type fails with ClassCastException when
        // a row is bound, not at this point.
        listDatas = (List<JHMXHZListBean>) dataList;

    }


    public void setOnDel(MXHZJHPHBListAdapter.onDel onDel) {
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
        // Passing attachToRoot false lets the RecyclerView add the row itself while still using
        // the parent's layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_mxhz_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Taps on the whole row go to the adapter itself, so the adapter must implement
        // View.OnClickListener.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder holder, final int position) {
        // Stores the row index on the item view, so a handler that reads the view's tag can tell
        // which row was tapped.
        holder.itemView.setTag(position);
        final JHMXHZListBean listBean = listDatas.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvTitle.setText(listBean.getDjcode());
        viewHolder.tvKhmc.setText(listBean.getWldwName());
        viewHolder.tvGgxh.setText(listBean.getSpname());
        viewHolder.tvKcsl.setText("进货数量："+  BigDecimalUtil.getBigDecimalToFour(listBean.getQty()));
        // Recycled holders may come from an expanded row, so both branches reset visibility and
        // the icon on every bind. bg_sq marks the open row and bg_zk marks the closed rows.
        if (selectedPosition == position) {
            viewHolder.llInfo.setVisibility(View.VISIBLE);
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_sq);
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // first set to the drawable's minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            viewHolder.tvGdxx.setCompoundDrawables(null, null, drawable, null);
        } else {
            viewHolder.llInfo.setVisibility(View.GONE);
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_zk);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            viewHolder.tvGdxx.setCompoundDrawables(null, null, drawable, null);
        }

        // Every money line reads the cbck flag from LoginContext separately. When the flag is not
        // 1, the value is replaced by "*".
        viewHolder.tvKcje.setText("进货金额："+ (LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? BigDecimalUtil.getBigDecimalToFour(listBean.getTotal()):"*"));
        // An average divides a total by the quantity, and a zero quantity shows "0" instead of
        // dividing. For example, a total of 100 with a quantity of 4 passes 25 to the formatter.
        viewHolder.tvXsjj.setText("进货均价："+ (LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? ((listBean.getQty() == 0) ? "0"  :BigDecimalUtil.getBigDecimalToFour(listBean.getTotal() /listBean.getQty())) : "*"));
        viewHolder.tvZhje.setText("折后金额："+(LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? BigDecimalUtil.getBigDecimalToFour(listBean.getDiscounttotal()) : "*"));
        viewHolder.tvCbje.setText("折后均价："+(LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? (listBean.getQty() ==0?"0" : BigDecimalUtil.getBigDecimalToFour(listBean.getDiscounttotal()/ listBean.getQty())) : "*"));
        // The discount amount is the difference between the two totals. For example, a total of
        // 100 and a discounted total of 80 show 20.
        viewHolder.tvZkje.setText("折扣金额："+(LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? BigDecimalUtil.getBigDecimalToFour(listBean.getTotal() - listBean.getDiscounttotal()) : "*"));
        // Applies the same zero-quantity rule as the other averages to the tax-inclusive sum.
        viewHolder.tvXsml.setText("含税单价：" + (LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? (listBean.getQty() == 0 ? "0" : BigDecimalUtil.getBigDecimalToFour(listBean.getTaxTotalSum() / listBean.getQty())) : "*"));
        viewHolder.tvMll.setText("含税金额："+(LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? BigDecimalUtil.getBigDecimalToFour(listBean.getTaxTotalSum()) : "*"));
        // The go arrow is hidden on every row in this adapter.
        viewHolder.ivGo.setVisibility(View.GONE);
        // Tapping the open row again sets selectedPosition back to -1. Tapping another row moves
        // the expansion there, and notifyDataSetChanged rebinds all rows, so the old row
        // collapses. For example, with row 2 open, tapping row 5 sets 5 and row 2 closes.
        viewHolder.tvGdxx.setOnClickListener(new View.OnClickListener() {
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

        // The go area toggles the expansion exactly like the more-info text.
        viewHolder.llGo.setOnClickListener(new View.OnClickListener() {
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
    }


    /**
     * These fields cannot be private, because the binding class in the same package assigns them
     * directly by name.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_khmc)
        TextView tvKhmc;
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
            // ButterKnife.bind finds the class named after this holder plus _ViewBinding and runs
            // its constructor. That fills every field above, or throws if a view is missing.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback that receives a row index; setOnClick stores it.
     */
    public interface onClick {
        void onClick(int index);
    }

    /**
     * Callback that receives an id string; setOnDel stores it.
     */
    public interface onDel {
        void onDel(String id);
    }
}
