/*
 * Renders a list of DjListBean bills as rows of the order-list layout. Which lines each row shows
 * depends on the bill type set through setdjtype and on the login's cost-view permission. The
 * screen builds the adapter with its list, then sets the type and the click listener.
 * onCreateViewHolder_new inflates a row and caches its views in a ViewHolder, and
 * onBindViewHolder_new fills them from the bean at that position.
 */
package com.valvovio.salestorage.ui.adapter.main;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.bean.DjListBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;

import java.util.List;

public class SalesOrderListAdapter extends BaseRecyclerAdapter {

    List<DjListBean> listDatas;
    public int isShowDel = 0;
    public onDel onDel;
    public SalesOrderListAdapter.onClick onClick;
    /**
     * Bill type read on every bind and applied to all rows alike, so changing it after rows are
     * shown needs the rows to be bound again before it takes effect.
     */
    int djtype;
    public SalesOrderListAdapter(Context context, List listDatas) {
        super(context, listDatas);
        this.listDatas = listDatas;
    }

    public void setOnDel(onDel listener){
        this.onDel = listener;
    }

    public void setIsShowDel(int isShowDel){
        this.isShowDel = isShowDel;
    }

    public void setOnClick(SalesOrderListAdapter.onClick listener){
        this.onClick = listener;
    }

    public void setdjtype(int type){
        this.djtype = type;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_order_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The adapter itself is registered as the row view's click listener; taps meant for the
        // caller go through llItem, wired in onBindViewHolder_new.
        view.setOnClickListener(this);
        return holder;

}

    /**
     * The title uses dw_dwqm and falls back to the bill code when dw_dwqm is null or empty; the
     * other lines get fixed label prefixes before their values.
     */
    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder holder, int position) {
        // Stores the current position in the row's tag, rewritten on each bind because a recycled
        // row view moves between positions.
        holder.itemView.setTag(position);
        DjListBean bean = listDatas.get(position);
        // Each visibility is set in both branches because row views are reused, so a view hidden
        // for one type would otherwise stay hidden when the row is reused.
        if (djtype == 17){
            ((ViewHolder) holder).tvTitle.setVisibility(View.GONE);
        }else {
            ((ViewHolder) holder).tvTitle.setVisibility(View.VISIBLE);
        }
        if (djtype == 60 || djtype == 59){
            ((ViewHolder) holder).tv_djje.setVisibility(View.GONE);
        }else {
            ((ViewHolder) holder).tv_djje.setVisibility(View.VISIBLE);

        }
        // Example: with type 10 the title and amount stay visible and the bill number line is
        // hidden.
        if (djtype == 12 || djtype == 13 || djtype ==10 || djtype == 11 || djtype == 14 || djtype == 15 || djtype == 16 ||djtype == 17 || djtype == 20 || djtype == 32 || djtype == 33){
            ((ViewHolder) holder).tv_djbh.setVisibility(View.GONE);
        }else {
            ((ViewHolder) holder).tv_djbh.setVisibility(View.VISIBLE);
        }
        // Without the cbck permission the amount of these bill types is masked
        if (LoginContext.getJxcPurviewInfoBean().getCbck()==0){
            // Only these ten types are masked: type 10 with cbck 0 shows an asterisk in place of
            // the total, while a type outside this list still shows its total.
            if (djtype == 5 || djtype == 6|| djtype == 8|| djtype == 10|| djtype == 11|| djtype == 12|| djtype == 13|| djtype == 14|| djtype == 15|| djtype == 16 ){
                ((ViewHolder) holder).tv_djje.setText("单据金额：*");
            }else {
                ((ViewHolder) holder).tv_djje.setText("单据金额：" + bean.getTotal());
            }
        }else {
            ((ViewHolder) holder).tv_djje.setText("单据金额：" + bean.getTotal());
        }

        ((ViewHolder) holder).tvTime.setText(bean.getDate());
        ((ViewHolder) holder).tvTitle.setText(TextUtils.isEmpty(bean.getDw_dwqm())?bean.getCode() :  bean.getDw_dwqm());
        ((ViewHolder) holder).tv_djbh.setText("单据编号："+bean.getCode());
        ((ViewHolder) holder).tv_zy.setText("摘要：" + bean.getSummery());
        ((ViewHolder) holder).llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index passed is the position captured at bind time; setOnClick must be
                // called before a row is tapped, because onClick is used without a null check.
                onClick.onClick(position);
            }
        });

    }
    /**
     * Looks up the row's text views and clickable container once per inflated view, so binding
     * does no findViewById lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        private TextView tvTitle;
        private TextView tvTime;
        private TextView tv_djje;
        private TextView tv_djbh;
        TextView tv_zy;
        private LinearLayout llItem;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_zy = itemView.findViewById(R.id.tv_zy);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTime = itemView.findViewById(R.id.tv_time);
            tv_djje = itemView.findViewById(R.id.tv_djje);
            tv_djbh = itemView.findViewById(R.id.tv_djbh);
            llItem = itemView.findViewById(R.id.ll_item);

        }


    }

    public interface onDel{
        void onDel(String data);
    }
    public interface onClick{
        void onClick(int position);
    }
}
