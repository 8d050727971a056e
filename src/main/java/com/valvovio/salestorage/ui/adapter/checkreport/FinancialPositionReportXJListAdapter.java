/*
 * Lists financial position entries in a RecyclerView, each row showing a name, a percentage, an
 * amount and a progress bar. onBindViewHolder_new fills these from a
 * FinancialPositionReportXJListBean and sizes the bar so its filled share matches the entry's
 * percentage. Tapping a row's item area passes its position to the onClick callback.
 */
package com.valvovio.salestorage.ui.adapter.checkreport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.bean.FinancialPositionReportXJListBean;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.utils.BigDecimalUtil;

import java.util.List;

public class FinancialPositionReportXJListAdapter extends BaseRecyclerAdapter {
    public onDel onDel;
    public onClick onClick;
    List<FinancialPositionReportXJListBean> listDatas;
    public int isShowDel = 0;
    String clientid;

    public FinancialPositionReportXJListAdapter(Context context, List datas) {
        super(context, datas);
        listDatas = datas;
    }

    public void setOnDel(FinancialPositionReportXJListAdapter.onDel onDel) {
        this.onDel = onDel;
    }

    public void setIsShowDel(int isShowDel) {
        this.isShowDel = isShowDel;
    }

    public void setOnClick(FinancialPositionReportXJListAdapter.onClick onClick) {
        this.onClick = onClick;
    }

    public void setClientId(String clientid){
        this.clientid = clientid;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder_new(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so RecyclerView attaches the row, and registers the
        // adapter itself as the whole row's click listener.
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_financialpositionreportxj_list, parent, false);
        FinancialPositionReportXJListAdapter.ViewHolder ViewHolder = new FinancialPositionReportXJListAdapter.ViewHolder(view);
        view.setOnClickListener(this);
        return ViewHolder;
    }

    /**
     * Holds the row's views, looked up once by id when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private TextView tv_bl;
        private TextView tv_ze;
        private LinearLayout llItem;
        private ProgressBar home_progress;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_bl = (TextView) itemView.findViewById(R.id.tv_bl);
            tv_ze = (TextView) itemView.findViewById(R.id.tv_ze);
            home_progress = (ProgressBar) itemView.findViewById(R.id.home_progress);
            llItem = (LinearLayout) itemView.findViewById(R.id.ll_item);

        }
    }

    @Override
    public void onBindViewHolder_new(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        // The percentage text gets a % sign only when it is non-zero; a zero percentage shows 0.00
        // with no sign.
        final FinancialPositionReportXJListBean bean = listDatas.get(position);
        ((ViewHolder) holder).tv_name.setText(bean.getFullname());
        ((ViewHolder) holder).tv_bl.setText(bean.getPercent() != 0 ? BigDecimalUtil.getBigDecimal(bean.getPercent())+"%" : "0.00");
        ((ViewHolder) holder).tv_ze.setText(""+BigDecimalUtil.getBigDecimal(bean.getTotal()));

        ((ViewHolder) holder).home_progress.setMax((int)bean.getTotal());
        // Progress is the percentage's share of the total while the bar's maximum is the total
        // itself, so the bar fills to the percentage. For example, total 500 and percent 40 give
        // max 500 and progress 200. Both values are truncated by the int casts, so a total below 1
        // gives a maximum of 0.
        double a = bean.getPercent()/100*bean.getTotal();

        ((ViewHolder) holder).home_progress.setProgress((int)a);
        ((ViewHolder) holder).llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires setOnClick to have been called before the row is tapped.
                onClick.onClick(position);
            }
        });
    }

    public interface onDel{
        void onDel(String c_danj);
    }
    public interface onClick {
        /**
         * Receives the position of the tapped row.
         */
        void onClick(int position);
    }

}
