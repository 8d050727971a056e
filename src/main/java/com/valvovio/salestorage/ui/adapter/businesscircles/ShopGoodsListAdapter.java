/*
 * Shows selectable goods in a RecyclerView. Each row has an image, name, spec, price and unit,
 * plus a cart icon. Binding copies the bean at that position into the row and wires two taps: the
 * row body reports its position to onItemClick, and the cart icon reports it to onClick. Both
 * callbacks must be set before a row is tapped, because they are called without a check.
 */
package com.valvovio.salestorage.ui.adapter.businesscircles;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseContent;
import com.valvovio.salestorage.bean.shop.GoodsSelectListBean;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.utils.NumberUtil;
import com.valvovio.salestorage.utils.UIUtils;

import java.util.List;

public class ShopGoodsListAdapter extends BaseRecyclerAdapter {

    public int isShowDel = 0;
    /**
     * Same list given to the constructor; binding reads it by position.
     */
    List<GoodsSelectListBean> listDatas;
    public onDel onDel;
    public ShopGoodsListAdapter.onClick onClick;
    public ShopGoodsListAdapter.onItemClick onItemClick;
    public onLookPic onLookPic;

    public void setFrom(String from) {
        this.from = from;
    }

    String from;

    public ShopGoodsListAdapter(Context context, List list) {
        super(context, list);
        listDatas = list;

    }



    public void setOnDel(ShopGoodsListAdapter.onDel onDel) {
        this.onDel = onDel;
    }

    public void setIsShowDel(int isShowDel) {
        this.isShowDel = isShowDel;
    }

    public void setOnClick(ShopGoodsListAdapter.onClick onClick) {
        this.onClick = onClick;
    }

    public void setOnItemClick(ShopGoodsListAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setOnLookPic(onLookPic onLookPic) {
        this.onLookPic = onLookPic;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_shopgoods_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The adapter itself, through its inherited click handling, listens for taps on the whole
        // row view.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder holder, int position) {
        // The tag holds the position this row view is bound to.
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        GoodsSelectListBean bean = listDatas.get(position);

        // The image address is the shared shop-image base plus the bean's path. The default goods
        // image shows while loading and on error.
        Glide.with(UIUtils.getContext()).load(BaseContent.baseUrlShopImag + bean.getImg_url()).placeholder(R.mipmap.bg_default_good).error(R.mipmap.bg_default_good).centerCrop().into(viewHolder.iv_head);
        viewHolder.tvTitle.setText(bean.getFullname());
        // Spec and model are joined with no separator.
        viewHolder.tvGg.setText(bean.getSpgg() + bean.getSpxh());
        viewHolder.tvJe.setText(NumberUtil.doubleTrans(bean.getPrice()));
        // The unit shows as "/" plus the unit, or blank when the unit is empty.
        viewHolder.tv_dw.setText(TextUtils.isEmpty(bean.getUnit()) ? "" : ("/" + bean.getUnit()));

        viewHolder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured at bind time.
                onItemClick.onItemClick(position);
            }
        });

        viewHolder.iv_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A cart icon tap is reported through onClick, apart from the row tap, again with
                // the bind-time position.
                onClick.onClick(position);
            }
        });

    }

    /**
     * ButterKnife fills these fields from the row layout when the holder is built.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_gg)
        TextView tvGg;
        @BindView(R.id.iv_head)
        ImageView iv_head;
        @BindView(R.id.iv_car)
        ImageView iv_car;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.tv_je)
        TextView tvJe;
        @BindView(R.id.ll_price)
        LinearLayout llPrice;
        @BindView(R.id.tv_dw)
        TextView tv_dw;
        @BindView(R.id.tv_kcsl)
        TextView tvKcsl;
        @BindView(R.id.tv_kctip)
        TextView tvKctip;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface onDel {
        public void onDel(String id);
    }


    public interface onClick {
        public void onClick(int position);
    }

    public interface onItemClick {
        public void onItemClick(int position);
    }

    public interface onLookPic {
        public void onLookPic(int position);
    }
}
