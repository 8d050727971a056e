/*
 * Shows the goods picked so far as editable rows, each with a name, a price, a quantity field with
 * minus and plus buttons, a remove icon and an optional cover picture. A row that is a
 * SubmitGoodsListBean is used directly; any other row is converted into a SubmitGoodsListBean
 * copy. Quantity edits update that bean, are written back as qty to SubmitGoodsNewListBean rows,
 * and are reported to the onNumTextChangeListener with the row position and the text. The remove
 * icon reports its position through onClick, and tapping the picture previews the row's selected
 * images.
 */
package com.valvovio.salestorage.ui.adapter.main;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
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

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.bean.SubmitGoodsListBean;
import com.valvovio.salestorage.bean.SubmitGoodsNewListBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.act.dowork.GoodsSelectListAvtivity;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.ui.adapter.pictureselector.GlideEngine;
import com.valvovio.salestorage.ui.widget.interfaceback.onNumTextChangeListener;
import com.valvovio.salestorage.utils.CustomToast;
import com.valvovio.salestorage.utils.GsonUtil;
import com.valvovio.salestorage.utils.UIUtils;

import java.util.List;

public class GoodsListSelectedShowListAdapter extends BaseRecyclerAdapter {

    /**
     * This is the same list object the base adapter receives, and getListData hands it back. Edits
     * to SubmitGoodsListBean rows are visible there directly, while other row types receive only
     * the qty write-back.
     */
    List<SubmitGoodsListBean> listDatas;
    private onNumTextChangeListener mTextListener;

    public void setOnNumTextChangeListener(onNumTextChangeListener mTextListener) {
        this.mTextListener = mTextListener;
    }

    public List<SubmitGoodsListBean> getListData() {
        return listDatas;
    }

    public interface onClick {
        public void onClick(int postion);
    }

    public interface onLookPic {
        public void onLookPic(int postion);
    }

    public onClick onClick;

    public void setOnClick(onClick onClick) {
        this.onClick = onClick;
    }

    public SelectGoodsListAdapter.onLookPic onLookPic;

    public void setOnLookPic(SelectGoodsListAdapter.onLookPic onLookPic) {
        this.onLookPic = onLookPic;
    }

    /**
     * The price text is filled in only while this is null or empty; any other value leaves tvPrice
     * untouched.
     */
    String from;

    public void setFrom(String from) {
        this.from = from;
    }

