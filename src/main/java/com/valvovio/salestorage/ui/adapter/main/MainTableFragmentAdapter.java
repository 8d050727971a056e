/*
 * Serves a fixed list of fragments to a pager; the page count and titles come from a separate
 * titles list, matched by index. setList replaces the titles and refreshes the pager. getItem tags
 * the fragment at the same index with its title, so the fragment list needs at least as many
 * entries as there are titles.
 */
package com.valvovio.salestorage.ui.adapter.main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 定义一个fragment适配器
 */
public class MainTableFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList;
    /**
     * The list starts empty, so the pager shows no pages until setList is called.
     */
    private List<String> titles = new ArrayList<>();
    /**
     * 构造方法
     *
     * @param fm 管理页面对象
     */
    public MainTableFragmentAdapter(FragmentManager fm, List<Fragment> mFragmentList) {
        super(fm);
        this.fragmentList = mFragmentList; //页面数据源
    }

    public void setList(List<String> list) {
        titles.clear();
        titles.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public Fragment getItem(int position) {
        // Each call puts the page title under "name" in the fragment's arguments before returning
        // that same fragment; the arguments it already holds stay.
        Bundle args = fragmentList.get(position).getArguments() != null ? fragmentList.get(position).getArguments() : new Bundle();
        args.putString("name", titles.get(position));
        fragmentList.get(position).setArguments(args);
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title=titles.get(position);
        // A null title shows as empty text. A title longer than 15 characters is cut to its first
        // 15 plus "...", so a 20-character title shows as 18 characters.
        if(title==null){
            title="";
        }else if(title.length()>15){
            title=title.substring(0,15)+"...";
        }

        return  title;
    }


}
