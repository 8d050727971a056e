/*
 * Shows the goods lines of one shop order, each row with a picture, a name, a spec text, a
 * quantity with its unit and an amount. Every row always loads its picture from the shop image
 * base URL plus the item's img_url through Glide. Glide shows a default goods image while loading
 * and on failure, and crops to fill the view. The spec text joins spgg and spxh, and the quantity
 * joins the formatted qty and the unit, both with no separator. The amount is the formatted total
 * turned into a string. Tapping a row reports its position through onClick.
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
import com.valvovio.salestorage.bean.shop.MyOrderDetailBean;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.utils.NumberUtil;
import com.valvovio.salestorage.utils.UIUtils;

import java.util.List;

public class MyOrderDetailGoodsListAdapter extends BaseRecyclerAdapter {

    /**
     * Shares the reference passed to super, and rows are read from it by position.
     */
    List<MyOrderDetailBean> listDatas;
    public onDel onDel;
    public int isShowDel=0;
    public onClick onClick;

    public MyOrderDetailGoodsListAdapter(Context context, List list) {
        super(context, list);
        listDatas=list;
    }

    public void setOnDel(MyOrderDetailGoodsListAdapter.onDel onDel) {
        this.onDel = onDel;
    }

    public void setIsShowDel(int isShowDel) {
        this.isShowDel = isShowDel;
    }

    public void setOnClick(MyOrderDetailGoodsListAdapter.onClick onClick) {
        this.onClick = onClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_myorderdetail_goods_list, parent, false);
        MyOrderDetailGoodsListAdapter.ViewHolder viewHolder = new MyOrderDetailGoodsListAdapter.ViewHolder(view);
        // The adapter itself is registered as the row's click listener, working together with the
        // position tag set at bind time.
        view.setOnClickListener(this);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setTag(position);

        final MyOrderDetailBean bean=listDatas.get(position);;

        // The base URL and img_url are joined directly, so any separator must already be part of
        // one of them.
        String picpath= BaseContent.baseUrlShopImag+bean.getImg_url();
        Glide.with(UIUtils.getContext())
                .load(picpath)
                .placeholder(R.mipmap.bg_default_good)
                .error(R.mipmap.bg_default_good)
                .centerCrop()
                .into(((MyOrderDetailGoodsListAdapter.ViewHolder)holder).iv_head);

        ((MyOrderDetailGoodsListAdapter.ViewHolder)holder).tv_gg.setText(bean.getSpgg() +bean.getSpxh());
        ((MyOrderDetailGoodsListAdapter.ViewHolder)holder).tvTitle.setText(bean.getFullName());

        ((MyOrderDetailGoodsListAdapter.ViewHolder)holder).tv_num.setText(NumberUtil.doubleTrans(bean.getQty())+bean.getUnit());
        ((MyOrderDetailGoodsListAdapter.ViewHolder)holder).tv_je.setText(""+NumberUtil.doubleTrans(bean.getTotal()));

        ((MyOrderDetailGoodsListAdapter.ViewHolder)holder).llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured at bind time, so it points at the row as it was
                // when last bound.
                onClick.onClick(position);
            }
        });

    }



    /**
     * Holds the row's views, found once per inflated row; iv_head receives the goods picture.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        private final TextView tv_gg;
        private final TextView tvTitle;
        final TextView tv_num;
        private final TextView tv_je;

        private final LinearLayout llItem;
        ImageView iv_head;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_num=itemView.findViewById(R.id.tv_num);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tv_je = itemView.findViewById(R.id.tv_je);
            tv_gg = itemView.findViewById(R.id.tv_gg);
            llItem = itemView.findViewById(R.id.ll_item);

            iv_head = itemView.findViewById(R.id.iv_head);

        }
    }

    public interface onDel{
        void onDel(String position);
    }
    /**
     * Receives the adapter position of the tapped goods row.
     */
    public interface onClick{
        void onClick(int position);
    }

}
