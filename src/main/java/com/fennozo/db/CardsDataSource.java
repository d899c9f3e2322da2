package com.fennozo.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fennozo.model.Card;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the cards of one category table at a time. Table names arrive wrapped in
 * single quotes ("'movies'"), which SQLite takes as the table's name.
 */
public class CardsDataSource {

    private final CardsDbHelper dbHelper;
    private SQLiteDatabase database;

    public CardsDataSource(Context context) {
        dbHelper = new CardsDbHelper(context);
    }

    public void open() {
        database = dbHelper.getWritableDatabase();
    }

    public void close() {
        dbHelper.close();
    }

    /**
     * Returns the cards of the table in the order they were stored.
     */
    public List<Card> findAll(String table) {
        List<Card> cards = new ArrayList<Card>();
        Cursor cursor = database.query(table, new String[]{CardsDbHelper.COLUMN_TITLE},
                null, null, null, null, CardsDbHelper.COLUMN_ID);
        while (cursor.moveToNext()) {
            Card card = new Card();
            card.setTitle(cursor.getString(0));
            cards.add(card);
        }
        cursor.close();
        return cards;
    }

    public void create(String table, Card card) {
        ContentValues values = new ContentValues();
        values.put(CardsDbHelper.COLUMN_TITLE, card.getTitle());
        database.insert(table, null, values);
    }

    /**
     * Deletes the cards with that title. The title arrives wrapped in single quotes ("'Toy Story'").
     */
    public void removeCard(String table, String title) {
        database.delete(table, CardsDbHelper.COLUMN_TITLE + " = ?",
                new String[]{title.substring(1, title.length() - 1)});
    }
}
