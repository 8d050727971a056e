/*
 * Shows CKXXListBean entries as rows of name and code, turning taps into edit, delete, detail or
 * drill-down callbacks supplied by the owning screen. Rows are inflated in onCreateViewHolder_new
 * and filled in onBindViewHolder_new, whose listeners capture the position being bound. A single
 * selectedPosition, common to all rows, marks the toggled row and decides each row's icon on
 * rebind. Whether edit and delete are offered depends on the jczl_srlx permission flags in
 * LoginContext, and popup choices pass through popSelect.
 */
package com.valvovio.salestorage.ui.adapter.recorddata;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.valvovio.salestorage.ui.act.recorddata.srlxxx.SRLXXXListAvtivity;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.ui.widget.dialog.PopWindowSureDataBack;
import com.valvovio.salestorage.ui.widget.popwindow.PopWindowProduct;

import java.util.List;

public class SRLXListAdapter extends BaseRecyclerAdapter {

    /**
     * Receives the position of a tapped row that has child entries.
     */
    public interface onClick {
        void onClick(int position);
    }

    public interface onXq {
        void onXq(int position);
    }

    public interface onXg {
        void onXg(int position);
    }

    public interface onDel {
        void onDel(int position);
    }

    /**
     * Last popup created; held so an open one can be closed before another row is selected.
     */
    PopWindowProduct popWindowProduct;
    public onClick onClick;
    public onXg onXg;
    public onDel onDel;
    public onXq onXq;
    /**
     * -1 means no row is toggled; there is one value for the list, so toggling a row untoggles the
     * previous one once rows rebind.
     */
    int selectedPosition = -1;// 选中的位置
    public int isShowDel = 0;
    List<CKXXListBean> listDatas;

    /**
     * Elements must be CKXXListBean, since rows read them through the typed field; other types
     * fail with ClassCastException at bind time.
     */
    public SRLXListAdapter(Context mContext, List listDatas) {
        super(mContext, listDatas);
        this.listDatas = listDatas;
    }

    /**
     * Listeners invoke these callbacks without checking for null, so each must be set before its
     * control is tapped.
     */
    public void setOnDel(onDel onDel) {
        this.onDel = onDel;
    }

    public void setOnClick(onClick onClick) {
        this.onClick = onClick;
    }

    public void setOnXg(onXg onXg) {
        this.onXg = onXg;
    }

