/*
 * Renders PddListBean records in the same order-list layout as the bills, showing only the date,
 * name and summary. onCreateViewHolder_new inflates a row and caches its views.
 * onBindViewHolder_new fills those views and passes row taps to onClick with the bound position.
 */
package com.valvovio.salestorage.ui.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.bean.PddListBean;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;

import java.util.List;

public class StockOrderListAdapter extends BaseRecyclerAdapter {

    List<PddListBean> listDatas;
    public int isShowDel = 0;
    public onDel onDel;
    public StockOrderListAdapter.onClick onClick;
    public StockOrderListAdapter(Context context, List listDatas) {
        super(context, listDatas);
        this.listDatas = listDatas;
    }

    public void setOnDel(onDel listener){
        this.onDel = listener;
    }

    public void setIsShowDel(int isShowDel){
        this.isShowDel = isShowDel;
    }

    public void setOnClick(StockOrderListAdapter.onClick listener){
        this.onClick = listener;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_order_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this);
        return holder;

}

    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder holder, int position) {
        // The row's tag is reset to its position on every bind, because row views are reused
        // across positions.
        holder.itemView.setTag(position);
        // The bill number and summary lines are hidden, and the summary text with its label goes
        // into the amount view instead, so these rows show no amount.
        PddListBean bean = listDatas.get(position);
        ((ViewHolder) holder).tvTime.setText(bean.getDate());
        ((ViewHolder) holder).tvTitle.setText(bean.getName());
        ((ViewHolder) holder).tv_djbh.setVisibility(View.GONE);
        ((ViewHolder) holder).tv_zy.setVisibility(View.GONE);
        ((ViewHolder) holder).tv_djje.setText("摘要：" + bean.getSummery());
        ((ViewHolder) holder).llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnClick must be called before rows are tapped; the index passed is the
                // position captured at bind time.
                onClick.onClick(position);
            }
        });

    }
    /**
     * Finds the same view ids as the sales list's holder, since both adapters inflate
     * module_item_order_list.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        private TextView tvTitle;
        private TextView tvTime;
        private TextView tv_djje;
        private TextView tv_djbh;
        TextView tv_zy;
        private LinearLayout llItem;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_zy = itemView.findViewById(R.id.tv_zy);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTime = itemView.findViewById(R.id.tv_time);
            tv_djje = itemView.findViewById(R.id.tv_djje);
            tv_djbh = itemView.findViewById(R.id.tv_djbh);
            llItem = itemView.findViewById(R.id.ll_item);

        }


    }

    public interface onDel{
        void onDel(String data);
    }
    public interface onClick{
        void onClick(int position);
    }
}
