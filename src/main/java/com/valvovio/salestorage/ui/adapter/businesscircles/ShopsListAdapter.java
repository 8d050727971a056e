/*
 * Shows shop entries with an avatar, name and comment, plus a follow button whose label and icon
 * depend on type. With type 1, the default, the button reads "取消关注" (unfollow) and row taps reach
 * onClick. With any other type it reads "关注" (follow) and row taps do nothing. In both modes a tap
 * on the follow button reports the row's position to onLongClick. The holder looks up its views by
 * id when it is built.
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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.bean.shop.SearchShopWLDWListBean;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.utils.UIUtils;

import java.util.List;

public class ShopsListAdapter extends BaseRecyclerAdapter {

    public int isShowDel = 0;
    /**
     * Same list given to the constructor; binding reads it by position.
     */
    List<SearchShopWLDWListBean.LstWldwBean> listDatas;
    public onDel onDel;
    public onClick onClick;
    public onLongClick onLongClick;
    String clientid;

    public ShopsListAdapter(Context context, List list) {
        super(context, list);
        listDatas = list;

    }

    public void setOnDel(com.valvovio.salestorage.ui.adapter.businesscircles.ShopsListAdapter.onDel onDel) {
        this.onDel = onDel;
    }

    public void setIsShowDel(int isShowDel) {
        this.isShowDel = isShowDel;
    }

    public void setOnClick(com.valvovio.salestorage.ui.adapter.businesscircles.ShopsListAdapter.onClick onClick) {
        this.onClick = onClick;
    }

    public void setClientId(String clientid){
        this.clientid = clientid;
    }

    public void setOnLongClick(onLongClick onLongClick) {
        this.onLongClick = onLongClick;
    }

    /**
     * Display mode. Only the value 1 enables row taps and the unfollow wording; every other value
     * gets the follow wording.
     */
    int type = 1;
    public void setType(int type){
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_shops_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder holder, int position) {
        // The tag holds the position this row view is bound to.
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        SearchShopWLDWListBean.LstWldwBean bean = listDatas.get(position);

        // The avatar is always the fixed default shop image from resources, never data from the
        // bean. It is shown with corners rounded by 5 and sized to 40 by 40.
        Glide.with(UIUtils.getContext()).load(R.mipmap.bg_mrdp).placeholder(R.mipmap.bg_mrdp).error(R.mipmap.bg_mrdp).centerCrop().apply(RequestOptions.bitmapTransform(new RoundedCorners(5)).override(40, 40)).into(viewHolder.iv_head);
        viewHolder.tv_title.setText(bean.getWldw_Name());

        viewHolder.tv_des.setText(bean.getWldw_comment());

        // The label and icon are chosen from type alone, not from the bean.
        if(type == 1) {
            viewHolder.tv_qxgz.setText("取消关注");
            viewHolder.iv_qxgz.setImageResource(R.mipmap.bg_qxgz);
        }else {
            viewHolder.tv_qxgz.setText("关注");
            viewHolder.iv_qxgz.setImageResource(R.mipmap.bg_gz);
        }

        viewHolder.ll_qxgz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A follow-button tap is reported through onLongClick, in either mode, with the
                // position captured at bind time.
                onLongClick.onLongClick(position);
            }
        });

        viewHolder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Row taps pass through only in mode 1. The position is read at tap time with
                // getLayoutPosition rather than captured at binding, so it matches where the row
                // sits when tapped.
                if(type == 1) {
                    int adapterPosition = holder.getLayoutPosition();
                    onClick.onClick(adapterPosition);
                }
            }
        });
    }

    /**
     * Views are looked up by id once, when the holder is built. findViewById returns null for an
     * id that is absent from the row layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private TextView tv_des;
        private ImageView iv_head;
        private ImageView iv_qxgz;
        private LinearLayout llItem;
        private TextView tv_qxgz;
        private LinearLayout ll_qxgz;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_qxgz = (TextView) itemView.findViewById(R.id.tv_qxgz);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_des = (TextView) itemView.findViewById(R.id.tv_des);
            iv_head = (ImageView) itemView.findViewById(R.id.iv_head);
            iv_qxgz = (ImageView) itemView.findViewById(R.id.iv_qxgz);
            ll_qxgz = (LinearLayout)itemView.findViewById(R.id.ll_qxgz);
            llItem = (LinearLayout) itemView.findViewById(R.id.ll_item);
        }
    }

    public interface onDel {
        public void onDel(String id);
    }


    /**
     * Receives the layout position of a tapped row; it is called only in mode 1.
     */
    public interface onClick {
        public void onClick(int position);
    }

    /**
     * Receives the position of a row whose follow button was tapped.
     */
    public interface onLongClick{
        public void onLongClick(int position);
    }
}
