package com.fennozo.gamewhitcards;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A page of the about screen; its text comes from its layout, whatever text newInstance is given.
 */
public class AboutUsSecondFragment extends Fragment {

	public static AboutUsSecondFragment newInstance(String text) {
		return new AboutUsSecondFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_about_us_second, container, false);
	}
}
