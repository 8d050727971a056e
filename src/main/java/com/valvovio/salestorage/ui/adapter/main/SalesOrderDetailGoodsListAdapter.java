/*
 * Shows the goods lines of a document's detail: code and name, unit price times quantity, line
 * total and an optional picture. Whether prices show depends on the login's purview flags and on
 * the document type passed to setDjtype. The picture follows the cover-image flag. Taps on a row
 * and on its picture are reported by position through onClick and onLookPic.
 */
package com.valvovio.salestorage.ui.adapter.main;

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
import com.valvovio.salestorage.bean.DjDetailBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.utils.NumberUtil;
import com.valvovio.salestorage.utils.UIUtils;

import java.util.List;

public class SalesOrderDetailGoodsListAdapter extends BaseRecyclerAdapter {
    List<DjDetailBean.ProductDataSpBean.SpsBean> listDatas;
    public int isShowDel = 0;

    public void setIsShowDel(int isShowDel) {
        this.isShowDel = isShowDel;
    }

    public interface onDel {
        public void onDel(String content);
    }

    public onDel onDel;

    public void setOnDel(SalesOrderDetailGoodsListAdapter.onDel onDel) {
        this.onDel = onDel;
    }

    public interface onClick {
        public void onClick(int postion);
    }

    public onClick onClick;

    public void setOnClick(SalesOrderDetailGoodsListAdapter.onClick onClick) {
        this.onClick = onClick;
    }

    public interface onLookPic {
        public void onLookPic(int postion);
    }

    public onLookPic onLookPic;

    public void setOnLookPic(SalesOrderDetailGoodsListAdapter.onLookPic onLookPic) {
        this.onLookPic = onLookPic;
    }

    public SalesOrderDetailGoodsListAdapter(Context context, List listDatas) {
        super(context, listDatas);
        this.listDatas = listDatas;
    }

    /**
     * Stays 0 until setDjtype is called, and 0 is not among the hidden types, so prices show for
     * it.
     */
    int djtype;
    public void setDjtype(int djtype) {
        this.djtype = djtype;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_orderdetail_goods_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder holder, int position) {
        // Each row view carries its position as a tag, and the adapter itself is set as its click
        // listener when the holder is created.
        holder.itemView.setTag(position);
        DjDetailBean.ProductDataSpBean.SpsBean spsBean = listDatas.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // A line with code A01 and name Tea reads "[A01]  Tea", with two spaces after the bracket.
        viewHolder.tvTitle.setText("[" + spsBean.getSpCode() + "]  " + spsBean.getSpName());

        if (LoginContext.getJxcPurviewInfoBean().getCbck() == 0) {//0，没有查看采购价权限
            // For these document types the price and line total are masked with "*", leaving only
            // the unit and quantity readable. For a unit u the text starts "*元/u*" and is followed
            // by the quantity as NumberUtil.doubleTrans formats it.
            if (djtype == 5 || djtype == 6 || djtype == 8 || djtype == 10 || djtype == 11|| djtype == 12
                    || djtype == 13|| djtype == 14|| djtype == 15|| djtype == 16 || djtype == 59 || djtype == 60) {//隐藏
                viewHolder.tv_num.setText("*元/" + spsBean.getUnit() + "*" + NumberUtil.doubleTrans(spsBean.getQty()));
                viewHolder.tv_je.setText("*");
            } else {
                // Any other type shows the discounted unit price and discounted line total even
                // without the permission.
                viewHolder.tv_num.setText(spsBean.getDiscountprice() + "元/" + spsBean.getUnit() + "*" + NumberUtil.doubleTrans(spsBean.getQty()));
                viewHolder.tv_je.setText(spsBean.getDiscounttotal() + "");
            }
        } else {//有查看采购价权限
            // With the permission, every type shows prices, whatever djtype holds.
            viewHolder.tv_num.setText(spsBean.getDiscountprice() + "元/" + spsBean.getUnit() + "*" + NumberUtil.doubleTrans(spsBean.getQty()));
            viewHolder.tv_je.setText(spsBean.getDiscounttotal() + "");
        }

        if (LoginContext.getJxcPurviewInfoBean().getCoverimage() == 1) {//1，打开了图片配置开关
            viewHolder.ivPic.setVisibility(View.VISIBLE);
            // The image address is the shop image base URL followed by the line's img_url; pending
            // or failed loads show the default goods image.
            Glide.with(UIUtils.getContext())
                    .load(BaseContent.baseUrlShopImag + spsBean.getImg_url())
                    .placeholder(R.mipmap.bg_default_good)
                    .error(R.mipmap.bg_default_good)
                    .centerCrop()
                    .into(viewHolder.ivPic);
        } else {
            viewHolder.ivPic.setVisibility(View.GONE);
        }

        viewHolder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Row taps and picture taps call their listeners without a null check, so
                // setOnClick and setOnLookPic must be called before rows can be tapped.
                onClick.onClick(position);
            }
        });
        viewHolder.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onLookPic.onLookPic(position);
            }
        });
    }

    /**
     * Looks up its views by id once for each holder created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private TextView tv_je;
        private TextView tv_djbh;
        private LinearLayout llItem;
        TextView tv_num;
        ImageView ivPic;

        public ViewHolder(View view) {
            super(view);
            tv_num = (TextView) view.findViewById(R.id.tv_num);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tv_je = (TextView) view.findViewById(R.id.tv_je);
            llItem = (LinearLayout) view.findViewById(R.id.ll_item);
            ivPic = (ImageView) view.findViewById(R.id.iv_pic);
        }
    }
}
