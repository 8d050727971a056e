/*
 * Shows the child entries of one group, each with an icon chosen by PicCYGNUtils from its
 * permission string, a name, and an add button. A tap on the row calls onClick and a tap on the
 * add button calls onAdd, both with the bean's permission and djtype. DoworkCYGNOneListAdapter is
 * one user; it sets both listeners and passes the calls up.
 */
package com.valvovio.salestorage.ui.adapter.dowork;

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

public class DoworkCYGNTwoListAdapter extends BaseRecyclerAdapter {

    /**
     * Child beans for one group; the bind method reads each by position.
     */
    List<IndexCYGNTwoListBean> listDatas;

    public DoworkCYGNTwoListAdapter(Context mContext, List listDatas) {
        super(mContext, listDatas);
        this.listDatas = listDatas;
    }

    public onClick onClick;

    public void setOnClick(onClick listener) {
        onClick = listener;
    }

    public onAdd onAdd;

    public void setOnAdd(onAdd listener) {
        onAdd = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_customcygnthree_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        final IndexCYGNTwoListBean bean = listDatas.get(position);
        String permission = bean.getPermission();
        final ViewHolder viewHolder = (ViewHolder) holder;
        PicCYGNUtils.setPic(permission, viewHolder.iv_pic);
        viewHolder.tvName.setText(bean.getName());
        // A djtype of -1 hides both the add button and the divider view beside it, and any other
        // value shows them. For example, djtype 3 shows the add button, and tapping it sends
        // (permission, 3).
        if (bean.getDjtype() == -1) {
            viewHolder.iv_add.setVisibility(View.GONE);
            viewHolder.v_shu.setVisibility(View.GONE);
        } else {
            viewHolder.iv_add.setVisibility(View.VISIBLE);
            viewHolder.v_shu.setVisibility(View.VISIBLE);
        }
        // Reads permission and djtype from the captured bean when tapped, so the values match the
        // bean bound to this row.
        viewHolder.iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAdd.onAdd(bean.getPermission(), bean.getDjtype());
            }
        });
        // Replaces the adapter-level listener that onCreateViewHolder_new put on the same view, so
        // row taps reach onClick rather than the base class handler.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClick.onClick(bean.getPermission(), bean.getDjtype());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View view) {
            super(view);
            // Not recyclable, matching the group adapter, so each holder stays tied to one row.
            setIsRecyclable(false);
            tvName = view.findViewById(R.id.tv_name);
            iv_pic = view.findViewById(R.id.iv_pic);
            v_shu = view.findViewById(R.id.v_shu);
            iv_add = view.findViewById(R.id.iv_add);
        }

        TextView tvName;
        ImageView iv_pic;
        ImageView iv_add;
        View v_shu;
    }

    /**
     * 定义接口，需要让哪个类处理这个点击事件，哪个类就去实现该接口
     */
    public interface onClick {
        void onClick(String permission, int djtype);
    }

    /**
     * 定义接口，需要让哪个类处理这个点击事件，哪个类就去实现该接口
     */
    public interface onAdd {
        /**
         * Receives the permission and djtype of the row whose add button was tapped.
         */
        void onAdd(String permission, int djtype);
    }
}
