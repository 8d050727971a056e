/*
 * Lists goods for selection, each row showing the name with spec and model, a price per unit, the
 * stock quantity and an optional cover picture. Parts of a row are hidden by the login's
 * permission flags and by setFrom. Rows come from the goods-list layout, and ButterKnife.bind
 * fills the ViewHolder's fields. onBindViewHolder_new fills the row from each bean and wires two
 * listeners: a row tap goes to onClick and a picture tap goes to onLookPic, each given the bound
 * position.
 */
package com.valvovio.salestorage.ui.adapter.main;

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
import com.valvovio.salestorage.bean.SearchConditionListBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.utils.NumberUtil;
import com.valvovio.salestorage.utils.UIUtils;

import java.util.List;

public class SelectGoodsListAdapter extends BaseRecyclerAdapter {

    List<SearchConditionListBean> listDatas;
    public int isShowDel = 0;
    public onDel onDel;
    public onClick onClick;
    public onLookPic onLookPic;
    /**
     * Any non-empty value hides the price block on every row; null or empty shows it.
     */
    String from;

    public void setFrom(String from) {
        this.from = from;
    }

    public SelectGoodsListAdapter(Context context, List listDatas) {
        super(context, listDatas);
        this.listDatas = listDatas;
    }

    public void setOnDel(onDel listener) {
        this.onDel = listener;
    }

    public void setIsShowDel(int isShowDel) {
        this.isShowDel = isShowDel;
    }

    public void setOnClick(onClick listener) {
        this.onClick = listener;
    }

    public void setOnLookPic(onLookPic listener) {
        this.onLookPic = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_goods_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this);
        return holder;

    }

    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        SearchConditionListBean bean = listDatas.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // The title joins name, spec and model with spaces, while tvGg joins spec and model with
        // no separator.
        viewHolder.tvTitle.setText(bean.getFullname() + " " + bean.getSpgg() + " " + bean.getSpxh());
        viewHolder.tvGg.setText(bean.getSpgg() + bean.getSpxh());
        viewHolder.tvJe.setText((LoginContext.getJxcPurviewInfoBean().getCbck() == 0 ? "*" : bean.getDiscountprice())
                + "/" + bean.getUnit());
        viewHolder.tvKcsl.setText(NumberUtil.doubleTrans(bean.getQty()));
        // When djspxz is 0, both the stock count and its label become invisible but keep their
        // space in the layout.
        if (LoginContext.getJxcPurviewInfoBean().getDjspxz() == 0) {
            viewHolder.tvKcsl.setVisibility(View.INVISIBLE);
            viewHolder.tvKctip.setVisibility(View.INVISIBLE);
        }
        // Only a coverimage value of exactly 1 shows the picture; any other value removes it from
        // the layout.
        if (LoginContext.getJxcPurviewInfoBean().getCoverimage() != 1) {
            viewHolder.ivPic.setVisibility(View.GONE);
        } else {
            viewHolder.ivPic.setVisibility(View.VISIBLE);
            // The URL is the shop image base followed by the bean's img_url; the default goods
            // picture is shown while loading and when loading fails, and the image is cropped to
            // fill the view.
            Glide.with(UIUtils.getContext())
                    .load(BaseContent.baseUrlShopImag + bean.getImg_url())
                    .placeholder(R.mipmap.bg_default_good)
                    .error(R.mipmap.bg_default_good)
                    .centerCrop()
                    .into(viewHolder.ivPic);
        }

        if (TextUtils.isEmpty(from)) {
            viewHolder.llPrice.setVisibility(View.VISIBLE);
        } else {
            viewHolder.llPrice.setVisibility(View.GONE);
        }
        viewHolder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.onClick(position);
            }
        });
        // This listener is attached even when the picture is hidden; onLookPic must be set before
        // a visible picture is tapped.
        viewHolder.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLookPic.onLookPic(position);
            }
        });
    }

    /**
     * Static, so it holds no reference to the adapter; its annotated fields are filled by
     * ButterKnife.bind in the constructor, which needs them to be non-private.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_gg)
        TextView tvGg;
        @BindView(R.id.tv_je)
        TextView tvJe;
        @BindView(R.id.tv_kcsl)
        TextView tvKcsl;
        @BindView(R.id.tv_kctip)
        TextView tvKctip;
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.ll_price)
        LinearLayout llPrice;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface onDel {
        void onDel(String data);
    }

    public interface onClick {
        void onClick(int position);
    }

    public interface onLookPic {
        void onLookPic(int position);
    }
}
