/*
 * Shows a list of shop orders, each row with the date, order number, total amount and remark
 * behind fixed Chinese labels. The labels mean order date, order number, order amount and remark.
 * When isAll is set, each row also shows a status label derived from dj_state; otherwise the
 * status view is hidden. Tapping a row reports its position through onClick. setIsAll does not
 * redraw, so it has to be called before rows are bound, or be followed by a notify, for the change
 * to show.
 */
package com.valvovio.salestorage.ui.adapter.businesscircles;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.bean.shop.MyOrderListBean;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;

import java.util.List;

public class MyOrderListAdapter extends BaseRecyclerAdapter {

    /**
     * Holds the same reference given to super, and each row reads its order from it by position.
     */
    List<MyOrderListBean> listDatas;
    public onDel onDel;
    public int isShowDel=0;
    public onClick onClick;
    int djtype;

    /**
     * Decides whether the status label is shown. It is read only during binding.
     */
    boolean isAll;

    public MyOrderListAdapter(Context context, List list) {
        super(context, list);
        listDatas=list;
    }

    public void setOnDel(MyOrderListAdapter.onDel onDel) {
        this.onDel = onDel;
    }

    public void setIsShowDel(int isShowDel) {
        this.isShowDel = isShowDel;
    }

    public void setOnClick(MyOrderListAdapter.onClick onClick) {
        this.onClick = onClick;
    }

    public void setdjtype(int djtype) {
        this.djtype = djtype;
    }

    public void setIsAll(boolean isAll) {
        this.isAll = isAll;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_myorder_list, parent, false);
        MyOrderListAdapter.ViewHolder viewHolder = new MyOrderListAdapter.ViewHolder(view);
        // The adapter itself is registered as the row's click listener alongside the llItem
        // listener set at bind time.
        view.setOnClickListener(this);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder holder, final int position) {
        // Stores the position as the row's tag so a handler given only the View can find its item.
        holder.itemView.setTag(position);

        final MyOrderListBean bean=listDatas.get(position);

        if(isAll){
            ((MyOrderListAdapter.ViewHolder)holder).tv_status.setVisibility(View.VISIBLE);

            // dj_state 2, 3 and 4 map to labels meaning awaiting shipment, awaiting receipt and
            // completed. Any other state clears the text, so a recycled row never shows the
            // previous order's status.
            if(bean.getDj_state()==2){
                ((MyOrderListAdapter.ViewHolder)holder).tv_status.setText("待发货");
            }else if(bean.getDj_state()==3){
                ((MyOrderListAdapter.ViewHolder)holder).tv_status.setText("待收货");
            }else if(bean.getDj_state()==4){
                ((MyOrderListAdapter.ViewHolder)holder).tv_status.setText("已完成");
            }else{
                ((MyOrderListAdapter.ViewHolder)holder).tv_status.setText("");
            }
        }else{
            ((MyOrderListAdapter.ViewHolder)holder).tv_status.setVisibility(View.GONE);
        }

       ((MyOrderListAdapter.ViewHolder)holder).tvDdrq.setText("订单日期："+bean.getDate());
        ((MyOrderListAdapter.ViewHolder)holder).tvDdbh.setText("订单编号："+bean.getCode());
        ((MyOrderListAdapter.ViewHolder)holder).tvDdje.setText("订单金额："+bean.getTotalsum());

        ((MyOrderListAdapter.ViewHolder)holder).tv_zy.setText("备注："+bean.getComment());

        ((MyOrderListAdapter.ViewHolder)holder).llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured when this row was bound.
                onClick.onClick(position);
            }
        });

    }



    /**
     * Holds the row's views, found once when the row is inflated and reused whenever it is
     * rebound.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        private final TextView tvDdrq;
        private final TextView tvDdbh;
        private final TextView tv_status;
        private final TextView tvDdje;
        TextView tv_zy;

        private final LinearLayout llItem;

        public ViewHolder(View itemView) {
            super(itemView);

           tv_zy=itemView.findViewById(R.id.tv_zy);
            tvDdrq = itemView.findViewById(R.id.tv_ddrq);
            tvDdbh = itemView.findViewById(R.id.tv_ddbh);
            tvDdje = itemView.findViewById(R.id.tv_ddje);
            tv_status = itemView.findViewById(R.id.tv_status);
            llItem = itemView.findViewById(R.id.ll_item);


        }
    }

    public interface onDel{
        void onDel(String position);
    }
    /**
     * Receives the adapter position of the tapped order row.
     */
    public interface onClick{
        void onClick(int position);
    }

}
