/*
 * Lists WldwCategoryListBean entries by full name as a single-choice list with one highlighted
 * row. The selected index is kept in isSelect, which starts at 0, so the first row is highlighted
 * before any tap. Tapping a row moves the selection, reports the index through onClick and redraws
 * every row. setIsSelect and setList let the caller change the selection or the backing list, and
 * each is followed by a full redraw.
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
import com.valvovio.salestorage.bean.WldwCategoryListBean;

import java.util.List;

public class WldwCategoryListAdapter extends BaseRecyclerAdapter {

    List<WldwCategoryListBean> listDatas;
    public onClick onClick;
    /**
     * Index of the highlighted row. It is compared directly with each bound position.
     */
    public int isSelect=0;
    public WldwCategoryListAdapter(Context context, List list) {
        super(context, list);
        listDatas=list;
    }

    public void setOnClick(onClick onClick) {
        this.onClick = onClick;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
        // A full redraw is needed because both the old and the new selected rows must change
        // colour.
        notifyDataSetChanged();
    }
    public void setList(List listDatas) {
        // Only this adapter's own reference is replaced; the list handed to the base constructor
        // is not changed here.
        this.listDatas = listDatas;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_clientsselect_list, parent, false);
        WldwCategoryListAdapter.ViewHolder viewHolder = new WldwCategoryListAdapter.ViewHolder(view);
        view.setOnClickListener(this);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setTag(position);

        final WldwCategoryListBean bean=listDatas.get(position);;

        // The colour follows isSelect. For example, with isSelect 2, row 2 gets colortitle and
        // every other row gets color333333. Both branches set the colour, so a recycled row never
        // keeps an old highlight.
        if(isSelect==position){
            ((WldwCategoryListAdapter.ViewHolder)holder).tv_name.setTextColor(mContext.getResources().getColor(R.color.colortitle));
        }else{
            ((WldwCategoryListAdapter.ViewHolder)holder).tv_name.setTextColor(mContext.getResources().getColor(R.color.color333333));
        }

        ((WldwCategoryListAdapter.ViewHolder)holder).tv_name.setText(bean.getFullname());

        ((WldwCategoryListAdapter.ViewHolder)holder).llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isSelect is updated before the callback runs, so a callback that reads it sees
                // the new index. notifyDataSetChanged then repaints the rows.
                isSelect=position;
                onClick.onClick(position);
                notifyDataSetChanged();
            }
        });

    }


    public class ViewHolder extends RecyclerView.ViewHolder {


        private final TextView tv_name;
        private final ImageView iv_select;
        private final LinearLayout llItem;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_name=itemView.findViewById(R.id.tv_name);
            iv_select = itemView.findViewById(R.id.iv_select);
            llItem = itemView.findViewById(R.id.ll_item);

        }
    }

    public interface onClick{
        void onClick(int position);
    }

}
