/*
 * Shows one row per SfkfysBean of a document detail, giving each row a name and an amount and
 * forwarding row taps by position. The name comes from getSfkKm_Name, or from getKmName when that
 * is empty. The amount is hidden as "*" when LoginContext's permission bean reports getCbck()
 * equal to 0. Taps on llItem go to the onClick callback, which has to be set before a row can be
 * tapped.
 */
package com.valvovio.salestorage.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.bean.DjDetailBean;
import com.valvovio.salestorage.cache.LoginContext;

import java.util.List;

public class SFKFYOrderDetailGoodsListAdapter extends BaseRecyclerAdapter {
    /**
     * Same list that is passed to the base class. Its elements must be SfkfysBean, since binding
     * casts them.
     */
    List<DjDetailBean.ProductDataSpBean.SfkfysBean> listDatas;
    public onDel onDel;
    public int isShowDel = 0;

    public void setOnDel(onDel onDel) {
        this.onDel = onDel;
    }

    public interface onDel {
        void onDel(String position);
    }

    public void setIsShowDel(int isShowDel) {
        this.isShowDel = isShowDel;
    }

    public interface onClick {
        void onClick(int position);
    }

    public SFKFYOrderDetailGoodsListAdapter.onClick onClick;


    public void setOnClick(SFKFYOrderDetailGoodsListAdapter.onClick onClick) {
        this.onClick = onClick;
    }

    public SFKFYOrderDetailGoodsListAdapter(Context context, List listDatas) {
        super(context, listDatas);
        this.listDatas = listDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_sfkfyorderdetail_goods_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder_new(final RecyclerView.ViewHolder holder, final int position) {
        // The row's index is stored on its view on every bind, so recycled views carry their
        // current position.
        holder.itemView.setTag(position);
        // The row name uses getSfkKm_Name and falls back to getKmName when it is null or empty,
        // because TextUtils.isEmpty treats both alike. The amount is "*" only when getCbck() is 0.
        // Any other value, for example 2, shows getTotal() as text, whereas the ranking adapter
        // reveals amounts only for exactly 1.
        final DjDetailBean.ProductDataSpBean.SfkfysBean bean = (DjDetailBean.ProductDataSpBean.SfkfysBean) listDatas.get(position);
        ((ViewHolder) holder).tv_num.setText(
                TextUtils.isEmpty(bean.getSfkKm_Name())
                        ? bean.getKmName() : bean.getSfkKm_Name());
        ((ViewHolder) holder).tv_je
                .setText((LoginContext.getJxcPurviewInfoBean().getCbck() == 0 ? "*" : bean.getTotal() + "")
                );

        ((ViewHolder) holder).llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the index this row was last bound at, so the callback can look up the
                // same element in its own copy of the list.
                onClick.onClick(position);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_num;
        private TextView tvTitle;
        private TextView tv_djbh;
        private TextView tv_je;

        private LinearLayout llItem;

        /**
         * Views are found by id once per holder. findViewById returns null for an id missing from
         * module_item_sfkfyorderdetail_goods_list, and binding then fails when it sets text on
         * that field.
         */
        public ViewHolder(View view) {
            super(view);
            tv_num = (TextView) view.findViewById(R.id.tv_num);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tv_je = (TextView) view.findViewById(R.id.tv_je);
            llItem = (LinearLayout) view.findViewById(R.id.ll_item);
        }


    }
}
