/*
 * Shows shopping-cart entries in a RecyclerView. Each row has an image, name, spec, price, unit, a
 * quantity field with minus and plus buttons, a select toggle and a delete action. The adapter
 * keeps the very list it was given, and the select state lives on the beans themselves.
 * setSelectItem, setSelectAllItem and getAllSelect therefore read and write that shared list, and
 * the two setters then redraw every row. Row events leave through callbacks set by the owner:
 * quantity edits go to the text-change listener with the row position, row taps go to onItemClick,
 * and confirmed deletes go to onClick. The context must be a ShopCarAvtivity, because delete and
 * select cast it to that type.
 */
package com.valvovio.salestorage.ui.adapter.businesscircles;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseContent;
import com.valvovio.salestorage.bean.shop.ShopCarListBean;
import com.valvovio.salestorage.ui.act.businesscircles.ShopCarAvtivity;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.ui.widget.dialog.DialogTipBack;
import com.valvovio.salestorage.ui.widget.dialog.DialogUtils;
import com.valvovio.salestorage.ui.widget.interfaceback.onNumTextChangeListener;
import com.valvovio.salestorage.utils.NumberUtil;
import com.valvovio.salestorage.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopCarListAdapter extends BaseRecyclerAdapter {

    public int isShowDel = 0;
    /**
     * Same list object passed to the constructor, so select flags changed here are seen by the
     * caller and the reverse.
     */
    List<ShopCarListBean> listDatas;
    public onDel onDel;
    public onClick onClick;
    public onItemClick onItemClick;

    public void setFrom(String from) {
        this.from = from;
    }

    String from;

    public ShopCarListAdapter(Context context, List list) {
        super(context, list);
        // The raw list is stored without copying, so its elements must be ShopCarListBean
        // instances for binding and getAllSelect to work.
        listDatas = list;

    }

    /**
     * Receives the row position and the new quantity text. Each row's text watcher calls it, and
     * only while that row's quantity field has focus.
     */
    private onNumTextChangeListener mTextListener;//文字改变监听

    public void setOnNumTextChangeListener(onNumTextChangeListener listener) {
        mTextListener = listener;
    }

    public void setOnDel(com.valvovio.salestorage.ui.adapter.businesscircles.ShopCarListAdapter.onDel onDel) {
        this.onDel = onDel;
    }

    public void setIsShowDel(int isShowDel) {
        this.isShowDel = isShowDel;
    }

    public void setOnClick(com.valvovio.salestorage.ui.adapter.businesscircles.ShopCarListAdapter.onClick onClick) {
        this.onClick = onClick;
    }

    public void setOnItemClick(com.valvovio.salestorage.ui.adapter.businesscircles.ShopCarListAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Collects the beans whose select flag is set, in list order. Returns an empty list, not null,
     * when the data is null or empty.
     */
    public List<ShopCarListBean> getAllSelect() {
        List<ShopCarListBean> selects = new ArrayList<>();
        if (null != listDatas && listDatas.size() > 0) {
            for (ShopCarListBean shopCarListBean : listDatas) {
                if (shopCarListBean.isSelect()) {
                    selects.add(shopCarListBean);
                }
            }
        }
        return selects;
    }

    /**
     * Flips the select flag of the first bean whose id, turned into text, equals id; for example,
     * "12" matches a bean whose getId() is 12. The loop breaks after the first match. If nothing
     * matches, no flag changes but the rows are still redrawn.
     */
    public void setSelectItem(String id) {
        for (ShopCarListBean data : listDatas) {
            if (id.equals(data.getId() + "")) {
                if (data.isSelect()) {
                    data.setSelect(false);
                } else {
                    data.setSelect(true);
                }
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Gives every bean the same select state, then redraws all rows.
     */
    public void setSelectAllItem(boolean isSelect) {
        for (ShopCarListBean data : listDatas) {
            data.setSelect(isSelect);
        }
        notifyDataSetChanged();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_shopcar_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The adapter itself, through its inherited click handling, listens for taps on the whole
        // row view.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder holder, int position) {
        // The tag holds the position this row view is bound to.
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // Holders are reused, so the watcher from the previous binding is removed first. Otherwise
        // it could report this row's quantity against the earlier position.
        if (viewHolder.textWatcher != null) {
            viewHolder.etNum.removeTextChangedListener(viewHolder.textWatcher);
        }
        ShopCarListBean bean = listDatas.get(position);
        // The image address is the shared shop-image base plus the bean's path. The default goods
        // image shows while loading and on failure.
        Glide.with(UIUtils.getContext()).load(BaseContent.baseUrlShopImag + bean.getImg_url())
                .placeholder(R.mipmap.bg_default_good).error(R.mipmap.bg_default_good).centerCrop().into(viewHolder.iv_head);
        viewHolder.tvTitle.setText(bean.getFullName());
        // Spec and model are joined with no separator.
        viewHolder.tvGg.setText(bean.getSpgg() + bean.getSpxh());
        viewHolder.tvJe.setText(NumberUtil.doubleTrans(bean.getPrice()));
        // The unit shows as "/" plus the unit, or blank when the unit is empty.
        viewHolder.tv_dw.setText(TextUtils.isEmpty(bean.getUnit()) ? "" : ("/" + bean.getUnit()));
        // This runs after the old watcher is removed and before the new one is attached, so
        // filling in the stored quantity is not reported as an edit.
        viewHolder.etNum.setText(NumberUtil.doubleTrans(bean.getQty()));

        if (bean.isSelect()) {
            viewHolder.iv_select.setImageResource(R.mipmap.bg_notice_checked);

        } else {
            viewHolder.iv_select.setImageResource(R.mipmap.bg_notice_check);

        }
        // A fresh watcher per binding captures this holder and this position.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable equipmentIP) {
                // Only edits made while the field has focus are reported, so filling in an
                // unfocused row stays silent.
                if (viewHolder.etNum.hasFocus()) {
                    mTextListener.onTextChanged(position, viewHolder.etNum.getText().toString());
                }

            }
        };

        viewHolder.etNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    //获得焦点
                    viewHolder.etNum.addTextChangedListener(textWatcher);
                } else {
                    //失去焦点
                    viewHolder.etNum.removeTextChangedListener(textWatcher);
                }
            }
        });
        // Kept on the holder so the next binding can remove it.
        viewHolder.textWatcher = textWatcher;
        // A row rebound while its field already has focus gets no new focus change, so the watcher
        // is attached here directly.
        if (viewHolder.etNum.hasFocus()) {
            viewHolder.etNum.addTextChangedListener(textWatcher);
        }

        // 减少按钮
        viewHolder.ivJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Focus is taken first so the focus listener attaches the watcher, and the value
                // set below reaches the text listener.
                viewHolder.etNum.requestFocus();
                // Values at or below 1 are left as they are, so minus never goes below 1; "1" or
                // "0.5" stays unchanged.
                if (!viewHolder.etNum.getText().toString().isEmpty()
                        && Double.parseDouble(viewHolder.etNum.getText().toString()) <= 1) {
                    return;
                }
                // An empty field becomes "1" rather than being subtracted from.
                if (viewHolder.etNum.getText().toString().isEmpty()) {
                    viewHolder.etNum.setText("1");
                } else {
                    Double sum = Double.valueOf(Double.parseDouble(viewHolder.etNum.getText().toString()));

                    // The subtraction is done on the text through NumberUtil, so "3" becomes "2".
                    // The cursor is then moved to the end of the text.
                    viewHolder.etNum.setText(NumberUtil.subtract(viewHolder.etNum.getText().toString() , "1"));
                    viewHolder.etNum.setSelection(viewHolder.etNum.getText().toString().length());

                }
            }
        });
        //添加
        viewHolder.ivJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same focus step as the minus button, so the new value is reported.
                viewHolder.etNum.requestFocus();
                if (viewHolder.etNum.getText().toString().isEmpty()) {
                    viewHolder.etNum.setText("1");
                } else {

                    // Adds 1 to the parsed value, so "2.5" gives 3.5, which NumberUtil.doubleTrans
                    // turns back into text.
                    Double sum = Double.parseDouble(viewHolder.etNum.getText().toString()) + 1;
                    viewHolder.etNum.setText(NumberUtil.doubleTrans(sum));
                    viewHolder.etNum.setSelection(viewHolder.etNum.getText().toString().length());

                }
            }
        });

        viewHolder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured at bind time.
                onItemClick.onItemClick(position);
            }
        });

        viewHolder.tv_sc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delete first asks for confirmation. Only the sure button reports the position
                // through onClick.
                DialogUtils.showTipDialog((ShopCarAvtivity) mContext,
                        "确定删除该商品吗?",
                        new DialogTipBack() {
                            @Override
                            public void sure() {
                                onClick.onClick(position);
                            }
                        });
            }
        });

        viewHolder.iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles by id rather than by position, then has the activity recompute its
                // select-all state.
                setSelectItem(bean.getId() + "");
                ((ShopCarAvtivity) mContext).setIsAllSelect();
            }
        });
    }

    /**
     * ButterKnife fills the view fields when the holder is built. textWatcher is set only by the
     * adapter, during binding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_gg)
        TextView tvGg;
        @BindView(R.id.tv_je)
        TextView tvJe;
        @BindView(R.id.tv_dw)
        TextView tv_dw;
        @BindView(R.id.iv_head)
        ImageView iv_head;
        @BindView(R.id.iv_select)
        ImageView iv_select;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.tv_sc)
        TextView tv_sc;
        @BindView(R.id.iv_jian)
        ImageView ivJian;
        @BindView(R.id.iv_jia)
        ImageView ivJia;
        @BindView(R.id.et_num)
        EditText etNum;
        TextWatcher textWatcher;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface onDel {
        public void onDel(String id);
    }


    /**
     * Receives the position of a row whose delete was confirmed in the dialog.
     */
    public interface onClick {
        public void onClick(int position);
    }

    /**
     * Receives the position of a row whose body was tapped.
     */
    public interface onItemClick {
        public void onItemClick(int position);
    }

}
