/*
 * Shows a list of CategoryListBean rows, each displaying its path name in a row inflated from
 * module_item_clientsselect_list with the selection icon hidden. A tap on a row's ll_item
 * container goes to the onClick callback with the position from that bind. The whole row view also
 * gets the adapter itself as click listener, and its tag holds the position. Callbacks and flags
 * are set through setters after construction, and onClick must be set before any row is tapped.
 */
package com.valvovio.salestorage.ui.adapter.recorddata;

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
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;

import java.util.List;

public class CategoryListAdapter extends BaseRecyclerAdapter {
    List<CategoryListBean> listDatas;
    public int isShowDel = 0;
    String clientid;

    public CategoryListAdapter(Context mContext, List listDatas) {
        super(mContext, listDatas);
        this.listDatas = listDatas;
    }

    public onDel onDel;

    public void setOnDel(onDel onDel) {
        this.onDel = onDel;
    }

    public void setIsShowDel(int isShowDel) {
        this.isShowDel = isShowDel;
    }

    public interface onDel {
        void onDel(String clientId);
    }

    public onClick onClick;

    public void setOnClick(onClick onClick) {
        this.onClick = onClick;
    }

    public interface onClick {
        void onClick(int position);
    }

    public void setClientId(String clientId) {
        this.clientid = clientId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent, int viewType) {
        // 加载布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_clientsselect_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The adapter itself becomes the row's click listener, which depends on
        // BaseRecyclerAdapter implementing View.OnClickListener; the tag set during binding holds
        // the position of the row last bound to this view.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        final CategoryListBean bean = listDatas.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // The selection icon is hidden for every row, so it never shows in this list.
        viewHolder.iv_select.setVisibility(View.GONE);
        viewHolder.tv_name.setText(bean.getPathname());

        viewHolder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when the row was bound; if setOnClick was never
                // called this throws NullPointerException.
                onClick.onClick(position);
            }
        });


    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private ImageView iv_select;
        private LinearLayout llItem;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            iv_select = itemView.findViewById(R.id.iv_select);
            llItem = itemView.findViewById(R.id.ll_item);
        }
    }

}
