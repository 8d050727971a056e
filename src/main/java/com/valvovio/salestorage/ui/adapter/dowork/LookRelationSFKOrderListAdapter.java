/*
 * Lists RelationSFKOrderListBean records, each row showing the bill code, date, an optional
 * comment and two amount lines. A selected flag is kept on each bean. setSelectItem toggles one
 * record found by its s_id, and setSelectAllItem sets every record at once; both call
 * notifyDataSetChanged so the rows redraw. getAllSelect collects the records whose flag is set.
 * Rows are inflated and filled through the BaseRecyclerAdapter hooks onCreateViewHolder_new and
 * onBindViewHolder_new.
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

public class LookRelationSFKOrderListAdapter extends BaseRecyclerAdapter {

    /**
     * List shared with the base class; selection is stored on these beans, not in the adapter.
     */
    List<RelationSFKOrderListBean> listDatas;


    public int isShowDel = 0;
    private onNumTextChangeListener mTextListener;
    String from;

    public void setFrom(String from) {
        this.from = from;
    }

    public LookRelationSFKOrderListAdapter(Context mContext, List listDatas) {
        super(mContext, listDatas);
        this.listDatas = listDatas;
    }

    public void setOnNumTextChangeListener(onNumTextChangeListener textListener) {
        this.mTextListener = textListener;
    }

    public onDel onDel;

    public void setOnDel(onDel listener) {
        onDel = listener;
    }

    public void setIsShowDel(int isShowDel) {
        this.isShowDel = isShowDel;
    }

    public onClick onClick;

    public void setOnClick(onClick listener) {
        onClick = listener;
    }

    public onItemClick onItemClick;

    public void setOnItemClick(onItemClick listener) {
        onItemClick = listener;
    }

    /**
     * 获取所有被选中的项
     *
     * @return
     */
    public List<RelationSFKOrderListBean> getAllSelect() {
        List<RelationSFKOrderListBean> listSelect = new ArrayList<>();
        // Null or empty data gives an empty list, not null.
        if (listDatas != null && listDatas.size() > 0) {
            for (RelationSFKOrderListBean item : listDatas) {
                if (item.isSelect()) {
                    // Selected records keep list order; for example, flags [true, false, true]
                    // return the first and third records.
                    listSelect.add(item);
                }
            }
        }
        return listSelect;
    }

    /**
     * 点击选中/取消选中一项
     *
     * @param id
     */
    public void setSelectItem(String id) {
        for (RelationSFKOrderListBean item : listDatas) {
            // Matching is by string: the bean's s_id is turned into text with + "" before equals,
            // so an s_id of 42 matches "42". id must not be null, because equals is called on it.
            if (!id.equals(item.getS_id() + "")) continue;
            if (item.isSelect()) {
                item.setSelect(false);
            } else {
                item.setSelect(true);
            }
            // Only the first record with a matching id is toggled.
            break;
        }
        // Refreshes every row, even when no record matched the id.
        notifyDataSetChanged();
    }

    /**
     * 全选/全不选
     *
     * @param isAllSelect true 全选/false 全不选
     */
    public void setSelectAllItem(boolean isAllSelect) {
        for (RelationSFKOrderListBean item : listDatas) {
            // Each flag is set to the argument rather than toggled, so calling with true twice
            // leaves all records selected.
            item.setSelect(isAllSelect);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_lookrelationsfkorder_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder holder, final int position) {
        // Tags the row with its position so code that only receives the View can recover the
        // index.
        holder.itemView.setTag(position);
        final RelationSFKOrderListBean bean = listDatas.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvTitle.setText(bean.getBillCode());
        viewHolder.tv_date.setText(bean.getDate());
        // The comment line is hidden with GONE, taking no space, when the comment is null or
        // empty, and shown with its text otherwise. Both branches set visibility, so a reused
        // holder does not keep a previous row's state.
        if (bean.getComment() != null && !bean.getComment().isEmpty()) {
            viewHolder.tvZy.setVisibility(View.VISIBLE);
            viewHolder.tvZy.setText(bean.getComment());
        } else {
            viewHolder.tvZy.setVisibility(View.GONE);
        }
        // Amounts are appended to fixed label text exactly as the getters return them, with no
        // formatting. For example, a total sum of 120.5 appears as the label followed by 120.5.
        viewHolder.tv_djje.setText("单据金额:" + bean.getTotalSum());
        viewHolder.tv_jsje.setText("结算金额:" + bean.getTotal());

        viewHolder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        viewHolder.iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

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
        @BindView(R.id.iv_select)
        ImageView iv_select;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.tv_jsje)
        TextView tv_jsje;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 定义接口，需要让哪个类处理这个点击事件，哪个类就去实现该接口
     */
    public interface onClick {
        void onClick(int position);
    }

    /**
     * 定义接口，需要让哪个类处理这个点击事件，哪个类就去实现该接口
     */
    public interface onItemClick {
        void onItemClick(int position);
    }

    /**
     * 定义接口，需要让哪个类处理这个点击事件，哪个类就去实现该接口
     */
    public interface onDel {
        void onDel(int position);
    }

}
