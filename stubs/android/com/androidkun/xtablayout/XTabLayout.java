// Stand-in for XTabLayout (com.androidkun.xtablayout), which no registry serves; written for running here.
// Material's TabLayout already gives one tab per page titled by getPageTitle, kept in step with the pager.
package com.androidkun.xtablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class XTabLayout extends TabLayout {

    public XTabLayout(Context context) {
        super(context);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