    public GoodsListSelectedShowListAdapter(Context context, List listDatas) {
        super(context, listDatas);
        this.listDatas = listDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_goodsselectedshow_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder holder, int position) {
        // The list is read through a raw List cast because rows may be other bean types.
        Object row = ((List) listDatas).get(position);
        // Any other row type is serialized to JSON and parsed back as a new SubmitGoodsListBean.
        // The model is then a detached copy, and changes to it do not reach the stored row on
        // their own.
        SubmitGoodsListBean model = row instanceof SubmitGoodsListBean ? (SubmitGoodsListBean) row : GsonUtil.GsonToBean(GsonUtil.GsonString(row), SubmitGoodsListBean.class);
        if (!(row instanceof SubmitGoodsListBean)) model.setNum(model.getQty()); // the order screens' rows (SubmitGoodsNewListBean) hold the quantity as qty
        ViewHolder viewHolder = (ViewHolder) holder;
        // A recycled holder still carries the watcher from its previous bind, which captured the
        // earlier row's model. Removing it first keeps the setText below from writing this row's
        // quantity into that earlier row.
        if (viewHolder.numWatcher != null) viewHolder.etNum.removeTextChangedListener(viewHolder.numWatcher);
        // Whole numbers lose their fraction: 3.0 shows as 3, while 2.5 shows as 2.5.
        viewHolder.etNum.setText(model.getNum() == (int) model.getNum() ? (int) model.getNum() + "" : model.getNum() + "");
        viewHolder.etNum.setTag(model.getId());
        viewHolder.tvName.setText(model.getSpName());
        if (TextUtils.isEmpty(from))
            viewHolder.tvPrice.setText(model.getPrice() + "");
        // A coverimage purview of 0 hides the picture; any other value shows it.
        if (LoginContext.getJxcPurviewInfoBean().getCoverimage() == 0) {
            viewHolder.ivPic.setVisibility(View.GONE);
        } else {
            viewHolder.ivPic.setVisibility(View.VISIBLE);
            if (model.getSelectList() != null && model.getSelectList().size() > 0) {
                // Only the first selected image is shown, loaded from its local path.
                Glide.with(UIUtils.getContext())
                        .load(((LocalMedia) model.getSelectList().get(0)).getPath())
                        .placeholder(R.mipmap.bg_default_good)
                        .error(R.mipmap.bg_default_good)
                        .centerCrop()
                        .into(viewHolder.ivPic);
            } else {
                Glide.with(UIUtils.getContext())
                        .load(R.mipmap.bg_default_good)
                        .placeholder(R.mipmap.bg_default_good)
                        .error(R.mipmap.bg_default_good)
                        .centerCrop()
                        .into(viewHolder.ivPic);
            }
        }

        TextWatcher mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (((ViewHolder) holder).etNum.hasFocus()) {
                    // only react to edits made while this field has focus
                    try {
                        // An empty field counts as 0. Text such as "." fails to parse, so the
                        // model keeps its last value and the listener is not told.
                        model.setNum(s.toString().isEmpty() ? 0 : (Double.parseDouble(s.toString())));
                        // This write-back is needed because the model is a copy for this row type;
                        // the parsed number is stored as qty on the stored row.
                        if (row instanceof SubmitGoodsNewListBean) ((SubmitGoodsNewListBean) row).setQty(model.getNum());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // The listener is called without a null check, so setOnNumTextChangeListener
                    // must run before the user can edit. It receives the position captured at bind
                    // time and the raw text.
                    mTextListener.onTextChanged(position, ((ViewHolder) holder).etNum.getText().toString());
                }
            }
        };
        // The watcher is kept on the holder so the next bind of this holder can detach it.
        viewHolder.numWatcher = mTextWatcher;
        // If the field is already focused when it is rebound, no focus change follows to attach
        // the watcher, so it is attached here.
        if (viewHolder.etNum.hasFocus()) viewHolder.etNum.addTextChangedListener(mTextWatcher);
        viewHolder.etNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Attaching only while focused keeps the binding's own setText out of the model.
                // The minus and plus buttons request focus first, so their setText goes through
                // the watcher and updates the model.
                if (hasFocus) {
                    ((ViewHolder) holder).etNum.addTextChangedListener(mTextWatcher);
                } else {
                    ((ViewHolder) holder).etNum.removeTextChangedListener(mTextWatcher);
                }
            }
        });

        viewHolder.ivJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ViewHolder) holder).etNum.requestFocus();
                // An empty field becomes 1 instead of being decremented.
                if (((ViewHolder) holder).etNum.getText().toString().isEmpty()) {
                    ((ViewHolder) holder).etNum.setText("1");
                    return;
                }
                // Values of 1 or less are left alone. Above that, 1 is subtracted and the result
                // is written back as a double, so "3" becomes "2.0" and "1.5" becomes "0.5".
                if (Double.parseDouble(((ViewHolder) holder).etNum.getText().toString())<=1)
                    return;
                ((ViewHolder) holder).etNum.setText(String.valueOf((Double.parseDouble(((ViewHolder) holder).etNum.getText().toString()))-1));
            }
        });
        viewHolder.ivJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ViewHolder) holder).etNum.requestFocus();
                // An empty field becomes 1; otherwise 1 is added, which turns "2" into "3.0".
                if (((ViewHolder) holder).etNum.getText().toString().isEmpty()) {
                    ((ViewHolder) holder).etNum.setText("1");
                } else {
                    ((ViewHolder) holder).etNum.setText(String.valueOf((Double.parseDouble(((ViewHolder) holder).etNum.getText().toString()))+1));
                }
            }
        });
        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the bound position is reported; removing the row and refreshing are left to
                // the listener, which must be set.
                onClick.onClick(position);
            }
        });

        viewHolder.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model.getSelectList() != null && model.getSelectList().size() > 0) {
                    // The cast requires the adapter's context to be a GoodsSelectListAvtivity. The
                    // preview opens at the first of the row's selected images.
                    PictureSelector.create(((GoodsSelectListAvtivity) mContext))
                            .themeStyle(R.style.picture_default_style) // xml设置主题
                            .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(0, model.getSelectList());
                } else {
                    // Rows with no selected images show a short centred toast instead of a
                    // preview.
                    CustomToast.showShortGravityCenter("暂无图片");
                }
            }
        });
    }

    /**
     * The annotated fields are filled by the binding that ButterKnife.bind creates for this
     * holder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.iv_jian)
        ImageView ivJian;
        @BindView(R.id.iv_jia)
        ImageView ivJia;
        @BindView(R.id.et_num)
        EditText etNum;
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        /**
         * Holds the watcher from the latest bind, so a later bind can remove it.
         */
        TextWatcher numWatcher;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
