/*
 * Lists draft orders in a RecyclerView, one row per DraftOrderListBean. onCreateViewHolder_new
 * inflates a row and looks up its views by id. onBindViewHolder_new fills in the date, bracketed
 * title, amount, code and type caption. It hides the title when djtype is 17 or getDw_dwqm() is
 * empty, and masks the amount when the login's cbck permission is 0. A tap on a row's item area
 * reports its position through the onClick callback.
 */
package com.valvovio.salestorage.ui.adapter.checkreport;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.bean.DraftOrderListBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;

import java.util.List;

public class DraftOrderListAdapter extends BaseRecyclerAdapter {
    public onDel onDel;
    public onClick onClick;
    List<DraftOrderListBean> listDatas;
    public int isShowDel = 0;
    /**
     * Draft type set by setdjtype; a value of 17 hides the title in every row, and it is 0 until
     * set.
     */
    int djtype;

    public DraftOrderListAdapter(Context context, List datas) {
        super(context, datas);
        listDatas = datas;
    }

    public void setOnDel(DraftOrderListAdapter.onDel onDel) {
        this.onDel = onDel;
    }

    public void setIsShowDel(int isShowDel) {
        this.isShowDel = isShowDel;
    }

    public void setOnClick(DraftOrderListAdapter.onClick onClick) {
        this.onClick = onClick;
    }

    /**
     * Affects only rows bound after the call; rows already shown keep their state until they are
     * rebound.
     */
    public void setdjtype(int djtype) {
        this.djtype = djtype;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so RecyclerView attaches the row, and registers the
        // adapter itself as the whole row's click listener.
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_draftorder_list, parent, false);
        DraftOrderListAdapter.ViewHolder ViewHolder = new DraftOrderListAdapter.ViewHolder(view);
        view.setOnClickListener(this);
        return ViewHolder;
    }

    /**
     * Inner holder that finds its views once in the constructor, so binding does not repeat the
     * lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private TextView tv_djje;
        private TextView tvTime;
        private TextView tv_djbh;
        private LinearLayout llItem;
        TextView tv_type;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tv_djje = (TextView) itemView.findViewById(R.id.tv_djje);
            tv_djbh = (TextView) itemView.findViewById(R.id.tv_djbh);
            llItem = (LinearLayout) itemView.findViewById(R.id.ll_item);

        }
    }

    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder holder, int position) {
        // Tags the row view with its position for code that only holds the view.
        holder.itemView.setTag(position);
        final DraftOrderListBean bean = listDatas.get(position);
        // Visibility is decided again below with the same djtype test plus an empty-title check,
        // so the later block's result is what the row shows.
        if (djtype == 17) {
            ((ViewHolder) holder).tvTitle.setVisibility(View.GONE);
        } else {
            ((ViewHolder) holder).tvTitle.setVisibility(View.VISIBLE);
        }
        ((ViewHolder) holder).tvTime.setText(bean.getDate());
        // Draft type 17 or a null or empty getDw_dwqm() hides the title. Otherwise the title shows
        // the value in square brackets.
        if (djtype == 17 || TextUtils.isEmpty(bean.getDw_dwqm())) {
            ((ViewHolder) holder).tvTitle.setVisibility(View.GONE);
        } else {
            ((ViewHolder) holder).tvTitle.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).tvTitle.setText("[" + bean.getDw_dwqm() + "]");
        }
        // Only a cbck value of 0 masks the amount; any other value shows the total as is.
        if (LoginContext.getJxcPurviewInfoBean().getCbck() == 0) {
            ((ViewHolder) holder).tv_djje.setText("单据金额：" + "*");
        } else {
            ((ViewHolder) holder).tv_djje.setText("单据金额：" + bean.getTotal());
        }
        ((ViewHolder) holder).tv_djbh.setText("单据编号：" + bean.getCode());
        ((ViewHolder) holder).tv_type.setText("[" + bean.getDj_Caption() + "]");
        ((ViewHolder) holder).llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnClick must have been called before rows are tapped, since the listener
                // calls the callback directly.
                onClick.onClick(position);
            }
        });
    }

    public interface onDel {
        void onDel(String c_danj);
    }

    public interface onClick {
        /**
         * Receives the position of the tapped row.
         */
        void onClick(int position);
    }

}
