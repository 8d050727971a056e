/*
 * Shows BuyReportClientsRankingListBean.ProductDataBean items as rows with a title from
 * getDw_dwqm, a quantity, totals, discount figures, per-unit averages and tax amounts. Every
 * amount and average appears only when the cbck value of LoginContext's purview info equals 1;
 * otherwise "*" follows the label. As in the other list, selectedPosition holds the single
 * expanded row or -1, and each toggle rebinds all rows. Rows with a nonzero getSonnum show the
 * ivGo arrow, and tapping llGo on such a row passes its position to the onClick callback instead
 * of expanding it.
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
import com.valvovio.salestorage.bean.BuyReportClientsRankingListBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.utils.BigDecimalUtil;

import java.util.List;

public class KHJHPHBListAdapter extends BaseRecyclerAdapter{

    List<BuyReportClientsRankingListBean.ProductDataBean> listDatas ;
    public onDel onDel;
    public int isShowDel=0;
    public onClick onClick ;

    /**
     * Expanded row index, or -1 for none; every bind reads it, and both tap listeners below write
     * it.
     */
    int selectedPosition=-1;

    public void setOnDel(KHJHPHBListAdapter.onDel onDel) {
        this.onDel = onDel;
    }
    public void setIsShowDel(int  isShowDel) {
        this.isShowDel = isShowDel;
    }
    public void setOnClick(KHJHPHBListAdapter.onClick onClick) {
        this.onClick = onClick;
    }

    /**
     * Keeps a typed reference to the list passed to the base adapter. The raw List is unchecked,
     * so it must hold ProductDataBean items, or the read in onBindViewHolder_new fails with a cast
     * error.
     */
    public KHJHPHBListAdapter(Context mContext, List datas) {
        super(mContext, datas);
        this.listDatas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_phb_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The adapter itself becomes the row's click listener, so a tap on the row body goes to
        // the handler inherited from BaseRecyclerAdapter.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder_new(final RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        final BuyReportClientsRankingListBean.ProductDataBean buyReportClientsRankingListBean = listDatas.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.tvTitle.setText(buyReportClientsRankingListBean.getDw_dwqm());
        viewHolder.tvKcsl.setText("进货数量："+ BigDecimalUtil.getBigDecimalToFour(buyReportClientsRankingListBean.getQty()));
        // The cbck value is read again for each field. Any value other than 1 hides the amount, so
        // a total of 120 shows as "*".
        viewHolder.tvKcje.setText("进货金额："+(LoginContext.getJxcPurviewInfoBean().getCbck()==1?(BigDecimalUtil.getBigDecimalToFour(buyReportClientsRankingListBean.getTotal())):"*"));
        // The average is total divided by quantity, so 120 over 4 gives 30 before
        // getBigDecimalToFour formats it. A zero quantity short-circuits to the literal "0", so no
        // division by zero happens.
        viewHolder.tvXsjj.setText("进货均价："+( LoginContext.getJxcPurviewInfoBean().getCbck()==1? (buyReportClientsRankingListBean.getQty()==0?"0": BigDecimalUtil.getBigDecimalToFour(buyReportClientsRankingListBean.getTotal() / buyReportClientsRankingListBean.getQty())):"*"));
        viewHolder.tvZhje.setText("折后金额："+(LoginContext.getJxcPurviewInfoBean().getCbck()==1?(BigDecimalUtil.getBigDecimalToFour(buyReportClientsRankingListBean.getDiscounttotal())):"*"));
        viewHolder.tvCbje.setText("折后均价："+(LoginContext.getJxcPurviewInfoBean().getCbck()==1? (buyReportClientsRankingListBean.getQty()==0?"0": BigDecimalUtil.getBigDecimalToFour(buyReportClientsRankingListBean.getDiscounttotal() / buyReportClientsRankingListBean.getQty())):"*"));
        // The discount amount is total minus discounted total, so 120 minus 100 shows 20.
        viewHolder.tvZkje.setText("折扣金额："+(LoginContext.getJxcPurviewInfoBean().getCbck()==1?(BigDecimalUtil.getBigDecimalToFour(buyReportClientsRankingListBean.getTotal()-buyReportClientsRankingListBean.getDiscounttotal())):"*"));
        // The taxed unit price divides getTaxTotalSum by quantity, with the same zero-quantity
        // guard.
        viewHolder.tvXsml.setText("含税单价："+(LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? (buyReportClientsRankingListBean.getQty()== 0 ?  "0" : BigDecimalUtil.getBigDecimalToFour(buyReportClientsRankingListBean.getTaxTotalSum() / buyReportClientsRankingListBean.getQty())) : "*"));
        viewHolder.tvMll.setText("含税金额："+(LoginContext.getJxcPurviewInfoBean().getCbck()==1?(BigDecimalUtil.getBigDecimalToFour(buyReportClientsRankingListBean.getTaxTotalSum())):"*"));

        // The expanded row shows llInfo with the bg_sq icon, and other rows hide it and get bg_zk.
        // Both branches are needed because a recycled view keeps the previous row's state.
        if (selectedPosition==position){
            viewHolder.llInfo.setVisibility(View.VISIBLE);
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_sq);
            // setCompoundDrawables relies on bounds that are already set, so the icon gets its
            // minimum size here; otherwise it would draw at zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            viewHolder.tvGdxx.setCompoundDrawables(null,null,drawable,null);

        }else {
            viewHolder.llInfo.setVisibility(View.GONE);
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_zk);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            viewHolder.tvGdxx.setCompoundDrawables(null,null,drawable,null);
        }
        // Uses the same getSonnum test as the llGo listener. Both cases are set because a recycled
        // view keeps its old visibility.
        if (buyReportClientsRankingListBean.getSonnum()==0){
            viewHolder.ivGo.setVisibility(View.GONE);
        }else {
            viewHolder.ivGo.setVisibility(View.VISIBLE);
        }
        viewHolder.tvGdxx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Tapping the expanded row collapses it, and tapping another row moves the
                // expansion there. For example, with row 1 expanded, tapping row 3 sets
                // selectedPosition to 3, and the rebind collapses row 1.
                if(selectedPosition==position){
                    selectedPosition=-1;
                }else {
                    selectedPosition=position;
                }
                notifyDataSetChanged();
            }
        });
        viewHolder.llGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With getSonnum at 0, the tap toggles expansion just as tvGdxx does. Otherwise
                // the position goes to onClick, which is called without a null check, so
                // setOnClick must be called before such a row is tapped.
                if (buyReportClientsRankingListBean.getSonnum()==0){
                    if(selectedPosition==position){
                        selectedPosition=-1;
                    }else {
                        selectedPosition=position;
                    }
                    notifyDataSetChanged();
                }else {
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
            ButterKnife.bind(this, view);
        }
    }
    public interface onDel {
        void onDel(String str);
    }
    public interface onClick{
        void onClick(int position);
    }
}
