package com.valvovio.salestorage.ui.widget.echart;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.github.abel533.echarts.json.GsonOption;

/**
 * A WebView showing assets/echarts/index.html, which draws with echarts.min.js from the same
 * folder. The option's JSON is handed to the page's loadEcharts(option); an option given before
 * the page has loaded is drawn once it has.
 */
public class EchartView extends WebView {
    private boolean loaded;
    private String pendingOption;

    public EchartView(Context context) {
        super(context);
    }

    public EchartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EchartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void init() {
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                loaded = true;
                if (pendingOption != null) {
                    draw(pendingOption);
                    pendingOption = null;
                }
            }
        });
        loadUrl("file:///android_asset/echarts/index.html");
    }

    public void refreshEchartsWithOption(GsonOption option) {
        // GsonOption.toString() is the option as a JavaScript object literal.
        if (loaded) {
            draw(option.toString());
        } else {
            pendingOption = option.toString();
        }
    }

    private void draw(String option) {
        evaluateJavascript("loadEcharts(" + option + ")", null);
    }
}
