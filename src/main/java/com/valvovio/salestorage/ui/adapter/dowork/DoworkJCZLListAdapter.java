/*
 * Shows a flat list of IndexCYGNTwoListBean entries, each with an icon chosen from its permission
 * and a name, and reports row taps by position to onClick. ButterKnife fills the holder's views in
 * its constructor, and onBindViewHolder_new sets their content. onClick must be set before any row
 * is tapped.
 */
package com.valvovio.salestorage.ui.adapter.dowork;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.bean.IndexCYGNTwoListBean;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.utils.PicCYGNUtils;

import java.util.List;

public class DoworkJCZLListAdapter extends BaseRecyclerAdapter {

    List<IndexCYGNTwoListBean> listDatas;

    public DoworkJCZLListAdapter(Context mContext, List listDatas) {
        super(mContext, listDatas);
        this.listDatas = listDatas;
    }

    public onClick onClick;

    public void setOnClick(onClick listener) {
        onClick = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_doworkjczl_list, parent, false);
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
        // The icon is derived from the permission string by PicCYGNUtils, and the name is set
        // separately.
        PicCYGNUtils.setPic(permission, viewHolder.iv_pic);
        viewHolder.tvName.setText(bean.getName());
        // Replaces the adapter-level listener set on the same view in onCreateViewHolder_new, so
        // taps reach onClick with the position captured at bind time.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClick.onClick(position);
            }
        });
    }


    /**
     * Holder whose tvName and iv_pic are filled by ButterKnife when it is constructed.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_pic)
        ImageView iv_pic;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 定义接口，需要让哪个类处理这个点击事件，哪个类就去实现该接口
     */
    public interface onClick {
        /**
         * Receives the bind-time position of the tapped row.
         */
        void onClick(int position);
    }

}
