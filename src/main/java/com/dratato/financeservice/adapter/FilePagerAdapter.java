/*
 * Serves a fixed list of fragments as pages and titles each page with its one-based number.
 */
package com.dratato.financeservice.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dratato.financeservice.util.ChineseNumberUtil;

import java.util.List;

public class FilePagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public FilePagerAdapter(FragmentManager fm,List<Fragment> fragments) {
        // Only the visible page is moved to RESUMED; the others stay at STARTED.
        super(fm,FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Position 0 becomes "1", so numbering starts at one before the conversion.
        String s = ChineseNumberUtil.toChineseNumeral("" + (position + 1));
        return "文件"+s;
    }
}
