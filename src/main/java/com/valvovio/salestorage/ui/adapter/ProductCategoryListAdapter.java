/*
 * Lists product category names from ProductCategoryListBean items. The row whose index equals
 * isSelect is drawn in colortitle and the others in color333333. isSelect starts at 0, so the
 * first row is highlighted at first. Tapping a row's llItem selects that row, reports its position
 * through onClick and rebinds every row. setIsSelect and setList change the selection or the list
 * from outside and rebind as well.
 */
package com.valvovio.salestorage.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.bean.ProductCategoryListBean;

import java.util.List;

public class ProductCategoryListAdapter extends BaseRecyclerAdapter {
    List<ProductCategoryListBean> listDatas;
    public onClick onClick;
    /**
     * Index of the highlighted row. A value matching no position, such as -1, leaves every row in
     * the normal colour.
     */
    public int isSelect = 0;

    public ProductCategoryListAdapter(Context context, List listDatas) {
        super(context, listDatas);
        this.listDatas = listDatas;
    }

    public void setOnClick(onClick onClick) {
        this.onClick = onClick;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
        notifyDataSetChanged();
    }

    /**
     * Swaps the reference binding reads from, then redraws; elements must be
     * ProductCategoryListBean because binding casts them.
     */
    public void setList(List listDatas) {
        this.listDatas = listDatas;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_clientsselect_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder_new(final RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        ProductCategoryListBean bean = (ProductCategoryListBean) listDatas.get(position);
        // Both branches set a colour because recycled row views would otherwise keep the highlight
        // from an earlier position.
        if (isSelect == position) {
            ((ViewHolder) holder).tv_name.setTextColor(mContext.getResources().getColor(R.color.colortitle));

        } else {

            ((ViewHolder) holder).tv_name.setTextColor(mContext.getResources().getColor(R.color.color333333));

        }
        ((ViewHolder) holder).tv_name.setText(bean.getCategory_fullname());

        ((ViewHolder) holder).llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isSelect is updated before the callback and the rebind, so both see the new
                // selection.
                isSelect = position;
                onClick.onClick(position);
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

    public interface onClick {
        void onClick(int position);
    }
}
