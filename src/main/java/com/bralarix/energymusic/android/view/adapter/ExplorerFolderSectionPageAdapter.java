/*
 * Pager adapter over two parallel lists, fragments and titles, which every mutator changes
 * together so index i names the same page in both. Each title is shown with the path separator
 * string appended, and getItemPosition returns POSITION_NONE so the pager rebuilds pages after a
 * data-set change is notified.
 */
package com.bralarix.energymusic.android.view.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.bralarix.energymusic.android.R;

import java.util.ArrayList;

import javax.inject.Inject;

public class ExplorerFolderSectionPageAdapter extends FragmentStatePagerAdapter {
    private String pathSeparator;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();


    @Inject
    public ExplorerFolderSectionPageAdapter(final Context context, FragmentManager fm) {
        super(fm);

        pathSeparator = context.getString(R.string.path_separator);
    }

    public void addPage(Fragment pageFragment, String pageTitle) {
        fragments.add(pageFragment);
        titles.add(pageTitle);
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
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position) + pathSeparator;
    }

    public void remove(int i) {
        fragments.remove(i);
        titles.remove(i);
    }

    /**
     * Keeps the first count pages and drops the rest from the end. With 5 pages and count 2, n is
     * 3 and indices 4, 3 and 2 go. A count at or above the size removes nothing, and the pager is
     * not notified here.
     */
    public void removeFrom(int count) {
        int n = fragments.size() - count;

        for (int i = 0; i < n; i++) {
            fragments.remove(fragments.size() - 1);
            titles.remove(titles.size() - 1);
        }
    }
}
