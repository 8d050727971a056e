/*
 * Shows a list of CKXXListBean rows in a RecyclerView and turns taps on a row into callbacks that
 * carry the row position. Each bind picks one of two row layouts from getIssonnum(): when it is 0
 * the row shows phone numbers, and otherwise it shows the code. Permission flags read from
 * LoginContext decide which action views stay visible, and a flag counts as granted only when it
 * equals 1. Tapping the more icon, or the row body for some rows, opens a PopWindowProduct, and
 * the code that popup returns is routed through popSelect() to the edit, delete, onXq or onFx
 * callback. The field i and the popup reference are shared by all rows. The callbacks are called
 * without null checks, so each one must be set before its tap can happen.
 */
package com.valvovio.salestorage.ui.adapter.recorddata;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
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
import com.valvovio.salestorage.bean.CKXXListBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.act.recorddata.UnitInformationListAvtivity;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.ui.widget.dialog.PopWindowSureDataBack;
import com.valvovio.salestorage.ui.widget.popwindow.PopWindowProduct;

import java.util.List;

public class UnitInformationListAdapter extends BaseRecyclerAdapter {
    public int isShowDel = 0;
    public onClick onClick;
    public onXg onXg;
    public onFx onFx;
    public onDel onDel;
    public onXq onXq;
    public onSelect onSelect;
    /**
     * The popup opened last; each open replaces it. An older popup is dismissed only when a
     * different row is toggled.
     */
    PopWindowProduct popWindowProduct;
    /**
     * The same list handed to the base class; bind reads each row's bean from it by position.
     */
    List<CKXXListBean> listDatas;
    /**
     * When null or empty, a row body tap on a getIssonnum() == 0 row opens the popup; when it is
     * "select", that tap goes to onSelect instead.
     */
    String from;
    /**
     * Position of the row toggled last, or -1 when none is. Bind compares it to pick the bg_sq or
     * bg_zk arrow.
     */
    int i = -1;

    /**
     * The list is raw, so its elements must be CKXXListBean; otherwise the cast in bind fails at
     * runtime.
     */
    public UnitInformationListAdapter(Context context, List listDatas) {
        super(context, listDatas);
        this.listDatas = listDatas;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setOnSelect(UnitInformationListAdapter.onSelect onSelect) {
        this.onSelect = onSelect;
    }

    public void setOnFx(UnitInformationListAdapter.onFx onFx) {
        this.onFx = onFx;
    }

    public void setOnDel(UnitInformationListAdapter.onDel onDel) {
        this.onDel = onDel;
    }

    public void setOnXq(UnitInformationListAdapter.onXq onXq) {
        this.onXq = onXq;
    }

    public void setOnClick(UnitInformationListAdapter.onClick onClick) {
        this.onClick = onClick;
    }

    public void setOnXg(UnitInformationListAdapter.onXg onXg) {
        this.onXg = onXg;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params, but not attached to it, because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_unitinformation_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The adapter itself handles whole-row clicks; it can find the row from the position tag
        // set during bind.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder holder, int position) {
        // Stores the position on the row so the adapter's shared click listener can tell which row
        // was tapped.
        holder.itemView.setTag(position);
        final CKXXListBean bean =listDatas.get(position);
        // A getIssonnum() of 0 shows tel and sjhm, each falling back to a fixed placeholder when
        // empty. Any other value shows the code in tvGgxh and hides tvDw.
        if(bean.getIssonnum() == 0) {
            ((ViewHolder) holder).iv_go.setVisibility(View.GONE);
            ((ViewHolder) holder).tvDw.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).tvLsj.setVisibility(View.GONE);
            ((ViewHolder) holder).ivMore.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).tvGgxh.setText("电话: " + (TextUtils.isEmpty(bean.getTel())?"无":bean.getTel()));
            ((ViewHolder) holder).tvDw.setText("手机号: " + (!TextUtils.isEmpty(bean.getSjhm())?bean.getSjhm():"无"));
        }else {
            ((ViewHolder) holder).iv_go.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).tvDw.setVisibility(View.GONE);
            ((ViewHolder) holder).tvLsj.setVisibility(View.GONE);
            ((ViewHolder) holder).tvGgxh.setText(bean.getCode());
            ((ViewHolder) holder).tvDw.setText("");

