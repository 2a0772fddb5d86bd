// Stand-in for com.flyco.tablayout.SlidingAniTabLayout, which the served flycoTabLayout 3.0.0
// (io.github.h07000223) lacks. Written from how this app calls it; it has only the members the
// app calls, and hands the tab work to the served library's SlidingTabLayout.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * Used from layouts only: SlidingTabLayout reads the AttributeSet it is given and needs one.
 */
public class SlidingAniTabLayout extends SlidingTabLayout {

    public SlidingAniTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingAniTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Puts the fragments on the pager, one page each (only the current page is resumed), then
     * lets SlidingTabLayout build one tab per title. Titles and fragments must be the same
     * non-zero count, or SlidingTabLayout throws IllegalStateException.
     */
    public void setViewPager(ViewPager vp, String[] titles, ArrayList<Fragment> fragments,
            FragmentManager fm) {
        vp.setAdapter(new FragmentListAdapter(fm, fragments, titles));
        setViewPager(vp, titles);
    }

    @SuppressWarnings("deprecation") // FragmentPagerAdapter is deprecated in fragment 1.3.6
    private static class FragmentListAdapter extends FragmentPagerAdapter {
        private final ArrayList<Fragment> fragments;
        private final String[] titles;

        FragmentListAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragments = fragments;
            this.titles = titles;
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
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
