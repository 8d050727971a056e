/*
 * Shows the titles of one channel's news or video items in a plain ListView and opens a tapped
 * item in WebViewLookActivity. initData reads the channel from the intent extras, wires the
 * adapter and click handler, then asks MainPresenter for the list. loadSuccess refills two
 * parallel lists: listDatas holds the beans and titles holds their title text. The click handler
 * reads the bean at the tapped row's position.
 */
package com.valvovio.salestorage.ui.act.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.bean.NewsOrVideoListBean;
import com.valvovio.salestorage.ui.act.main.MainPresenter;
import com.valvovio.salestorage.ui.act.main.MainView;
import com.valvovio.salestorage.ui.act.publicactivity.WebViewLookActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 新闻 / 视频 list of one channel (extras channelname, channel_id). A row opens its video or
 * link in the web viewer.
 */
public class NewsReleaseListAvtivity extends BaseActivity<MainPresenter> implements MainView {
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.lv_list)
    ListView lvList;

    String channelname;
    int channelId;
    List<NewsOrVideoListBean.NewslstBean> listDatas = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    ArrayAdapter<String> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_list;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // A channelname of "video" gives the title 视频, and any other value, including a missing
        // extra, gives 新闻. The literal goes first so that a null extra does not throw.
        setShowTitle(true, "video".equals(getIntent().getStringExtra("channelname")) ? "视频" : "新闻", false, null);
    }

    @Override
    protected void initData() {
        channelname = getIntent().getStringExtra("channelname");
        // Falls back to 6 when the intent carries no channel_id extra.
        channelId = getIntent().getIntExtra("channel_id", 6);
        // The shared simple-list layout has a head view, which this screen hides.
        tvHead.setVisibility(View.GONE);
        // titles is the list the adapter displays, so loadSuccess only changes that list and calls
        // notifyDataSetChanged.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles);
        lvList.setAdapter(adapter);
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position indexes listDatas directly. This works because loadSuccess
                // builds titles from listDatas in the same order, one title per bean.
                NewsOrVideoListBean.NewslstBean bean = listDatas.get(position);
                Bundle bundle = new Bundle();
                // A non-empty video src wins over the link. For example, a video src of "" and a
                // link url of "a.html" send "a.html" as the url.
                bundle.putString("url", TextUtils.isEmpty(bean.get_video_src()) ? bean.get_link_url() : bean.get_video_src());
                bundle.putString("name", bean.get_title());
                readyGo(WebViewLookActivity.class, bundle);
            }
        });
        // Runs only after the adapter is set, because loadSuccess calls
        // adapter.notifyDataSetChanged.
        requestList();
    }

    private void requestList() {
        // Always passes the fixed first argument 1 together with this screen's channel id and
        // name. The presenter was given this activity as its view in createPresenter.
        mPresenter.requestNewsOrVideoList(1, channelId, channelname);
    }

    @Override
    public void dealLoadViewRetry() {
        super.dealLoadViewRetry();
        // After the base handling, the same request is sent again.
        requestList();
    }

    @Override
    public void loadStart(Object data, int flag) {
    }

    @Override
    public void loadSuccess(Object data, int flag) {
        loadViewHelper.showContent();
        // Clearing both lists first makes a repeated load replace the rows instead of appending to
        // them.
        listDatas.clear();
        titles.clear();
        // data must be a List of NewslstBean. The cast checks only that data is a List, so an
        // element of another type fails in the loop below.
        listDatas.addAll((List<NewsOrVideoListBean.NewslstBean>) data);
        for (NewsOrVideoListBean.NewslstBean bean : listDatas) {
            titles.add(bean.get_title());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadEmpty(Object data, int flag) {
        loadViewHelper.showEmpty();
    }

    @Override
    public void loadFail(Object data, int flag) {
        // A failed load shows the same empty state as an empty result.
        loadViewHelper.showEmpty();
    }
}