    public void setOnXq(onXq onXq) {
        this.onXq = onXq;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_staffinformation_list, parent, false);
        ViewHolder mViewHolder = new ViewHolder(view);
        view.setOnClickListener(this);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder viewHolder, int position) {
        // Rewritten on every bind because a holder moves between positions as rows recycle.
        viewHolder.itemView.setTag(position);
        CKXXListBean bean = listDatas.get(position);
        // The arrow appears only for entries with child entries (issonnum not 0), the same test
        // the llGo handler uses to drill down rather than open the popup.
        if (bean.getIssonnum() == 0) {
            ((ViewHolder) viewHolder).iv_go.setVisibility(View.GONE);
        } else {
            ((ViewHolder) viewHolder).iv_go.setVisibility(View.VISIBLE);
        }
        ((ViewHolder) viewHolder).tvTitle.setText(bean.getFullname());
        ((ViewHolder) viewHolder).tvGgxh.setText(bean.getCode());
        // Each control is hidden unless its permission flag is exactly 1.
        if (LoginContext.getJxcPurviewInfoBean().getJczl_srlx_delete() != 1)
            ((ViewHolder) viewHolder).tvSc.setVisibility(View.GONE);
        if (LoginContext.getJxcPurviewInfoBean().getJczl_srlx_edit() != 1)
            ((ViewHolder) viewHolder).tvXg.setVisibility(View.GONE);
        // With selectedPosition 0, row 0 shows bg_sq while every other row shows bg_zk; with -1,
        // all rows show bg_zk.
        if (selectedPosition == position) {
            ((ViewHolder) viewHolder).llInfo.setVisibility(View.GONE);

            // The drawable is given bounds of its minimum size because setCompoundDrawables draws
            // within existing bounds.
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_sq);
            //宽加高
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            ((ViewHolder) viewHolder).tvGdxx.setCompoundDrawables(null, null, drawable, null);
        } else {
            ((ViewHolder) viewHolder).llInfo.setVisibility(View.GONE);

            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_zk);
            //宽加高
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            ((ViewHolder) viewHolder).tvGdxx.setCompoundDrawables(null, null, drawable, null);
        }
        ((ViewHolder) viewHolder).tvGdxx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle rule, e.g. from -1 a tap on row 3 selects 3, a tap on row 5 moves it to
                // 5, and another tap on row 5 returns to -1.
                if (selectedPosition == position) {
                    //说明选中过了，直接置空
                    selectedPosition = -1;
                } else {
                    //说明没选中过
                    selectedPosition = position;
                }
                // A full refresh lets the old selected row redraw its icon as well as this one.
                notifyDataSetChanged();
            }
        });
        ((ViewHolder) viewHolder).ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as tvGdxx without a refresh; an open popup is dismissed only when
                // the selection moves to this row.
                if (selectedPosition == position) {
                    //说明选中过了，直接置空
                    selectedPosition = -1;
                } else {
                    //说明没选中过
                    selectedPosition = position;
                    if (popWindowProduct != null && popWindowProduct.isShowing()) {
                        popWindowProduct.dismiss();
                    }
                }

                // Builds a new popup on every tap with edit and delete enabled per the srlx flags;
                // the cast means the context passed to the adapter must be an SRLXXXListAvtivity.
                popWindowProduct = new PopWindowProduct((SRLXXXListAvtivity) mContext, "", LoginContext.getJxcPurviewInfoBean().getJczl_srlx_edit() == 1, LoginContext.getJxcPurviewInfoBean().getJczl_srlx_delete() == 1, true, false, new PopWindowSureDataBack() {
                    @Override
                    public void select(int action) {
                        popSelect(action, position);
                    }
                });
                popWindowProduct.showPopupWindow(((ViewHolder) viewHolder).itemView);
            }
        });
        ((ViewHolder) viewHolder).llGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Childless entries open the popup; entries with children go to the onClick
                // callback.
                if (bean.getIssonnum() == 0) {
                    if (selectedPosition == position) {
                        //说明选中过了，直接置空
                        selectedPosition = -1;
                    } else {
                        //说明没选中过
                        selectedPosition = position;
                        if (popWindowProduct != null && popWindowProduct.isShowing()) {
                            popWindowProduct.dismiss();
                        }
                    }
                    popWindowProduct = new PopWindowProduct((SRLXXXListAvtivity) mContext, "", LoginContext.getJxcPurviewInfoBean().getJczl_srlx_edit() == 1, LoginContext.getJxcPurviewInfoBean().getJczl_srlx_delete() == 1, true, false, new PopWindowSureDataBack() {

                        @Override
                        public void select(int action) {
                            popSelect(action, position);
                        }
                    });
                    popWindowProduct.showPopupWindow(((ViewHolder) viewHolder).itemView);
                } else {
                    onClick.onClick(position);
                }
            }
        });
        ((ViewHolder) viewHolder).tvXg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onXg.onXg(position);
            }
        });
        ((ViewHolder) viewHolder).tvSc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDel.onDel(position);
            }
        });
    }


    /**
     * Routes popup codes: 1 calls onXg, 2 onDel, 3 onXq; other codes do nothing.
     */
    public void popSelect(int action, int position) {
        if (action == 1) {
            onXg.onXg(position);
        } else if (action == 2) {
            onDel.onDel(position);
        } else if (action == 3) {
            onXq.onXq(position);
        }
    }

    /**
     * The constructor's ButterKnife.bind fills all annotated fields from the row, so they are
     * ready before any data is bound.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_ggxh)
        TextView tvGgxh;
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
            ButterKnife.bind(this, view);
        }
    }
}
