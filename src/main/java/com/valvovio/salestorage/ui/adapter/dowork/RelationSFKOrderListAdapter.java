/*
 * Lists RelationSFKOrderListBean documents with a code, a date, an optional comment, two amounts
 * and a selection icon, keeping the selection state on the beans themselves. Tapping the icon
 * toggles that row's bean through setSelectItem, redraws the list, then asks the hosting
 * RelationSFKOrderListAvtivity to update its select-all state. getAllSelect and setSelectAllItem
 * let the host read or set selection across every row. The adapter must be built with that
 * activity as its Context, because the icon handler casts mContext to it.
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
import com.valvovio.salestorage.ui.act.dowork.RelationSFKOrderListAvtivity;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.ui.widget.interfaceback.onNumTextChangeListener;

import java.util.ArrayList;
import java.util.List;

public class RelationSFKOrderListAdapter extends BaseRecyclerAdapter {
    List<RelationSFKOrderListBean> listDatas;
    /**
     * Starts as an empty list and is replaced as a whole by setList.
     */
    List<RelationSFKOrderListBean> listDatasSelect=new ArrayList<>();
    public int isShowDel=0;
    public interface onDel{
        public void onDel(String delid);
    }
    public void setFrom(String from) {
        this.from = from;
    }
    String from;
    public onDel onDel;
    private onNumTextChangeListener mTextListener;



    public void setOnNumTextChangeListener(onNumTextChangeListener cartGoodTextListener) {
        this.mTextListener = cartGoodTextListener;
    }

    public void setOnDel(RelationSFKOrderListAdapter.onDel onDel) {
        this.onDel = onDel;
    }

    public void setIsShowDel(int isShowDel) {
        this.isShowDel = isShowDel;
    }

    public interface onClick{
        public void onClick(int pst);
    }
    public onClick onClick;

    public void setOnClick(RelationSFKOrderListAdapter.onClick onClick) {
        this.onClick = onClick;
    }

    public interface onItemClick{
        public void onItemClick(int pst);
    }
    public onItemClick onItemClick;

    public void setOnItemClick(RelationSFKOrderListAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public RelationSFKOrderListAdapter(Context context, List listDatas) {
        super(context, listDatas);
        this.listDatas=listDatas;
    }

    public void setList(List<RelationSFKOrderListBean> listDatasSelect){
        this.listDatasSelect=listDatasSelect;
    }
    /**
     * Builds a new list of the selected beans in list order; a null or empty listDatas yields an
     * empty list, never null.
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
     * Matches on the bean's S_id turned into text, so pst must be that text form: pst "42" flips
     * the bean whose getS_id() is 42. Only the first match is toggled; with no match nothing
     * changes, but the list is still redrawn. pst must not be null.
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
        // Rebinds every row so the toggled bean's icon is redrawn from its new flag.
        notifyDataSetChanged();
    }

    /**
     * Gives every bean the same isselect value, then redraws all rows.
     */
    public void setSelectAllItem(boolean isselect){
        for(RelationSFKOrderListBean rb:listDatas){

            rb.setSelect(isselect);
        }
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent,int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_relationsfkorder_list, parent, false);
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
        // A null or empty comment hides tvZy with GONE so it takes no space; the visible branch
        // sets VISIBLE again because a recycled holder may have hidden it.
        if(bean.getComment()!=null&&!bean.getComment().isEmpty()){
            ((ViewHolder)holder).tvZy.setVisibility(View.VISIBLE);
            ((ViewHolder)holder).tvZy.setText(bean.getComment());
        }
        else
            ((ViewHolder)holder).tvZy.setVisibility(View.GONE);
        ((ViewHolder)holder).tv_djje.setText("单据金额:"+bean.getTotalSum());
        ((ViewHolder)holder).tv_jsje.setText("未结算金额:"+bean.getYe());
        // The icon comes from isSelect, the same flag that setSelectItem toggles, so it always
        // matches the bean after a refresh.
        if(bean.isSelect()) {
            ((ViewHolder)holder).iv_select.setImageResource(R.mipmap.bg_notice_checked);

        }
        else {
            ((ViewHolder)holder).iv_select.setImageResource(R.mipmap.bg_notice_check);
        }
        ((ViewHolder)holder).llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        ((ViewHolder)holder).iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Toggles by S_id, not position; the flag is already changed when setIsAllSelect
               // runs, so the activity sees the new state.
               setSelectItem(bean.getS_id()+"");
                ((RelationSFKOrderListAvtivity)mContext).setIsAllSelect();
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
