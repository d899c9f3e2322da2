/*
 * Creates the cards database the first time it is opened. Each category gets a table with an
 * autoincrement _id and a non-null title, filled in array order from the Themes list of the same
 * category. CardsDataSource sorts by _id, so this fill order is the order in which the cards are
 * listed.
 */
package com.fennozo.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fennozo.utils.Themes;

/**
 * Opens the cards database. When it is first created, it makes one table per category and fills
 * each with the matching word list from Themes.
 */
public class CardsDbHelper extends SQLiteOpenHelper {

    /**
     * CardsDataSource orders rows by this column, so new cards, which get higher ids, come after
     * the seeded ones.
     */
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_TITLE = "title";

    private static final String DATABASE_NAME = "cards.db";
    private static final int DATABASE_VERSION = 1;

    public CardsDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // onCreate runs only when the database file does not exist yet, so the seeding below
        // happens once per database file.
        Themes themes = new Themes();
        createTable(db, "quick_play", themes.getArrayQuickPlay());
        createTable(db, "video_games", themes.getArrayVideoGames());
        createTable(db, "characters", themes.getArrayCharacters());
        createTable(db, "artists", themes.getArrayArtists());
        createTable(db, "tv_shows", themes.getArrayTvShows());
        createTable(db, "animals", themes.getArrayAnimals());
        createTable(db, "super_heroes", themes.getArraySuperHeroes());
        createTable(db, "countries", themes.getArrayCountries());
        createTable(db, "movies", themes.getArrayMovies());
        createTable(db, "tv_shows_for_kids", themes.getArrayTvShowsForKids());
        createTable(db, "act_it_out", themes.getArrayActItOut());
    }

    private void createTable(SQLiteDatabase db, String table, String[] titles) {
        db.execSQL("CREATE TABLE " + table + " (" + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_TITLE + " TEXT NOT NULL)");
        // One ContentValues serves every row: put replaces the title each time, and insert reads
        // it right then.
        ContentValues values = new ContentValues();
        for (String title : titles) {
            values.put(COLUMN_TITLE, title);
            db.insert(table, null, values);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
