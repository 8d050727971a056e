/*
 * Shows the goods of an order being confirmed, one row per ShopCarListBean from the list passed to
 * the constructor. Each bound row loads the item image with Glide and fills in the name, the two
 * spec fields joined together, the quantity with its unit, and the total. A tap on the row's
 * ll_item area reports the bound position to the listener given through setOnClick, so that
 * listener must be set before rows can be tapped.
 */
package com.valvovio.salestorage.ui.adapter.businesscircles;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseContent;
import com.valvovio.salestorage.bean.shop.ShopCarListBean;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.utils.NumberUtil;
import com.valvovio.salestorage.utils.UIUtils;

import java.util.List;

public class SureOrderGoodsListAdapter extends BaseRecyclerAdapter {
    /**
     * The same list handed to the base adapter, kept here with its element type so that binding
     * can read ShopCarListBean fields.
     */
    List<ShopCarListBean> listDatas;
    public onClick onClick;
    public SureOrderGoodsListAdapter.onDel onDel;
    public int isShowDel = 0;

    /**
     * The raw List must hold ShopCarListBean items, because the typed field casts each element
     * when a row is bound and any other type throws ClassCastException there.
     */
    public SureOrderGoodsListAdapter(Context context, List listDatas) {
        super(context, listDatas);
        this.listDatas = listDatas;
    }

    public void setOnDel(SureOrderGoodsListAdapter.onDel onDel) {
        this.onDel = onDel;

    }

    public interface onDel {
        void onDel(String guid);
    }

    public void setIsShowDel(int isShowDel) {
        this.isShowDel = isShowDel;
    }


    public void setOnClick(onClick onClick) {
        this.onClick = onClick;
    }

    public interface onClick {
        void onClick(int position);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup viewGroup, int viewType) {
        // Passing the parent with attach set to false gives the row layout params from the
        // RecyclerView while leaving the adding of the row to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_myorderdetail_goods_list, viewGroup, false);
        SureOrderGoodsListAdapter.ViewHolder viewHolder = new SureOrderGoodsListAdapter.ViewHolder(view);
        // The adapter itself listens on the row root, separately from the ll_item listener that
        // binding attaches.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder viewHolder, final int position) {
        // The row view carries the position it was last bound to, so click handling on the root
        // can read it back.
        viewHolder.itemView.setTag(position);
        final ShopCarListBean bean = listDatas.get(position);
        // The URL is the base prefix followed directly by the item's image path. bg_default_good
        // is shown while the image loads and also when the load fails.
        Glide.with(UIUtils.getContext()).load(BaseContent.baseUrlShopImag + bean.getImg_url())
                .placeholder(R.mipmap.bg_default_good).error(R.mipmap.bg_default_good).centerCrop()
                .into(((ViewHolder)viewHolder).iv_head);
        ((ViewHolder) viewHolder).tv_gg.setText(bean.getSpgg() + bean.getSpxh());
        ((ViewHolder) viewHolder).tvTitle.setText(bean.getFullName());
        ((ViewHolder) viewHolder).tv_num.setText(NumberUtil.doubleTrans(bean.getQty()) + bean.getUnit());
        ((ViewHolder) viewHolder).tv_je.setText("" + NumberUtil.doubleTrans(bean.getTotal()));

        ((ViewHolder) viewHolder).llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClick.onClick(position);
            }
        });
    }

    /**
     * Each view is looked up by id once per inflated row, so rebinding a row does not search its
     * view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_head;
        private TextView tvTitle;
        private TextView tv_gg;
        private TextView tv_je;
        TextView tv_num;
        private LinearLayout llItem;

        public ViewHolder(View view) {
            super(view);
            tv_num = view.findViewById(R.id.tv_num);
            tvTitle = view.findViewById(R.id.tv_title);
            tv_je = view.findViewById(R.id.tv_je);
            tv_gg = view.findViewById(R.id.tv_gg);
            llItem = view.findViewById(R.id.ll_item);
            iv_head = view.findViewById(R.id.iv_head);

        }
    }

}
