/*
 * Shows a two-page swipeable about screen with no title bar, fixed to portrait. A ViewPager gets
 * an adapter that builds AboutUsFirstFragment for page 0 and AboutUsSecondFragment for page 1, and
 * a circle indicator is bound to that pager so it marks the visible page.
 */
package com.fennozo.gamewhitcards;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Window;

import com.viewpagerindicator.CirclePageIndicator;
import com.viewpagerindicator.PageIndicator;

public class AboutUsActivity extends FragmentActivity {

	PageIndicator mIndicator;
	ViewPager mPager;
	private class MyPagerAdapter extends FragmentPagerAdapter{
		public MyPagerAdapter(FragmentManager fm) {
			super(fm);
		}
		@Override
		public Fragment getItem(int pos) {
			Fragment fragment;
			switch(pos){
			case 0: 
				fragment = AboutUsFirstFragment.newInstance("");
				break;
			case 1: 
				fragment = AboutUsSecondFragment.newInstance("");
				break;
			default:
				// Any position other than 0 and 1 falls back to the first page; since getCount
				// reports 2, the pager only asks for positions 0 and 1.
				fragment = AboutUsFirstFragment.newInstance("");
				break;
			}
			return fragment;
		}
		@Override
		public int getCount() {
			return 2;
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The window feature is requested before super.onCreate and setContentView, because
		// Android accepts feature requests only before content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_us);
		ViewPager viewpager = (ViewPager) findViewById(R.id.viewPager2);
		viewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
		mIndicator = (CirclePageIndicator)findViewById(R.id.indicator);
		// The indicator must get the same pager that holds the adapter, or its dot count will not
		// match the page count.
		mIndicator.setViewPager(viewpager);
	}
}
