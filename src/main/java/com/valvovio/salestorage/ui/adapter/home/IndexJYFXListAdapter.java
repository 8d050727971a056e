/*
 * Shows key/value rows from a list of IndexJYFXListBean. When a row's key is null or empty, the
 * whole row is blanked and its tip view is hidden. Otherwise the tip shows the key followed by ":
 * " and the name field shows the value. Row views are bound with ButterKnife, and clicks on a row
 * go to this adapter as the view's click listener.
 */
package com.valvovio.salestorage.ui.adapter.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.bean.IndexJYFXListBean;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;

import java.util.List;

public class IndexJYFXListAdapter extends BaseRecyclerAdapter {
    public onClick onClick;

    public void setOnClick(IndexJYFXListAdapter.onClick onClick) {
        this.onClick = onClick;
    }

    List<IndexJYFXListBean> listDatas;

    public IndexJYFXListAdapter(Context context, List listDatas) {
        super(context, listDatas);
        this.listDatas = listDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_indexcustomjysj_list, parent, false);
        IndexJYFXListAdapter.ViewHolder viewHolder = new IndexJYFXListAdapter.ViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder holder, final int position) {
        // The position is stored as a tag on the item view, whose click listener is this adapter.
        holder.itemView.setTag(position);
        final IndexJYFXListBean bean = listDatas.get(position);

        // TextUtils.isEmpty treats null and "" alike, so both give a blank row; for example, key
        // "Sales" with value "120" shows "Sales: " and "120".
        if (TextUtils.isEmpty(bean.getKey())) {
            ((IndexJYFXListAdapter.ViewHolder) holder).tvName.setText("");
            ((IndexJYFXListAdapter.ViewHolder) holder).tv_tip.setText("");
            ((IndexJYFXListAdapter.ViewHolder) holder).v_tip.setVisibility(View.GONE);
        } else {
            ((IndexJYFXListAdapter.ViewHolder) holder).v_tip.setVisibility(View.VISIBLE);
            ((IndexJYFXListAdapter.ViewHolder) holder).tvName.setText(bean.getValue());
            ((IndexJYFXListAdapter.ViewHolder) holder).tv_tip.setText(bean.getKey() + ": ");
        }


    }

    /**
     * The annotated fields are filled by ButterKnife.bind in the constructor, so they are usable
     * as soon as the holder exists.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_tip)
        TextView tv_tip;
        @BindView(R.id.v_tip)
        View v_tip;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface onClick {
        void onClick(int position);
    }
}
