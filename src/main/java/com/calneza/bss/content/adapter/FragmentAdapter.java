/*
 * Pages a list of BaseFragment instances through FragmentStatePagerAdapter. Each tab title comes
 * from the titles array at the same index, and the adapter remembers which fragment the pager last
 * made primary.
 */
package com.calneza.bss.content.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.calneza.bss.content.fragment.BaseFragment;

import java.util.List;

public class FragmentAdapter extends FragmentStatePagerAdapter {
    private List<BaseFragment> fragments;
    private String[] titles;
    private Fragment mCurrentPrimaryItem;

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must have at least getCount() entries, or a position past its end throws
        // ArrayIndexOutOfBoundsException.
        return titles[position];
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Updated each time the pager sets the primary page, after the superclass has handled it.
        mCurrentPrimaryItem = (Fragment) object;
    }

    protected FragmentAdapter() {
        super(null);
    }

}
