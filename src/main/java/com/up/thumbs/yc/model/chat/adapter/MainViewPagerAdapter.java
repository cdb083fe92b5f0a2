/*
 * Supplies the three main tabs to a ViewPager: position 0 is EarnMoneyFragment, 1 is ChatFragment
 * and 2 is MineFragment. Each fragment is created through newInstance when the pager asks for that
 * page.
 */
package com.up.thumbs.yc.model.chat.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.up.thumbs.yc.model.chat.fragment.ChatFragment;
import com.up.thumbs.yc.model.mine.fragment.MineFragment;
import com.up.thumbs.yc.model.task.fragment.EarnMoneyFragment;

public class MainViewPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Optional tab titles, indexed by page position.
     */
    private CharSequence[] titles;

    protected MainViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        // Fixed at three to match the cases handled in getItem.
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Uses titles only when the array is set and long enough for the position. For example, a
        // two-entry array gives position 2 the base class title.
        return titles != null && position < titles.length ? titles[position] : super.getPageTitle(position);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment result = null;
        switch (position) {
            case 0:
                result = EarnMoneyFragment.newInstance();
                break;
            case 1:
                result = ChatFragment.newInstance();
                break;
            case 2:
                result = MineFragment.newInstance();
                break;
            // Any position other than 0 to 2 returns null.
            default:
                break;
        }
        return result;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }
}
