/*
 * Shows one row per product in a purchase ranking list. Each row is filled with label-prefixed
 * texts from a ProductDataBean, can expand its details, and can drill into products that have
 * children. Money fields appear only when LoginContext's permission bean reports getCbck() equal
 * to 1, and show "*" otherwise. The expansion state lives in selectedPosition, which every bound
 * row shares. Tapping a row's tvGdxx toggles that state and rebinds the whole list, so at most one
 * row's llInfo stays open. Taps on llGo go to the onClick callback, which must be set through
 * setOnClick before such a tap.
 */
package com.valvovio.salestorage.ui.adapter;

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
import com.valvovio.salestorage.bean.BuyReportMerchandiseRankingListBean;
import com.valvovio.salestorage.cache.LoginContext;

import java.util.List;

public class BuyReportMerchandiseRankingListAdapter extends BaseRecyclerAdapter {
    /**
     * Typed view of the same list handed to the base class; rows are read from it by position.
     */
    List<BuyReportMerchandiseRankingListBean.ProductDataBean> listDatas;
    public onDel onDel;
    public int isShowDel = 0;
    /**
     * Index of the one expanded row, or -1 when every row is collapsed, which is the starting
     * state.
     */
    int selectedPosition = -1;

    public void setOnDel(onDel onDel) {
        this.onDel = onDel;
    }

    public interface onDel {
        void onDel(String position);
    }

    public void setIsShowDel(int isShowDel) {
        this.isShowDel = isShowDel;
    }

    public interface onClick {
        void onClick(int position);
    }

    public BuyReportMerchandiseRankingListAdapter.onClick onClick;


    public void setOnClick(BuyReportMerchandiseRankingListAdapter.onClick onClick) {
        this.onClick = onClick;
    }

    /**
     * The list is kept both in the base class and here. Its elements must be ProductDataBean,
     * since binding casts each one to that type.
     */
    public BuyReportMerchandiseRankingListAdapter(Context context, List listDatas) {
        super(context, listDatas);
        this.listDatas = listDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent, int viewType) {

        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params and leaves attaching it to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_inventorystatus_list, parent, false);
        BuyReportMerchandiseRankingListAdapter.ViewHolder viewHolder = new BuyReportMerchandiseRankingListAdapter.ViewHolder(view);
        // The whole row reports clicks to this adapter. This is separate from the tvGdxx and llGo
        // listeners that are set at bind time.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder_new(final RecyclerView.ViewHolder holder,  final int position) {
        // The tag is rewritten on every bind, so a recycled row view carries its current index
        // rather than the one it first showed.
        holder.itemView.setTag(position);
        // The texts below each put a fixed label before a bean value. Money values pass the
        // getCbck()==1 test, so a getCbck() of 0 or 2, for example, shows "*" in place of
        // getTotal(). tvKcjj is hidden on every row of this list.
        final BuyReportMerchandiseRankingListBean.ProductDataBean bean = (BuyReportMerchandiseRankingListBean.ProductDataBean) listDatas.get(position);

        ((ViewHolder) holder).tvTitle.setText("["+bean.getSp_spqm()+"]");
        ((ViewHolder) holder).tvGgxh.setText(bean.getSp_gg()+bean.getSp_xh());
        ((ViewHolder) holder).tvKcsl.setText("进货数量："+bean.getFzqty());
        ((ViewHolder) holder).tvKcje.setText("进货金额："+(LoginContext.getJxcPurviewInfoBean().getCbck()==1?bean.getTotal():"*"));
        ((ViewHolder) holder).tvSpbh.setText("商品编号："+bean.getSp_spbh());
        ((ViewHolder) holder).tvSpmc.setText("商品名称："+bean.getSp_spqm());
        ((ViewHolder) holder).tvGgxh2.setText("单位："+bean.getSp_jbdw());
        ((ViewHolder) holder).tvDw.setText("进货数量："+bean.getQty());
        ((ViewHolder) holder).tvKcsl2.setText("进货均价："+(LoginContext.getJxcPurviewInfoBean().getCbck()==1?bean.getXsjj():"*"));
        ((ViewHolder) holder).tvLsj.setText("进货金额："+(LoginContext.getJxcPurviewInfoBean().getCbck()==1?bean.getTotal():"*"));
        ((ViewHolder) holder).tvYssj1.setText("折扣额："+(LoginContext.getJxcPurviewInfoBean().getCbck()==1?bean.getZke():"*"));
        ((ViewHolder) holder).tvYssj2.setText("折后均价："+(LoginContext.getJxcPurviewInfoBean().getCbck()==1?bean.getZkjj():"*"));
        ((ViewHolder) holder).tvYssj3.setText("折后金额："+(LoginContext.getJxcPurviewInfoBean().getCbck()==1?bean.getDiscounttotal():"*"));
        ((ViewHolder) holder).tvZdsj.setText("含税均价："+(LoginContext.getJxcPurviewInfoBean().getCbck()==1?bean.getTaxTotalSumjj():"*"));
        ((ViewHolder) holder).tvKcjinj.setText("含税金额："+(LoginContext.getJxcPurviewInfoBean().getCbck()==1?bean.getTaxTotalSum():"*"));
        ((ViewHolder) holder).tvKcjj.setVisibility(View.GONE);

        // Every row compares itself with the shared selectedPosition, so after a rebind only the
        // chosen row shows llInfo. The icon at tvGdxx's right end switches between open and closed
        // with it.
        if(selectedPosition == position){
            //设置当前展开的Item所需要进行的相关操作
            ((ViewHolder) holder).llInfo.setVisibility(View.VISIBLE);

            Drawable drawable= mContext.getResources().getDrawable(R.mipmap.bg_sq);
            // setCompoundDrawables draws using the drawable's own bounds. Without this call the
            // icon would have zero size and not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ((ViewHolder) holder).tvGdxx.setCompoundDrawables(null,null,drawable,null);
        }else {
            //收起详情，重置相关效果
            ((ViewHolder) holder).llInfo.setVisibility(View.GONE);

            Drawable drawable= mContext.getResources().getDrawable(R.mipmap.bg_zk);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ((ViewHolder) holder).tvGdxx.setCompoundDrawables(null,null,drawable,null);
        }

        // The drill-in arrow shows only for products whose getSonnum() is nonzero; the llGo
        // handler below applies the same test.
        if(bean.getSonnum()==0){
            ((ViewHolder) holder).iv_go.setVisibility(View.GONE);
        }else {
            ((ViewHolder) holder).iv_go.setVisibility(View.VISIBLE);
        }

        ((ViewHolder) holder).tvGdxx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //保证每次只展开一个item
                if (selectedPosition == position) {
                    // Example: with row 2 open, tapping row 2 again sets -1 and closes it. Tapping
                    // row 5 instead sets 5, and the rebind closes row 2 and opens row 5.
                    selectedPosition = -1;
                } else {
                    selectedPosition = position;
                }
                // A full rebind is needed because the previously expanded row must also redraw as
                // collapsed, not only the tapped one.
                notifyDataSetChanged();
            }
        });

        ((ViewHolder) holder).llGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rows whose getSonnum() is 0 ignore the tap, so the callback only receives
                // positions of products that have children.
                if(bean.getSonnum()!=0) {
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
        @BindView(R.id.tv_gdxx)
        TextView tvGdxx;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
