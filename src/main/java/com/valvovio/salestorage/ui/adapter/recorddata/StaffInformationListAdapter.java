/*
 * Shows a list of staff records in a RecyclerView and turns taps on each row into callbacks set by
 * the owning screen. Binding a row reads the current user's permission flags to decide which edit
 * and delete controls appear. It reads a record's issonnum value to choose between showing its
 * phone number and its code. One shared selectedPosition, -1 for none, is toggled by several taps
 * and picks the icon of the details label. The more button and the row body open a
 * PopWindowProduct whose choice returns through popSelect to the edit, delete or detail callback.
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
import com.valvovio.salestorage.ui.act.recorddata.StaffInformationListAvtivity;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.ui.widget.dialog.PopWindowSureDataBack;
import com.valvovio.salestorage.ui.widget.popwindow.PopWindowProduct;

import java.util.List;

public class StaffInformationListAdapter extends BaseRecyclerAdapter {

    /**
     * Same list passed to the base adapter. Rows are read from it by position, so it must hold
     * CKXXListBean items.
     */
    List<CKXXListBean> listDatas;
    public int isShowDel = 0;
    public onClick onClick;
    public onDel onDel;
    public onXg onXg;
    PopWindowProduct popWindowProduct;
    /**
     * Index of the row last toggled by the details label, the more button or the row body; -1
     * means no row is selected.
     */
    int selectedPosition = -1;
    public onXq onXq;
    /**
     * Mode string; only the value "select" changes what a tap on a row body with issonnum 0 does.
     */
    String from;
    public onSelect onSelect;

    public StaffInformationListAdapter(Context context, List listDatas) {
        super(context, listDatas);
        this.listDatas = listDatas;
    }

    public void setOnXq(StaffInformationListAdapter.onXq onXq) {
        this.onXq = onXq;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setOnSelect(StaffInformationListAdapter.onSelect onSelect) {
        this.onSelect = onSelect;
    }

    public void setOnDel(StaffInformationListAdapter.onDel onDel) {
        this.onDel = onDel;
    }

    public void setOnClick(StaffInformationListAdapter.onClick onClick) {
        this.onClick = onClick;
    }

    public void setOnXg(StaffInformationListAdapter.onXg onXg) {
        this.onXg = onXg;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, since the RecyclerView adds the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_staffinformation_list, parent, false);
        ViewHolder localItemViewHolder = new ViewHolder(view);
        // The adapter is registered as the click listener for the whole row.
        view.setOnClickListener(this);
        return localItemViewHolder;
    }

    @Override
    public void onBindViewHolder_new(final RecyclerView.ViewHolder holder, final int position) {
        // Tags the row with its position so a listener reading the view's tag can tell which row
        // was tapped.
        holder.itemView.setTag(position);
        final CKXXListBean bean = listDatas.get(position);
        // issonnum 0 shows the phone number and hides the arrow; any other value shows the arrow
        // and the record's code instead.
        if (bean.getIssonnum() == 0) {
            ((ViewHolder) holder).iv_go.setVisibility(View.GONE);
            ((ViewHolder) holder).tvGgxh.setText("电话：" + bean.getTel());
        } else {
            ((ViewHolder) holder).iv_go.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).tvGgxh.setText(bean.getCode());
        }
        // The more button appears if the user may edit or may delete staff, that is when either
        // flag equals 1.
        if (LoginContext.getJxcPurviewInfoBean().getBasedata_employee_delete() == 1 || LoginContext.getJxcPurviewInfoBean().getBasedata_employee_edit() == 1) {
            ((ViewHolder) holder).ivMore.setVisibility(View.VISIBLE);
        } else {
            ((ViewHolder) holder).ivMore.setVisibility(View.GONE);
        }
        ((ViewHolder) holder).tvTitle.setText(bean.getFullname());
        // Delete and edit labels are hidden when the matching flag is not 1; these checks only
        // hide them and never show them.
        if (LoginContext.getJxcPurviewInfoBean().getBasedata_employee_delete() != 1) {
            ((ViewHolder) holder).tvSc.setVisibility(View.GONE);
        }
        if (LoginContext.getJxcPurviewInfoBean().getBasedata_employee_edit() != 1) {
            ((ViewHolder) holder).tvXg.setVisibility(View.GONE);
        }
        // Both branches hide llInfo. The selection only chooses the label's right-hand icon: bg_sq
        // for the selected row and bg_zk otherwise.
        if (selectedPosition == position) {
            ((ViewHolder) holder).llInfo.setVisibility(View.GONE);

            // setCompoundDrawables draws nothing without bounds, so the bounds are first set to
            // the drawable's own minimum size.
            Drawable rightImage = mContext.getResources().getDrawable(R.mipmap.bg_sq);
            rightImage.setBounds(0, 0, rightImage.getMinimumWidth(), rightImage.getMinimumHeight());
            ((ViewHolder) holder).tvGdxx.setCompoundDrawables(null, null, rightImage, null);
        } else {
            ((ViewHolder) holder).llInfo.setVisibility(View.GONE);

            Drawable rightImage = mContext.getResources().getDrawable(R.mipmap.bg_zk);
            rightImage.setBounds(0, 0, rightImage.getMinimumWidth(), rightImage.getMinimumHeight());
            ((ViewHolder) holder).tvGdxx.setCompoundDrawables(null, null, rightImage, null);
        }
        ((ViewHolder) holder).tvGdxx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the selected row's label clears the selection, and tapping another row
                // moves it there. For example, with selectedPosition 2, a tap on row 5 gives 5.
                if (selectedPosition == position) {
                    selectedPosition = -1;
                } else {
                    selectedPosition = position;
                }
                // Every row is rebound so the old and new selected rows both swap their icons.
                notifyDataSetChanged();
            }
        });
        ((ViewHolder) holder).ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedPosition == position) {
                    selectedPosition = -1;
                } else {
                    selectedPosition = position;
                    // A popup still shown is closed only when the selection moves to this row;
                    // tapping the selected row again clears the selection and still opens a new
                    // popup.
                    if (popWindowProduct != null && popWindowProduct.isShowing()) {
                        popWindowProduct.dismiss();
                    }
                }
                //重新弹出
                popWindowProduct = new PopWindowProduct((StaffInformationListAvtivity) mContext, "", LoginContext.getJxcPurviewInfoBean().getBasedata_employee_edit() == 1, LoginContext.getJxcPurviewInfoBean().getBasedata_employee_delete() == 1, true, false, new PopWindowSureDataBack() {
                    @Override
                    public void select(int type) {
                        // position is the one captured when this row was bound.
                        popSelect(type, position);
                    }
                });
                popWindowProduct.showPopupWindow(((ViewHolder) holder).itemView);

            }
        });
        ((ViewHolder) holder).llGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There are three cases. With issonnum 0 and an empty or null from, the popup
                // opens as it does for the more button. With issonnum 0 and from equal to
                // "select", onSelect gets the position. Anything else, such as issonnum 1, goes to
                // onClick.
                if (bean.getIssonnum() == 0 && TextUtils.isEmpty(from)) {
                    if (selectedPosition == position) {
                        selectedPosition = -1;
                    } else {
                        selectedPosition = position;
                        if (popWindowProduct != null && popWindowProduct.isShowing()) {
                            popWindowProduct.dismiss();
                        }
                    }
                    //重新弹出
                    popWindowProduct = new PopWindowProduct((StaffInformationListAvtivity) mContext, "", LoginContext.getJxcPurviewInfoBean().getBasedata_employee_edit() == 1, LoginContext.getJxcPurviewInfoBean().getBasedata_employee_delete() == 1, true, false, new PopWindowSureDataBack() {
                        @Override
                        public void select(int type) {
                            popSelect(type, position);
                        }
                    });
                    popWindowProduct.showPopupWindow(((ViewHolder) holder).itemView);
                } else if (bean.getIssonnum() == 0 && !TextUtils.isEmpty(from) && from.equals("select")) {
                    // onSelect must have been set before such a tap, as must onClick for the last
                    // branch.
                    onSelect.onSelect(position);
                } else {
                    onClick.onClick(position);
                }
            }
        });

        ((ViewHolder) holder).tvXg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The edit and delete labels call their callbacks directly, without going through
                // the popup.
                onXg.onXg(position);
            }
        });

        ((ViewHolder) holder).tvSc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDel.onDel(position);
            }
        });
    }

    /**
     * Maps a popup choice to a callback: 1 is edit, 2 is delete and 3 is detail; any other type is
     * ignored.
     */
    public void popSelect(int type, int position) {
        if (type == 1) {
            // 修改
            onXg.onXg(position);
        } else if (type == 2) {
            // 删除
            onDel.onDel(position);
        }else if(type == 3){
            onXq.onXq(position);
        }
    }

    /**
     * ButterKnife.bind fills its fields in the constructor, so they are usable as soon as the
     * holder exists.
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for a row-body tap that opens no popup and is not a selection.
     */
    public interface onClick {
        void onClick(int position);
    }

    public interface onXg {
        void onXg(int position);
    }

    public interface onDel {
        void onDel(int position);
    }

    /**
     * Callback used when from is "select" and the record has issonnum 0.
     */
    public interface onSelect {
        void onSelect(int position);
    }

    public interface onXq {
        void onXq(int position);
    }
}
