/*
 * Binds a list of CKXXListBean records into rows that show each record's full name and code, and
 * reports taps as row positions to listeners set by the hosting screen. A tap on the more icon
 * opens a PopWindowProduct. So does a tap on ll_go for a record whose issonnum is 0 outside select
 * mode. popSelect routes the index chosen in that popup to onXg, onDel or onXq. All rows share one
 * expandedPosition field, so at most one row counts as expanded at a time. The context must be a
 * CKXXListAvtivity, and each listener a tap can reach must be set before rows are tapped.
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
import com.valvovio.salestorage.ui.act.recorddata.ckxx.CKXXListAvtivity;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.ui.widget.dialog.PopWindowSureDataBack;
import com.valvovio.salestorage.ui.widget.popwindow.PopWindowProduct;

import java.util.List;

public class CKXXListAdapter extends BaseRecyclerAdapter {

    public int isShowDel = 0;

    /**
     * Same list reference that is handed to the base class; every element must be a CKXXListBean,
     * since the raw List is read back by that type when binding.
     */
    List<CKXXListBean> listDatas;
    /**
     * Index of the single expanded row, or -1 for none, shared by the click listeners of every
     * bound row.
     */
    int expandedPosition = -1;
    /**
     * Mode checked by the ll_go handler: null or empty means the popup path, and "select" sends
     * childless records to onSelect.
     */
    String from;

    public CKXXListAdapter(Context context, List list) {
        super(context, list);
        this.listDatas = list;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * Listener fields are looked up when a tap happens, so setting one after rows are bound still
     * reaches those rows.
     */
    public onDel onDel;

    public void setOnDel(CKXXListAdapter.onDel OnDel) {
        this.onDel = OnDel;
    }

    public CKXXListAdapter.onClick onClick;

    public void setOnClick(CKXXListAdapter.onClick OnClick) {
        this.onClick = OnClick;
    }

    public onSelect onSelect;

    public void setOnSelect(CKXXListAdapter.onSelect OnSelect) {
        this.onSelect = OnSelect;
    }

    public onXg onXg;

    public void setOnXg(CKXXListAdapter.onXg OnXg) {
        this.onXg = OnXg;
    }

    public CKXXListAdapter.onXq onXq;

    public void setOnXq(CKXXListAdapter.onXq OnXq) {
        this.onXq = OnXq;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the adapter also
        // becomes the whole row's click listener.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.module_item_staffinformation_list, viewGroup, false);
        ViewHolder holder = new ViewHolder(itemView);
        itemView.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder viewHolder, int i) {
        int position = i;
        // Storing the position as the view's tag is how the adapter's own row-click handling
        // learns which row was tapped.
        viewHolder.itemView.setTag(position);

        CKXXListBean bean = listDatas.get(position);
        // iv_go is shown only when issonnum is nonzero; a record with issonnum 0 hides it.
        if (bean.getIssonnum() == 0) {
            ((ViewHolder) viewHolder).iv_go.setVisibility(View.GONE);
        } else {
            ((ViewHolder) viewHolder).iv_go.setVisibility(View.VISIBLE);

        }
        ((ViewHolder) viewHolder).tvTitle.setText(bean.getFullname());
        ((ViewHolder) viewHolder).tvGgxh.setText(bean.getCode());

        // Only a purview flag equal to exactly 1 keeps its control visible; 0 or any other value
        // hides it.
        if (LoginContext.getJxcPurviewInfoBean().getJczl_ckxx_delete() != 1) {
            ((ViewHolder) viewHolder).tvSc.setVisibility(View.GONE);
        }
        if (LoginContext.getJxcPurviewInfoBean().getJczl_ckxx_edit() != 1) {
            ((ViewHolder) viewHolder).tvXg.setVisibility(View.GONE);
        }

        // 判断是否已展开
        if (expandedPosition == position) {
            ((ViewHolder) viewHolder).llInfo.setVisibility(View.GONE);
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_sq);
            // setCompoundDrawables uses the drawable's existing bounds, so they are set to its
            // minimum width and height here; otherwise the icon would draw at zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ((ViewHolder) viewHolder).tvGdxx.setCompoundDrawables(null, null, drawable, null);
        } else {
            ((ViewHolder) viewHolder).llInfo.setVisibility(View.GONE);
            // 更改图标为下拉类型
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_zk);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ((ViewHolder) viewHolder).tvGdxx.setCompoundDrawables(null, null, drawable, null);
        }

        ((ViewHolder) viewHolder).tvGdxx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with expandedPosition 4, tapping row 4 sets -1 and tapping row 1 sets
                // 1; notifyDataSetChanged then redraws the arrow icon on every visible row.
                if (expandedPosition == position) {
                    expandedPosition = -1;
                } else {
                    expandedPosition = position;
                }

                notifyDataSetChanged();
            }
        });

        ((ViewHolder) viewHolder).ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles like the tvGdxx handler but without a rebind, so the icon updates only
                // at the next bind; an open popup is dismissed only when the tap moves to a
                // different row.
                if (expandedPosition == position) {
                    expandedPosition = -1;
                } else {
                    expandedPosition = position;
                    if (popWindowProduct != null && popWindowProduct.isShowing()) {
                        popWindowProduct.dismiss();
                    }
                }

                // Each tap builds a fresh popup and stores it in the field, and the cast needs the
                // context to be a CKXXListAvtivity; the booleans carry whether the ckxx edit and
                // delete purview flags are 1.
                popWindowProduct = new PopWindowProduct((CKXXListAvtivity) mContext,""
                        , LoginContext.getJxcPurviewInfoBean().getJczl_ckxx_edit() == 1,
                        LoginContext.getJxcPurviewInfoBean().getJczl_ckxx_delete() == 1
                        , true, false,
                        new PopWindowSureDataBack(){
                            @Override
                            public void select(int index) {
                                // Sends the chosen index together with the position captured at
                                // bind time.
                                popSelect(index,position);
                            }
                        }
                );

                popWindowProduct.showPopupWindow(viewHolder.itemView);
            }
        });

        ((ViewHolder) viewHolder).llGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Branch choice: issonnum 0 with empty from shows the popup, and issonnum 0 with
                // from "select" calls onSelect. Any other combination calls onClick, such as
                // issonnum 3, or issonnum 0 with a non-"select" from.
                if (bean.getIssonnum() == 0 && TextUtils.isEmpty(from)) {
                    if (expandedPosition == position) {
                        expandedPosition = -1;
                    } else {
                        expandedPosition = position;
                        if (popWindowProduct != null && popWindowProduct.isShowing()) {
                            popWindowProduct.dismiss();
                        }
                    }

                    popWindowProduct = new PopWindowProduct((CKXXListAvtivity) mContext,""
                            , LoginContext.getJxcPurviewInfoBean().getJczl_ckxx_edit() == 1,
                            LoginContext.getJxcPurviewInfoBean().getJczl_ckxx_delete() == 1
                            , true, false,
                            new PopWindowSureDataBack(){
                        @Override
                        public void select(int index) {
                            popSelect(index,position);
                        }
                    }
                    );

                    popWindowProduct.showPopupWindow(viewHolder.itemView);
                } else if (bean.getIssonnum() == 0 && !TextUtils.isEmpty(from) && from.equals("select")) {
                    onSelect.onSelect(position);
                } else {
                    onClick.onClick(position);
                }
            }
        });


        ((ViewHolder) viewHolder).tvXg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tvXg and tvSc call their listener straight away with the bind-time position,
                // without opening a popup.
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
     * Latest popup built by a tap, kept so that a following tap can dismiss it while it is
     * showing.
     */
    PopWindowProduct popWindowProduct;

    // popwindow选择
    public void popSelect(int index, int position) {
        // 1 calls onXg, 2 calls onDel and 3 calls onXq; other index values are ignored.
        if (index == 1) {
            onXg.onXg(position);
        } else if (index == 2) {
            onDel.onDel(position);
        } else if (index == 3) {
            onXq.onXq(position);
        }
    }
    public interface onDel {
        void onDel(int position);
    }
    public interface onClick {
        void onClick(int position);
    }
    public interface onSelect {
        void onSelect(int position);
    }
    public interface onXg {
        void onXg(int position);
    }
    public interface onXq {
        void onXq(int position);
    }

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
