/*
 * Shows groups of functions as expandable rows, each holding a nested list built by
 * IndexCYGNTwoListAdapter from the group's children. The field i tracks the one expanded group;
 * tapping a header toggles it and redraws every row. A child selection reported by a nested
 * adapter is matched back to its group by name, the child's flag is flipped, and the whole group
 * list is saved as JSON under "home_cygn" or "dowork_cygn", depending on from. Each nested adapter
 * receives the group list that holds the selection.
 */
package com.valvovio.salestorage.ui.adapter.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.bean.IndexCYGNOneListBean;
import com.valvovio.salestorage.bean.IndexCYGNTwoListBean;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.utils.JsonUtil;
import com.valvovio.salestorage.utils.SharedPreferenceUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class IndexCYGNOneListAdapter extends BaseRecyclerAdapter {


    List<IndexCYGNOneListBean> listDatas;
    /**
     * Selection handed to every nested adapter: either the groups loaded from preferences or
     * listDatas itself.
     */
    List<IndexCYGNOneListBean> indexJYFXListBeans;
    public onClick onClick;
    /**
     * 1 selects the "home_cygn" key and 2 selects "dowork_cygn"; with any other value
     * setSelectItem saves nothing.
     */
    int from;
    public void setFrom(int from){
        this.from=from;
    }
    public void setOnClick(onClick onClick) {
        this.onClick = onClick;
    }

    public interface onClick {
        void onClick(int position);
    }

    public IndexCYGNOneListAdapter(Context context, List listDatas) {
        super(context, listDatas);
        this.listDatas = listDatas;
        String home_jyfx ="";
        // At this point from still holds its default 0, because setFrom can only be called after
        // construction. So neither key is read here, home_jyfx stays empty, and the else branch
        // uses the live list.
        if(from==1){
            home_jyfx = SharedPreferenceUtil.getInstance().getString("home_cygn");

        }else if(from==2){
            home_jyfx = SharedPreferenceUtil.getInstance().getString("dowork_cygn");
        }

        if (!TextUtils.isEmpty(home_jyfx)) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<IndexCYGNOneListBean>>() {
            }.getType();
            indexJYFXListBeans = gson.fromJson(home_jyfx, type);
        }else {
            indexJYFXListBeans =listDatas;
        }
    }
    /**
     * A group is added once when any of its children is selected, and one with none is left out.
     */
    public List<IndexCYGNOneListBean> getAllSelect() {
        List<IndexCYGNOneListBean> indexJYFXListBeans = new ArrayList<>();
        if (listDatas != null && listDatas.size() > 0) {
            for (IndexCYGNOneListBean bean : listDatas) {
                List<IndexCYGNTwoListBean> cygnTwoListBeans=bean.getList();
                for(IndexCYGNTwoListBean fclistbean:cygnTwoListBeans){
                    if(fclistbean.isSelect()){
                        indexJYFXListBeans.add(bean);
                        break;
                    }
                }
            }
        }
        return indexJYFXListBeans;

    }
    /**
     * Both indexes must be in range for listDatas and for that group's children. The whole group
     * list, selected or not, is saved, since the selection lives in each child's flag.
     */
    public void setSelectItem(int position,int fchildposition) {
        if(listDatas.get(position).getList().get(fchildposition).isSelect()){
            listDatas.get(position).getList().get(fchildposition).setSelect(false);
        }else {
            listDatas.get(position).getList().get(fchildposition).setSelect(true);
        }
        if(from==1) {
            if (listDatas != null && listDatas.size() > 0) {
                SharedPreferenceUtil.getInstance().setString("home_cygn", JsonUtil.toJson(listDatas));
            } else {
                SharedPreferenceUtil.getInstance().setString("home_cygn", "");
            }
        }else if(from==2){
            if (listDatas != null && listDatas.size() > 0) {
                SharedPreferenceUtil.getInstance().setString("dowork_cygn", JsonUtil.toJson(listDatas));
            } else {
                SharedPreferenceUtil.getInstance().setString("dowork_cygn", "");
            }
        }
        // After a toggle, nested adapters built at later binds see the live list instead of the
        // copy loaded from JSON.
        indexJYFXListBeans =listDatas;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_customcygnone_list, parent, false);
        ViewHolder myViewHolder = new ViewHolder(view);
        view.setOnClickListener(this);
        return myViewHolder;
    }
    /**
     * Position of the expanded group. It starts at 0 so the first group opens, and -1 means all
     * groups are collapsed.
     */
    int i=0;
    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        final IndexCYGNOneListBean bean = listDatas.get(position);

        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvName.setText(bean.getName());
        // A new layout manager and nested adapter are built at every bind, so notifyDataSetChanged
        // rebuilds every child list from the current beans.
        LinearLayoutManager layout = new LinearLayoutManager(mContext);
        //设置RecyclerView 布局管理器为垂直列表
        viewHolder.recyclerview_list.setLayoutManager(layout);

        IndexCYGNTwoListAdapter cygnTwoListAdapter = new IndexCYGNTwoListAdapter(mContext, bean.getList());
        viewHolder.recyclerview_list.setAdapter(cygnTwoListAdapter);
        cygnTwoListAdapter.setSelectList(indexJYFXListBeans);
        if (position == i) {
            viewHolder.recyclerview_list.setVisibility(View.VISIBLE);
            viewHolder.iv_down.setImageResource(R.mipmap.bg_cygn_zk);
        } else {
            viewHolder.recyclerview_list.setVisibility(View.GONE);
            viewHolder.iv_down.setImageResource(R.mipmap.bg_cygn_sq);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the open group closes it, and tapping another group opens it and closes
                // the previous one. For example, with i=2, tapping 2 gives -1 and tapping 4 gives
                // 4.
                if (i == position) {
                    i = -1;
                } else {
                    i = position;
                }
                notifyDataSetChanged();
            }
        });
        cygnTwoListAdapter.setOnClick(new IndexCYGNTwoListAdapter.onClick() {
            @Override
            public void onClick(String name,int fchildposition) {
                // The group is found by name, and the first match wins. If two groups share a
                // name, a child selection always lands in the earlier group.
                for(int p=0;p<listDatas.size();p++){
                    if(listDatas.get(p).getName().equals(name)){
                        setSelectItem(p,fchildposition);
                        break;
                    }
                }
            }
        });


    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView iv_down;
        RecyclerView recyclerview_list;

        public ViewHolder(View view) {
            super(view);
            // Holders are never reused, so each one keeps its own nested list and adapter.
            setIsRecyclable(false);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            iv_down = (ImageView) view.findViewById(R.id.iv_down);
            recyclerview_list = (RecyclerView) view.findViewById(R.id.recyclerview_list);
        }
    }


}
