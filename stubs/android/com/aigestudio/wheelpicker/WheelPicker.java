// Stand-in for WheelPicker (com.aigestudio.wheelpicker), which no registry serves; written for running here.
// Built on android.widget.NumberPicker, each item shown by its toString(). Drawing options (indicator,
// curtain, atmospheric, curved, item align) have no NumberPicker counterpart and are accepted without effect.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends NumberPicker, whereas the library's WheelPicker is a View that draws its own wheel, so
 * NumberPicker's methods and look show through here.
 */
public class WheelPicker extends NumberPicker {
    public static final int ALIGN_CENTER = 0;

    private List mData = new ArrayList();
    private OnItemSelectedListener mItemSelectedListener;
    private OnWheelChangeListener mWheelChangeListener;

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    public interface OnWheelChangeListener {
        void onWheelScrolled(int offset);

        void onWheelSelected(int position);

        void onWheelScrollStateChanged(int state);
    }

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setData(mData);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (mData.isEmpty()) {
                return;
            }
            if (mWheelChangeListener != null) {
                mWheelChangeListener.onWheelSelected(newVal);
            }
            if (mItemSelectedListener != null) {
                mItemSelectedListener.onItemSelected(this, mData.get(newVal), newVal);
            }
        });
        // onWheelScrolled is never called here, while the library reports the scroll offset
        // through it as the wheel moves.
        setOnScrollListener((view, scrollState) -> {
            if (mWheelChangeListener != null) {
                mWheelChangeListener.onWheelScrollStateChanged(scrollState);
            }
        });
    }

    public void setData(List data) {
        mData = data;
        String[] names = new String[Math.max(1, data.size())];
        names[0] = "";
        for (int i = 0; i < data.size(); i++) {
            names[i] = String.valueOf(data.get(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(names.length - 1);
        setDisplayedValues(names);
    }

    public List getData() {
        return mData;
    }

    public int getCurrentItemPosition() {
        return getValue();
    }

    public void setSelectedItemPosition(int position) {
        setValue(position);
    }

    public boolean isCyclic() {
        return getWrapSelectorWheel();
    }

    public void setCyclic(boolean cyclic) {
        setWrapSelectorWheel(cyclic);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mItemSelectedListener = listener;
    }

    public void setOnWheelChangeListener(OnWheelChangeListener listener) {
        mWheelChangeListener = listener;
    }

    public void setIndicator(boolean hasIndicator) {
    }

    public void setIndicatorColor(int color) {
    }

    public void setIndicatorSize(int size) {
    }

    public void setCurtain(boolean hasCurtain) {
    }

    public void setCurtainColor(int color) {
    }

    public void setAtmospheric(boolean hasAtmospheric) {
    }

    public void setCurved(boolean isCurved) {
    }

    public void setItemAlign(int align) {
    }
}
