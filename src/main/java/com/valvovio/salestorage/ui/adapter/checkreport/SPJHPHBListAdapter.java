/*
 * Shows one RecyclerView row per BuyReportMerchandiseRankingListBean.ProductDataBean with name,
 * spec, quantity and money figures, and lets one row at a time expand. Binding follows the same
 * path as MXHZJHPHBListAdapter: inflate a holder, fill it from the list entry at the position, and
 * toggle the shared selectedPosition on taps, then rebind the list. The difference is the sonnum
 * count of an entry. When it is non-zero, the go arrow is shown and tapping the go area calls the
 * onClick callback with the row index instead of expanding the row. Money values need the user's
 * cbck flag to equal 1; otherwise "*" is shown.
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
import com.valvovio.salestorage.bean.BuyReportMerchandiseRankingListBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.utils.BigDecimalUtil;

import java.util.List;

public class SPJHPHBListAdapter extends BaseRecyclerAdapter {
    public onDel onDel;
    public onClick onClick;
    public int isShowDel = 0;
    List<BuyReportMerchandiseRankingListBean.ProductDataBean> listDatas;
    /**
     * Index of the one expanded row, or -1 when none is expanded. Only the tap listeners change
     * it.
     */
    int selectedPosition = -1;

    public SPJHPHBListAdapter(Context context, List dataList) {
        super(context, dataList);
        // The cast is unchecked, so a wrong element type surfaces only as a ClassCastException at
        // bind time.
        listDatas = (List<BuyReportMerchandiseRankingListBean.ProductDataBean>) dataList;
    }


    public void setOnDel(SPJHPHBListAdapter.onDel onDel) {
        this.onDel = onDel;
    }

    public void setIsShowDel(int isShowDel) {
        this.isShowDel = isShowDel;
    }

    public void setOnClick(SPJHPHBListAdapter.onClick onClick) {
        this.onClick = onClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent, int viewType) {
        // Inflates without attaching, so the RecyclerView adds the row itself using the parent's
        // layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_phb_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Whole-row taps go to the adapter, which must implement View.OnClickListener.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder holder, final int position) {
        // The row index is kept in the view's tag, so a whole-row tap handler can recover it.
        holder.itemView.setTag(position);
        final BuyReportMerchandiseRankingListBean.ProductDataBean listBean = listDatas.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvTitle.setText(listBean.getSp_spqm());
        // Spec and model are joined with one space. If either value is null, string concatenation
        // prints "null".
        viewHolder.tvGgxh.setText(listBean.getSp_gg()+" "+listBean.getSp_xh());
        // The quantity line shows getFzqty as it comes, unformatted, while the averages below
        // divide by getQty.
        viewHolder.tvKcsl.setText("进货数量："+ listBean.getFzqty());
        // Both branches reset visibility and icon, so a recycled holder never keeps another row's
        // expanded state.
        if (selectedPosition == position) {
            viewHolder.llInfo.setVisibility(View.VISIBLE);
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_sq);
            // Bounds must be set, because setCompoundDrawables draws nothing for a drawable
            // without them.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            viewHolder.tvGdxx.setCompoundDrawables(null, null, drawable, null);
        } else {
            viewHolder.llInfo.setVisibility(View.GONE);
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_zk);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            viewHolder.tvGdxx.setCompoundDrawables(null, null, drawable, null);
        }

        // Each money line checks the cbck flag separately and shows "*" when it is not 1.
        viewHolder.tvKcje.setText("进货金额："+(LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? BigDecimalUtil.getBigDecimalToFour(listBean.getTotal()):"*"));
        // A zero quantity shows "0" instead of dividing. For example, a total of 90 with a
        // quantity of 3 passes 30 to the formatter.
        viewHolder.tvXsjj.setText("进货均价："+ (LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? ((listBean.getQty() == 0) ? "0"  :BigDecimalUtil.getBigDecimalToFour(listBean.getTotal() /listBean.getQty())) : "*"));
        viewHolder.tvZhje.setText("折后金额："+(LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? BigDecimalUtil.getBigDecimalToFour(listBean.getDiscounttotal()) : "*"));
        viewHolder.tvCbje.setText("折后均价："+(LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? (listBean.getQty() ==0?"0" : BigDecimalUtil.getBigDecimalToFour(listBean.getDiscounttotal()/ listBean.getQty())) : "*"));
        // The discount is total minus discounted total. For example, 90 minus 72 shows 18.
        viewHolder.tvZkje.setText("折扣金额："+(LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? BigDecimalUtil.getBigDecimalToFour(listBean.getTotal() - listBean.getDiscounttotal()) : "*"));
        viewHolder.tvXsml.setText("含税单价：" + (LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? (listBean.getQty() == 0 ? "0" : BigDecimalUtil.getBigDecimalToFour(listBean.getTaxTotalSum() / listBean.getQty())) : "*"));
        viewHolder.tvMll.setText("含税金额："+(LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? BigDecimalUtil.getBigDecimalToFour(listBean.getTaxTotalSum()) : "*"));
        // The arrow appears only for entries with a non-zero sonnum. These are the same rows whose
        // go-area tap calls the callback.
        if(listBean.getSonnum() == 0){
            viewHolder.ivGo.setVisibility(View.GONE);
        }else {
            viewHolder.ivGo.setVisibility(View.VISIBLE);
        }
        // Toggles the expansion: the same row closes, and another row opens while the old one
        // collapses on the full rebind.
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

        viewHolder.llGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row with no sonnum behaves like the more-info text and just toggles its
                // expansion.
                if(listBean.getSonnum() == 0){
                    if (selectedPosition == position) {
                        selectedPosition = -1;
                    } else {
                        selectedPosition = position;
                    }
                    notifyDataSetChanged();
                }else {
                    // setOnClick must be called before such a row is tapped, since the field is
                    // called without a null check. The index passed is the bound position.
                    onClick.onClick(position);
                }


            }
        });
    }


    /**
     * These fields cannot be private, because the binding class in the same package assigns them
     * by name.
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
            // ButterKnife.bind finds the class named after this holder plus _ViewBinding and fills
            // every field, or throws if a view is missing.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback that receives the index of a tapped row whose entry has a non-zero sonnum.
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
