/*
 * Shows one row per warehouse for a purchase report in a RecyclerView, using the
 * BaseRecyclerAdapter create and bind hooks and the same row layout as BMXSPHBListAdapter.
 * onBindViewHolder_new formats a JHPHBListBean.ProductDataDTO into purchase quantity, amounts,
 * per-unit averages and tax figures. Every figure except quantity is masked with "*" unless the
 * logged-in user's Cbck flag is 1. The field i tracks the single expanded row, and tapping tvGdxx
 * or llGo toggles it and redraws the list. For rows with sub-entries, an llGo tap is passed on to
 * the onClick callback instead.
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

/**
 * Holder views keep the ids of the shared layout but show purchase figures. For example, tvCbje
 * shows the discounted average, and tvXsml shows the tax-inclusive unit price.
 */
public class CKJHPHBListAdapter extends BaseRecyclerAdapter {

    public int isShowDel = 0;
    public onDel onDel;
    public onClick onClick;

    List<JHPHBListBean.ProductDataDTO> listDatas;
    /**
     * Index of the row whose llInfo is visible, with -1 meaning none is visible. A single int
     * means opening one row closes the last.
     */
    int i = -1;

    /**
     * listDatas has to contain JHPHBListBean.ProductDataDTO objects, because binding reads it
     * through the typed field. The base class receives the same list.
     */
    public CKJHPHBListAdapter(Context context, List listDatas) {
        super(context, listDatas);
        this.listDatas = listDatas;
    }

    public void setOnDel(CKJHPHBListAdapter.onDel onDel) {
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
        // The same layout as the department adapter is used, so both view bindings resolve the
        // same ids.
        View itemview = LayoutInflater.from(mContext).inflate(R.layout.module_item_phb_list, parent, false);
        CKJHPHBListAdapter.ViewHolder viewHolder = new CKJHPHBListAdapter.ViewHolder(itemview);
        // Row clicks go to the adapter itself, and onBindViewHolder_new tags each row with its
        // position for that handler.
        itemview.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder holder, int position) {
        // The position tag is refreshed on each bind, because recycled views move between
        // positions.
        holder.itemView.setTag(position);

        JHPHBListBean.ProductDataDTO bean = listDatas.get(position);

        CKJHPHBListAdapter.ViewHolder mHolder = (CKJHPHBListAdapter.ViewHolder) holder;
        // The title comes from Ck_ckqm, while the department adapter uses Bm_bmqm.
        mHolder.tvTitle.setText(bean.getCk_ckqm());
        mHolder.tvKcsl.setText("进货数量：" + BigDecimalUtil.getBigDecimalToFour(bean.getQty()));
        // From here on, every amount is shown only when Cbck is 1; otherwise the text is "*".
        mHolder.tvKcje.setText("进货金额：" + (LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? BigDecimalUtil.getBigDecimalToFour(bean.getTotal()) : "*"));
        // The average is total divided by quantity, only when quantity is non-zero. For example, a
        // total of 90 and a quantity of 3 gives 30, and a quantity of 0 gives "0".
        mHolder.tvXsjj.setText("进货均价：" + (LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? (bean.getQty() == 0 ? "0" : BigDecimalUtil.getBigDecimalToFour(bean.getTotal() / bean.getQty())) : "*"));
        mHolder.tvZhje.setText("折后金额：" + (LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? BigDecimalUtil.getBigDecimalToFour(bean.getDiscounttotal()) : "*"));
        // The discounted total divided by quantity goes into tvCbje. For example, 80 / 4 gives 20.
        mHolder.tvCbje.setText("折后均价：" + (LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? (bean.getQty() == 0 ? "0" : BigDecimalUtil.getBigDecimalToFour(bean.getDiscounttotal() / bean.getQty())) : "*"));
        // This is total minus discounted total. For example, 90 − 80 shows 10.
        mHolder.tvZkje.setText("折扣金额：" + (LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? BigDecimalUtil.getBigDecimalToFour(bean.getTotal() - bean.getDiscounttotal()) : "*"));
        // TaxTotalSum divided by quantity goes into tvXsml, with the same zero-quantity guard. For
        // example, 113 / 1 gives 113.
        mHolder.tvXsml.setText("含税单价：" + (LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? (bean.getQty() == 0 ? "0" : BigDecimalUtil.getBigDecimalToFour(bean.getTaxTotalSum() / bean.getQty())) : "*"));
        mHolder.tvMll.setText("含税金额：" + (LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? BigDecimalUtil.getBigDecimalToFour(bean.getTaxTotalSum()) : "*"));

        // The expanded row gets llInfo and the bg_sq icon, and the others get bg_zk. Both branches
        // set the icon so that reused views are reset.
        if (i == position) {
            mHolder.llInfo.setVisibility(View.VISIBLE);
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_sq);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mHolder.tvGdxx.setCompoundDrawables(null, null, drawable, null);
        } else {
            mHolder.llInfo.setVisibility(View.GONE);
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_zk);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mHolder.tvGdxx.setCompoundDrawables(null, null, drawable, null);
        }
        // ivGo appears only when Sonnum is non-zero, matching the rows that llGo forwards to
        // onClick.
        if (bean.getSonnum() == 0) {
            mHolder.ivGo.setVisibility(View.GONE);
        } else {
            mHolder.ivGo.setVisibility(View.VISIBLE);
        }


        mHolder.tvGdxx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This toggles against the position captured when the row was bound, so tapping
                // the open row closes it.
                if (i == position) {
                    i = -1;
                } else {
                    i = position;
                }
                // Every row rebinds, so the row that was previously expanded collapses as well.
                notifyDataSetChanged();
            }
        });

        mHolder.llGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With no sub-entries, llGo falls back to expanding or collapsing the detail
                // block.
                if (bean.getSonnum() == 0) {
                    if (i == position) {
                        i = -1;
                    } else {
                        i = position;
                    }
                    notifyDataSetChanged();
                } else {
                    // The onClick callback must be set through setOnClick before such a row can be
                    // tapped.
                    onClick.onClick(position);
                }
            }
        });



    }

    /**
     * Holds the views of one row. ButterKnife.bind assigns the annotated fields through
     * CKJHPHBListAdapter$ViewHolder_ViewBinding.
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
        void onDel(String id);
    }

    public interface onClick {
        /**
         * Called with the tapped row's position when that row's Sonnum is non-zero.
         */
        void onClick(int position);
    }


}
