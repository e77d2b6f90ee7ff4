/*
 * Feeds a caller-supplied fragment list to a pager, one page per entry, in list order.
 */
package com.dratato.financeservice.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class FragmentPagerListAdapter extends androidx.fragment.app.FragmentPagerAdapter {

	private List<Fragment>fragments;

	public FragmentPagerListAdapter(@NonNull FragmentManager fm, List<Fragment>fragments) {
		// Mode 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the page on screen reaches the
		// resumed state.
		super(fm, 1);
		this.fragments=fragments;
	}


	@NonNull
	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

}
