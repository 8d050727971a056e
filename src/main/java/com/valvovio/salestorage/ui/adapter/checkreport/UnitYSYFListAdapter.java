/*
 * Shows a list of units with contact details and two totals in a RecyclerView, reading each
 * ProductDataBean from listDatas by position. Both totals are replaced by '*' unless the login
 * permission flag getCbck() equals 1. A row whose bean has a nonzero getSonnum() shows the iv_go
 * arrow. When its llItem is tapped, the row passes its position to the onClick callback, and rows
 * without children ignore the tap.
 */
package com.valvovio.salestorage.ui.adapter.checkreport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.bean.UnitYSYFListBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;

import java.util.List;

public class UnitYSYFListAdapter extends BaseRecyclerAdapter {

    public onDel onDel;
    public int isShowDel = 0;
    public onClick onClick;
    List<UnitYSYFListBean.ProductDataBean> listDatas;

    /**
     * listDatas refers to the caller's list itself, so that list must hold
     * UnitYSYFListBean.ProductDataBean elements.
     */
    public UnitYSYFListAdapter(Context context, List list) {
        super(context, list);

        this.listDatas = list;

    }

    public void setOnDel(UnitYSYFListAdapter.onDel onDel) {
        this.onDel = onDel;
    }

    public void setIsShowDel(int isShowDel) {
        this.isShowDel = isShowDel;
    }

    public void setOnClick(onClick onClick) {
        this.onClick = onClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so RecyclerView attaches the row, with the adapter
        // itself handling clicks on the whole row view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_unitysyf_list, parent, false);
        RecyclerView.ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder holder, final int position) {
        // Re-tags the row with its current position on each bind, since recycled views change
        // position.
        holder.itemView.setTag(position);
        final UnitYSYFListBean.ProductDataBean bean = listDatas.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tv_lxfs.setText("联系方式：" + bean.getTel());
        viewHolder.tvTitle.setText("[" + bean.getFullname() + "]");
        // Concatenating "" turns the total into a String, so setText receives text whatever type
        // the getter returns. When getCbck() is anything other than 1, each total field shows only
        // '*'.
        viewHolder.tv_ysk.setText((LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? bean.getYstotal() + "" : "*"));
        viewHolder.tv_yfk.setText((LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? bean.getYftotal() + "" : "*"));
        if (bean.getSonnum() == 0) {
            viewHolder.iv_go.setVisibility(View.GONE);
        } else {
            viewHolder.iv_go.setVisibility(View.VISIBLE);
        }
        // The tap check repeats the getSonnum() test used for iv_go, so only rows showing the
        // arrow respond. onClick must be set beforehand through setOnClick.
        viewHolder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getSonnum() != 0) {
                    onClick.onClick(position);
                }
            }
        });

    }

    /**
     * Looks up its views with findViewById in the constructor instead of ButterKnife, so an id
     * missing from the layout leaves that field null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private TextView tv_lxfs;
        private TextView tv_ysk;
        private TextView tv_yfk;
        private LinearLayout llItem;
        ImageView iv_go;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_go = itemView.findViewById(R.id.iv_go);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tv_lxfs = itemView.findViewById(R.id.tv_lxfs);
            tv_ysk = itemView.findViewById(R.id.tv_ysk);
            tv_yfk = itemView.findViewById(R.id.tv_yfk);
            llItem = itemView.findViewById(R.id.ll_item);
        }
    }

    public interface onClick {
        void onClick(int position);
    }

    public interface onDel {
        void onDel(String uuid);
    }
}
