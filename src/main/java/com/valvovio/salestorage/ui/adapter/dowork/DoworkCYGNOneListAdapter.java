/*
 * Shows a two-level list: each row is an IndexCYGNOneListBean group with a name and a nested
 * RecyclerView of its IndexCYGNTwoListBean children, driven by a DoworkCYGNTwoListAdapter. Plain
 * clicks and add taps from a child row pass up unchanged through this adapter's onClick and onAdd
 * listeners, carrying the child's permission and type. Selection is stored on the child beans.
 * setSelectItem toggles one child, and getAllSelect returns the groups that hold at least one
 * selected child. Both listeners must be set before child rows are tapped.
 */
package com.valvovio.salestorage.ui.adapter.dowork;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.bean.IndexCYGNOneListBean;
import com.valvovio.salestorage.bean.IndexCYGNTwoListBean;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class DoworkCYGNOneListAdapter extends BaseRecyclerAdapter {

    /**
     * Group list shared with the base class; the parent index passed to setSelectItem refers to
     * it.
     */
    List<IndexCYGNOneListBean> listDatas;

    public DoworkCYGNOneListAdapter(Context mContext, List listDatas) {
        super(mContext, listDatas);
        this.listDatas = listDatas;
    }

    public onClick onClick;

    public void setOnClick(onClick listener) {
        onClick = listener;
    }

    public onAdd onAdd;

    public void setOnAdd(onAdd listener) {
        onAdd = listener;
    }

    /**
     * 获取所有被选中的项
     *
     * @return
     */
    public List<IndexCYGNOneListBean> getAllSelect() {
        List<IndexCYGNOneListBean> listSelect = new ArrayList<>();
        // A null or empty list gives an empty result, not null.
        if (listDatas != null && listDatas.size() > 0) {
            for (IndexCYGNOneListBean item : listDatas) {
                for (IndexCYGNTwoListBean item2 : item.getList()) {
                    if (item2.isSelect()) {
                        listSelect.add(item);
                        // The break stops scanning a group at its first selected child, so each
                        // group is added at most once. For example, group A with no selected child
                        // and group B with its second child selected give [B], and a group with
                        // three selected children still yields one entry.
                        break;
                    }
                }
            }
        }
        return listSelect;
    }

    /**
     * Flips the flag of child position inside group parent; both indexes must be in range or
     * List.get throws. It does not call notifyDataSetChanged, so nothing redraws on its own.
     */
    public void setSelectItem(int parent, int position) {
        if (listDatas.get(parent).getList().get(position).isSelect()) {
            listDatas.get(parent).getList().get(position).setSelect(false);
        } else {
            listDatas.get(parent).getList().get(position).setSelect(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_doworkcygn_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        final IndexCYGNOneListBean bean = listDatas.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        // The expand arrow is hidden for every group.
        viewHolder.iv_down.setVisibility(View.GONE);
        viewHolder.tvName.setText(bean.getName());
        // A fresh layout manager and child adapter are built on each bind over bean.getList()
        // itself, so child beans stay the same objects that getAllSelect inspects.
        LinearLayoutManager linearLayoutManager_step3 = new LinearLayoutManager(mContext);
        viewHolder.recyclerview_list.setLayoutManager(linearLayoutManager_step3);
        DoworkCYGNTwoListAdapter adapter = new DoworkCYGNTwoListAdapter(mContext, bean.getList());
        viewHolder.recyclerview_list.setAdapter(adapter);
        // Forwards child clicks unchanged to this adapter's onClick.
        adapter.setOnClick(new DoworkCYGNTwoListAdapter.onClick() {
            @Override
            public void onClick(String permission, int type) {
                onClick.onClick(permission, type);
            }
        });
        // Forwards child add taps unchanged to this adapter's onAdd.
        adapter.setOnAdd(new DoworkCYGNTwoListAdapter.onAdd() {
            @Override
            public void onAdd(String permission, int type) {
                onAdd.onAdd(permission, type);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View view) {
            super(view);
            // setIsRecyclable(false) keeps RecyclerView from reusing this holder, so each group
            // row keeps its own nested list and adapter.
            setIsRecyclable(false);
            tvName = view.findViewById(R.id.tv_name);
            iv_down = view.findViewById(R.id.iv_down);
            recyclerview_list = view.findViewById(R.id.recyclerview_list);
        }

        TextView tvName;
        ImageView iv_down;
        RecyclerView recyclerview_list;
    }

    /**
     * 定义接口，需要让哪个类处理这个点击事件，哪个类就去实现该接口
     */
    public interface onClick {
        /**
         * Receives the permission and djtype of the tapped child row.
         */
        void onClick(String permission, int djtype);
    }

    /**
     * 定义接口，需要让哪个类处理这个点击事件，哪个类就去实现该接口
     */
    public interface onAdd {
        void onAdd(String permission, int djtype);
    }
}
