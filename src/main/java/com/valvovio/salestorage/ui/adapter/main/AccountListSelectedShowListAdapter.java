/*
 * Lists the selected entries, each with its name, an editable price and a close icon. While the
 * price field has focus, each edit is parsed into the entry's bean and reported with the row
 * position through the text-change listener. Clicking close reports the row position through the
 * click callback. The text watcher is attached only while the field has focus and is detached at
 * the start of every bind, so filling in the price during binding never counts as a user edit.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.bean.SubmitSFKFYListBean;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.ui.widget.interfaceback.onNumTextChangeListener;

import java.util.List;

/**
 * Description:已选条目展示，可修改金额或移除
 */
public class AccountListSelectedShowListAdapter extends BaseRecyclerAdapter {

    public onClick onClick;
    List<SubmitSFKFYListBean> listDatas;
    /**
     * Must be set before the user edits a price, because afterTextChanged calls it without a null
     * check.
     */
    private onNumTextChangeListener mTextListener;

    public void setOnTextChangeListener(onNumTextChangeListener listener) {
        this.mTextListener = listener;
    }

    public void setOnClick(AccountListSelectedShowListAdapter.onClick onClick) {
        this.onClick = onClick;
    }

    public AccountListSelectedShowListAdapter(Context context, List listDatas) {
        super(context, listDatas);
        this.listDatas = listDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_accountselectedshow_list, parent, false);
        AccountListSelectedShowListAdapter.ViewHolder viewHolder = new AccountListSelectedShowListAdapter.ViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder holder, final int position) {
        final SubmitSFKFYListBean bean = listDatas.get(position);

        // Removes the watcher from the holder's previous bind; otherwise setting this row's price
        // below would write into the earlier row's bean and report an edit.
        if (((ViewHolder) holder).textWatcher != null) {
            ((ViewHolder) holder).etPrice.removeTextChangedListener(((ViewHolder) holder).textWatcher);
        }
        ((AccountListSelectedShowListAdapter.ViewHolder) holder).tvName.setText(bean.getFullname());
        ((AccountListSelectedShowListAdapter.ViewHolder) holder).etPrice.setText("" + bean.getPrice());
        ((AccountListSelectedShowListAdapter.ViewHolder) holder).etPrice.setTag(bean.getId());

        // Each bind creates a new watcher that captures this bean and position, so an edit always
        // updates the entry shown when the row was last bound.
        final TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Changes made while the field has no focus, such as the setText during binding,
                // are ignored.
                if (((ViewHolder) holder).etPrice.hasFocus()) {
                    double price;
                    try {
                        // An empty field gives 0 and text that cannot be parsed, such as "1.2.",
                        // also gives 0 through the catch; "12.5" gives 12.5.
                        price = s.toString().isEmpty() ? 0 : Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        price = 0;
                    }
                    bean.setPrice(price);
                    // Reports the raw field text rather than the parsed number, so "abc" is passed
                    // on as "abc" while the bean gets 0.
                    mTextListener.onTextChanged(position, ((ViewHolder) holder).etPrice.getText().toString());
                }
            }
        };

        ((ViewHolder) holder).textWatcher = textWatcher;
        // A row rebound while its field already has focus gets no focus-change event, so the
        // watcher is attached here directly.
        if (((ViewHolder) holder).etPrice.hasFocus()) {
            ((ViewHolder) holder).etPrice.addTextChangedListener(textWatcher);
        }

        // Only listen for edits while the field has focus
        ((AccountListSelectedShowListAdapter.ViewHolder) holder).etPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Adds the watcher on gaining focus and removes it on losing focus, so only user
                // edits in a focused field reach the bean.
                if (hasFocus) {
                    ((ViewHolder) holder).etPrice.addTextChangedListener(textWatcher);
                } else {
                    ((ViewHolder) holder).etPrice.removeTextChangedListener(textWatcher);
                }
            }
        });

        ((AccountListSelectedShowListAdapter.ViewHolder) holder).ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the position captured at bind time.
                onClick.onClick(position);
            }
        });
    }

    public interface onClick {
        void onClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.et_price)
        EditText etPrice;
        @BindView(R.id.iv_close)
        ImageView ivClose;
        /**
         * The watcher from the latest bind, kept so that the next bind can detach it before it
         * reuses this holder.
         */
        TextWatcher textWatcher;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
