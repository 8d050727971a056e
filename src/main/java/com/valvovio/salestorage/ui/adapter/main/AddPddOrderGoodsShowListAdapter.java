/*
 * Lists SubmitGoodsListBean goods lines for a stock order and lets the user edit each line's
 * quantity in place. Binding fills the title, the quantity with unit, an empty amount, the comment
 * and an optional cover picture. It also installs a TextWatcher on etNum only while that field has
 * focus. The watcher writes the parsed number into the bean and reports the row position and raw
 * text to mTextListener. Row and delete taps go to the onClick and onDel callbacks. Picture taps
 * open a preview that needs the context to be an AddStockOrderActivity.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.bean.SubmitGoodsListBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.act.dowork.AddStockOrderActivity;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.ui.adapter.pictureselector.GlideEngine;
import com.valvovio.salestorage.ui.widget.interfaceback.onBzTextChangeListener;
import com.valvovio.salestorage.ui.widget.interfaceback.onNumTextChangeListener;
import com.valvovio.salestorage.ui.widget.interfaceback.onPriceTextChangeListener;
import com.valvovio.salestorage.ui.widget.interfaceback.onUnitPriceTextChangeListener;
import com.valvovio.salestorage.utils.BigDecimalUtil;
import com.valvovio.salestorage.utils.CustomToast;
import com.valvovio.salestorage.utils.UIUtils;

import java.util.List;

public class AddPddOrderGoodsShowListAdapter extends BaseRecyclerAdapter {
    /**
     * Same list instance given to the base adapter; positions index into it directly.
     */
    List<SubmitGoodsListBean> listDatas;

    private onNumTextChangeListener mTextListener;
    private onUnitPriceTextChangeListener unitPriceTextChangeListener;
    private onPriceTextChangeListener priceTextChangeListener;
    private onBzTextChangeListener bzTextChangeListener;

    /**
     * The listener set here is the one the quantity watcher calls after each edit; it must be set
     * before the user types, or the call fails inside the watcher's catch.
     */
    public void setOnNumTextChangeListener(onNumTextChangeListener mListener) {
        this.mTextListener = mListener;
    }

    public void setOnUnitPriceTextChangeListener(onUnitPriceTextChangeListener mListener) {
        this.unitPriceTextChangeListener = mListener;
    }

    public void setOnPriceTextChangeListener(onPriceTextChangeListener mListener) {
        this.priceTextChangeListener = mListener;
    }

    public void setOnBzTextChangeListener(onBzTextChangeListener mListener) {
        this.bzTextChangeListener = mListener;
    }

    public AddPddOrderGoodsShowListAdapter(Context context,
                                           List datas) {
        super(context, datas);
        listDatas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent, int viewType) {
        // Inflated without attaching so RecyclerView can add the row itself.
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.module_item_addpddordergoodsshow_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The per-row listener set during binding replaces this one, since itemView is this view.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder holder, int position) {
        SubmitGoodsListBean bean = listDatas.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvTitle.setText(bean.getSpName() + " " + bean.getSpgg() + " " + bean.getSpxh());
        // Only quantity and unit are shown, with no price; for example qty 5 with unit "件" shows
        // the formatted 5 followed by "件".
        viewHolder.tvNum.setText(BigDecimalUtil.getBigDecimalToFour(bean.getQty()) + bean.getUnit());
        // The amount is always blanked, which also clears text left over from a recycled row.
        viewHolder.tvJe.setText("");
        viewHolder.tvZhaiyao.setText(!TextUtils.isEmpty(bean.getComment())? bean.getComment():"");

        // The picture appears only when coverimage equals 1.
        if (LoginContext.getJxcPurviewInfoBean().getCoverimage() != 1){
            viewHolder.ivPic.setVisibility(View.GONE);
        } else {
            viewHolder.ivPic.setVisibility(View.VISIBLE);

            // The first selected image is loaded when present; otherwise the default drawable is
            // loaded so recycled views do not show another bean's image.
            if (bean.getSelectList() != null && bean.getSelectList().size()>0) {
                Glide.with(UIUtils.getContext())
                        .load(bean.getSelectList().get(0).getPath())
                        .placeholder(R.mipmap.bg_default_good)//填充的图片
                        .error(R.mipmap.bg_default_good)//错误的图片
                        .centerCrop()//居中裁剪
                        .into(viewHolder.ivPic);
            } else {
                Glide.with(UIUtils.getContext())
                        .load(R.mipmap.bg_default_good)
                        .placeholder(R.mipmap.bg_default_good)//填充的图片
                        .error(R.mipmap.bg_default_good)//错误的图片
                        .centerCrop()//居中裁剪
                        .into(viewHolder.ivPic);
            }
        }

        // A new watcher is built on every bind and captures this row's bean and position, so edits
        // always go to the bean bound at that time.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // The focus check ignores text changes that arrive while the user is not editing
                // this field.
                if (((ViewHolder) holder).etNum.hasFocus()) {
                    try {
                        //使用监听可以时时获取输入框中的数据
                        bean.setNum(TextUtils.isEmpty(s.toString().trim()) ? 0 : Double.parseDouble(s.toString().trim()));
                        // The listener gets the field's full text, not the parsed value. Typing
                        // "2.5" stores 2.5 in the bean and then passes "2.5". Text such as "abc"
                        // makes parseDouble throw, so the bean keeps its old number and no call is
                        // made. Empty text stores 0.
                        mTextListener.onTextChanged(position, ((ViewHolder) holder).etNum.getText().toString());
                    } catch (Exception e) {
                    }
                }
            }
        };
        ((ViewHolder) holder).etNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The watcher is added when the field gains focus and removed when it loses it, so
                // it runs only while the user is editing this row.
                if (hasFocus) {
                    ((ViewHolder) holder).etNum.addTextChangedListener(textWatcher);
                } else {
                    ((ViewHolder) holder).etNum.removeTextChangedListener(textWatcher);
                }
            }
        });

        // onClick must be set before a row is tapped; it is called without a null check.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.onClick(position);
            }
        });


        // onDel must be set before the delete icon is tapped; it gets the position captured at
        // bind time.
        viewHolder.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDel.onDel(position);
            }
        });
        viewHolder.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getSelectList() != null && bean.getSelectList().size()>0) {
                    // The cast requires the adapter to be built with an AddStockOrderActivity
                    // context. The preview starts at the first selected image, with downloading
                    // disabled.
                    PictureSelector.create((AddStockOrderActivity) mContext)
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(0, bean.getSelectList());
                } else {
                    // Without selected images, a short centred toast is shown instead.
                    CustomToast.showShortGravityCenter("暂无图片");
                }
            }
        });

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.et_num)
        EditText etNum;
        @BindView(R.id.tv_unit)
        TextView tvUnit;
        @BindView(R.id.tv_del)
        TextView tvDel;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.iv_del)
        ImageView ivDel;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_zhaiyao)
        TextView tvZhaiyao;
        @BindView(R.id.tv_je)
        TextView tvJe;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from the row view; every listed id must exist in
            // module_item_addpddordergoodsshow_list.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Gets the position of a tapped row.
     */
    public onClick onClick;

    public interface onClick {
        void onClick(int position);
    }

    public void setOnClick(onClick onClick) {
        this.onClick = onClick;
    }

    /**
     * Gets the position of the row whose delete icon was tapped.
     */
    public onDel onDel;

    public interface onDel {
        void onDel(int position);
    }

    public void setOnDel(onDel onDel) {
        this.onDel = onDel;
    }

}
