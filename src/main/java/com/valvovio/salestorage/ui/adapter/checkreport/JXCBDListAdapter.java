/*
 * Lists per-product stock movement figures for a period in a RecyclerView, with an expandable
 * detail panel on each row. onCreateViewHolder_new inflates module_item_mxhz_list and binds the
 * views. onBindViewHolder_new writes the opening, inbound, outbound and closing quantity and
 * amount of a JXCBDListBean, each through BigDecimalUtil.getBigDecimalToFour, and replaces the
 * amounts with "*" unless the purview bean's getCbck() returns 1. The shared field
 * expandedPosition marks the one open row; the tvGdxx and llGo click handlers both toggle it and
 * refresh the whole list.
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
import com.valvovio.salestorage.bean.JXCBDListBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.utils.BigDecimalUtil;

import java.util.List;

public class JXCBDListAdapter extends BaseRecyclerAdapter {

    /**
     * Items are cast to JXCBDListBean on bind, so the list must hold only that type.
     */
    List<JXCBDListBean> listDatas;
    public int isShowDel = 0; //是否显示删除按钮
    public JXCBDListAdapter.onDel onDel;
    public JXCBDListAdapter.onClick onClick;

    /**
     * Holds -1 when no row is open, otherwise the position of the single expanded row.
     */
    int expandedPosition = -1;//正在被展開的位置

    public JXCBDListAdapter(Context context, List listDatas) {
        super(context, listDatas);
        this.listDatas = listDatas;
    }

    public void setOnDel(JXCBDListAdapter.onDel listener) {
        this.onDel = listener;
    }

    public void setIsShowDel(int isShowDel) {
        this.isShowDel = isShowDel;
    }

    public void setOnClick(JXCBDListAdapter.onClick listener) {
        this.onClick = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_mxhz_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The adapter is the row's click listener; bind stores the row's position as the view tag.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        final JXCBDListBean bean = (JXCBDListBean) listDatas.get(position);
        ViewHolder mHoder = (ViewHolder) holder;
        // For example, name "A", spec "B" and model "C" give the title "A B C". Because spec and
        // model are already in the title, the separate tvKhmc and tvGgxh views are hidden below.
        mHoder.tvTitle.setText(bean.getSp_spqm() + " " + bean.getSp_gg() + " " + bean.getSp_xh());
        mHoder.tvKhmc.setVisibility(View.GONE);
        mHoder.tvGgxh.setVisibility(View.GONE);
        // The suffixes map to periods: _0 is the previous period's stock, _1 is this period's
        // inbound, _2 is outbound and _3 is closing. The view fields that receive them, such as
        // tvXsjj and tvZhje, carry these figures whatever their names say.
        mHoder.tvKcsl.setText("上期库存数量：" + BigDecimalUtil.getBigDecimalToFour(bean.getQty_0()));
        // With getCbck() other than 1, for example 0, the line reads "上期库存金额：*" and the amount is
        // never formatted.
        mHoder.tvKcje.setText("上期库存金额："+(LoginContext.getJxcPurviewInfoBean().getCbck()==1?BigDecimalUtil.getBigDecimalToFour(bean.getTotal_0()):"*"));
        mHoder.tvXsjj.setText("本期入库数量：" + BigDecimalUtil.getBigDecimalToFour(bean.getQty_1()));
        mHoder.tvZhje.setText("本期入库金额："+(LoginContext.getJxcPurviewInfoBean().getCbck()==1?BigDecimalUtil.getBigDecimalToFour(bean.getTotal_1()):"*"));
        mHoder.tvCbje.setText("本期出库数量：" + BigDecimalUtil.getBigDecimalToFour(bean.getQty_2()));
        mHoder.tvZkje.setText("本期出库金额："+(LoginContext.getJxcPurviewInfoBean().getCbck()==1?BigDecimalUtil.getBigDecimalToFour(bean.getTotal_2()):"*"));
        mHoder.tvXsml.setText("期末库存数量：" + BigDecimalUtil.getBigDecimalToFour(bean.getQty_3()));
        mHoder.tvMll.setText("期末库存金额："+(LoginContext.getJxcPurviewInfoBean().getCbck()==1?BigDecimalUtil.getBigDecimalToFour(bean.getTotal_3()):"*"));


        //展开时显示详细信息和收起图标，否则隐藏详细信息并显示展开图标
        if (expandedPosition == position) {
            // Visibility and icon are set on every bind because a recycled holder keeps its
            // previous row's state.
            mHoder.llInfo.setVisibility(View.VISIBLE);
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_sq);
            // setCompoundDrawables needs bounds to draw, so the drawable's minimum size is used.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mHoder.tvGdxx.setCompoundDrawables(null, null, drawable, null);

        } else {
            mHoder.llInfo.setVisibility(View.GONE);
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_zk);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mHoder.tvGdxx.setCompoundDrawables(null, null, drawable, null);

        }

        // The arrow is hidden on every row; the llGo handler below toggles the panel in all cases.
        mHoder.ivGo.setVisibility(View.GONE);

        // Tapping the open row collapses it to -1; tapping another row, for example row 4 while
        // row 1 is open, moves the expansion to 4.
        mHoder.tvGdxx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expandedPosition == position) {
                    expandedPosition = -1;
                } else {
                    expandedPosition = position;
                }

                // A full refresh makes both the newly opened row and the previously open one
                // rebind.
                notifyDataSetChanged();
            }
        });
        // This is the same toggle as on tvGdxx, so either view opens or closes the panel.
        mHoder.llGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expandedPosition == position) {
                    expandedPosition = -1;
                } else {
                    expandedPosition = position;
                }

                notifyDataSetChanged();


            }
        });
    }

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
            ButterKnife.bind(this, view);
        }

    }
    /**
     * A callback type taking a type id string; an instance is stored through setOnDel.
     */
    public interface onDel {
        void onDel(String typeID);
    }

    /**
     * Takes a row position; an instance is stored through setOnClick.
     */
    public interface onClick {
        void onClick(int position);
    }

}
