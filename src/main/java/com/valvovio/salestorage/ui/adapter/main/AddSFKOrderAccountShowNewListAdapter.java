/*
 * Shows each SubmitSFKFYListBean in the given list as one row with a name, an editable amount, an
 * editable comment and a delete icon. Typed edits go out through the price and comment listeners,
 * and taps go out through onDel and onClick. Each callback receives the position captured when the
 * row was last bound. Text watchers are replaced on every bind, so filling a row with data never
 * reports an edit. All four callbacks are invoked without null checks, so they must be set before
 * the user can touch a row.
 */
package com.valvovio.salestorage.ui.adapter.main;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.bean.SubmitSFKFYListBean;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.ui.widget.interfaceback.onBzTextChangeListener;
import com.valvovio.salestorage.ui.widget.interfaceback.onPriceTextChangeListener;

import java.util.List;

/**
 * 收付款/费用单已选账户（类型）行：名称、可改金额和摘要，点击行修改，可删除。
 */
public class AddSFKOrderAccountShowNewListAdapter extends BaseRecyclerAdapter {
    /**
     * The same list object that is passed to the superclass. Rows are read from it by the bound
     * position.
     */
    List<SubmitSFKFYListBean> listDatas;

    /**
     * Receives the position and the trimmed amount text for edits made while the amount field has
     * focus.
     */
    private onPriceTextChangeListener priceTextChangeListener;
    private onBzTextChangeListener bzTextChangeListener;

    public void setOnPriceTextChangeListener(onPriceTextChangeListener mListener) {
        this.priceTextChangeListener = mListener;
    }

    public void setOnBzTextChangeListener(onBzTextChangeListener mListener) {
        this.bzTextChangeListener = mListener;
    }

    public AddSFKOrderAccountShowNewListAdapter(Context context, List datas) {
        super(context, datas);
        listDatas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the row gets the RecyclerView's
        // layout params while the RecyclerView attaches it.
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.module_item_addsfkorderaccountshownew_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder holder, final int position) {
        SubmitSFKFYListBean bean = listDatas.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        // The watchers from this holder's previous bind are removed before setText. A recycled row
        // that kept focus would otherwise report the new text against the old position.
        viewHolder.etPrice.removeTextChangedListener(viewHolder.priceWatcher);
        viewHolder.etBz.removeTextChangedListener(viewHolder.bzWatcher);
        viewHolder.tvTitle.setText(bean.getFullname());
        viewHolder.etPrice.setText(bean.getTotal());//金额
        viewHolder.etBz.setText(bean.getComment());//摘要

        // Watchers are attached only while their field has focus, so the setText above and
        // recycled rows never report changes.
        final TextWatcher priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (viewHolder.etPrice.hasFocus()) {
                    // The text is trimmed, so typing " 12.5 " reports "12.5", and an emptied field
                    // reports an empty string.
                    priceTextChangeListener.onTextChanged(position, editable.toString().trim());
                }
            }
        };
        // This replaces the focus listener from the previous bind, so focus changes add or remove
        // only this bind's watcher.
        viewHolder.etPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    viewHolder.etPrice.addTextChangedListener(priceWatcher);
                } else {
                    viewHolder.etPrice.removeTextChangedListener(priceWatcher);
                }
            }
        });
        // Kept on the holder so the next bind can remove it.
        viewHolder.priceWatcher = priceWatcher;
        // A row rebound while its field already has focus gets no focus event, so the watcher is
        // attached here. This runs after setText, so the bound text itself is not reported.
        if (viewHolder.etPrice.hasFocus()) {
            viewHolder.etPrice.addTextChangedListener(priceWatcher);
        }

        final TextWatcher bzWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (viewHolder.etBz.hasFocus()) {
                    // Unlike the amount, the comment is passed on untrimmed, so leading and
                    // trailing spaces reach the listener.
                    bzTextChangeListener.onTextChanged(position, editable.toString());
                }
            }
        };
        viewHolder.etBz.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    viewHolder.etBz.addTextChangedListener(bzWatcher);
                } else {
                    viewHolder.etBz.removeTextChangedListener(bzWatcher);
                }
            }
        });
        viewHolder.bzWatcher = bzWatcher;
        if (viewHolder.etBz.hasFocus()) {
            viewHolder.etBz.addTextChangedListener(bzWatcher);
        }

        viewHolder.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the bind-time position, and onDel must be set before the icon can be
                // tapped.
                onDel.onDel(position);
            }
        });

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap anywhere on the row reports the bind-time position through onClick, which
                // must already be set.
                onClick.onClick(position);
            }
        });
    }

    /**
     * Holds the row's views, found once when the holder is created, plus the two watchers from the
     * latest bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        EditText etPrice;
        EditText etBz;
        ImageView ivDel;
        TextWatcher priceWatcher;
        TextWatcher bzWatcher;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            etPrice = itemView.findViewById(R.id.et_price);
            etBz = itemView.findViewById(R.id.et_bz);
            ivDel = itemView.findViewById(R.id.iv_del);
        }
    }

    /**
     * Public, so it can be assigned directly or through setOnClick.
     */
    public onClick onClick;

    public interface onClick {
        void onClick(int position);
    }

    public void setOnClick(onClick onClick) {
        this.onClick = onClick;
    }

    public onDel onDel;

    public interface onDel {
        void onDel(int position);
    }

    public void setOnDel(onDel onDel) {
        this.onDel = onDel;
    }
}
