package com.valvovio.salestorage.ui.act.publicactivity;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.base.mvp.BasePresenter;
import com.valvovio.salestorage.utils.UIUtils;

public class WebViewLookActivity extends BaseActivity {
    @BindView(R.id.wv)
    WebView wv;
    /**
     * Filled in initData from the intent extras of the same names.
     */
    String url, name, manuName;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is built: this screen sends no requests of its own and only drives the
        // WebView.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview_look;
    }


    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "", false, null);
    }

    @Override
    protected void initData() {
        url = getIntent().getStringExtra("url");
        name = getIntent().getStringExtra("name");
        manuName = getIntent().getStringExtra("manuName");

        // A null or empty name falls back to the shared preview string resource.
        if (name != null && name.length() > 0) {
            tvTitle.setText(name);
        } else {
            tvTitle.setText(UIUtils.getString(R.string.preview));
        }

        if (url.contains("http://") || url.contains("https://") || url.contains("taobao")) {
            startPlay(url);
        } else {
            startPlay("https://" + url);
        }
    }

    /**
     * The parameter shadows the field, so this loads the possibly prefixed url, not the raw extra;
     * the client is attached before loadUrl so the very first page also drives the loading dialog.
     */
    private void startPlay(String url) {
        WebSettings webSettings = wv.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        wv.setVerticalScrollBarEnabled(false);
        wv.setHorizontalScrollBarEnabled(false);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        wv.getSettings().setJavaScriptEnabled(true);
        wv.getSettings().setBuiltInZoomControls(true);
        wv.getSettings().setSupportZoom(true);
        wv.getSettings().setDisplayZoomControls(true);
        wv.getSettings().setAllowUniversalAccessFromFileURLs(false);
        wv.getSettings().setAllowFileAccessFromFileURLs(false);
        wv.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
                showLoadingDialog();
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                closeLoadingDialog();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A back-to-app link ends the screen instead of loading; the dialog is closed
                // first so it is not left open when the activity finishes.
                if (url.contains("http://backtoapp/?BackToApp")) {
                    closeLoadingDialog();
                    finish();
                } else {
                    // Every other link loads in this same view, and returning true tells the
                    // WebView the app handled the navigation itself, so no outside browser is
                    // opened.
                    view.loadUrl(url);
                }
                return true;
            }
        });
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wv.loadUrl(url);
    }



    @Override
    public void loadStart(Object msg, int currentState) {

    }

    @Override
    public void loadSuccess(Object msg, int currentState) {

    }

    @Override
    public void loadEmpty(Object msg, int currentState) {

    }

    @Override
    public void loadFail(Object msg, int currentState) {

    }

    @Override
    protected int getLoadViewId() {
        return -1;
    }

    /**
     * pauseTimers acts on all WebViews in the process, not just this one, which is why onResume
     * must call resumeTimers to restart them.
     */
    @Override
    public void onPause() {
        super.onPause();
        wv.onPause();
        wv.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        wv.resumeTimers();
        wv.onResume();
    }

    @Override
    protected void onDestroy() {
        if (wv != null) {
            wv.destroy();
        }
        super.onDestroy();
    }

    /**
     * Back first steps through the page history; only when there is no history, or no WebView,
     * does it fall through to the default back handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (wv == null || !wv.canGoBack()) {
                return super.onKeyDown(keyCode, event);
            } else {
                wv.goBack();
                // From API 16 up the key is consumed after goBack; below that the default back
                // handling also runs.
                if (Integer.parseInt(Build.VERSION.SDK) >= 16) {
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
