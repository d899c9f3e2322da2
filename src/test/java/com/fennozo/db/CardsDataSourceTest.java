/*
 * Runs CardsDataSource on a fresh Robolectric database, opened before and closed after each test.
 * It checks that all eleven tables hold their Themes list in order, and that titles with
 * apostrophes are inserted and deleted as single rows.
 */
package com.fennozo.db;

import static org.junit.Assert.assertEquals;

import com.fennozo.model.Card;
import com.fennozo.utils.Themes;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CardsDataSourceTest {

    private final Themes themes = new Themes();
    private CardsDataSource dataSource;

    @Before
    public void open() {
        dataSource = new CardsDataSource(RuntimeEnvironment.getApplication());
        dataSource.open();
    }

    @After
    public void close() {
        dataSource.close();
    }

    private List<String> titles(String table) {
        List<String> titles = new ArrayList<String>();
        for (Card card : dataSource.findAll(table)) {
            titles.add(card.getTitle());
        }
        return titles;
    }

    @Test
    public void eachCategoryIsSeededWithItsThemesListInOrder() {
        // Table names are quoted the way the app passes them, and they must reach the same tables
        // CardsDbHelper made.
        Object[][] seeds = {
                {"'quick_play'", themes.getArrayQuickPlay()},
                {"'video_games'", themes.getArrayVideoGames()},
                {"'characters'", themes.getArrayCharacters()},
                {"'artists'", themes.getArrayArtists()},
                {"'tv_shows'", themes.getArrayTvShows()},
                {"'animals'", themes.getArrayAnimals()},
                {"'super_heroes'", themes.getArraySuperHeroes()},
                {"'countries'", themes.getArrayCountries()},
                {"'movies'", themes.getArrayMovies()},
                {"'tv_shows_for_kids'", themes.getArrayTvShowsForKids()},
                {"'act_it_out'", themes.getArrayActItOut()}};
        for (Object[] seed : seeds) {
            // Order matters here: findAll sorts by _id, and seeding inserted the titles in array
            // order.
            assertEquals(Arrays.asList((String[]) seed[1]), titles((String) seed[0]));
        }
    }

    @Test
    public void aTitleWithAnApostropheIsStoredAndRemovedAlone() {
        Card card = new Card();
        card.setTitle("Ocean's Eleven");
        // The new row gets the highest _id, so it is listed last.
        dataSource.create("'movies'", card);
        List<String> expected = new ArrayList<String>(Arrays.asList(themes.getArrayMovies()));
        expected.add("Ocean's Eleven");
        assertEquals(expected, titles("'movies'"));

        // removeCard drops the first and last characters, turning "'Ocean's Eleven'" into "Ocean's
        // Eleven". That value is passed as a bound argument, so the inner apostrophe needs no
        // escaping.
        dataSource.removeCard("'movies'", "'Ocean's Eleven'");
        assertEquals(Arrays.asList(themes.getArrayMovies()), titles("'movies'"));

        // Deleting a seeded title leaves the other artists in their order.
        dataSource.removeCard("'artists'", "'Gun N' Roses'");
        expected = new ArrayList<String>(Arrays.asList(themes.getArrayArtists()));
        expected.remove("Gun N' Roses");
        assertEquals(expected, titles("'artists'"));
    }
}
