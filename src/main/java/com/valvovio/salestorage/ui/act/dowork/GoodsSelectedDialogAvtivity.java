/*
 * Shows a full-width screen anchored to the bottom of the window, where a quantity is picked for
 * one goods item. initData sizes and places the window, connects a four-column grid adapter to
 * listDatas, and then calls initlistener. initlistener sends the close, save, plus, minus and
 * toggle views to onClick. onClick holds the screen's state: the iszp flag with its check icon,
 * and the etNum text. The plus button raises etNum by one up to the integer shown in tvKc, and the
 * minus button lowers it by one while it is not 1.
 */
package com.valvovio.salestorage.ui.act.dowork;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.ui.adapter.main.GoodsUnitListAdapter;
import com.valvovio.salestorage.utils.CustomToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses the same DoWorkPresenter and DoWorkView pair as the other screens in this package, but none
 * of the load callbacks below react to results.
 */
public class GoodsSelectedDialogAvtivity extends BaseActivity<DoWorkPresenter> implements DoWorkView {



    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_ggxh)
    TextView tvGgxh;
    @BindView(R.id.tv_djtip)
    TextView tvDjtip;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_zptip)
    TextView tvZptip;
    @BindView(R.id.iv_zp)
    ImageView ivZp;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.tv_kc)
    TextView tvKc;
    @BindView(R.id.tv_kctip)
    TextView tvKctip;
    @BindView(R.id.iv_jian)
    ImageView ivJian;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.iv_jia)
    ImageView ivJia;
    @BindView(R.id.tv_save)
    TextView tvSave;


    /**
     * Follows the toggle shown by ivZp. It starts false, so the first tap shows bg_notice_checked,
     * and onClick flips it after each icon change.
     */
    boolean iszp=false;
    GoodsUnitListAdapter goodsUnitListAdapter;
    /**
     * Starts as an empty list and is passed to the grid adapter; nothing in this class adds to it.
     */
    List<String> listDatas=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_selectedgoods;
    }

    @Override
    protected int getLoadViewId() {
        return -1;
    }

    @Override
    protected DoWorkPresenter createPresenter() {
        return new DoWorkPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(false,"商品选择",false,"");
    }

    @Override
    protected void initData() {

        // The window attributes are read, changed and written back in one setAttributes call, and
        // the gravity is set after that. The screen therefore opens as a full-width sheet at the
        // bottom, and the content behind it is dimmed to half.
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高

        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值

        p.width = (int) (d.getWidth() * 1.0);    //宽度设置为屏幕的1.0
        p.alpha = 1.0f;      //设置本身透明度
        p.dimAmount = 0.5f;      //设置黑暗度

        getWindow().setAttributes(p);     //设置生效
        getWindow().setGravity(Gravity.BOTTOM);  //设置靠下对齐


        // Shows four units per row in the unit grid.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this,4);
        recyclerviewList.setLayoutManager(gridLayoutManager);
        goodsUnitListAdapter=new GoodsUnitListAdapter(this,listDatas);
        recyclerviewList.setAdapter(goodsUnitListAdapter);

        // Must run after the adapter is created, because initlistener registers a callback on
        // goodsUnitListAdapter.
        initlistener();


    }

    @Override
    public void loadStart(Object o, int type) {

    }

    @Override
    public void loadSuccess(Object o, int type) {

    }

    @Override
    public void loadFail(Object o, int type) {

    }

    @Override
    public void loadEmpty(Object o, int type) {

    }

    @Override
    public void dealLoadViewRetry() {
        super.dealLoadViewRetry();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_zp:
                // The icon is chosen from the old value before the flag flips. False shows
                // bg_notice_checked and becomes true; true shows bg_notice_check and becomes
                // false.
                if(iszp){
                    ivZp.setImageResource(R.mipmap.bg_notice_check);
                }else{
                    ivZp.setImageResource(R.mipmap.bg_notice_checked);
                }
                iszp=!iszp;
                break;

            case R.id.iv_jia:
                // An empty field counts as a starting point, so the first tap writes 1 instead of
                // adding one.
                if (etNum.getText().toString().isEmpty()){
                    etNum.setText("1");
                    return;
                }

                // Both texts are parsed as integers, so tvKc must hold a whole number. Example:
                // with etNum 3 and tvKc 5, a tap gives 4. At 5 the toast appears and the value
                // stays 5.
                if(Integer.parseInt(etNum.getText().toString())>=Integer.parseInt(tvKc.getText().toString()) ){

                    CustomToast.showShortGravityCenter("已超过库存量");
                }else{
                    etNum.setText(String.valueOf(Integer.parseInt(etNum.getText().toString())+1));
                }
                break;
            case R.id.iv_jian:
                // Only the exact text 1 stops the decrement. For example, 4 becomes 3, then 2
                // becomes 1, and further taps do nothing.
                if (etNum.getText().toString().equals("1")){
                    return;
                }

                // This check comes after the test for 1. An empty field is reset to 1 instead of
                // being parsed.
                if (etNum.getText().toString().isEmpty()){
                    etNum.setText("1");
                    return;
                }

                // The text is parsed, reduced by one and written back, which fires the watcher
                // again.
                etNum.setText(String.valueOf(Integer.parseInt(etNum.getText().toString())-1));
                break;
        }
    }


    /**
     * Makes this activity the single click handler for all five buttons, so the switch in onClick
     * decides by view id. It also attaches the adapter item callback and the quantity text
     * watcher.
     */
    private void initlistener() {

        ivClose.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        ivJia.setOnClickListener(this);
        ivJian.setOnClickListener(this);
        ivZp.setOnClickListener(this);
        goodsUnitListAdapter.setOnClick(new GoodsUnitListAdapter.onClick() {
            @Override
            public void onClick(int position) {

            }
        });

        // Every change to etNum reaches the watcher, including the values that onClick writes.
        etNum.addTextChangedListener(watcher);

    }

    /**
     * Logs the text at each of the three stages of a change and does not alter the quantity.
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("onTextChanged", s.toString());

        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.i("beforeTextChanged", s.toString());
        }
        @Override
        public void afterTextChanged(Editable s) {
            Log.i("afterTextChanged", s.toString());

        }
    };


}
