package com.fennozo.gamewhitcards;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;

/**
 * An activity representing a single MakeCard detail screen.
 * <p>
 * This activity is mostly just a 'shell' activity containing nothing more than
 * a {@link MakeCardDetailFragment}.
 */
public class MakeCardDetailActivity extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_makecard_detail);
		// Show the Up button in the actionbar
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// savedInstanceState is non-null when there is fragment state saved from previous configurations of this activity (eg on rotation).
		// In this case, there's no need to create the fragment again from scratch, because the old fragment will be re-used.
		if (savedInstanceState == null) {
			// Create the detail fragment and add it to the activity using a fragment transaction
			Bundle arguments = new Bundle();
			// Passes the item ID from the launching intent through unchanged; the fragment
			// resolves it in its own onCreate.
			arguments.putString(MakeCardDetailFragment.ARG_ITEM_ID,
					getIntent().getStringExtra(MakeCardDetailFragment.ARG_ITEM_ID));
			MakeCardDetailFragment fragment = new MakeCardDetailFragment();
			fragment.setArguments(arguments);
			getSupportFragmentManager().beginTransaction().add(R.id.makecard_detail_container, fragment).commit();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			// Up always returns to the card list screen, whichever screen opened this one.
			NavUtils.navigateUpTo(this, new Intent(this, MakeCardListActivity.class));
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	@Override
	protected void onStop() {
		// Finishing on every stop means that leaving this screen, for example to start the timer,
		// closes it instead of keeping it to come back to.
		finish();
		super.onStop();
	}
}
