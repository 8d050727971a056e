/*
 * Shows a list of prices, one row each, with the price type and the price joined by a full-width
 * colon in a single text view. It overrides the base adapter's create and bind hooks, and
 * ButterKnife binds the row views. Tapping a row's inner container passes the bound position to
 * the onClick callback. That callback is called unchecked, so it has to be set before any tap.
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
import com.valvovio.salestorage.bean.ProductPriceListBean;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;

import java.util.List;

public class ProductPriceListAdapter extends BaseRecyclerAdapter {


    List<ProductPriceListBean> listDatas;
    public onClick onClick;

    public void setOnClick(onClick onClick) {
        this.onClick = onClick;
    }

    public interface onClick {
        void onClick(int position);
    }


    public ProductPriceListAdapter(Context context, List listDatas) {
        super(context, listDatas);
        this.listDatas = listDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent, int viewType) {
        // The adapter itself is set as the listener for whole-row taps, apart from the container
        // callback set at bind.
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_productprice_list, parent, false);
        ProductPriceListAdapter.ViewHolder myViewHolder = new ProductPriceListAdapter.ViewHolder(view);
        view.setOnClickListener(this);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        ProductPriceListBean bean = listDatas.get(position);
        ViewHolder viewHolder = (ViewHolder)holder;
        // Whatever the two getters return is printed as-is, with no number formatting, unlike the
        // batch list's doubleTrans.
        viewHolder.tvCode.setText(bean.getPriceType()+"："+bean.getPrice());
        viewHolder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position fixed when this row was last bound.
                onClick.onClick(position);
            }
        });

    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_code)
        TextView tvCode;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
