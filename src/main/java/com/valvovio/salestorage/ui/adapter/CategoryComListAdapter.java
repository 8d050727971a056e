/*
 * Lists category names from CategoryListBean items. The selected row's name is drawn in colortitle
 * and every other row's name in color333333. The selection index isSelect starts at 0, so the
 * first row is highlighted until it changes. A tap on a row's llItem moves the selection there,
 * notifies the onClick callback and rebinds all rows to clear the old highlight. setIsSelect and
 * setList change the selection or the list from outside and also trigger a rebind.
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
import com.valvovio.salestorage.bean.CategoryListBean;

import java.util.List;

public class CategoryComListAdapter extends BaseRecyclerAdapter {
    List<CategoryListBean> listDatas;
    public onClick onClick;
    /**
     * Index of the highlighted row. A value that matches no position, such as -1, highlights
     * nothing.
     */
    public int isSelect = 0;

    public CategoryComListAdapter(Context context, List listDatas) {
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
     * Replaces only this adapter's reference; later binds read rows from the new list.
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
    public void onBindViewHolder_new(final RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        CategoryListBean bean = (CategoryListBean) listDatas.get(position);
        // The colour is set in both branches because a recycled view keeps the colour it had for
        // its previous row.
        if (isSelect == position) {
            ((ViewHolder) holder).tv_name.setTextColor(mContext.getResources().getColor(R.color.colortitle));

        } else {

            ((ViewHolder) holder).tv_name.setTextColor(mContext.getResources().getColor(R.color.color333333));

        }
        ((ViewHolder) holder).tv_name.setText(bean.getFullname());

        ((ViewHolder) holder).llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is stored before the callback runs, so the callback already sees
                // isSelect equal to the tapped position.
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
