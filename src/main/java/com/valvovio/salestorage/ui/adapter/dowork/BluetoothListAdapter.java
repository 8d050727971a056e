/*
 * Shows a list of Bluetooth entries, one row per BluetoothListBean, with its name and address, and
 * reports taps on a row's container by position to the registered onItemClick listener. Rows are
 * inflated in onCreateViewHolder_new and filled in onBindViewHolder_new, which are hooks of
 * BaseRecyclerAdapter. The adapter keeps the same list object it passes to the base class, and its
 * setters only store references. The item-click listener must be set before any row container is
 * tapped.
 */
package com.valvovio.salestorage.ui.adapter.dowork;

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
import com.valvovio.salestorage.bean.BluetoothListBean;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.ui.widget.interfaceback.onNumTextChangeListener;

import java.util.List;

public class BluetoothListAdapter extends BaseRecyclerAdapter {

    /**
     * Same list object given to the base class; the bind method reads each bean from it by adapter
     * position.
     */
    List<BluetoothListBean> listDatas;

    public int isShowDel = 0;
    private onNumTextChangeListener mTextListener;
    String from;

    public void setFrom(String from) {
        this.from = from;
    }

    public BluetoothListAdapter(Context mContext, List listDatas) {
        super(mContext, listDatas);
        this.listDatas = listDatas;
    }

    public void setOnNumTextChangeListener(onNumTextChangeListener textListener) {
        this.mTextListener = textListener;
    }

    public onDel onDel;

    public void setOnDel(BluetoothListAdapter.onDel listener) {
        onDel = listener;
    }

    public void setIsShowDel(int isShowDel) {
        this.isShowDel = isShowDel;
    }

    public BluetoothListAdapter.onClick onClick;

    public void setOnClick(BluetoothListAdapter.onClick listener) {
        onClick = listener;
    }

    public BluetoothListAdapter.onItemClick onItemClick;

    public void setOnItemClick(BluetoothListAdapter.onItemClick listener) {
        onItemClick = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent, int viewType) {
        // Passing the parent gives the row correct layout params, while attachToRoot false leaves
        // the attaching to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_bluetooth_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Whole-row clicks go to this adapter, which BaseRecyclerAdapter makes a
        // View.OnClickListener.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder holder, final int position) {
        // Tags the row with its position so code that only receives the View can recover the
        // index.
        holder.itemView.setTag(position);
        final BluetoothListBean bean = listDatas.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        // A null or empty name falls back to a fixed placeholder label, so an unnamed device gets
        // the placeholder instead of a blank title; the address below follows the same rule.
        viewHolder.tvTitle.setText(bean.getName() == null || bean.getName().isEmpty() ? "未知" : bean.getName());
        viewHolder.tvZy.setText(bean.getAddress() == null || bean.getAddress().isEmpty() ? "未知" : bean.getAddress());
        // A new listener is set on every bind and captures that bind's position, which it passes
        // straight to onItemClick.
        viewHolder.llItem.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.onItemClick(position);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_zy)
        TextView tvZy;

        @BindView(R.id.ll_item)
        LinearLayout llItem;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 定义接口，需要让哪个类处理这个点击事件，哪个类就去实现该接口
     */
    public interface onClick {
        void onClick(int position);
    }
    /**
     * 定义接口，需要让哪个类处理这个点击事件，哪个类就去实现该接口
     */
    public interface onItemClick {
        /**
         * Receives the bind-time adapter position of the tapped row container.
         */
        void onItemClick(int position);
    }

    /**
     * 定义接口，需要让哪个类处理这个点击事件，哪个类就去实现该接口
     */
    public interface onDel {
        void onDel(String id);
    }

}
