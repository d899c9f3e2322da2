/*
 * Edits the card list of one category and lets the user save cards or start a game with them. The
 * category text from DummyContent chooses a quoted table name, and that table's card titles are
 * loaded into two lists: the one the ListView shows and one that records what is already stored.
 * Typed names are added only to the shown list. Checked rows are written to the table on save, and
 * on play they are also passed to TimerActivity as the "custom_theme" extra. A swipe removes a row
 * from the list and deletes that name from the table.
 */
package com.fennozo.gamewhitcards;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.fennozo.db.CardsDataSource;
import com.fennozo.gamewhitcards.dummy.DummyContent;
import com.fennozo.model.Card;
import com.fennozo.utils.SwipeDismissListViewTouchListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment representing a single MakeCard detail screen.
 */
public class MakeCardDetailFragment extends Fragment {
	/**
	 * The fragment argument representing the item ID that this fragment
	 * represents.
	 */
	public static final String ARG_ITEM_ID = "item_id";
	/**
	 * The dummy content this fragment is presenting.
	 */
	private DummyContent.DummyItem mItem;
	/**
	 * Shared by every click and swipe handler, so it must be open while they can run, which is
	 * between onStart and onStop.
	 */
	private CardsDataSource datasource;
	private List<Card> cards;
	/**
	 * Holds a table name already wrapped in single quotes, for example 'animals', and is passed
	 * unchanged to findAll, create and removeCard.
	 */
	private String currentTable;
	/**
	 * Backs the adapter, so index i here is ListView row i; getCardsChecked depends on that match.
	 */
	private ArrayList<String> cardsNameList;
	/**
	 * Names already stored in currentTable. saveCard checks it to avoid inserting duplicates, and
	 * a swipe dismiss drops the swiped name from it.
	 */
	private ArrayList<String> cardsNamesInDatabase;
	/**
	 * Taken from the inflated root view and used for the adapter, toasts, the dialog and the
	 * TimerActivity intent.
	 */
	private Context context;

