/*
 * Lets the user switch items of a list on or off, and keeps the switched-on items in shared
 * preferences as JSON under "home_jyfx". At bind, a row is switched on if its bean is selected or
 * its key appears in the saved selection; the second case also marks the bean selected. Toggling a
 * switch flips the matching bean by key, rebuilds the selection from the beans' flags, and writes
 * it back. getAllSelect returns the beans currently selected, in list order.
 */
package com.valvovio.salestorage.ui.adapter.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.bean.IndexJYFXListBean;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.utils.JsonUtil;
import com.valvovio.salestorage.utils.SharedPreferenceUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CustomJYSJListAdapter extends BaseRecyclerAdapter {

    /**
     * Rows shown; their select flags hold the live state that getAllSelect reads.
     */
    List<IndexJYFXListBean> listDatas;
    /**
     * Selection consulted at bind. It starts as the saved list and becomes getAllSelect's result
     * after the first toggle.
     */
    List<IndexJYFXListBean> indexJYFXListBeans;
    public onClick onClick;

    public void setOnClick(onClick onClick) {
        this.onClick = onClick;
    }


    public interface onClick {
        void onClick(int position);
    }


    public CustomJYSJListAdapter(Context context, List listDatas) {
        super(context, listDatas);
        this.listDatas = listDatas;
        // The saved selection is read only once, here. When it is empty, indexJYFXListBeans starts
        // null and no row is switched on at bind.
        String home_jyfx = SharedPreferenceUtil.getInstance().getString("home_jyfx");
        if (!TextUtils.isEmpty(home_jyfx)) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<IndexJYFXListBean>>() {
            }.getType();
            indexJYFXListBeans = gson.fromJson(home_jyfx, type);
        }
    }

    /**
     * Builds a new list on each call; it is empty, not null, when listDatas is null or empty.
     */
    public List<IndexJYFXListBean> getAllSelect() {
        List<IndexJYFXListBean> indexJYFXListBeans = new ArrayList<>();
        if (listDatas != null && listDatas.size() > 0) {
            for (IndexJYFXListBean bean : listDatas) {
                if (bean.isSelect()) {
                    indexJYFXListBeans.add(bean);
                }
            }
        }
        return indexJYFXListBeans;

    }

    /**
     * Only the first bean with an equal key is flipped, because of the break. If no key matches,
     * nothing flips but the selection is still rebuilt and saved. key must not be null, since
     * equals is called on it.
     */
    public void setSelectItem(String key) {
        for (IndexJYFXListBean bean : listDatas) {
            if (key.equals(bean.getKey())) {
                if (bean.isSelect()) {
                    bean.setSelect(false);
                } else {
                    bean.setSelect(true);
                }
                break;
            }
        }
        List<IndexJYFXListBean> seleList = getAllSelect();
        indexJYFXListBeans = seleList;
        // No selection is saved as an empty string rather than an empty JSON array, and the
        // constructor's isEmpty check reads that as nothing saved.
        if (seleList != null && seleList.size() > 0) {
            SharedPreferenceUtil.getInstance().setString("home_jyfx",
                    JsonUtil.toJson(seleList));
        } else {
            SharedPreferenceUtil.getInstance().setString("home_jyfx",
                    "");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_customjysj_list, parent, false);
        ViewHolder myViewHolder = new ViewHolder(view);
        view.setOnClickListener(this);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        // The old listener is detached before setChecked, so restoring state on a reused row does
        // not fire the previous row's listener and flip its bean.
        IndexJYFXListBean bean = listDatas.get(position);
        ((ViewHolder) holder).swch_allowmoren.setOnCheckedChangeListener(null);
        ((ViewHolder) holder).swch_allowmoren.setChecked(bean.isSelect());
        // The saved selection can only turn switches on. For example, with saved keys [A], bean A
        // is forced on and marked selected, while an unselected bean B stays off.
        if (indexJYFXListBeans != null && indexJYFXListBeans.size() > 0) {
            for (IndexJYFXListBean jysjbean : indexJYFXListBeans) {
                if (jysjbean.getKey().equals(bean.getKey())) {
                    ((ViewHolder) holder).swch_allowmoren.setChecked(true);
                    bean.setSelect(true);
                }
            }
        }

        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tv_name.setText(bean.getKey());

        // Attached after the state is set, so only user changes reach it. isChecked is ignored:
        // setSelectItem flips the bean, which stays in step because the switch was set from that
        // same bean.
        viewHolder.swch_allowmoren.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setSelectItem(bean.getKey());
            }
        });

    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_name;
        private Switch swch_allowmoren;
        private LinearLayout llItem;

        public ViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            swch_allowmoren = (Switch) view.findViewById(R.id.swch_allowmoren);
            llItem = (LinearLayout) view.findViewById(R.id.ll_item);

        }
    }
}
