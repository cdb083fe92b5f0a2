/*
 * FragmentPagerAdapter whose pages are the given fragments in list order. getItem and getCount
 * both read whichever list is current.
 */
package com.valnelio.code.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jess.arms.base.BaseFragment;

import java.util.List;

/**
 * Pages over a list of fragments; a null list means no pages yet.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> fragments;

    public ViewPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public void setFragments(List<BaseFragment> fragments) {
        // Only swaps the reference; the pager sees the new count only after the caller calls
        // notifyDataSetChanged.
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The pager asks only for positions below getCount, which is 0 for a null list, so a null
        // list is never indexed here.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
