/*
 * Lists a product's units as tappable rows and outlines the selected one. The selection lives in
 * two fields: unitid holds the chosen unit id, and i holds the row position to outline. Each bind
 * moves i to the row whose unit id equals unitid. A tap moves both fields to the tapped row,
 * reports its position through onClick and redraws every row.
 */
package com.valvovio.salestorage.ui.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.bean.ProductUnitListBean;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;

import java.util.List;

public class GoodsUnitListAdapter extends BaseRecyclerAdapter {
    /**
     * Starts at -1, so no row is outlined. It changes only on a match or a tap, so it keeps its
     * last value when no row's unit id equals unitid. With unitid 3 and rows with ids 1, 3 and 5,
     * binding the second row sets i to 1.
     */
    int i = -1;
    List<ProductUnitListBean> listDatas;

    public interface onDel {
        public void onDel(String content);
    }

    public onDel onDel;

    public void setOnDel(GoodsUnitListAdapter.onDel onDel) {
        this.onDel = onDel;
    }

    public interface onClick {
        public void onClick(int postion);
    }

    public GoodsUnitListAdapter.onClick onClick;

    public void setOnClick(GoodsUnitListAdapter.onClick onClick) {
        this.onClick = onClick;
    }

    /**
     * Stays 0 until setUnitId is called.
     */
    int unitid;

    public void setUnitId(int unitid) {
        this.unitid = unitid;
    }

    public GoodsUnitListAdapter(Context context, List listDatas) {
        super(context, listDatas);
        this.listDatas = listDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_goodsunit_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        ProductUnitListBean productUnitListBean = listDatas.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tv_name.setText(productUnitListBean.getUnit());
        if (unitid == productUnitListBean.getUnitid()) {
            i = position;
        }
        if (i == position) {
            // The selected row gets the title-coloured rounded border, and every other row gets
            // the grey one.
            viewHolder.llItem.setBackground(mContext.getResources().getDrawable(R.drawable.bg_roundedcorners_colortitle_edge_whitfill_3dp));
        } else {
            viewHolder.llItem.setBackground(mContext.getResources().getDrawable(R.drawable.bg_roundedcorners_f0f0f0_edge_whitfill_3dp));
        }
        viewHolder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                i = position;
                unitid = productUnitListBean.getUnitid();
                // onClick is called without a null check, so it must be set before any tap.
                onClick.onClick(position);
                // A full refresh is needed so the row that was outlined before is rebound with the
                // grey border.
                notifyDataSetChanged();
            }
        });

    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private ImageView iv_select;
        private LinearLayout llItem;

        public ViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            iv_select = (ImageView) view.findViewById(R.id.iv_select);
            llItem = (LinearLayout) view.findViewById(R.id.ll_item);
        }
    }
}
