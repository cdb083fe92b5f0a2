/*
 * Pages a caller-supplied fragment list and keeps a SparseArray from page position to the tag of
 * the fragment created there. instantiateItem records each tag. getItemPosition keeps a fragment
 * only while its tag is still in that array, so removeTitle, through its notifyDataSetChanged,
 * makes the pager drop the page whose entry was removed. getPageTitle reads the same array, so
 * page titles are the fragment tags.
 */
package com.up.thumbs.yc.model.chat.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ViewTitlePagerAdapter extends FragmentPagerAdapter {

    protected SparseArray<String> pageTitles = new SparseArray<>();

    private List<Fragment> fragments;
    public ViewTitlePagerAdapter(FragmentManager fm, List<Fragment> fragments, SparseArray<String> pageTitles) {
        super(fm);
        this.fragments = fragments;
        // The array passed in replaces the default empty one and is the same object the caller
        // holds.
        this.pageTitles = pageTitles;
    }

    public void removeTitle(int index) {
        // removeAt takes an index into the array, not a key. The two match only while every
        // position from 0 up is stored.
        pageTitles.removeAt(index);
        notifyDataSetChanged();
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
    public long getItemId(int position) {
        // FragmentPagerAdapter builds each fragment's tag from this id, so the tag follows the
        // fragment's hashCode rather than its position.
        return fragments.get(position).hashCode();
    }

    @Override
    public int getItemPosition(Object object) {
        Fragment fragment = (Fragment) object;
        // SparseArray.indexOfValue compares with ==, so this matches only the same tag String
        // instance that instantiateItem stored.
        if (pageTitles.indexOfValue(fragment.getTag()) > -1) {
            return super.getItemPosition(object);
        }
        return POSITION_NONE;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Keys are positions, so a position without an entry yields null from get.
        return (pageTitles != null && position < pageTitles.size()) ?
                pageTitles.get(position): super.getPageTitle(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment)super.instantiateItem(container, position);
        String fragmentTag = fragment.getTag();
        // Each time the pager asks for a page, this records that fragment's tag under the
        // position, replacing any earlier one.
        pageTitles.put(position, fragmentTag);
        return fragment;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
