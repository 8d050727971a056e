/*
 * Adapter that shows one expandable card per unit in a purchase ranking list, filling each row
 * from a BuyReportClientsRankingListBean.ProductDataBean. Each bind writes summary and detail
 * texts, hides money figures behind "*" when the login permission flag getCbck() is not 1, and
 * opens the detail panel only for the row at selectedPosition. Tapping the "more" text flips that
 * single selection and rebinds every row. Tapping the go area forwards the row position to the
 * onClick callback, which must be set through setOnClick first, but only for rows whose sonnum is
 * non-zero.
 */
package com.valvovio.salestorage.ui.adapter;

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
import com.valvovio.salestorage.bean.BuyReportClientsRankingListBean;
import com.valvovio.salestorage.cache.LoginContext;

import java.util.List;

public class BuyReportClientsRankingListAdapter extends BaseRecyclerAdapter {
    /**
     * This typed field refers to the same list the base class counts, so getItemCount and the get
     * calls here see the same rows.
     */
    List<BuyReportClientsRankingListBean.ProductDataBean> listDatas;
    public int isShowDel = 0;
    public onDel onDel;
    public onClick onClick;

    /**
     * -1 means no row is expanded; at most one row can be expanded at a time.
     */
    int selectedPosition = -1;

    public BuyReportClientsRankingListAdapter(Context context, List list) {
        super(context, list);
        listDatas = list;
    }
    public void setOnDel(BuyReportClientsRankingListAdapter.onDel del) {
        onDel = del;
    }
    public void setIsShowDel(int isShowDel1) {
        isShowDel = isShowDel1;
    }
    public void setOnClick(BuyReportClientsRankingListAdapter.onClick click){
        onClick = click;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent, int position) {
        // Passing parent with attachToRoot false keeps the row's layout params without attaching
        // it, since RecyclerView adds the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_inventorystatus_list, parent, false);
        RecyclerView.ViewHolder holder = new BuyReportClientsRankingListAdapter.ViewHolder(view);
        // Row clicks go to the base class's onClick, which reads the position tag set during
        // binding.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder viewHolder, int pos) {
        //数据和视图绑定
        final int position = pos;
        // The tag is refreshed on every bind because a recycled view may have carried another
        // row's position.
        viewHolder.itemView.setTag(pos);
        final BuyReportClientsRankingListBean.ProductDataBean bean = listDatas.get((int) pos);
        String XSJE;
        String TAXUHJ;
        ((ViewHolder) viewHolder).tvTitle.setText("[" + bean.getDw_dwqm() + "]");
        ((ViewHolder) viewHolder).tvGgxh.setText("进货笔数：" + bean.getXiaoshoucishu());
        ((ViewHolder) viewHolder).tvKcsl.setText("进货金额：" + (LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? bean.getTotal() : "*"));
        ((ViewHolder) viewHolder).tvKcje.setVisibility(View.GONE);
        ((ViewHolder) viewHolder).tvSpbh.setText("单位编号：" + bean.getDw_dwbh());
        ((ViewHolder) viewHolder).tvSpmc.setText("单位名称：" + bean.getDw_dwqm());
        ((ViewHolder) viewHolder).tvGgxh2.setText("联系人：" + bean.getDw_lxr());
        ((ViewHolder) viewHolder).tvDw.setText("电话号码：" + bean.getDw_dhhm());
        ((ViewHolder) viewHolder).tvKcsl2.setText("地址：" + bean.getDw_dwdz());
        ((ViewHolder) viewHolder).tvLsj.setText("进货次数：" + bean.getXiaoshoucishu());
        XSJE = LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? bean.getTotal() + "" : "*";
        ((ViewHolder) viewHolder).tvYssj1.setText("进货金额：" + XSJE);
        // The discount is derived as total minus discounted total, so a total of 100 with a
        // discounted total of 85 shows 15.
        TAXUHJ = LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? (bean.getTotal() - bean.getDiscounttotal()) + "" : "*";
        ((ViewHolder) viewHolder).tvYssj2.setText("折扣额：" + TAXUHJ);
        ((ViewHolder) viewHolder).tvYssj3.setText("折后金额：" + (LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? bean.getDiscounttotal() : "*"));
        ((ViewHolder) viewHolder).tvZdsj.setText("税额：" + (LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? bean.getZkml() : "*"));
        ((ViewHolder) viewHolder).tvKcjinj.setText("含税金额：" + (LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? bean.getTaxTotalSum() : "*"));
        ((ViewHolder) viewHolder).tvKcjj.setVisibility(View.GONE);
        // Each bind re-decides visibility and arrow icon, so a recycled row never keeps another
        // row's expanded state.
        if (selectedPosition == pos) {
            ((ViewHolder) viewHolder).llInfo.setVisibility(View.VISIBLE);
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_sq);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // natural size first or the icon would not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            ((ViewHolder) viewHolder).tvGdxx.setCompoundDrawables(null, null, drawable, null);
        } else {
            ((ViewHolder) viewHolder).llInfo.setVisibility(View.GONE);
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_zk);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            ((ViewHolder) viewHolder).tvGdxx.setCompoundDrawables(null, null, drawable, null);
        }
        // Rows with no sub-items hide the forward arrow; the go click below ignores them too.
        if(bean.getSonnum()==0){
            ((ViewHolder) viewHolder).iv_go.setVisibility(View.GONE);
        }else{
            ((ViewHolder) viewHolder).iv_go.setVisibility(View.VISIBLE);
        }
        ((ViewHolder) viewHolder).tvGdxx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the expanded row collapses it; tapping another row moves the selection,
                // e.g. selected 2, tap 5 gives 5, tap 5 again gives -1.
                if (selectedPosition == position) {
                    selectedPosition = -1;
                } else {
                    selectedPosition = position;
                }
                // A full refresh is needed because both the newly expanded row and the previously
                // expanded one must rebind.
                notifyDataSetChanged();

            }
        });

        ((ViewHolder) viewHolder).llGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position and bean were captured when this row was bound, so the callback reports
                // the bind-time position.
                if(bean.getSonnum()==0){
                }else{
                    onClick.onClick(position);
                }

            }
        });

    }

    /**
     * Callback stored by setOnDel; the binding code shown here never invokes it.
     */
    public interface onDel {
        void onDel(String str);
    }
    /**
     * Receives the position of a row that has sub-items when its go area is tapped.
     */
    public interface onClick {
        void onClick(int position);
    }


    //自定义viewHolder
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_ggxh)
        TextView tvGgxh;
        @BindView(R.id.tv_kcsl)
        TextView tvKcsl;
        @BindView(R.id.tv_kcje)
        TextView tvKcje;
        @BindView(R.id.ll_go)
        LinearLayout llGo;

        @BindView(R.id.tv_gdxx)
        TextView tvGdxx;

        @BindView(R.id.tv_spbh)
        TextView tvSpbh;
        @BindView(R.id.tv_spmc)
        TextView tvSpmc;
        @BindView(R.id.tv_ggxh2)
        TextView tvGgxh2;
        @BindView(R.id.tv_dw)
        TextView tvDw;
        @BindView(R.id.tv_kcsl2)
        TextView tvKcsl2;
        @BindView(R.id.tv_lsj)
        TextView tvLsj;
        @BindView(R.id.tv_yssj1)
        TextView tvYssj1;
        @BindView(R.id.tv_yssj2)
        TextView tvYssj2;
        @BindView(R.id.tv_yssj3)
        TextView tvYssj3;
        @BindView(R.id.tv_zdsj)
        TextView tvZdsj;
        @BindView(R.id.tv_kcjinj)
        TextView tvKcjinj;
        @BindView(R.id.tv_kcjj)
        TextView tvKcjj;
        @BindView(R.id.ll_info)
        LinearLayout llInfo;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.iv_go)
        ImageView iv_go;
        public ViewHolder(View itemV) {
            super(itemV);
            ButterKnife.bind(this, itemV);
        }
    }
}
