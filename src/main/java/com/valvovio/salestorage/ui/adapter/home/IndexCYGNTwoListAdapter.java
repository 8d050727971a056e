/*
 * Renders rows that each show an icon, a name and a switch. Each switch's state comes from a
 * separate selection list set through setSelectList: a row is matched first by its parent against
 * group names, then by its own name within that group. Binding also copies the restored state into
 * the row's bean. When the user toggles a switch, the row's parent key and position go to the
 * callback, so setOnClick must have been called before any switch can be toggled.
 */
package com.valvovio.salestorage.ui.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.bean.IndexCYGNOneListBean;
import com.valvovio.salestorage.bean.IndexCYGNTwoListBean;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.utils.PicCYGNUtils;

import java.util.List;

public class IndexCYGNTwoListAdapter extends BaseRecyclerAdapter {
    public onClick onClick;

    public void setOnClick(IndexCYGNTwoListAdapter.onClick onClick) {
        this.onClick = onClick;
    }

    List<IndexCYGNTwoListBean> listDatas;
    /**
     * Groups whose names are compared with each row's parent and whose inner lists carry the
     * select flags used to restore the switches.
     */
    List<IndexCYGNOneListBean> indexJYFXListBeans;

    /**
     * Stores the given list reference without checking its element type; rows bound afterwards
     * read their switch state from it.
     */
    public void setSelectList(List indexJYFXListBeans) {
        this.indexJYFXListBeans = indexJYFXListBeans;
    }

    public IndexCYGNTwoListAdapter(Context context, List listDatas) {
        super(context, listDatas);
        this.listDatas = listDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_customcygntwo_list, parent, false);
        IndexCYGNTwoListAdapter.ViewHolder viewHolder = new IndexCYGNTwoListAdapter.ViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder holder, final int position) {
        // Stores the position on the item view, whose click listener is this adapter.
        holder.itemView.setTag(position);
        final IndexCYGNTwoListBean bean = listDatas.get(position);

        String permission = bean.getPermission();
        IndexCYGNTwoListAdapter.ViewHolder viewHolder = (IndexCYGNTwoListAdapter.ViewHolder) holder;
        // The row icon is chosen from the bean's permission string.
        PicCYGNUtils.setPic(permission, viewHolder.iv_pic);

        // Detaches the previous listener first so that setting the restored state below does not
        // fire the callback for a change the user did not make.
        viewHolder.swch_allowmoren.setOnCheckedChangeListener(null);
        // With no selection list, or an empty one, the switch is shown off and the bean's select
        // flag is left as it was.
        if (indexJYFXListBeans != null && indexJYFXListBeans.size() > 0) {
            // Restore the switch state from the matching entry of the selected list
            for (IndexCYGNOneListBean indexJYFXListBean : indexJYFXListBeans) {
                // Only the first group whose name equals the parent is searched, because of the
                // break after it; if no item in that group has the same name, the switch keeps its
                // current state.
                if (indexJYFXListBean.getName().equals(bean.getParent())) {
                    for (IndexCYGNTwoListBean indexCYGNTwoListBean : indexJYFXListBean.getList()) {
                        if (indexCYGNTwoListBean.getName().equals(bean.getName())) {
                            if (indexCYGNTwoListBean.isSelect()) {
                                viewHolder.swch_allowmoren.setChecked(true);
                                // The bean mirrors the switch, so the adapter's own list ends up
                                // holding the restored selection.
                                bean.setSelect(true);
                            } else {
                                viewHolder.swch_allowmoren.setChecked(false);
                                bean.setSelect(false);
                            }
                            break;
                        }
                    }
                    break;
                }
            }
        } else {
            viewHolder.swch_allowmoren.setChecked(false);
        }

        viewHolder.tvName.setText(bean.getName());
        viewHolder.swch_allowmoren.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Passes the parent key and the position captured at bind time, not the new
                // checked state; the bean's select flag is not changed here.
                onClick.onClick(bean.getParent(), position);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        Switch swch_allowmoren;
        ImageView iv_pic;

        public ViewHolder(View view) {
            super(view);
            // Keeps this holder out of RecyclerView's recycled pool, so a bound row view is not
            // reused for another position.
            setIsRecyclable(false);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            swch_allowmoren = (Switch) view.findViewById(R.id.swch_allowmoren);
            iv_pic = (ImageView) view.findViewById(R.id.iv_pic);
        }
    }

    public interface onClick {
        void onClick(String key, int position);
    }
}
