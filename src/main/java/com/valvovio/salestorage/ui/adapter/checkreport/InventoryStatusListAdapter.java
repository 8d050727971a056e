/*
 * Shows inventory product rows in a RecyclerView, each with a summary line and a collapsible
 * detail panel. onCreateViewHolder_new inflates the row and binds its views through ViewHolder.
 * onBindViewHolder_new fills the texts from a KuCunListBean.ProductDataBean and masks amount and
 * price figures with "*" unless the purview bean's getCbck() returns 1. The field
 * expandedPosition, shared by all rows, records the single expanded row; click handlers toggle it
 * and redraw the whole list. Tapping the go area either toggles the panel or, when getSonnum() is
 * non-zero, hands the position to the onClick listener.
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
import com.valvovio.salestorage.bean.KuCunListBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.utils.NumberUtil;

import java.util.List;

public class InventoryStatusListAdapter extends BaseRecyclerAdapter {

    /**
     * This is the same list passed to the base class; each item is cast to ProductDataBean on
     * bind, so the list must hold only that type.
     */
    List<KuCunListBean.ProductDataBean> listDatas;
    public int isShowDel = 0; //是否显示删除按钮
    public InventoryStatusListAdapter.onDel onDel;
    public InventoryStatusListAdapter.onClick onClick;

    /**
     * A value of -1 means no row is expanded; otherwise it holds the adapter position of the one
     * open row. Because a single int is kept, at most one row can be open at a time.
     */
    int expandedPosition = -1;//正在被展開的位置

    public InventoryStatusListAdapter(Context context, List listDatas) {
        super(context, listDatas);
        this.listDatas = listDatas;
    }

    public void setOnDel(InventoryStatusListAdapter.onDel listener) {
        this.onDel = listener;
    }

    public void setIsShowDel(int isShowDel) {
        this.isShowDel = isShowDel;
    }

    public void setOnClick(InventoryStatusListAdapter.onClick listener) {
        this.onClick = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_inventorystatus_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The adapter itself is registered as the row's click listener; the position tag set
        // during bind is what that listener can read back from the view.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder holder, final int position) {
        // The tag is refreshed on every bind because recycled views move between positions.
        holder.itemView.setTag(position);
        final KuCunListBean.ProductDataBean bean = (KuCunListBean.ProductDataBean) listDatas.get(position);
        ViewHolder mHoder = (ViewHolder) holder;
        mHoder.tvTitle.setText("[" + bean.getSp_spqm() + "]");
        mHoder.tvGgxh.setText(bean.getSp_gg() + bean.getSp_xh());
        mHoder.tvKcsl.setText("库存数量：" + bean.getFzqty());
        // With getCbck() equal to 1 the line shows the stock total; with any other value, for
        // example 0, it reads "库存金额：*". The same rule applies to the latest purchase price and the
        // average stock price below.
        mHoder.tvKcje.setText("库存金额："+(LoginContext.getJxcPurviewInfoBean().getCbck()==1?bean.getStocktotal():"*"));
        mHoder.tvSpbh.setText("商品编号：" + bean.getSp_spbh());
        mHoder.tvSpmc.setText("商品名称：" + bean.getSp_spqm());
        mHoder.tvGgxh2.setText(bean.getSp_gg() + bean.getSp_xh());
        mHoder.tvDw.setText("单位：" + bean.getSp_jbdw());
        // Only this detail quantity line uses getStockqty passed through NumberUtil.doubleTrans;
        // the summary line above shows getFzqty as it is.
        mHoder.tvKcsl2.setText("库存数量：" + NumberUtil.doubleTrans(bean.getStockqty()));
        mHoder.tvLsj.setText("零售价：" + bean.getLsPrice());
        mHoder.tvYssj1.setText("预设售价1：" + bean.getPrice1());
        mHoder.tvYssj2.setText("预设售价2：" + bean.getPrice2());
        mHoder.tvYssj3.setText("预设售价3：" + bean.getPrice3());
        mHoder.tvZdsj.setText("最低售价：" + bean.getLowestSalePrice());
        mHoder.tvKcjinj.setText("最近进价："+(LoginContext.getJxcPurviewInfoBean().getCbck()==1?bean.getLatestBuyPrice():"*"));
        mHoder.tvKcjj.setText("库存均价："+(LoginContext.getJxcPurviewInfoBean().getCbck()==1?bean.getStockprice():"*"));


        //展开时显示详细信息和收起图标，否则隐藏详细信息并显示展开图标
        if (expandedPosition == position) {
            // Both branches set visibility and icon explicitly because a recycled holder keeps the
            // state of its last position. For example, a view that showed expanded row 3 and is
            // reused for row 8 must be collapsed again here.
            mHoder.llInfo.setVisibility(View.VISIBLE);
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_sq);
            // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
            // drawable's minimum size before it is placed to the right of tvGdxx.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mHoder.tvGdxx.setCompoundDrawables(null, null, drawable, null);

        } else {
            mHoder.llInfo.setVisibility(View.GONE);
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_zk);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mHoder.tvGdxx.setCompoundDrawables(null, null, drawable, null);

        }

        //没有下层时隐藏进入箭头
        if(bean.getSonnum()==0){
            // The arrow is hidden when getSonnum() is 0 and shown otherwise; both cases are set so
            // that reused rows don't keep a previous item's arrow.
            mHoder.iv_go.setVisibility(View.GONE);
        }else {
            mHoder.iv_go.setVisibility(View.VISIBLE);
        }

        // Listeners are replaced on every bind and capture this bind's position and bean. Tapping
        // the open row sets -1; tapping another row, for example row 5 while row 2 is open, sets
        // 5.
        mHoder.tvGdxx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expandedPosition == position) {
                    expandedPosition = -1;
                } else {
                    expandedPosition = position;
                }

                // A full refresh is needed because two rows change, the newly opened one and the
                // one that closes, and the closing row's position isn't tracked separately.
                notifyDataSetChanged();
            }
        });
        mHoder.llGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Items without sub-items reuse the expand toggle; the others go to the listener.
                if(bean.getSonnum()==0){
                    if (expandedPosition == position) {
                        expandedPosition = -1;
                    } else {
                        expandedPosition = position;
                    }

                    notifyDataSetChanged();
                }else {
                    // setOnClick must have been called before a row whose getSonnum() is non-zero
                    // is tapped.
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
            ButterKnife.bind(this, view);
        }

    }
    /**
     * A callback taking a type id string; an instance is stored through setOnDel.
     */
    public interface onDel {
        void onDel(String typeID);
    }

    /**
     * Receives the adapter position of a tapped row whose product has a non-zero getSonnum().
     */
    public interface onClick {
        void onClick(int position);
    }

}
