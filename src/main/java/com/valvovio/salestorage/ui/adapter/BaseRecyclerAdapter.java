/*
 * Abstract RecyclerView adapter that hands view-holder creation and binding to subclass hooks,
 * counts rows from a shared object list, and is itself the click listener subclasses attach to row
 * views, passing each clicked view's Integer tag to the registered item-click listener.
 */
package com.valvovio.salestorage.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 基础recycle adatper
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter implements View.OnClickListener {
    //点击
    private OnItemClickListener listener;

    public Context mContext;
    public List<Object> listDatas;
    public BaseRecyclerAdapter(Context mContext, List<Object> listDatas) {
        this.mContext=mContext;
        this.listDatas = listDatas;

    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int position) {
        return onCreateViewHolder_new(parent, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        // The cast is unchecked and assumes the holder is the VH the subclass returned from
        // onCreateViewHolder_new.
        onBindViewHolder_new((VH)holder, pos);
    }

    public abstract void onBindViewHolder_new(VH holder, int position);
    public abstract VH onCreateViewHolder_new(ViewGroup parent, int position);


    public void setOnItemClickListener(OnItemClickListener listenr) {
        this.listener = listenr;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The tag is cast as-is, so subclasses must tag each row with its position first; an
            // untagged view arrives as null.
            listener.onItemClick(v, (Integer) v.getTag());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return listDatas == null ? 0 : listDatas.size();
    }


    public interface OnItemClickListener {
        void onItemClick(View view, Integer data);
    }
}
