/*
 * Shows a list of CKXXListBean rows in a RecyclerView and turns taps on a row into callbacks that
 * receive the row's position. Binding fills in the name and code, and hides the tvSc and tvXg
 * actions unless the logged-in user's permission flag from LoginContext equals 1. It then attaches
 * the listeners. All rows share selectedPosition, which taps toggle. A tap can also create a fresh
 * PopWindowProduct, whose chosen entry goes through popSelect to onXg, onDel or onXq. The
 * callbacks are called without null checks, so each must be set before a tap can reach it.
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
import com.valvovio.salestorage.ui.act.recorddata.yhzhxx.YHZHXXListAvtivity;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.ui.widget.dialog.PopWindowSureDataBack;
import com.valvovio.salestorage.ui.widget.popwindow.PopWindowProduct;

import java.util.List;

public class YHZHListAdapter extends BaseRecyclerAdapter {

    public int isShowDel = 0;//是否显示删除
    public onDel onDel;
    public onClick onClick;
    public onSelect onSelect;
    /**
     * Null or empty means plain mode. The value "select" sends taps on rows whose issonnum is 0 to
     * onSelect instead of opening the popup.
     */
    String from;
    /**
     * Position of the one toggled row, or -1 for none. A tap on another row overwrites it, so at
     * most one row is selected.
     */
    int selectedPosition = -1;
    /**
     * The most recently created popup. It is kept so that a popup still showing can be dismissed
     * when another row becomes selected.
     */
    PopWindowProduct popWindowProduct;
    public onXg onXg;
    public onXq onXq;
    /**
     * Binding reads rows from this list by position, so its elements must be CKXXListBean or the
     * get in bind fails with a cast error.
     */
    List<CKXXListBean> listDatas;

    public YHZHListAdapter(Context context, List listDatas) {
        super(context, listDatas);
        this.listDatas = listDatas;
    }

    public void setOnSelect(onSelect onSelect) {
        this.onSelect = onSelect;
    }

    public void setFrom(String from) {
        this.from = from;
    }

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
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The
        // adapter is also set as the click listener for the whole row.
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_staffinformation_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder holder, final int position) {
        // The position is stored as the row's tag so a listener that receives only the View can
        // tell which item was tapped.
        holder.itemView.setTag(position);
        final CKXXListBean bean = listDatas.get(position);
        // An issonnum of 0 hides the iv_go arrow. Any other value shows it.
        if (bean.getIssonnum() == 0) {
            ((ViewHolder) holder).iv_go.setVisibility(View.GONE);
        } else {
            ((ViewHolder) holder).iv_go.setVisibility(View.VISIBLE);
        }

        ((ViewHolder) holder).tvTitle.setText(bean.getFullname());
        ((ViewHolder) holder).tvGgxh.setText(bean.getCode());

        // The permission flags are read on every bind. Any value other than 1 hides the action.
        if (LoginContext.getJxcPurviewInfoBean().getJczl_yhzh_delete() != 1) {
            ((ViewHolder) holder).tvSc.setVisibility(View.GONE);
        }
        if (LoginContext.getJxcPurviewInfoBean().getJczl_yhzh_edit() != 1) {
            ((ViewHolder) holder).tvXg.setVisibility(View.GONE);
        }

        // Both branches hide llInfo. They differ only in the right-hand drawable on tvGdxx: bg_sq
        // for the selected row and bg_zk for the others.
        if (selectedPosition == position) {
            ((ViewHolder) holder).llInfo.setVisibility(View.GONE);
            Drawable rightbg = mContext.getResources().getDrawable(R.mipmap.bg_sq);
            // setCompoundDrawables draws nothing without bounds, so they are set here to the
            // drawable's minimum size.
            rightbg.setBounds(0, 0, rightbg.getMinimumWidth(),
                    rightbg.getMinimumHeight());
            ((ViewHolder) holder).tvGdxx.setCompoundDrawables(null,
                    null, rightbg, null);
        } else {
            ((ViewHolder) holder).llInfo.setVisibility(View.GONE);
            Drawable rightbg = mContext.getResources().getDrawable(R.mipmap.bg_zk);
            rightbg.setBounds(0, 0, rightbg.getMinimumWidth(),
                    rightbg.getMinimumHeight());
            ((ViewHolder) holder).tvGdxx.setCompoundDrawables(null,
                    null, rightbg, null);
        }

        ((ViewHolder) holder).tvGdxx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the selected row clears the selection, and tapping any other row moves
                // it. For example, with 2 selected, a tap on row 5 gives 5 and a second tap on 5
                // gives -1. notifyDataSetChanged rebinds every row, so the previous row's drawable
                // resets too.
                if (selectedPosition == position) {
                    selectedPosition = -1;
                } else {
                    selectedPosition = position;
                }
                notifyDataSetChanged();
            }
        });

        ((ViewHolder) holder).ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The selection toggles the same way as for tvGdxx. An old popup is dismissed only
                // when the selection moves, but a new popup is created and shown on every tap.
                if (selectedPosition == position) {
                    selectedPosition = -1;
                } else {
                    selectedPosition = position;

                    if (popWindowProduct != null && popWindowProduct.isShowing()) {
                        popWindowProduct.dismiss();
                    }
                }

                // The cast requires mContext to be a YHZHXXListAvtivity, otherwise it throws
                // ClassCastException. The edit and delete permission flags are passed to the popup
                // along with fixed flags.
                popWindowProduct = new PopWindowProduct((YHZHXXListAvtivity) mContext, "", LoginContext.getJxcPurviewInfoBean().getJczl_yhzh_edit() == 1
                        , LoginContext.getJxcPurviewInfoBean().getJczl_yhzh_delete() == 1, true, false,
                        new PopWindowSureDataBack() {
                            @Override
                            public void select(int pos) {
                                // position is the value captured when this row was bound, not read
                                // again at tap time.
                                popSelect(pos, position);
                            }
                        });
                popWindowProduct.showPopupWindow(((ViewHolder) holder).itemView);
            }
        });

        ((ViewHolder) holder).llGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row with issonnum 0 in plain mode (from empty) opens the same popup as ivMore.
                if (bean.getIssonnum() == 0 && TextUtils.isEmpty(from)) {
                    if (selectedPosition == position) {
                        selectedPosition = -1;
                    } else {
                        selectedPosition = position;
                        if (popWindowProduct != null && popWindowProduct.isShowing()) {
                            popWindowProduct.dismiss();
                        }
                    }

                    popWindowProduct = new PopWindowProduct((YHZHXXListAvtivity) mContext, "", LoginContext.getJxcPurviewInfoBean().getJczl_yhzh_edit() == 1
                            , LoginContext.getJxcPurviewInfoBean().getJczl_yhzh_delete() == 1, true, false,
                            new PopWindowSureDataBack() {
                                @Override
                                public void select(int pos) {
                                    popSelect(pos, position);
                                }
                            });
                    popWindowProduct.showPopupWindow(((ViewHolder) holder).itemView);
                } else {
                    // A row with issonnum 0 and from equal to "select" goes to onSelect. Every
                    // other case, such as a non-zero issonnum or another value of from, goes to
                    // onClick.
                    if (bean.getIssonnum() == 0 && !TextUtils.isEmpty(from) && from.equals("select")) {
                        onSelect.onSelect(position);
                    } else {
                        onClick.onClick(position);
                    }
                }
            }
        });

        ((ViewHolder) holder).tvXg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * Maps the popup entry to a callback: 1 goes to onXg, 2 to onDel and 3 to onXq, and any other
     * value is ignored. For example, pos 2 with position 4 calls onDel.onDel(4).
     */
    public void popSelect(int pos, int position) {
        if (pos == 1) {
            onXg.onXg(position);
        } else if (pos == 2) {
            onDel.onDel(position);
        } else if (pos == 3) {
            //详情
            onXq.onXq(position);
        }
    }

    /**
     * The fields are package-private so the generated YHZHListAdapter$ViewHolder_ViewBinding can
     * assign them directly.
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
            // Fills every annotated field from the row view. A missing id throws here, during view
            // holder creation.
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Each callback interface has one method and receives the position of the row the user acted
     * on.
     */
    public interface onXq {
        void onXq(int position);
    }

    public interface onXg {
        void onXg(int position);
    }

    public interface onDel {
        void onDel(int position);
    }

    public interface onSelect {
        void onSelect(int position);
    }

    public interface onClick {
        void onClick(int position);
    }
}
