/*
 * Shows a list of PrintStyleListBean rows, each with a preview image loaded through Glide, a title
 * and an icon marking the default style. The list given to the constructor goes to the base
 * adapter and is also kept in listDatas, from which onBindViewHolder_new reads each row's bean by
 * position. Callers must register onEdit, onClick and onBig through their setters before rows can
 * be tapped, because the per-view handlers call them directly. Edit and preview taps report the
 * row position, while a tap on ll_moren reports the bean's ID instead.
 */
package com.valvovio.salestorage.ui.adapter.dowork;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.bean.PrintStyleListBean;
import com.valvovio.salestorage.bean.shop.MyAddressListBean;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.utils.UIUtils;

import java.util.List;

public class PrintStyleListAdapter extends BaseRecyclerAdapter {
    List<PrintStyleListBean> listDatas;
    public int isShowDel=0;

    public interface onItem{
        public void onItem(MyAddressListBean alb);
    }
    public interface onBig{
        public void onBig(int pst);
    }
    public onItem onItem;
    public onClick onClick;
    public void setWidth(int w) {
        this.width = w;
    }
    int width;
    public void setOnBig(onBig onBig) {
        this.onBig = onBig;
    }
    public onBig onBig;
    public void setOnEdit(onEdit onEdit) {
        this.onEdit = onEdit;
    }
    public onEdit onEdit;
    String clientid;
    public void setIsShowDel(int isShowDel) {
        this.isShowDel = isShowDel;
    }
    public interface onClick{
        public void onClick(int pst);
    }
    public void setOnClick(onClick onClick) {
        this.onClick = onClick;
    }

    public void setClientId(String clientid) {
        this.clientid = clientid;
    }

    public interface onEdit{
        public void onEdit(int pst);
    }
    public void setOnItem(onItem onItem) {
        this.onItem = onItem;
    }
    /**
     * Keeps its own reference to the list in listDatas, which the bind step reads, besides passing
     * it to the base adapter.
     */
    public PrintStyleListAdapter(Context context, List listDatas) {
        super(context, listDatas);
        this.listDatas=listDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent,int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_printstyle_list, parent, false);
        ViewHolder vh = new ViewHolder(view);
        // Registers the adapter itself as the whole row's click listener; the inner views get
        // their own listeners at bind time.
        view.setOnClickListener(this);
        return vh;
    }
    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder holder, final int position) {
        // Tags the row view with the position it now shows; this is redone on every bind because
        // holders are reused for other rows.
        holder.itemView.setTag(position);
        final PrintStyleListBean bean= (PrintStyleListBean) listDatas.get(position);
        // If the URL fails to load, Glide shows bg_default_good instead. Loading into iv_style
        // replaces any earlier request on that view, so a recycled holder does not show the
        // previous row's image.
        RequestBuilder<Drawable> rb= Glide.with(UIUtils.getContext()).load(bean.getPrintURL()).error(R.mipmap.bg_default_good);
        rb.into(((ViewHolder)holder).iv_style);
        ((ViewHolder)holder).tv_title.setText(bean.getPrintname());
        // Both branches set an icon, so a reused holder never keeps the previous row's default
        // state.
        if(bean.isIsDefault())
            ((ViewHolder)holder).iv_moren.setImageResource(R.mipmap.bg_notice_checked);
        else
            ((ViewHolder)holder).iv_moren.setImageResource(R.mipmap.bg_notice_check);
        ((ViewHolder)holder).iv_bj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // iv_bj and tv_xg both report the same position to onEdit, giving two tap targets
                // for one action.
                onEdit.onEdit(position);
            }
        });
        ((ViewHolder)holder).tv_xg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEdit.onEdit(position);
            }
        });
        ((ViewHolder)holder).ll_moren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes getID() rather than the position, so the listener gets an identifier from
                // the data, not a list index.
                onClick.onClick(bean.getID());
            }
        });
        ((ViewHolder)holder).iv_style.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the preview image reports the position to onBig.
                onBig.onBig(position);
            }
        });
    }

    /**
     * Looks up each view once by id when the holder is created, so binding only has to set
     * content; an id missing from module_item_printstyle_list leaves its field null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_moren;
        private TextView tv_title;
        private TextView tv_xg;
        private ImageView iv_bj;
        private ImageView iv_style;
        ImageView iv_moren;
        public ViewHolder(View view) {
            super(view);
            ll_moren=(LinearLayout)view.findViewById(R.id.ll_moren);

            tv_title=(TextView)view.findViewById(R.id.tv_title);
            tv_xg=(TextView)view.findViewById(R.id.tv_xg);
            iv_bj=(ImageView)view.findViewById(R.id.iv_bj);
            iv_style=(ImageView)view.findViewById(R.id.iv_style);
            iv_moren=(ImageView)view.findViewById(R.id.iv_moren);
        }
    }

}
