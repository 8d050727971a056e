/*
 * Presents SearchConditionListBean entries as a pick list, showing each full name with a check
 * image on the one entry whose id equals the id given to setClientId. The adapter inflates rows
 * from the clients-select layout and keeps their views in a ViewHolder. Each bind sets the check
 * afresh and routes the row tap to onClick with the row's index. A new selection appears only
 * after setClientId is called and the rows are bound again.
 */
package com.valvovio.salestorage.ui.adapter.main;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.bean.SearchConditionListBean;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;

import java.util.List;

public class SelectClientsListAdapter extends BaseRecyclerAdapter {

    List<SearchConditionListBean> listDatas;
    public int isShowDel = 0;
    public onDel onDel;
    public onClick onClick;
    /**
     * Selected entry's id; when it is null or empty every row's check is hidden.
     */
    String clientid;
    public SelectClientsListAdapter(Context context, List listDatas) {
        super(context, listDatas);
        this.listDatas = listDatas;
    }

    public void setOnDel(onDel listener){
        this.onDel = listener;
    }

    public void setIsShowDel(int isShowDel){
        this.isShowDel = isShowDel;
    }

    public void setOnClick(onClick listener){
        this.onClick = listener;
    }

    public void setClientId(String clientid){
        this.clientid = clientid;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_clientsselect_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this);
        return holder;

}

    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder holder, int position) {
        // Tagging the row with its position on each bind keeps the tag correct when row views are
        // reused.
        holder.itemView.setTag(position);
        SearchConditionListBean bean = listDatas.get(position);
        // The check shows only on an exact string match: clientid "12" marks the entry whose id is
        // "12", not one whose id is "012" or null.
        if(TextUtils.isEmpty(clientid)){
            ((ViewHolder) holder).iv_select.setVisibility(View.GONE);
        }else if (clientid.equals(bean.getId())){
            ((ViewHolder) holder).iv_select.setVisibility(View.VISIBLE);
        }else {
            ((ViewHolder) holder).iv_select.setVisibility(View.GONE);
        }
        ((ViewHolder) holder).tv_name.setText(bean.getFullname());
        ((ViewHolder) holder).llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before a row can be tapped; the index given is the one
                // captured when the row was bound.
                onClick.onClick(position);
            }
        });

    }
    /**
     * Keeps the name text, check image and tap container found once per inflated row view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        private TextView tv_name;
        private ImageView iv_select;
        private LinearLayout llItem;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            iv_select = itemView.findViewById(R.id.iv_select);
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
