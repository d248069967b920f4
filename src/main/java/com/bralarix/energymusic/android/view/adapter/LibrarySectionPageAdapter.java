package com.bralarix.energymusic.android.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Pager adapter for the library tabs. Pages are added in the order the library shows them.
 */
public class LibrarySectionPageAdapter extends FragmentStatePagerAdapter {
    /**
     * fragments and titles stay index-aligned; every add and clear touches both lists.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();

    @Inject
    public LibrarySectionPageAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addPage(Fragment pageFragment, String pageTitle) {
        fragments.add(pageFragment);
        titles.add(pageTitle);
    }

    public void clearPages() {
        fragments.clear();
        titles.clear();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so cleared
        // pages do not linger.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