	/**
	 * Mandatory empty constructor for the fragment manager to instantiate the
	 * fragment (e.g. upon screen orientation changes).
	 */
	public MakeCardDetailFragment() {
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// When ARG_ITEM_ID is absent, mItem stays null and onCreateView loads no category.
		if (getArguments().containsKey(ARG_ITEM_ID)) {
			// Load the dummy content specified by the fragment arguments.
			mItem = DummyContent.ITEM_MAP.get(getArguments().getString(ARG_ITEM_ID));
		}
	} 
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_makecard_detail,
				container, false);

		// The datasource is opened here, closed in onStop and opened again in onStart.
		context = rootView.getContext();
		datasource = new CardsDataSource(context);
		datasource.open();
		final EditText etCard = (EditText)rootView.findViewById(R.id.editTextCard);
		final Button addCardButton = (Button)rootView.findViewById(R.id.addCardButton);
		final Button saveCardsButton = (Button)rootView.findViewById(R.id.saveCardsButton);
		Button playButton = (Button)rootView.findViewById(R.id.playButton);
		final ListView mListView= (ListView) rootView.findViewById(android.R.id.list);
		cardsNameList = new ArrayList<String>();
		// The checked row layout together with CHOICE_MODE_MULTIPLE gives each row a checkmark.
		// The ListView stores these checks by position, not by name.
		final ArrayAdapter<String> mAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_checked, cardsNameList);
		mListView.setAdapter(mAdapter);    
		mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE); 
		
		SwipeDismissListViewTouchListener touchListener =
				new SwipeDismissListViewTouchListener(
						mListView,
						new SwipeDismissListViewTouchListener.DismissCallbacks() {
							@Override
							public boolean canDismiss(int position) {
								// Every row can be swiped away, whether or not it has been saved.
								return true;
							}

							@Override
							public void onDismiss(ListView listView, int[] reverseSortedPositions) {
								// The positions arrive largest first, so removing one row does not
								// shift the rows still waiting to be handled.
								for (int position : reverseSortedPositions) {
									// The name is taken from the adapter, which also holds cards
									// not saved yet, and wrapped in single quotes before it goes
									// to removeCard; the toast shows that quoted form.
									String cardName = "'"+mAdapter.getItem(position)+"'";
									// The unquoted name is dropped from the stored-name list, so a
									// later save of the same name inserts it again.
									cardsNamesInDatabase.remove(mAdapter.getItem(position));
									datasource.removeCard(currentTable, cardName);
									mAdapter.remove(mAdapter.getItem(position));
									// The rows below moved up one, so their checks move with them.
									SparseBooleanArray checked = listView.getCheckedItemPositions();
									// The checks shift up after a removal. For example, removing
									// row 1 of 4 leaves 3 rows, and the loop sets row 1 from old
									// row 2, row 2 from old row 3, and row 3 from old row 4. A key
									// missing from SparseBooleanArray reads as false, so the last
									// row comes out unchecked.
									for (int i = position; i <= mAdapter.getCount(); i++) {
										listView.setItemChecked(i, checked.get(i + 1));
									}
									Toast.makeText(context, cardName+getString(R.string._eliminado_), Toast.LENGTH_SHORT).show();
								}
							}
						});
		mListView.setOnTouchListener(touchListener);
		// The typed text is trimmed first. An empty result or a name already in the list (exact,
		// case-sensitive match) only shows a toast. Otherwise the name is appended and the list
		// scrolls to its new last row. Nothing is written to the database at this point.
		addCardButton.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				String cardName = etCard.getText().toString();
				cardName = cardName.trim();
				if(cardName.length() == 0) {
					Toast.makeText(context, R.string.escriba_el_titulo_de_la_nueva_carta_, Toast.LENGTH_LONG).show();
				} else {
					if(cardsNameList.contains(cardName)){
						Toast.makeText(context, cardName + getString(R.string._ya_esta_en_la_lista_), Toast.LENGTH_LONG).show();
					} else {
						etCard.setText("");
						cardsNameList.add(cardName);
						mAdapter.notifyDataSetChanged();
						mListView.setSelection(mListView.getAdapter().getCount()-1);
					}
				}
			}
		});
		saveCardsButton.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View v) {
				// This is computed before the empty-list check, and an empty list simply yields no
				// checked names.
				ArrayList<String> cardsChecked = getCardsChecked(mListView, cardsNameList);
				if(cardsNameList.size() == 0) {
					Toast.makeText(context, R.string.no_hay_cartas_en_la_lista_, Toast.LENGTH_LONG).show();
				} else {
					if(cardsChecked.size() > 0) {
						for (String cardName : cardsChecked) {
							saveCard(cardName);
						}
						// The saved toast appears even when every checked name was already stored
						// and saveCard inserted nothing.
						Toast.makeText(context, R.string.las_cartas_han_sido_guardadas_, Toast.LENGTH_LONG).show();
					} else {
						Toast.makeText(context, R.string.seleccione_las_cartas_que_desea_guardar_, Toast.LENGTH_LONG).show();
					}
				}
			}
		});
		playButton.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View v) {
				final Intent intent = new Intent(context, TimerActivity.class);
				final ArrayList<String> cardsChecked = getCardsChecked(mListView, cardsNameList);
				// The size can't be negative, so this branch means no row is checked.
				if(cardsChecked.size() <= 0)
					Toast.makeText(context, R.string.selecciona_las_cartas_con_las_que_desee_jugar_, Toast.LENGTH_LONG).show();
				else {
					AlertDialog.Builder builder = new AlertDialog.Builder(context);
					builder.setMessage("¿Desea guardar las cartas antes de jugar?")
					.setPositiveButton("Guardar", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							// cardsChecked was fixed when Play was pressed, so changing the checks
							// while the dialog is open does not change what is saved or played.
							for (String cardName : cardsChecked) {
								saveCard(cardName);
							}
							// The list travels as a serializable ArrayList under the key
							// "custom_theme", which TimerActivity must read with the same key.
							intent.putExtra("custom_theme", cardsChecked);
							startActivity(intent);
							Toast.makeText(context, "Guardados", Toast.LENGTH_LONG).show();
						}
					})		
					.setNegativeButton("Solo Jugar", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							intent.putExtra("custom_theme", cardsChecked);
							startActivity(intent);
						}
					});
					AlertDialog dialog = builder.create();
					dialog.show();
				}
			}
		});
		if (mItem != null) {
			String title = mItem.content;
			etCard.setHint(title);
			// A String switch compares with equals, so the hint text must match a case exactly.
			// Any other title loads nothing and leaves currentTable and cardsNamesInDatabase as
			// they were.
			switch (title){
			case "Juego Rapido":
				// Each case runs the same steps and differs only in the table name. It starts a
				// new stored-name list, empties the shown list, reads every row with findAll,
				// copies each title into both lists, and then refreshes the adapter.
				cardsNamesInDatabase = new ArrayList<String>();
				cardsNameList.clear();
				currentTable = "'quick_play'";
				cards = datasource.findAll(currentTable);
				for (Card card: cards) {
					String cardName = card.getTitle();
					cardsNameList.add(cardName);
					cardsNamesInDatabase.add(cardName);
				}
				mAdapter.notifyDataSetChanged();
				break;
			case "VideoJuegos":
				cardsNamesInDatabase = new ArrayList<String>();
				cardsNameList.clear();
				currentTable = "'video_games'";
				cards = datasource.findAll(currentTable);
				for (Card card: cards) {
					String cardName = card.getTitle();
					cardsNameList.add(cardName);
					cardsNamesInDatabase.add(cardName);
				}
				mAdapter.notifyDataSetChanged();
				break;
			case "Personajes":
				cardsNamesInDatabase = new ArrayList<String>();
				cardsNameList.clear();
				currentTable = "'characters'";
				cards = datasource.findAll(currentTable);
				for (Card card: cards) {
					String cardName = card.getTitle();
					cardsNameList.add(cardName);
					cardsNamesInDatabase.add(cardName);
				}
				mAdapter.notifyDataSetChanged();
				break;
			case "Artistas":
				cardsNamesInDatabase = new ArrayList<String>();
				cardsNameList.clear();
				currentTable = "'artists'";
				cards = datasource.findAll(currentTable);
				for (Card card: cards) {
					String cardName = card.getTitle();
					cardsNameList.add(cardName);
					cardsNamesInDatabase.add(cardName);
				}
				mAdapter.notifyDataSetChanged();
				break;
			case "Series de TV":
				cardsNamesInDatabase = new ArrayList<String>();
				cardsNameList.clear();
				currentTable = "'tv_shows'";
				cards = datasource.findAll(currentTable);
				for (Card card: cards) {
					String cardName = card.getTitle();
					cardsNameList.add(cardName);
					cardsNamesInDatabase.add(cardName);
				}
				mAdapter.notifyDataSetChanged();
				break;
			case "Animales":
				cardsNamesInDatabase = new ArrayList<String>();
				cardsNameList.clear();
				currentTable = "'animals'";
				cards = datasource.findAll(currentTable);
				for (Card card: cards) {
					String cardName = card.getTitle();
					cardsNameList.add(cardName);
					cardsNamesInDatabase.add(cardName);
				}
				mAdapter.notifyDataSetChanged();
				break;
			case "Superhéroes":
				cardsNamesInDatabase = new ArrayList<String>();
				cardsNameList.clear();
				currentTable = "'super_heroes'";
				cards = datasource.findAll(currentTable);
				for (Card card: cards) {
					String cardName = card.getTitle();
					cardsNameList.add(cardName);
					cardsNamesInDatabase.add(cardName);
				}
				mAdapter.notifyDataSetChanged();
				break;
			case "Países":
				cardsNamesInDatabase = new ArrayList<String>();
				cardsNameList.clear();
				currentTable = "'countries'";
				cards = datasource.findAll(currentTable);
				for (Card card: cards) {
					String cardName = card.getTitle();
					cardsNameList.add(cardName);
					cardsNamesInDatabase.add(cardName);
				}
				mAdapter.notifyDataSetChanged();
				break;
			case "Películas":
				cardsNamesInDatabase = new ArrayList<String>();
				cardsNameList.clear();
				currentTable = "'movies'";
				cards = datasource.findAll(currentTable);
				for (Card card: cards) {
					String cardName = card.getTitle();
					cardsNameList.add(cardName);
					cardsNamesInDatabase.add(cardName);
				}
				mAdapter.notifyDataSetChanged();
				break;
			case "Series para niños":
				cardsNamesInDatabase = new ArrayList<String>();
				cardsNameList.clear();
				currentTable = "'tv_shows_for_kids'";
				cards = datasource.findAll(currentTable);
				for (Card card: cards) {
					String cardName = card.getTitle();
					cardsNameList.add(cardName);
					cardsNamesInDatabase.add(cardName);
				}
				mAdapter.notifyDataSetChanged();
				break;
			case "¡Actualo!":
				cardsNamesInDatabase = new ArrayList<String>();
				cardsNameList.clear();
				currentTable = "'act_it_out'";
				cards = datasource.findAll(currentTable);
				for (Card card: cards) {
					String cardName = card.getTitle();
					cardsNameList.add(cardName);
					cardsNamesInDatabase.add(cardName);
				}
				mAdapter.notifyDataSetChanged();
				break;
			}
		}
		return rootView;
	}
	/**
	 * Inserts the title only if it is missing from cardsNamesInDatabase, then records it there.
	 * Saving "Gato" twice in one session therefore inserts it once. This relies on the category
	 * switch having set currentTable and cardsNamesInDatabase.
	 */
	private void saveCard(String title) {
		if(!cardsNamesInDatabase.contains(title)) {
			Card card = new Card();
			card.setTitle(title);
			datasource.create(currentTable, card);
			cardsNamesInDatabase.add(title);
		}
	}
	/**
	 * Walks rows 0 through count - 1 and collects the name at each checked position, in row order.
	 * SparseBooleanArray.get returns false for positions never checked.
	 */
	private ArrayList<String> getCardsChecked(ListView listView, ArrayList<String> cardsList) {
		SparseBooleanArray checkedPositions = listView.getCheckedItemPositions();
		ArrayList<String> cardsChecked = new ArrayList<String>();
		for (int i = 0; i < listView.getCount(); i++) {
			if (checkedPositions.get(i)) {
				cardsChecked.add(cardsList.get(i));
			}
		}
		return cardsChecked;
	}
	@Override
	public void onStart() {
		super.onStart();
		// On first display, onStart runs after onCreateView, so open is called both there and
		// here. After a stop, this call alone reopens the connection.
		datasource.open();
	}
	@Override
	public void onStop() {
		// The datasource is closed before super.onStop. Handlers that run after this point and
		// before onStart would find it closed.
		datasource.close();
		super.onStop();
	}
}
