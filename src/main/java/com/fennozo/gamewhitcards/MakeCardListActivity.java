/*
 * Shows the categories of DummyContent and starts MakeCardDetailActivity with the tapped
 * category's table name under MakeCardDetailFragment.ARG_ITEM_ID.
 */
package com.fennozo.gamewhitcards;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.fennozo.gamewhitcards.dummy.DummyContent;

/**
 * Lists the categories whose cards can be edited; a tap opens that category's cards.
 */
public class MakeCardListActivity extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setListAdapter(new ArrayAdapter<DummyContent.DummyItem>(this,
				android.R.layout.simple_list_item_1, DummyContent.ITEMS));
	}

	@Override
	protected void onListItemClick(ListView listView, View view, int position, long id) {
		Intent detailIntent = new Intent(this, MakeCardDetailActivity.class);
		// The adapter holds DummyContent.ITEMS itself, so a row position indexes that list
		// directly: position 8 gives "movies".
		detailIntent.putExtra(MakeCardDetailFragment.ARG_ITEM_ID, DummyContent.ITEMS.get(position).id);
		startActivity(detailIntent);
	}
}
