/*
 * Shows a list of image address strings as pictures, one per row. Each string is loaded straight
 * into Glide, with a default goods image used as the placeholder and on failure. Tapping a picture
 * reports its position through onClick unless isShowDel is 1.
 */
package com.valvovio.salestorage.ui.adapter.businesscircles;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.utils.UIUtils;

import java.util.List;

public class GoodsDetailPicListAdapter extends BaseRecyclerAdapter {

    /**
     * Each entry is passed to Glide unchanged, so it must be a complete loadable address; no base
     * URL is added in front.
     */
    List<String> listDatas;
    public onDel onDel;
    public int isShowDel=0;
    public onClick onClick;

    public GoodsDetailPicListAdapter(Context context, List list) {
        super(context, list);
        listDatas=list;
    }

    public void setOnDel(GoodsDetailPicListAdapter.onDel onDel) {
        this.onDel = onDel;
    }

    public void setIsShowDel(int isShowDel) {
        // This triggers no redraw, and taps do not need one, because the click listener reads
        // isShowDel when tapped rather than when bound.
        this.isShowDel = isShowDel;
    }

    public void setOnClick(GoodsDetailPicListAdapter.onClick onClick) {
        this.onClick = onClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_gooddetailpic_list, parent, false);
        GoodsDetailPicListAdapter.ViewHolder viewHolder = new GoodsDetailPicListAdapter.ViewHolder(view);
        view.setOnClickListener(this);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setTag(position);

        final String bean=listDatas.get(position);;

        String rec = bean;

        // No centerCrop is requested here, unlike the goods-row adapters, so the image view's own
        // scale type decides how the picture fits.
        RequestBuilder<Drawable> load = Glide.with(UIUtils.getContext())
                .load(rec).placeholder(R.mipmap.bg_default_good)
                .error(R.mipmap.bg_default_good);

        load.into(((GoodsDetailPicListAdapter.ViewHolder)holder).iv_pic);

        ((GoodsDetailPicListAdapter.ViewHolder)holder).iv_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // clicks are ignored while in delete mode
                if(isShowDel != 1){
                    // Passes the position captured when this row was bound.
                    onClick.onClick(position);
                }

            }
        });

    }


    public class ViewHolder extends RecyclerView.ViewHolder {


        private final ImageView iv_pic;

        public ViewHolder(View itemView) {
            super(itemView);

            iv_pic=itemView.findViewById(R.id.iv_pic);

        }
    }

    public interface onDel{
        void onDel(String position);
    }
    public interface onClick{
        void onClick(int position);
    }

}
