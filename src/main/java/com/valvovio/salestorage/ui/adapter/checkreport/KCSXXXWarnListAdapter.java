/*
 * Shows kCSXXXWarnListBean items as RecyclerView rows, each with a title, the stock quantity and
 * either an upper or a lower warning limit, chosen by type. onCreateViewHolder_new inflates a row
 * and wraps it in a ViewHolder whose views ButterKnife binds; onBindViewHolder_new then fills
 * those views from listDatas at the given position. At most one row is expanded at a time.
 * selectedPosition, shared by every row's tvGdxx listener, holds the expanded index or -1, and
 * each toggle calls notifyDataSetChanged so that all rows rebind against the new value.
 */
package com.valvovio.salestorage.ui.adapter.checkreport;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.bean.kCSXXXWarnListBean;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.utils.BigDecimalUtil;

import java.util.List;

public class KCSXXXWarnListAdapter extends BaseRecyclerAdapter{

    List<kCSXXXWarnListBean> listDatas ;
    public onDel onDel;
    public int isShowDel=0;
    public onClick onClick ;

    /**
     * Index of the one row whose llInfo block is shown; -1 means every row is collapsed.
     */
    int selectedPosition=-1;
    /**
     * 0 makes rows show getWarnup; any other value shows getWarndown. Rows read this only while
     * binding, so it should be set before the list binds.
     */
    int type;
    public void setType(int type) {
        this.type = type;
    }

    public void setOnDel(KCSXXXWarnListAdapter.onDel onDel) {
        this.onDel = onDel;
    }
    public void setIsShowDel(int  isShowDel) {
        this.isShowDel = isShowDel;
    }
    public void setOnClick(KCSXXXWarnListAdapter.onClick onClick) {
        this.onClick = onClick;
    }

    /**
     * Keeps its own typed reference to the list given to the base adapter. The raw List is
     * unchecked, so it must hold kCSXXXWarnListBean items, or the read in onBindViewHolder_new
     * fails with a cast error.
     */
    public KCSXXXWarnListAdapter(Context mContext, List datas) {
        super(mContext, datas);
        this.listDatas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_kcsxxx_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The adapter itself becomes the row's click listener, so a tap on the row body goes to
        // the handler inherited from BaseRecyclerAdapter.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder_new(final RecyclerView.ViewHolder holder, final int position) {
        // The tag records which position this recycled view currently shows; every bind rewrites
        // it.
        holder.itemView.setTag(position);
        final kCSXXXWarnListBean kCSXXXWarnListBean = listDatas.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Joins getSp_spqm, getSp_gg and getSp_xh with single spaces, so the values A, B and C
        // give "A B C".
        viewHolder.tvTitle.setText(kCSXXXWarnListBean.getSp_spqm()+" "+kCSXXXWarnListBean.getSp_gg()+" "+kCSXXXWarnListBean.getSp_xh());
        // Both lines are hidden on every bind, and nothing else in this adapter sets their text.
        viewHolder.tvKhmc.setVisibility(View.GONE);
        viewHolder.tvGgxh.setVisibility(View.GONE);
        viewHolder.tvKcsl.setText("库存数量："+ BigDecimalUtil.getBigDecimalToFour(kCSXXXWarnListBean.getQty()));
        if (type==0){
            viewHolder.tvKcje.setText("库存上限："+ BigDecimalUtil.getBigDecimalToFour(kCSXXXWarnListBean.getWarnup()));
        }else {
            viewHolder.tvKcje.setText("库存下限："+ BigDecimalUtil.getBigDecimalToFour(kCSXXXWarnListBean.getWarndown()));
        }
        // The expanded row shows llInfo with the bg_sq icon, and every other row hides llInfo and
        // gets bg_zk. Both branches are needed because a recycled view keeps the previous row's
        // state.
        if (selectedPosition==position){
            viewHolder.llInfo.setVisibility(View.VISIBLE);
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_sq);
            // setCompoundDrawables uses whatever bounds the drawable already has, so they are set
            // to its minimum size first; otherwise the icon would have zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            viewHolder.tvGdxx.setCompoundDrawables(null,null,drawable,null);

        }else {
            viewHolder.llInfo.setVisibility(View.GONE);
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_zk);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            viewHolder.tvGdxx.setCompoundDrawables(null,null,drawable,null);
        }
        viewHolder.ivGo.setVisibility(View.GONE);
        viewHolder.tvGdxx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Tapping the expanded row collapses it, and tapping any other row moves the
                // expansion there. For example, with row 2 expanded, tapping row 5 sets
                // selectedPosition to 5, and the full rebind hides row 2's llInfo.
                if(selectedPosition==position){
                    selectedPosition=-1;
                }else {
                    selectedPosition=position;
                }
                // A full rebind is needed because the previously expanded row must switch back
                // too, and its position is not kept anywhere else.
                notifyDataSetChanged();
            }
        });
        viewHolder.llGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }
    static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_khmc)
        TextView tvKhmc;
        @BindView(R.id.tv_ggxh)
        TextView tvGgxh;
        @BindView(R.id.tv_kcsl)
        TextView tvKcsl;
        @BindView(R.id.tv_kcje)
        TextView tvKcje;
        @BindView(R.id.iv_go)
        ImageView ivGo;
        @BindView(R.id.ll_go)
        LinearLayout llGo;
        @BindView(R.id.tv_gdxx)
        TextView tvGdxx;
        @BindView(R.id.tv_xsjj)
        TextView tvXsjj;
        @BindView(R.id.tv_zhje)
        TextView tvZhje;
        @BindView(R.id.tv_cbje)
        TextView tvCbje;
        @BindView(R.id.tv_zkje)
        TextView tvZkje;
        @BindView(R.id.tv_xsml)
        TextView tvXsml;
        @BindView(R.id.tv_mll)
        TextView tvMll;
        @BindView(R.id.ll_info)
        LinearLayout llInfo;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    public interface onDel {
        void onDel(String str);
    }
    public interface onClick{
        void onClick(int position);
    }
}
