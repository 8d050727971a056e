/*
 * Shows the goods lines of a detail record (PddDetailBean.SpBean items) as RecyclerView rows, each
 * with an optional cover picture, a title and a spec/quantity line. The base adapter calls the two
 * _new hooks: this class inflates the row layout and fills it from the list passed to the
 * constructor. The title is the code in brackets followed by the name, so code A01 and name Bolt
 * give "[A01]Bolt". The second line joins spgg, spxh, the formatted qty and unitName with single
 * spaces. Row taps and picture taps report the row position through onClick and onLookPic, so both
 * callbacks must be set before the user can tap.
 */
package com.valvovio.salestorage.ui.adapter;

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
import com.valvovio.salestorage.bean.PddDetailBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.utils.NumberUtil;
import com.valvovio.salestorage.utils.UIUtils;

import java.util.List;

public class StockOrderDetailGoodsListAdapter extends BaseRecyclerAdapter {

    /**
     * Holds the same reference that was passed to super, and rows are read from it by index.
     */
    List<PddDetailBean.SpBean> listDatas;
    public onDel onDel;
    public int isShowDel=0;
    public onClick onClick;
    public onLookPic onLookPic;

    public StockOrderDetailGoodsListAdapter(Context context, List list) {
        super(context, list);
        listDatas=list;
    }

    public void setOnDel(StockOrderDetailGoodsListAdapter.onDel onDel) {
        this.onDel = onDel;
    }

    public void setIsShowDel(int isShowDel) {
        this.isShowDel = isShowDel;
    }

    public void setOnClick(StockOrderDetailGoodsListAdapter.onClick onClick) {
        this.onClick = onClick;
    }
    public void setOnLookPic(StockOrderDetailGoodsListAdapter.onLookPic onLookPic) {
        this.onLookPic = onLookPic;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_pddorderdetail_goods_list, parent, false);
        StockOrderDetailGoodsListAdapter.ViewHolder viewHolder = new StockOrderDetailGoodsListAdapter.ViewHolder(view);
        // The adapter itself is registered as the click listener for the whole row. This works
        // together with the position tag set at bind time.
        view.setOnClickListener(this);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder holder, final int position) {
        // Stores the row's adapter position as the view tag, so a handler that only receives the
        // View can tell which item was tapped.
        holder.itemView.setTag(position);

        final PddDetailBean.SpBean bean=listDatas.get(position);

        // The cover picture is shown only when the logged-in user's permission info has coverimage
        // equal to 1. Any other value hides the image view with GONE, so it also stops receiving
        // taps.
        if(LoginContext.getJxcPurviewInfoBean().getCoverimage()==1){
            ((StockOrderDetailGoodsListAdapter.ViewHolder)holder).ivPic.setVisibility(View.VISIBLE);
            // The picture address is the shop image base URL with img_url appended directly; no
            // separator is added here.
            String picpath= BaseContent.baseUrlShopImag+bean.getImg_url();
            Glide.with(UIUtils.getContext())
                    .load(picpath)
                    .placeholder(R.mipmap.bg_default_good)
                    .error(R.mipmap.bg_default_good)
                    .centerCrop()
                    .into(((StockOrderDetailGoodsListAdapter.ViewHolder)holder).ivPic);
        }else{
            ((StockOrderDetailGoodsListAdapter.ViewHolder)holder).ivPic.setVisibility(View.GONE);
        }

        ((StockOrderDetailGoodsListAdapter.ViewHolder)holder).tvTitle.setText("["+bean.getSpCode()+"]"+bean.getSpName());

        ((StockOrderDetailGoodsListAdapter.ViewHolder)holder).tv_num.setText(bean.getSpgg()+" "+bean.getSpxh()
        +" "+ NumberUtil.doubleTrans(bean.getQty())+" "+bean.getUnitName());



        ((StockOrderDetailGoodsListAdapter.ViewHolder)holder).llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the position captured when this row was bound, as an index into listDatas.
                onClick.onClick(position);
            }
        });

        ((StockOrderDetailGoodsListAdapter.ViewHolder)holder).ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the tapped picture's row to the callback registered through
                // setOnLookPic.
                onLookPic.onLookPic(position);
            }
        });

    }



    /**
     * Looks up the row's child views once per inflated row, so rebinding a recycled row reuses
     * them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        private final TextView tvTitle;
        private TextView tv_djbh;
         final TextView tv_num;
        private final TextView tv_je;

        private final LinearLayout llItem;
        ImageView ivPic;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_num=itemView.findViewById(R.id.tv_num);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tv_je = itemView.findViewById(R.id.tv_je);
            llItem = itemView.findViewById(R.id.ll_item);
            ivPic = itemView.findViewById(R.id.iv_pic);

        }
    }

    public interface onDel{
        void onDel(String position);
    }
    public interface onClick{
        void onClick(int position);
    }

    public interface onLookPic{
        void onLookPic(int positon);
    }

}
