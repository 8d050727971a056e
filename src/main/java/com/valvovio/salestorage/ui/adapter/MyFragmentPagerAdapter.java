/*
 * Feeds a ViewPager a fixed list of fragments and their tab titles, both indexed by page position.
 * getCount follows the fragment list and treats a null list as zero pages. getPageTitle reads the
 * title array at the same index, so the array needs at least as many entries as the list.
 */
package com.valvovio.salestorage.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mList;
    private Context context;
    private String[]  tabTitles;

    public MyFragmentPagerAdapter(FragmentManager fm, Context context, String[] mtabTitles, List<Fragment> list) {
        super(fm);
        this.context = context;
        mList = list;
        tabTitles = mtabTitles;
    }

    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Leaves removal of the page to FragmentPagerAdapter's own handling.
        super.destroyItem(container, position, object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }
}
