/*
 * Shows a list of batch records, one row each, with batch number, quantity, production date, unit
 * price, expiry date and amount, each behind a Chinese label. It overrides the base adapter's
 * create and bind hooks, and ButterKnife fills the row views through the generated binding class.
 * A tap on a row's inner container reports the row position through the onClick callback. That
 * callback is called without a null check, so it must be set before the user can tap.
 */
package com.valvovio.salestorage.ui.adapter.doworknew;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.bean.ProductPiCiListBean;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.utils.NumberUtil;

import java.util.List;

public class ProductPiCiListAdapter extends BaseRecyclerAdapter {


    /**
     * Typed reference to the same list object handed to the base class, so both read the same
     * rows.
     */
    List<ProductPiCiListBean> listDatas;
    public onClick onClick;

    public void setOnClick(onClick onClick) {
        this.onClick = onClick;
    }

    public interface onClick {
        void onClick(int position);
    }


    public ProductPiCiListAdapter(Context context, List listDatas) {
        super(context, listDatas);
        this.listDatas = listDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_productpici_list, parent, false);
        ProductPiCiListAdapter.ViewHolder myViewHolder = new ProductPiCiListAdapter.ViewHolder(view);
        // Taps on the whole row go to the adapter's own listener from the base class. This is
        // separate from the onClick callback, which only the inner container triggers.
        view.setOnClickListener(this);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder holder, final int position) {
        // The tag is rewritten at every bind, so a reused row view always carries the position it
        // currently shows.
        holder.itemView.setTag(position);
        ProductPiCiListBean bean = listDatas.get(position);
        ViewHolder viewHolder = (ViewHolder)holder;
        viewHolder.tvCode.setText("批号："+bean.getPh());
        // Quantity, unit price and amount pass through NumberUtil.doubleTrans; the two dates are
        // shown exactly as the bean returns them.
        viewHolder.tvNum.setText("数量："+ NumberUtil.doubleTrans(bean.getQty()));
        viewHolder.tvScrq.setText("生产日期："+bean.getOutdate());
        viewHolder.tvDj.setText("单价："+NumberUtil.doubleTrans(bean.getPrice()));
        viewHolder.tvYxqz.setText("有效期至："+bean.getYxqdate());
        viewHolder.tvJe.setText("金额："+NumberUtil.doubleTrans(bean.getTotal()));
        // A new listener replaces the old one at each bind, so the position it reports is the one
        // from this bind.
        viewHolder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.onClick(position);
            }
        });

    }


    /**
     * The fields are package-private so the generated binding class in the same package can assign
     * and clear them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_code)
        TextView tvCode;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_scrq)
        TextView tvScrq;
        @BindView(R.id.tv_dj)
        TextView tvDj;
        @BindView(R.id.tv_yxqz)
        TextView tvYxqz;
        @BindView(R.id.tv_je)
        TextView tvJe;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
