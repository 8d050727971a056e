/*
 * Shows the sales figures of each list item as rows of a RecyclerView, with at most one row
 * expanded at a time to reveal extra figures. onCreateViewHolder_new inflates a row and wraps it
 * in a ViewHolder whose fields ButterKnife fills. onBindViewHolder_new writes the row's text from
 * the list item and reads the shared field i to decide whether that row's detail panel is open.
 * Tapping the details label, or the go area of a row with no children, toggles i and redraws the
 * whole list. The go area of a row with children hands the position to the onClick callback
 * instead.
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
import com.valvovio.salestorage.bean.XSPHBListBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.utils.BigDecimalUtil;

import java.util.List;

public class CKXSPHBListAdapter extends BaseRecyclerAdapter {
    public onDel onDel;
    public onClick onClick;
    public int isShowDel = 0;
    /**
     * Position of the expanded row, or -1 when none is open. Holding a single index keeps at most
     * one row expanded.
     */
    int i = -1;
    /**
     * Same list that was passed to the base adapter, read here as ProductDataDTO items. The
     * constructor's raw List is assigned unchecked, so callers must pass only that type.
     */
    List<XSPHBListBean.ProductDataDTO> listDatas;

    public CKXSPHBListAdapter(Context context, List datas) {
        super(context, datas);
        listDatas = datas;
    }

    public void setOnDel(CKXSPHBListAdapter.onDel onDel) {
        this.onDel = onDel;
    }

    public void setIsShowDel(int isShowDel) {
        this.isShowDel = isShowDel;
    }

    public void setOnClick(CKXSPHBListAdapter.onClick onClick) {
        this.onClick = onClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so RecyclerView can attach the row itself. The adapter
        // is registered as the click listener of the whole row, which requires BaseRecyclerAdapter
        // to implement View.OnClickListener.
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_phb_list, parent, false);
        CKXSPHBListAdapter.ViewHolder ViewHolder = new CKXSPHBListAdapter.ViewHolder(view);
        view.setOnClickListener(this);
        return ViewHolder;
    }

    /**
     * Static holder whose annotated fields are filled by the ViewBinding class through
     * ButterKnife.bind in the constructor.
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder holder, int position) {
        // Tags the row view with its position, so code that only has the view can tell which item
        // it belongs to.
        holder.itemView.setTag(position);
        final XSPHBListBean.ProductDataDTO bean = listDatas.get(position);
        CKXSPHBListAdapter.ViewHolder viewHolder = (CKXSPHBListAdapter.ViewHolder) holder;
        viewHolder.tvTitle.setText(bean.getCk_ckqm());
        viewHolder.tvKcsl.setText("销售数量：" + BigDecimalUtil.getBigDecimalToFour(bean.getQty()));
        viewHolder.tvKcje.setText("销售金额：" + BigDecimalUtil.getBigDecimalToFour(bean.getTotal()));
        // Average price is total divided by quantity, and a zero quantity shows 0 instead of
        // dividing. For example, total 10 and quantity 4 give 2.5 before formatting.
        viewHolder.tvXsjj.setText("销售均价：" + (bean.getQty() == 0 ? "0" : BigDecimalUtil.getBigDecimalToFour(bean.getTotal() / bean.getQty())));
        viewHolder.tvZhje.setText("折后金额：" + BigDecimalUtil.getBigDecimalToFour(bean.getDiscounttotal()));
        // Cost-related fields show a number only when getCbck() returns 1; any other value shows
        // an asterisk.
        viewHolder.tvCbje.setText("成本金额：" + (LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? BigDecimalUtil.getBigDecimalToFour(bean.getCosttotal()) : "*"));
        // Discount amount is total minus discounted total; for example, 120 minus 100 gives 20.
        viewHolder.tvZkje.setText("折扣金额：" + BigDecimalUtil.getBigDecimalToFour(bean.getTotal() - bean.getDiscounttotal()));
        viewHolder.tvXsml.setText("销售毛利：" + (LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? BigDecimalUtil.getBigDecimalToFour((bean.getDiscounttotal() - bean.getCosttotal())) : "*"));
        // Margin rate is (discounted total minus cost) divided by discounted total, times 100;
        // discounted total 200 and cost 150 give 25. A zero discounted total shows 0. The percent
        // sign is appended in every case, including after the asterisk.
        viewHolder.tvMll.setText("毛利率：" + (LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? (bean.getDiscounttotal() != 0 ? BigDecimalUtil.getBigDecimalToFour((bean.getDiscounttotal() - bean.getCosttotal()) / bean.getDiscounttotal() * 100) : "0") : "*") + "%");
        // Both branches set visibility and icon explicitly because holders are recycled and may
        // still show another row's state. setBounds is needed since setCompoundDrawables draws
        // using the drawable's existing bounds.
        if (i == position) {
            viewHolder.llInfo.setVisibility(View.VISIBLE);
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_sq);

            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

            viewHolder.tvGdxx.setCompoundDrawables(null, null, drawable, null);
        } else {
            viewHolder.llInfo.setVisibility(View.GONE);
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_zk);

            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

            viewHolder.tvGdxx.setCompoundDrawables(null, null, drawable, null);
        }
        // The go arrow appears only for rows whose getSonnum() is not zero.
        if (bean.getSonnum() == 0) {
            viewHolder.ivGo.setVisibility(View.GONE);
        } else {
            viewHolder.ivGo.setVisibility(View.VISIBLE);
        }
        // Listeners are recreated on every bind so they capture this bind's position and bean.
        viewHolder.tvGdxx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the open row closes it, while tapping another row moves the expansion
                // there.
                if (i == position) {
                    i = -1;
                } else {
                    i = position;
                }
                // Redraws every row so the previously expanded one collapses as well.
                notifyDataSetChanged();
            }
        });
        viewHolder.llGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows without children behave like the details label. Other rows delegate to the
                // callback, which setOnClick must have supplied first.
                if (bean.getSonnum() == 0) {
                    if (i == position) {
                        i = -1;
                    } else {
                        i = position;
                    }
                    notifyDataSetChanged();
                } else {
                    onClick.onClick(position);
                }

            }
        });
    }

    public interface onDel {
        void onDel(String c_danj);
    }

    /**
     * Receives the adapter position of a tapped row that has children.
     */
    public interface onClick {
        void onClick(int position);
    }

}
