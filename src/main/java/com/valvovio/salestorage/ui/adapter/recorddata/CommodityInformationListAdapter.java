/*
 * Displays product rows from BaseDataProductListBean.ProductInfosBean. What each row shows depends
 * on the bean's issonnum value and on permission flags, which are read from
 * LoginContext.getJxcPurviewInfoBean() on every bind. Taps on parts of a row, and choices made in
 * a PopWindowProduct menu, go to callback interfaces that the hosting screen sets beforehand;
 * popSelect maps a menu choice to one of them. The selectedPosition field and the last popup are
 * shared by all rows and persist across binds.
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

import com.bumptech.glide.Glide;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseContent;
import com.valvovio.salestorage.bean.BaseDataProductListBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.act.recorddata.CommodityInformationListAvtivity;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.ui.widget.dialog.PopWindowSureDataBack;
import com.valvovio.salestorage.ui.widget.popwindow.PopWindowProduct;
import com.valvovio.salestorage.utils.UIUtils;

import java.util.List;

public class CommodityInformationListAdapter extends BaseRecyclerAdapter {
    /**
     * The list passed to the constructor; each row reads its bean from it by position.
     */
    List<BaseDataProductListBean.ProductInfosBean> listDatas;
    public int isShowDel = 0;
    /**
     * Position of the row last selected through the more icon or the row body, or -1 when none is
     * selected; at bind time it chooses the icon on tvGdxx.
     */
    int selectedPosition = -1;
    /**
     * Most recently created menu popup, kept so that selecting a different row can dismiss it if
     * it is still showing.
     */
    PopWindowProduct popWindowProduct;
    /**
     * Mode string: when it equals "select", tapping an issonnum 0 row calls onSelect; when it is
     * null or empty, the menu opens instead.
     */
    String from;

    public void setFrom(String from) {
        this.from = from;
    }

    public onSelect onSelect;

    public void setOnSelect(CommodityInformationListAdapter.onSelect onSelect) {
        this.onSelect = onSelect;
    }

    public interface onSelect {
        void onSelect(int position);
    }


    public onFx onFx;

    public void setOnFx(CommodityInformationListAdapter.onFx onFx) {
        this.onFx = onFx;
    }

    public interface onFx {
        void onFx(int position);
    }

    /**
     * mContext must be a CommodityInformationListAvtivity, because the menu popups cast it to that
     * type.
     */
    public CommodityInformationListAdapter(Context mContext, List listDatas) {
        super(mContext, listDatas);
        this.listDatas = listDatas;
    }

    public onDel onDel;

    public void setOnDel(onDel onDel) {
        this.onDel = onDel;
    }

    public interface onDel {
        void onDel(int position);
    }

    public onClick onClick;

    public void setOnClick(onClick onClick) {
        this.onClick = onClick;
    }

    public interface onClick {
        void onClick(int position);
    }

    public onXg onXg;

    public void setOnXg(onXg onXg) {
        this.onXg = onXg;
    }

    public interface onXg {
        void onXg(int position);
    }

    public onFLXg onFLXg;

    public void setOnFLXg(onFLXg onFLXg) {
        this.onFLXg = onFLXg;
    }

    public interface onFLXg {
        void onFLXg(int position);
    }

    public onXq onXq;

    public void setOnXq(onXq onXq) {
        this.onXq = onXq;
    }

    public interface onXq {
        void onXq(int position);
    }

    public void setIsShowDel(int isShowDel) {
        this.isShowDel = isShowDel;
    }

    public onLookPic onLookPic;

    public void setOnLookPic(onLookPic onLookPic) {
        this.onLookPic = onLookPic;
    }

    public interface onLookPic {
        void onLookPic(int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent, int viewType) {
        // 加载布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_commodityinformation_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The adapter itself becomes the row's click listener, which depends on
        // BaseRecyclerAdapter implementing View.OnClickListener.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder holder, int position) {
        // Tags the row view with its current position for the adapter-level listener set in
        // onCreateViewHolder_new.
        holder.itemView.setTag(position);
        final BaseDataProductListBean.ProductInfosBean bean = listDatas.get(position);
        // The cover image shows only when the coverimage flag is 1. Its URL is baseUrlShopImag
        // followed by the bean's img_url, and bg_default_good is shown while loading and on error.
        if (LoginContext.getJxcPurviewInfoBean().getCoverimage() == 1) {
            ((ViewHolder) holder).ivPic.setVisibility(View.VISIBLE);
            Glide.with(UIUtils.getContext())
                    .load(BaseContent.baseUrlShopImag + bean.getImg_url())
                    .placeholder(R.mipmap.bg_default_good)
                    .error(R.mipmap.bg_default_good)
                   .centerCrop()
                    .into(((ViewHolder) holder).ivPic);
        } else {
            ((ViewHolder) holder).ivPic.setVisibility(View.GONE);
        }
        // Rows with issonnum 0 get a one-line title made of full name, gg and xh joined by spaces
        // (full name "Pen", gg "0.5mm" and xh "Black" give "Pen 0.5mm Black") and always show the
        // more icon. Other rows show the full name, with the code on a second line.
        if (bean.getIssonnum() == 0) {
            ((ViewHolder) holder).iv_go.setVisibility(View.GONE);
            ((ViewHolder) holder).tvGgxh.setVisibility(View.GONE);
            ((ViewHolder) holder).llDwandlsj.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).ivMore.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).tvTitle.setText(bean.getFullname() + " " + bean.getGg() + " " + bean.getXh());
        } else {
            ((ViewHolder) holder).iv_go.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).llDwandlsj.setVisibility(View.GONE);
            ((ViewHolder) holder).tvGgxh.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).tvTitle.setText(bean.getFullname() + "");
            ((ViewHolder) holder).tvGgxh.setText(bean.getCode());
            // For rows with non-zero issonnum, the more icon is hidden only when both the delete
            // flag and the edit flag differ from 1; either one at 1 is enough to show it.
            if (LoginContext.getJxcPurviewInfoBean().getBasedata_product_delete() != 1 && LoginContext.getJxcPurviewInfoBean().getBasedata_product_edit() != 1) {
                ((ViewHolder) holder).ivMore.setVisibility(View.GONE);
            } else {
                ((ViewHolder) holder).ivMore.setVisibility(View.VISIBLE);
            }
        }
        ((ViewHolder) holder).tvDw.setText("单位：" + bean.getUnitname());
        ((ViewHolder) holder).tvLsj.setText("零售价：" + bean.getLsPrice());
        ((ViewHolder) holder).tvSpbh.setText("商品编号：" + bean.getCode());
        ((ViewHolder) holder).tvTm.setText("条码：" + bean.getBarCode());
        ((ViewHolder) holder).tvYslsj1.setText("预设售价1：" + bean.getPrice1());
        ((ViewHolder) holder).tvYslsj2.setText("预设售价2：" + bean.getPrice2());
        ((ViewHolder) holder).tvYslsj3.setText("预设售价3：" + bean.getPrice3());
        ((ViewHolder) holder).tvBz.setText("备注：" + bean.getComment());
        // The delete and edit buttons follow their own flags, whatever the issonnum value.
        if (LoginContext.getJxcPurviewInfoBean().getBasedata_product_delete() != 1) {
            ((ViewHolder) holder).tvSc.setVisibility(View.GONE);
        } else {
            ((ViewHolder) holder).tvSc.setVisibility(View.VISIBLE);
        }
        if (LoginContext.getJxcPurviewInfoBean().getBasedata_product_edit() != 1) {
            ((ViewHolder) holder).tvXg.setVisibility(View.GONE);
        } else {
            ((ViewHolder) holder).tvXg.setVisibility(View.VISIBLE);
        }
        // Share appears only on issonnum 0 rows, and only when the image share flag is 1.
        if (LoginContext.getJxcPurviewInfoBean().getSp_image_share() == 1 && bean.getIssonnum() == 0) {
            ((ViewHolder) holder).tvFx.setVisibility(View.VISIBLE);
        } else {
            ((ViewHolder) holder).tvFx.setVisibility(View.GONE);
        }

        // selectedPosition only decides the icon on tvGdxx: bg_sq for the selected row and bg_zk
        // for every other row; llInfo is hidden either way.
        if (selectedPosition == position) {
            ((ViewHolder) holder).llInfo.setVisibility(View.GONE);
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_sq);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum width and height first; with empty bounds the icon would not appear.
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
                // Tapping the selected row again clears the selection; tapping another row selects
                // it and dismisses a popup that is still showing. No refresh is requested here, so
                // the tvGdxx icon changes only when the row is next bound.
                if (selectedPosition == position) {
                    selectedPosition = -1;
                } else {
                    selectedPosition = position;
                    if (popWindowProduct != null && popWindowProduct.isShowing()) {
                        popWindowProduct.dismiss();
                    }
                }
                // Rows with non-zero issonnum build the menu with an empty title and false for the
                // last two flags. issonnum 0 rows pass 分享, true and the image share flag. The kind
                // passed to popSelect decides which edit callback runs.
                if (bean.getIssonnum() != 0) {
                    popWindowProduct = new PopWindowProduct((CommodityInformationListAvtivity) mContext, "", LoginContext.getJxcPurviewInfoBean().getBasedata_product_edit() == 1,
                            LoginContext.getJxcPurviewInfoBean().getBasedata_product_delete() == 1,
                            false, false, new PopWindowSureDataBack() {
                        @Override
                        public void select(int kind) {
                            // Kind 1 sends an edit choice to onFLXg.
                            popSelect(1, kind, position);
                        }
                    });
                } else {
                    popWindowProduct = new PopWindowProduct((CommodityInformationListAvtivity) mContext, "分享", LoginContext.getJxcPurviewInfoBean().getBasedata_product_edit() == 1, LoginContext.getJxcPurviewInfoBean().getBasedata_product_delete() == 1,
                            true, LoginContext.getJxcPurviewInfoBean().getSp_image_share() == 1, new PopWindowSureDataBack() {
                        @Override
                        public void select(int kind) {
                            // Kind 0 sends an edit choice to onXg.
                            popSelect(0, kind, position);
                        }
                    });
                }
                // The popup is anchored to the whole row view, and a new one is created on every
                // tap, even when the tap has just cleared the selection.
                popWindowProduct.showPopupWindow(((ViewHolder) holder).itemView);
            }
        });
        ((ViewHolder) holder).llGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There are three routes. An issonnum 0 row with an empty from opens the same menu
                // as the more icon. An issonnum 0 row with from equal to "select" calls onSelect.
                // Every other case calls onClick, including every row with non-zero issonnum; for
                // example, from "select" on a row with issonnum 2 calls onClick(position).
                if (bean.getIssonnum() == 0 && TextUtils.isEmpty(from)) {
                    if (selectedPosition == position) {
                        selectedPosition = -1;
                    } else {
                        selectedPosition = position;
                        if (popWindowProduct != null && popWindowProduct.isShowing()) {
                            popWindowProduct.dismiss();
                        }
                    }
                    if (bean.getIssonnum() != 0) {
                        popWindowProduct = new PopWindowProduct((CommodityInformationListAvtivity) mContext, "", LoginContext.getJxcPurviewInfoBean().getBasedata_product_edit() == 1,
                                LoginContext.getJxcPurviewInfoBean().getBasedata_product_delete() == 1,
                                false, false, new PopWindowSureDataBack() {
                            @Override
                            public void select(int kind) {
                                popSelect(1, kind, position);
                            }
                        });
                    } else {
                        popWindowProduct = new PopWindowProduct((CommodityInformationListAvtivity) mContext, "分享", LoginContext.getJxcPurviewInfoBean().getBasedata_product_edit() == 1, LoginContext.getJxcPurviewInfoBean().getBasedata_product_delete() == 1,
                                true, LoginContext.getJxcPurviewInfoBean().getSp_image_share() == 1, new PopWindowSureDataBack() {
                            @Override
                            public void select(int kind) {
                                popSelect(0, kind, position);
                            }
                        });
                    }
                    popWindowProduct.showPopupWindow(((ViewHolder) holder).itemView);
                } else if (bean.getIssonnum() == 0 && !TextUtils.isEmpty(from) && from.equals("select")) {
                    // onSelect must have been set in select mode, or this tap throws
                    // NullPointerException.
                    onSelect.onSelect(position);
                } else {
                    // onClick must be set, or this tap throws NullPointerException.
                    onClick.onClick(position);
                }
            }
        });
        ((ViewHolder) holder).tvXg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit goes to onXg for issonnum 0 rows and to onFLXg for the others, matching the
                // kind values that popSelect receives from the menu.
                if (bean.getIssonnum() == 0) {
                    onXg.onXg(position);
                } else {
                    onFLXg.onFLXg(position);
                }
            }
        });
        ((ViewHolder) holder).tvSc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each callback here receives the position captured at this bind, not a position
                // looked up at tap time.
                onDel.onDel(position);
            }
        });
        ((ViewHolder) holder).ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLookPic.onLookPic(position);
            }
        });
        ((ViewHolder) holder).tvFx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFx.onFx(position);
            }
        });
    }

    /**
     * Maps a menu choice to a callback. selete 1 means edit: kind 0 calls onXg and any other kind
     * calls onFLXg. 2 calls onDel, 3 calls onXq and 4 calls onFx; any other value does nothing.
     * For example, popSelect(1, 1, 5) calls onFLXg(5).
     */
    public void popSelect(int kind, int selete, int position) {
        if (selete == 1) {
            if (kind == 0) {
                onXg.onXg(position);
            } else {
                onFLXg.onFLXg(position);
            }
        } else if (selete == 2) {
            onDel.onDel(position);
        } else if (selete == 3) {
            onXq.onXq(position);
        } else if (selete == 4) {
            onFx.onFx(position);
        }
    }


    /**
     * The fields are not private because the binding class in this package assigns them directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.tv_fx)
        TextView tvFx;
        @BindView(R.id.tv_gdxx)
        TextView tvGdxx;
        @BindView(R.id.tv_spbh)
        TextView tvSpbh;
        @BindView(R.id.tv_tm)
        TextView tvTm;
        @BindView(R.id.tv_yslsj1)
        TextView tvYslsj1;
        @BindView(R.id.tv_yslsj2)
        TextView tvYslsj2;
        @BindView(R.id.tv_yslsj3)
        TextView tvYslsj3;
        @BindView(R.id.tv_bz)
        TextView tvBz;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.ll_info)
        LinearLayout llInfo;
        @BindView(R.id.iv_go)
        ImageView iv_go;
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.iv_more)
        ImageView ivMore;
        @BindView(R.id.ll_dwandlsj)
        LinearLayout llDwandlsj;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView; if an id is missing from the layout, this
            // fails as soon as the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
