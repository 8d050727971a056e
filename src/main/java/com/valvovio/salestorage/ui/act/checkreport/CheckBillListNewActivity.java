/*
 * initData reads the unit id and date range, writes a two-line header, attaches an ArrayAdapter
 * over rows and starts the search. Retry repeats the same request. On success, each
 * DzdWldwListBean adds its getRowInfo text as one list line, replacing any earlier rows. An empty
 * result shows the empty view, and a failure shows a toast and then the empty view.
 */
package com.valvovio.salestorage.ui.act.checkreport;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.bean.DzdWldwListBean;
import com.valvovio.salestorage.ui.act.dowork.DoWorkPresenter;
import com.valvovio.salestorage.ui.act.dowork.DoWorkView;
import com.valvovio.salestorage.utils.CustomToast;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 对账单: the statement rows of one unit (extras wldwID, wldwName, beginDate, endDate) as the
 * server formats them.
 */
public class CheckBillListNewActivity extends BaseActivity<DoWorkPresenter> implements DoWorkView {
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.lv_list)
    ListView lvList;

    String wldwID, beginDate, endDate;
    /**
     * The adapter holds this same list object, so rows is cleared and refilled in place and never
     * reassigned; notifyDataSetChanged then redraws it.
     */
    List<String> rows = new ArrayList<>();
    ArrayAdapter<String> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_list;
    }

    @Override
    protected DoWorkPresenter createPresenter() {
        return new DoWorkPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "对账单", false, null);
    }

    @Override
    protected void initData() {
        wldwID = getIntent().getStringExtra("wldwID");
        beginDate = getIntent().getStringExtra("beginDate");
        endDate = getIntent().getStringExtra("endDate");
        // The header is the unit name, then a newline, then beginDate 至 endDate; for example, name
        // U with dates A and B gives "U\nA 至 B".
        tvHead.setText(getIntent().getStringExtra("wldwName") + "\n" + beginDate + " 至 " + endDate);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        lvList.setAdapter(adapter);
        // dealLoadViewRetry reuses the same three fields, so they keep the values read here.
        mPresenter.requestSearchDzdWldw(1, wldwID, beginDate, endDate);
    }

    @Override
    public void dealLoadViewRetry() {
        super.dealLoadViewRetry();
        mPresenter.requestSearchDzdWldw(1, wldwID, beginDate, endDate);
    }

    @Override
    public void loadStart(Object data, int flag) {
    }

    @Override
    public void loadSuccess(Object data, int flag) {
        // Switches from the loading state to the content view before filling the list.
        loadViewHelper.showContent();
        rows.clear();
        // Unchecked cast: the success data for this request must be a List of DzdWldwListBean.
        for (DzdWldwListBean bean : (List<DzdWldwListBean>) data) {
            rows.add(bean.getRowInfo());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadEmpty(Object data, int flag) {
        loadViewHelper.showEmpty();
    }

    @Override
    public void loadFail(Object data, int flag) {
        CustomToast.showShortGravityCenter((String) data);
        // After the toast, the screen shows the empty view, the same state as an empty result.
        loadViewHelper.showEmpty();
    }
}
