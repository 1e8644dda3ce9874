package com.lantarix.SterenRouter.app.view.ViewPagerTransFormer;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * The list is kept by reference, so changes to it show up in getCount(); call
 * notifyDataSetChanged() after changing it.
 */
public class MyFragmentViewAdapter extends FragmentPagerAdapter {
	ArrayList<Fragment> fragments;

	public MyFragmentViewAdapter(FragmentManager fm,
			ArrayList<Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int position) {
		// A position outside 0..size()-1 throws IndexOutOfBoundsException.
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

}