            // The more icon is hidden only when neither the delete flag nor the edit flag equals
            // 1. For example, delete 0 with edit 1 keeps it visible.
            if (LoginContext.getJxcPurviewInfoBean().getBasedata_wldw_delete() != 1&&LoginContext.getJxcPurviewInfoBean().getBasedata_wldw_edit() != 1){
                ((ViewHolder) holder).ivMore.setVisibility(View.GONE);
            }else{
                ((ViewHolder) holder).ivMore.setVisibility(View.VISIBLE);
            }

        }
        ((ViewHolder) holder).tvTitle.setText(bean.getFullname());
        ((ViewHolder) holder).tvSpbh.setText(bean.getCode());
        // The delete and edit texts hide when their permission flag is anything other than 1.
        if (LoginContext.getJxcPurviewInfoBean().getBasedata_wldw_delete() != 1)
            ((ViewHolder) holder).tvSc.setVisibility(View.GONE);
        if (LoginContext.getJxcPurviewInfoBean().getBasedata_wldw_edit() != 1)
            ((ViewHolder) holder).tvXg.setVisibility(View.GONE);
        ((ViewHolder) holder).tvBz.setText("备注："+bean.getComment());
        // setCompoundDrawables draws a drawable using the bounds it already has, so the bounds are
        // set to the drawable's minimum size first.
        if (i == position) {
            ((ViewHolder) holder).llInfo.setVisibility(View.GONE);
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_sq);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ((ViewHolder) holder).tvGdxx.setCompoundDrawables(null, null, drawable, null);
        } else {
            ((ViewHolder) holder).llInfo.setVisibility(View.GONE);
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_zk);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ((ViewHolder) holder).tvGdxx.setCompoundDrawables(null, null, drawable, null);
        }
        ((ViewHolder) holder).ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping the same row twice resets i to -1. Tapping another row moves i to that
                // row and dismisses any popup still showing.
                if (i == position) {
                    i = -1;

                }else {
                    i = position;
                    if (popWindowProduct != null && popWindowProduct.isShowing()) {
                        popWindowProduct.dismiss();
                    }
                }
                // Rows with nonzero getIssonnum() get an empty title and false for both trailing
                // flags. Rows with 0 get the phone title and true for both.
                if(bean.getIssonnum() != 0){
                    // mContext is cast to UnitInformationListAvtivity, so the adapter must be
                    // built with that activity as its context.
                    popWindowProduct = new PopWindowProduct((UnitInformationListAvtivity) mContext, "",
                            LoginContext.getJxcPurviewInfoBean().getBasedata_wldw_edit() == 1, LoginContext.getJxcPurviewInfoBean().getBasedata_wldw_delete() == 1,false,false, new PopWindowSureDataBack() {
                        @Override
                        public void select(int i) {
                            // This parameter i hides the field i; it is the code chosen in the
                            // popup, which is passed on with this row's position.
                            popSelect(i, position);
                        }
                    });
                }else {
                    popWindowProduct = new PopWindowProduct((UnitInformationListAvtivity) mContext, "电话",
                            LoginContext.getJxcPurviewInfoBean().getBasedata_wldw_edit() == 1, LoginContext.getJxcPurviewInfoBean().getBasedata_wldw_delete() == 1,true,true, new PopWindowSureDataBack() {
                        @Override
                        public void select(int i) {
                            popSelect(i, position);
                        }
                    });
                }
                // The popup is anchored to the whole row view, not to the icon that was tapped.
                popWindowProduct.showPopupWindow(((ViewHolder) holder).itemView);
            }

        });
        ((ViewHolder) holder).llGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trace of the three cases: getIssonnum() 0 with from empty opens the popup as the
                // more icon does; 0 with from "select" calls onSelect; every other combination,
                // such as getIssonnum() 3 or from "other", calls onClick.
                if (bean.getIssonnum() ==0&&TextUtils.isEmpty(from)) {
                    if (i == position) {
                        i = -1;

                    }else {
                        i = position;
                        if (popWindowProduct != null && popWindowProduct.isShowing()) {
                            popWindowProduct.dismiss();
                        }
                    }
                    if(bean.getIssonnum() != 0){
                        popWindowProduct = new PopWindowProduct((UnitInformationListAvtivity) mContext, "",
                                LoginContext.getJxcPurviewInfoBean().getBasedata_wldw_edit() == 1, LoginContext.getJxcPurviewInfoBean().getBasedata_wldw_delete() == 1,false,false, new PopWindowSureDataBack() {
                            @Override
                            public void select(int i) {
                                popSelect(i, position);
                            }
                        });
                    }else {
                        popWindowProduct = new PopWindowProduct((UnitInformationListAvtivity) mContext, "电话",
                                LoginContext.getJxcPurviewInfoBean().getBasedata_wldw_edit() == 1, LoginContext.getJxcPurviewInfoBean().getBasedata_wldw_delete() == 1,true,true, new PopWindowSureDataBack() {
                            @Override
                            public void select(int i) {
                                popSelect(i, position);
                            }
                        });
                    }

                        popWindowProduct.showPopupWindow(((ViewHolder) holder).itemView);
                }else if (bean.getIssonnum() ==0&&!TextUtils.isEmpty(from)&&from.equals("select")){
                    // onSelect must be set whenever from is "select".
                    onSelect.onSelect(position);
                }else {
                    // onClick must be set for rows that are not handled above.
                    onClick.onClick(position);
                }
            }
        });

        ((ViewHolder) holder).tvXg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time, so rows must be rebound after the
                // list changes for this position to stay correct.
                onXg.onXg(position);
            }
        });
        ((ViewHolder) holder).tvSc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDel.onDel(position);
            }
        });
    }

    /**
     * Maps the popup code to a callback. For example, 1 calls onXg, 2 calls onDel, 3 calls onXq
     * and 4 calls onFx; any other code does nothing.
     */
    public void popSelect(int i, int position) {
        if (i == 1) {
            onXg.onXg(position);
        } else if (i == 2) {
            onDel.onDel(position);
        } else if (i == 3) {
            onXq.onXq(position);
        } else if (i == 4) {
            onFx.onFx(position);
        }
    }

    /**
     * Static and with package-private fields, so the generated binding class in this package can
     * assign them directly.
     */
    static
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_ggxh)
        TextView tvGgxh;
        @BindView(R.id.tv_dw)
        TextView tvDw;
        @BindView(R.id.tv_lsj)
        TextView tvLsj;
        @BindView(R.id.ll_go)
        LinearLayout llGo;
        @BindView(R.id.tv_xg)
        TextView tvXg;
        @BindView(R.id.tv_sc)
        TextView tvSc;
        @BindView(R.id.tv_gdxx)
        TextView tvGdxx;
        @BindView(R.id.tv_spbh)
        TextView tvSpbh;
        @BindView(R.id.tv_tm)
        TextView tvTm;
        @BindView(R.id.tv_yslsj1)
        TextView tvYslsj1;
        @BindView(R.id.tv_bz)
        TextView tvBz;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.ll_info)
        LinearLayout llInfo;
        @BindView(R.id.iv_go)
        ImageView iv_go;
        @BindView(R.id.iv_more)
        ImageView ivMore;
        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields through the generated binding class; the returned
            // Unbinder is not kept, so these views are never unbound here.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Each callback gets a row position that indexes listDatas, so an implementor's own list must
     * stay in the same order.
     */
    public interface onSelect {
        void onSelect(int position);
    }

    public interface onFx {
        void onFx(int i);
    }

    public interface onDel {
        void onDel(int i);
    }

    public interface onXq {
        void onXq(int i);
    }

    public interface onClick {
        void onClick(int i);
    }

    public interface onXg {
        void onXg(int i);
    }
}
