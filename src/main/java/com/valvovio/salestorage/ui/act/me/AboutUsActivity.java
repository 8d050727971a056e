/*
 * Shows the app's name and version, the company details, and links to two agreement pages.
 * initData reads the site config cached in LoginContext and writes it into two text views. onClick
 * opens the tapped agreement in WebViewLookActivity, passing its address and title in a Bundle. No
 * presenter requests are made.
 */
package com.valvovio.salestorage.ui.act.me;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.bean.SiteConfigBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.act.main.MainPresenter;
import com.valvovio.salestorage.ui.act.main.MainView;
import com.valvovio.salestorage.ui.act.publicactivity.WebViewLookActivity;
import com.valvovio.salestorage.utils.CheckVersionUtils;
import com.valvovio.salestorage.utils.UIUtils;

/**
 * @desc 关于我们: app version, the company details from the cached site config, and the two
 * agreement pages.
 */
public class AboutUsActivity extends BaseActivity<MainPresenter> implements MainView {
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    @BindView(R.id.tv_privacy_protocol)
    TextView tvPrivacyProtocol;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_aboutus;
    }

    @Override
    protected int getLoadViewId() {
        return -1;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "关于我们", false, null);
    }

    @Override
    protected void initData() {
        // The config must already be cached, because nothing here fetches it.
        SiteConfigBean config = LoginContext.getConfigBean();
        // Joins site name and version with one space: a site name "Shop" with version name "2.3.1"
        // shows as "Shop 2.3.1".
        tvVersion.setText(config.get_webname() + " " + CheckVersionUtils.getVersionName(this));
        // The company name goes on the first line, followed by labelled address, phone, email and
        // website lines, each after a newline.
        tvInfo.setText(config.get_webcompany() + "\n地址：" + config.get_webaddress()
                + "\n电话：" + config.get_webtel() + "\n邮箱：" + config.get_webmail()
                + "\n网址：" + config.get_weburl());
        tvUserAgreement.setOnClickListener(this);
        tvPrivacyProtocol.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both branches pass the page address under url and its title under name. Clicks from
        // other views fall through without opening anything.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.tv_user_agreement:
                bundle.putString("url", "https://app.salesapp.example/html/useragreement.html");
                bundle.putString("name", UIUtils.getString(R.string.user_agreement));
                readyGo(WebViewLookActivity.class, bundle);
                break;
            case R.id.tv_privacy_protocol:
                bundle.putString("url", "https://app.salesapp.example/html/privacyandroid.html");
                bundle.putString("name", UIUtils.getString(R.string.privacy_protocol));
                readyGo(WebViewLookActivity.class, bundle);
                break;
        }
    }

    /**
     * No request is sent from this screen, so the load callbacks are empty.
     */
    @Override
    public void loadStart(Object data, int flag) {
    }

    @Override
    public void loadSuccess(Object data, int flag) {
    }

    @Override
    public void loadEmpty(Object data, int flag) {
    }

    @Override
    public void loadFail(Object data, int flag) {
    }
}
