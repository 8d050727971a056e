/*
 * Lists RelationSFKOrderListBean documents with the same code, date, optional comment and amount
 * fields as the relation list. Here a tap on iv_select reports the row position to onDel instead
 * of toggling a selection. The isSelect helpers getAllSelect, setSelectItem and setSelectAllItem
 * are still offered, though binding shows no icon for that flag. onDel must be registered before a
 * row's iv_select can be tapped.
 */
package com.valvovio.salestorage.ui.adapter.dowork;

import android.content.Context;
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
import com.valvovio.salestorage.bean.RelationSFKOrderListBean;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.ui.widget.interfaceback.onNumTextChangeListener;

import java.util.ArrayList;
import java.util.List;

public class SelectRelationSFKOrderListAdapter extends BaseRecyclerAdapter {
    List<RelationSFKOrderListBean> listDatas;
    public int isShowDel=0;
    private onNumTextChangeListener mTextListener;
    public onDel onDel;
    public void setFrom(String from) {
        this.from = from;
    }
    String from;
    public void setOnNumTextChangeListener(onNumTextChangeListener cartGoodTextListener) {
        this.mTextListener = cartGoodTextListener;
    }

    public void setOnDel(SelectRelationSFKOrderListAdapter.onDel onDel) {
        this.onDel = onDel;
    }

    public void setIsShowDel(int isShowDel) {
        this.isShowDel = isShowDel;
    }
    public interface onDel{
        public void onDel(int pst);
    }
    public interface onClick{
        public void onClick(int pst);
    }
    public onClick onClick;

    public void setOnClick(SelectRelationSFKOrderListAdapter.onClick onClick) {
        this.onClick = onClick;
    }

    public interface onItemClick{
        public void onItemClick(int pst);
    }
    public onItemClick onItemClick;

    public void setOnItemClick(SelectRelationSFKOrderListAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Keeps its own reference to the list in listDatas for binding and the selection helpers,
     * besides passing it to the base adapter.
     */
    public SelectRelationSFKOrderListAdapter(Context context, List listDatas) {
        super(context, listDatas);
        this.listDatas=listDatas;
    }


    /**
     * Collects the selected beans in list order; null or empty data gives an empty list, never
     * null.
     */
    public List<RelationSFKOrderListBean> getAllSelect(){
        List<RelationSFKOrderListBean> list_all=new ArrayList<>();
        if(listDatas!=null&&listDatas.size()>0){

            for(RelationSFKOrderListBean rb:listDatas){

                if(rb.isSelect()){

                    list_all.add(rb);
                }
            }
        }
        return list_all;

    }
    /**
     * Flips isSelect on the first bean whose S_id as text equals pst: pst "7" matches getS_id() 7.
     * The list redraws even when nothing matches, and pst must not be null.
     */
    public void setSelectItem(String pst){
        for(RelationSFKOrderListBean rb:listDatas){
            if(pst.equals(rb.getS_id()+"")){
                if(rb.isSelect())
                    rb.setSelect(false);
                else
                    rb.setSelect(true);
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Sets every bean's flag to isselect and redraws all rows.
     */
    public void setSelectAllItem(boolean isselect){
        for(RelationSFKOrderListBean rb:listDatas){

            rb.setSelect(isselect);
        }
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent,int viewType) {
        // The layout module_item_selectrelationsfkorder_list must contain every id the holder
        // binds.
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_selectrelationsfkorder_list, parent, false);
        ViewHolder vh = new ViewHolder(view);
        view.setOnClickListener(this);
        return vh;
    }
    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        final RelationSFKOrderListBean bean= (RelationSFKOrderListBean) listDatas.get(position);
        ((ViewHolder)holder).tvTitle.setText(bean.getBillCode());
        ((ViewHolder)holder).tv_date.setText(bean.getDate());
        // A null or empty comment hides tvZy with GONE; otherwise it is shown again, since a
        // reused holder may have hidden it.
        if(bean.getComment()!=null&&!bean.getComment().isEmpty()){
            ((ViewHolder)holder).tvZy.setVisibility(View.VISIBLE);
            ((ViewHolder)holder).tvZy.setText(bean.getComment());
        }
        else
            ((ViewHolder)holder).tvZy.setVisibility(View.GONE);
        ((ViewHolder)holder).tv_djje.setText("单据金额:"+bean.getTotalSum());
        ((ViewHolder)holder).tv_jsje.setText("结算金额:"+bean.getYe());
        ((ViewHolder)holder).llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        ((ViewHolder)holder).iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position this holder was bound to; the listener is rebuilt on each
                // bind, so it follows the holder's current row.
                onDel.onDel(position);
            }
        });

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_zy)
        TextView tvZy;
        @BindView(R.id.tv_djje)
        TextView tv_djje;
        @BindView(R.id.tv_jsje)
        TextView tv_jsje;
        @BindView(R.id.iv_select)
        ImageView iv_select;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
