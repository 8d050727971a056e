/*
 * Shows a list of function entries. Each row has an icon picked from its permission by
 * PicCYGNUtils, its name, and an add button with a divider unless its djtype is -1. Tapping the
 * row sends the permission and djtype to onClick, and tapping the add button sends the same pair
 * to onAdd. Both callbacks are called without null checks, so they must be set before the user can
 * tap.
 */
package com.valvovio.salestorage.ui.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.bean.IndexCYGNTwoListBean;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.utils.PicCYGNUtils;

import java.util.List;

public class IndexCYGNThreeListAdapter extends BaseRecyclerAdapter {


    List<IndexCYGNTwoListBean> listDatas;
    public onClick onClick;
    public onAdd onAdd;

    public void setOnClick(onClick onClick) {
        this.onClick = onClick;
    }

    public void setOnAdd(onAdd onAdd) {
        this.onAdd = onAdd;
    }

    public interface onClick {
        void onClick(String permission, int djtype);
    }

    public interface onAdd {
        void onAdd(String permission, int djtype);
    }


    public IndexCYGNThreeListAdapter(Context context, List listDatas) {
        super(context, listDatas);
        this.listDatas = listDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_customcygnthree_list, parent, false);
        ViewHolder myViewHolder = new ViewHolder(view);
        view.setOnClickListener(this);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        final IndexCYGNTwoListBean bean = listDatas.get(position);
        String permission = bean.getPermission();
        ViewHolder viewHolder = (ViewHolder) holder;
        PicCYGNUtils.setPic(permission, viewHolder.iv_pic);
        viewHolder.tvName.setText(bean.getName());
        int djType = bean.getDjtype();
        // A djtype of -1 hides both the add button and the divider; any other value shows them.
        // Both branches set visibility explicitly, so the result depends only on this bean.
        if (djType == -1) {
            viewHolder.iv_add.setVisibility(View.GONE);
            viewHolder.v_shu.setVisibility(View.GONE);
        } else {
            viewHolder.iv_add.setVisibility(View.VISIBLE);
            viewHolder.v_shu.setVisibility(View.VISIBLE);
        }
        // The listener is attached even when the button is hidden; a GONE view receives no taps,
        // so such entries never reach onAdd.
        viewHolder.iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAdd.onAdd(bean.getPermission(), bean.getDjtype());
            }
        });
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.onClick(bean.getPermission(), bean.getDjtype());
            }
        });


    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView iv_pic, iv_add;
        View v_shu;

        public ViewHolder(View view) {
            super(view);
            // Row holders are never reused, so each row view is bound only once for its position.
            setIsRecyclable(false);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            iv_pic = (ImageView) view.findViewById(R.id.iv_pic);
            v_shu = (View) view.findViewById(R.id.v_shu);
            iv_add = (ImageView) view.findViewById(R.id.iv_add);
        }
    }


}
