/*
 * Lists JHPHBListBean.ProductDataDTO rows, showing a title and quantity, and showing amount,
 * average, discount and tax figures only when the login purview's getCbck() is 1; otherwise each
 * of those figures shows "*". Only one row at a time has its detail panel llInfo expanded, and
 * selectedPosition records which one. Tapping tvGdxx toggles that row's panel, and so does tapping
 * llGo on a row whose getSonnum() is 0; both then rebind every row. On rows with children, llGo
 * instead reports the position to the listener set through setOnClick. The views are filled by
 * ButterKnife binding in the ViewHolder.
 */
package com.valvovio.salestorage.ui.adapter.checkreport;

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
import com.valvovio.salestorage.bean.JHPHBListBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.utils.BigDecimalUtil;

import java.util.List;

public class BMJHPHBListAdapter extends BaseRecyclerAdapter {
    List<JHPHBListBean.ProductDataDTO> listDatas;
    public onClick onClick;
    public onDel onDel;
    public int isShowDel = 0;  //是否显示删除按钮
    /**
     * A value of -1 means no row is expanded, because no adapter position is negative.
     */
    int selectedPosition = -1;//选中的位置

    /**
     * The raw List must hold ProductDataDTO items, or binding throws ClassCastException when it
     * reads an element.
     */
    public BMJHPHBListAdapter(Context context, List listDatas) {
        super(context, listDatas);
        this.listDatas = listDatas;
    }

    public void setOnDel(BMJHPHBListAdapter.onDel onDel) {
        this.onDel = onDel;

    }

    public interface onDel {
        void onDel(String guid);
    }

    public void setIsShowDel(int isShowDel) {
        this.isShowDel = isShowDel;
    }


    public void setOnClick(onClick onClick) {
        this.onClick = onClick;
    }

    public interface onClick {
        void onClick(int position);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_phb_list, viewGroup, false);
        BMJHPHBListAdapter.ViewHolder viewHolder = new BMJHPHBListAdapter.ViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder viewHolder, final int position) {
        viewHolder.itemView.setTag(position);
        // Each average guards against a zero quantity by printing "0". For example, a total of 100
        // with a quantity of 8 gives 12.5 before formatting. The discount amount is the total
        // minus the discounted total, so 100 and 90 give 10.
        final JHPHBListBean.ProductDataDTO bean = listDatas.get(position);
        ((ViewHolder) viewHolder).tvTitle.setText(bean.getBm_bmqm());
        ((ViewHolder) viewHolder).tvKcsl.setText("进货数量："+ BigDecimalUtil.getBigDecimalToFour(bean.getQty()));
        ((ViewHolder) viewHolder).tvKcje.setText("进货金额："+(LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? BigDecimalUtil.getBigDecimalToFour(bean.getTotal()) : "*"));
        ((ViewHolder) viewHolder).tvXsjj.setText("进货均价："+(LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? (bean.getQty() == 0 ? "0" : BigDecimalUtil.getBigDecimalToFour((bean.getTotal() / bean.getQty()))) : "*"));
        ((ViewHolder) viewHolder).tvZhje.setText("折后金额："+(LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? BigDecimalUtil.getBigDecimalToFour(bean.getDiscounttotal()) : "*"));
        ((ViewHolder) viewHolder).tvCbje.setText("折后均价："+(LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? (bean.getQty() == 0 ? "0" : BigDecimalUtil.getBigDecimalToFour((bean.getDiscounttotal() / bean.getQty()))) : "*"));
        ((ViewHolder) viewHolder).tvZkje.setText("折扣金额："+(LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? BigDecimalUtil.getBigDecimalToFour(bean.getTotal() - bean.getDiscounttotal()) : "*"));
        ((ViewHolder) viewHolder).tvXsml.setText("含税单价："+(LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? (bean.getQty() == 0 ? "0" : BigDecimalUtil.getBigDecimalToFour((bean.getTaxTotalSum() / bean.getQty()))) : "*"));
        ((ViewHolder) viewHolder).tvMll.setText("含税金额："+(LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? BigDecimalUtil.getBigDecimalToFour(bean.getTaxTotalSum()) : "*"));


        // The expanded row shows llInfo with the bg_sq icon, and every other row hides it and
        // shows bg_zk.
        if (selectedPosition == position) {
            ((ViewHolder) viewHolder).llInfo.setVisibility(View.VISIBLE);
            Drawable bz_Drawable_xz = mContext.getResources().getDrawable(R.mipmap.bg_sq);
            // setCompoundDrawables draws with the drawable's existing bounds, so without setBounds
            // the icon would have zero size.
            bz_Drawable_xz.setBounds(0, 0, bz_Drawable_xz.getMinimumWidth(),bz_Drawable_xz.getMinimumHeight() );
            ((ViewHolder) viewHolder).tvGdxx.setCompoundDrawables(null,null,bz_Drawable_xz,null);
        } else {
            ((ViewHolder) viewHolder).llInfo.setVisibility(View.GONE);
            Drawable bz_Drawable_xz = mContext.getResources().getDrawable(R.mipmap.bg_zk);
            bz_Drawable_xz.setBounds(0, 0, bz_Drawable_xz.getMinimumWidth(),bz_Drawable_xz.getMinimumHeight() );
            ((ViewHolder) viewHolder).tvGdxx.setCompoundDrawables(null,null,bz_Drawable_xz,null);
        }

        // The go arrow appears only on rows with children, which are the rows where llGo reports
        // the position instead of toggling.
        if (bean.getSonnum()==0){
            ((ViewHolder) viewHolder).ivGo.setVisibility(View.GONE);
        }else {
            ((ViewHolder) viewHolder).ivGo.setVisibility(View.VISIBLE);
        }

        ((ViewHolder) viewHolder).tvGdxx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the expanded row collapses it, and tapping any other row moves the
                // expansion there.
                if(selectedPosition == position){
                    selectedPosition = - 1;
                }else {
                    selectedPosition = position;
                }
                // All rows are rebound so that the previously expanded row also collapses and
                // resets its icon.
                notifyDataSetChanged();
            }
        });

        ((ViewHolder) viewHolder).llGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean.getSonnum()==0){
                    if(selectedPosition == position){
                        selectedPosition = - 1;
                    }else {
                        selectedPosition = position;
                    }
                    notifyDataSetChanged();
                }else {
                    // The position comes from this bind, and the listener must already be set.
                    onClick.onClick(position);
                }
            }
        });

    }

    /**
     * The fields are not private so that the generated binding class can assign them directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_ggxh)
        TextView tvGgxh;
        @BindView(R.id.tv_kcsl)
        TextView tvKcsl;
        @BindView(R.id.tv_kcje)
        TextView tvKcje;
        @BindView(R.id.iv_go)
        ImageView ivGo;
        @BindView(R.id.ll_go)
        LinearLayout llGo;
        @BindView(R.id.tv_gdxx)
        TextView tvGdxx;
        @BindView(R.id.ll_info)
        LinearLayout llInfo;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.tv_xsjj)
        TextView tvXsjj;
        @BindView(R.id.tv_zhje)
        TextView tvZhje;
        @BindView(R.id.tv_cbje)
        TextView tvCbje;
        @BindView(R.id.tv_zkje)
        TextView tvZkje;
        @BindView(R.id.tv_xsml)
        TextView tvXsml;
        @BindView(R.id.tv_mll)
        TextView tvMll;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
