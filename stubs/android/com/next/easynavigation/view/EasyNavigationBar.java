// Stand-in for EasyNavigationBar (com.next.easynavigation.view), which no registry serves; written for running here.
// A fragment container above a bottom bar of tabs built in code. Only the plain mode (0) is built: there is no
// raised centre button, so the centre listener is kept but not asked; hint points, scrolling and centre layout
// settings are accepted without effect.
package com.next.easynavigation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class EasyNavigationBar extends LinearLayout {
    private String[] mTitles = new String[0];
    private int[] mNormalIcons;
    private int[] mSelectIcons;
    private List<Fragment> mFragments = new ArrayList<>();
    private FragmentManager mFragmentManager;
    private float mIconSize = 22f;
    private int mTextSize = 12;
    private int mTextTop = 2;
    private int mNormalTextColor = 0xFF666666;
    private int mSelectTextColor = 0xFF333333;
    private int mBackground = 0xFFFFFFFF;
    private int mHeight = 56;
    private int mLineColor = 0xFFE6E6E6;
    private OnTabClickListener mOnTabClickListener;
    private OnCenterTabSelectListener mOnCenterTabSelectListener;
    private final ImageView mCenterImage;
    private final List<LinearLayout> mTabs = new ArrayList<>();
    private int mSelected = -1;

    public interface OnTabClickListener {
        boolean onTabSelectEvent(View view, int position);

        boolean onTabReSelectEvent(View view, int position);
    }

    public interface OnCenterTabSelectListener {
        boolean onCenterTabSelectEvent(View view);
    }

    public EasyNavigationBar(Context context) {
        this(context, null);
    }

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mCenterImage = new ImageView(context);
    }

    public EasyNavigationBar titleItems(String[] titles) {
        mTitles = titles;
        return this;
    }

    public EasyNavigationBar normalIconItems(int[] icons) {
        mNormalIcons = icons;
        return this;
    }

    public EasyNavigationBar selectIconItems(int[] icons) {
        mSelectIcons = icons;
        return this;
    }

    public EasyNavigationBar fragmentList(List<Fragment> fragments) {
        mFragments = fragments;
        return this;
    }

    public EasyNavigationBar centerImageRes(int res) {
        mCenterImage.setImageResource(res);
        return this;
    }

    public EasyNavigationBar iconSize(float dp) {
        mIconSize = dp;
        return this;
    }

    public EasyNavigationBar tabTextSize(int sp) {
        mTextSize = sp;
        return this;
    }

    public EasyNavigationBar tabTextTop(int dp) {
        mTextTop = dp;
        return this;
    }

    public EasyNavigationBar normalTextColor(int color) {
        mNormalTextColor = color;
        return this;
    }

    public EasyNavigationBar selectTextColor(int color) {
        mSelectTextColor = color;
        return this;
    }

    public EasyNavigationBar navigationBackground(int color) {
        mBackground = color;
        return this;
    }

    public EasyNavigationBar navigationHeight(int dp) {
        mHeight = dp;
        return this;
    }

    public EasyNavigationBar lineColor(int color) {
        mLineColor = color;
        return this;
    }

    public EasyNavigationBar mode(int mode) {
        return this;
    }

    public EasyNavigationBar centerLayoutBottomMargin(int dp) {
        return this;
    }

    public EasyNavigationBar centerIconSize(float dp) {
        return this;
    }

    public EasyNavigationBar canScroll(boolean canScroll) {
        return this;
    }

    public EasyNavigationBar hintPointLeft(int dp) {
        return this;
    }

    public EasyNavigationBar hintPointTop(int dp) {
        return this;
    }

    public EasyNavigationBar hintPointSize(float dp) {
        return this;
    }

    public EasyNavigationBar setMsgPointColor(int color) {
        return this;
    }

    public EasyNavigationBar fragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
        return this;
    }

    public EasyNavigationBar setOnTabClickListener(OnTabClickListener listener) {
        mOnTabClickListener = listener;
        return this;
    }

    public EasyNavigationBar setOnCenterTabClickListener(OnCenterTabSelectListener listener) {
        mOnCenterTabSelectListener = listener;
        return this;
    }

    public EasyNavigationBar centerAsFragment(boolean asFragment) {
        return this;
    }

    public ImageView getCenterImage() {
        return mCenterImage;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Lays out the container and the tab bar, adds every fragment once and shows the first tab. */
    public EasyNavigationBar build() {
        removeAllViews();
        mTabs.clear();
        FrameLayout container = new FrameLayout(getContext());
        container.setId(View.generateViewId());
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        View line = new View(getContext());
        line.setBackgroundColor(mLineColor);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        LinearLayout bar = new LinearLayout(getContext());
        bar.setBackgroundColor(mBackground);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(mHeight)));
        for (int i = 0; i < mTitles.length; i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            tab.addView(icon, new LayoutParams(dp(mIconSize), dp(mIconSize)));
            TextView text = new TextView(getContext());
            text.setText(mTitles[i]);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
            LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            textParams.topMargin = dp(mTextTop);
            tab.addView(text, textParams);
            final int position = i;
            tab.setOnClickListener(v -> onTabClick(v, position));
            bar.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            mTabs.add(tab);
        }
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        for (Fragment fragment : mFragments) {
            transaction.add(container.getId(), fragment);
            transaction.hide(fragment);
        }
        transaction.commit();
        mSelected = -1;
        select(0);
        return this;
    }

    private void onTabClick(View view, int position) {
        if (position == mSelected) {
            if (mOnTabClickListener != null) {
                mOnTabClickListener.onTabReSelectEvent(view, position);
            }
            return;
        }
        if (mOnTabClickListener != null && mOnTabClickListener.onTabSelectEvent(view, position)) {
            return;
        }
        select(position);
    }

    private void select(int position) {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            if (i == position) {
                transaction.show(mFragments.get(i));
            } else {
                transaction.hide(mFragments.get(i));
            }
        }
        transaction.commit();
        for (int i = 0; i < mTabs.size(); i++) {
            LinearLayout tab = mTabs.get(i);
            boolean selected = i == position;
            ((ImageView) tab.getChildAt(0)).setImageResource(selected ? mSelectIcons[i] : mNormalIcons[i]);
            ((TextView) tab.getChildAt(1)).setTextColor(selected ? mSelectTextColor : mNormalTextColor);
        }
        mSelected = position;
    }
}
