/*
 * Feeds a ViewPager the fragments of a given list, one per position, with the page count equal to
 * the list size.
 */
package com.obrelor.old.router.view.ViewPagerTransFormer;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class MyFragmentViewAdapter extends FragmentPagerAdapter {
	/**
	 * Held by reference, so getItem and getCount read the caller's list.
	 */
	ArrayList<Fragment> fragments;

	public MyFragmentViewAdapter(FragmentManager fm,
			ArrayList<Fragment> fragments) {
		super(fm);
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

}
