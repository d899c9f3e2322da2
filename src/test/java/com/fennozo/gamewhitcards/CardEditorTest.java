/*
 * Drives the card editor as a player would: from the main menu through the category list into
 * MakeCardDetailActivity for "Películas", then adding cards, checking rows, saving, swiping rows
 * away and starting a custom round through the play dialog. What the screen stored is read back
 * with a separate CardsDataSource. Expected lists come from the Themes movie array that seeded the
 * table, which holds 50 titles, since an added card lands at index 50.
 */
package com.fennozo.gamewhitcards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.fennozo.db.CardsDataSource;
import com.fennozo.model.Card;
import com.fennozo.utils.Themes;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CardEditorTest extends ScreenTestCase {

    private final List<String> movies = Arrays.asList(new Themes().getArrayMovies());

    /** Records where Up leads; on the phone, the system then brings that screen back. */
    public static class UpRecordingDetailActivity extends MakeCardDetailActivity {
        /**
         * Stays null until Up is pressed.
         */
        Intent upIntent;

        @Override
        public boolean navigateUpTo(Intent upIntent) {
            this.upIntent = upIntent;
            // Returns true without finishing, so the test can still read upIntent.
            return true;
        }
    }

    /** Goes from the main menu through the card list to the cards of "Películas". */
    private <T extends MakeCardDetailActivity> T openMovies(Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.editCards).performClick();
        MakeCardListActivity categories = next(main, MakeCardListActivity.class);
        assertEquals(11, categories.getListView().getCount());
        // Index 8 of the eleven categories is "movies".
        categories.getListView().performItemClick(null, 8, 8);
        Intent intent = shadowOf(categories).getNextStartedActivity();
        assertEquals(MakeCardDetailActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the intent the list started, so the screen gets the same extra it gets in the
        // app; the type parameter lets a subclass be built instead.
        T detail = Robolectric.buildActivity(screen, intent).setup().get();
        wait(100);
        return detail;
    }

    private static ListView cards(Activity detail) {
        return (ListView) detail.findViewById(android.R.id.list);
    }

    private static List<String> listed(Activity detail) {
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < cards(detail).getCount(); i++) {
            names.add((String) cards(detail).getItemAtPosition(i));
        }
        return names;
    }

    private List<String> stored() {
        // A separate data source on the same database file sees only what the screen has written,
        // and it reads with the quoted table name the app uses.
        CardsDataSource dataSource = new CardsDataSource(context);
        dataSource.open();
        List<String> titles = new ArrayList<String>();
        for (Card card : dataSource.findAll("'movies'")) {
            titles.add(card.getTitle());
        }
        dataSource.close();
        return titles;
    }

    private static void add(Activity detail, String name) {
        ((EditText) detail.findViewById(R.id.editTextCard)).setText(name);
        detail.findViewById(R.id.addCardButton).performClick();
        wait(100);
    }

    private static void tap(Activity detail, int position) {
        // A drag of zero width never passes the touch slop, so it reaches the list as a click that
        // toggles the row's check.
        drag(cards(detail), position, 0);
    }

    private static List<String> plus(List<String> list, String name) {
        List<String> longer = new ArrayList<String>(list);
        longer.add(name);
        return longer;
    }

    /** Presses play and answers the dialog with the given button. */
    private static TimerActivity play(Activity detail, int button) {
        detail.findViewById(R.id.playButton).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(button).performClick();
        wait(100);
        return next(detail, TimerActivity.class);
    }

    private String toast(int id) {
        return context.getString(id);
    }

    @Test
    public void storedCardsAreListedAndACheckedNewCardIsSaved() {
        UpRecordingDetailActivity detail = openMovies(UpRecordingDetailActivity.class);
        assertEquals(movies, listed(detail));

        // Blank text brings the prompt toast, a title already listed brings the duplicate toast,
        // and "Coco" is appended at index 50.
        add(detail, "  ");
        assertEquals(toast(R.string.escriba_el_titulo_de_la_nueva_carta_), ShadowToast.getTextOfLatestToast());
        add(detail, "Casablanca");
        assertEquals("Casablanca" + toast(R.string._ya_esta_en_la_lista_), ShadowToast.getTextOfLatestToast());
        add(detail, "Coco");
        assertEquals(plus(movies, "Coco"), listed(detail));

        detail.findViewById(R.id.saveCardsButton).performClick();
        assertEquals(toast(R.string.seleccione_las_cartas_que_desea_guardar_), ShadowToast.getTextOfLatestToast());
        // Saving with nothing checked only prompts. After Coco is checked, saving leaves the table
        // with the seeded titles plus Coco once.
        tap(detail, 50);
        assertTrue(cards(detail).isItemChecked(50));
        detail.findViewById(R.id.saveCardsButton).performClick();
        assertEquals(toast(R.string.las_cartas_han_sido_guardadas_), ShadowToast.getTextOfLatestToast());
        assertEquals(plus(movies, "Coco"), stored());

        shadowOf(detail).clickMenuItem(android.R.id.home);
        assertEquals(MakeCardListActivity.class.getName(), detail.upIntent.getComponent().getClassName());
    }

    @Test
    public void aSwipeDeletesAStoredCardAndDropsAnUnsavedOne() {
        MakeCardDetailActivity detail = openMovies(MakeCardDetailActivity.class);
        leaveAndComeBack(detail);
        tap(detail, 1);
        // A drag of 0.3 of the width stays under half, so the row slides back. A drag of 0.8
        // passes half, so the first movie is deleted from both the list and the table.
        drag(cards(detail), 0, 0.3f);
        assertEquals(movies, listed(detail));

        drag(cards(detail), 0, 0.8f);
        List<String> rest = movies.subList(1, movies.size());
        assertEquals(rest, listed(detail));
        // The check set on the old row 1 follows its card to position 0.
        assertTrue(cards(detail).isItemChecked(0));
        assertFalse(cards(detail).isItemChecked(1));
        assertEquals(rest, stored());
        // The toast names the deleted title in quotes.
        assertEquals("'" + movies.get(0) + "'" + toast(R.string._eliminado_), ShadowToast.getTextOfLatestToast());

        add(detail, "Coco");
        // Coco, now at index 49 and never saved, is dropped from the list, and the table stays as
        // it was.
        drag(cards(detail), 49, 0.8f);
        assertEquals(rest, listed(detail));
        assertEquals(rest, stored());
    }

    @Test
    public void soloJugarPlaysJustTheCheckedCardsUntilTheyRunOut() {
        MakeCardDetailActivity detail = openMovies(MakeCardDetailActivity.class);
        detail.findViewById(R.id.playButton).performClick();
        assertEquals(toast(R.string.selecciona_las_cartas_con_las_que_desee_jugar_), ShadowToast.getTextOfLatestToast());

        tap(detail, 0);
        tap(detail, 1);
        // The checked titles travel to TimerActivity in list order as the "custom_theme" string
        // list.
        TimerActivity timer = play(detail, DialogInterface.BUTTON_NEGATIVE);
        List<String> chosen = movies.subList(0, 2);
        assertEquals(chosen, timer.getIntent().getStringArrayListExtra("custom_theme"));

        // Waits past the timer screen's countdown.
        wait(6100);
        PlayingCardActivity round = next(timer, PlayingCardActivity.class);
        assertTrue(chosen.contains(text(round, R.id.randomWord)));
        // A full tilt followed by a level reading marks a word and shows the next. After the
        // second of the two cards, the round ends with both counted.
        tilt(9.5f);
        tilt(0);
        assertTrue(chosen.contains(text(round, R.id.randomWord)));
        tilt(9.5f);
        tilt(0);
        ResultsActivity results = next(round, ResultsActivity.class);
        assertEquals("Palabras acertadas: 2", text(results, R.id.palabrasAcertadas));

        results.findViewById(R.id.volverAJugar).performClick();
        Intent replay = shadowOf(results).getNextStartedActivity();
        assertEquals(TimerActivity.class.getName(), replay.getComponent().getClassName());
        // Playing again keeps the same custom list.
        assertEquals(chosen, replay.getStringArrayListExtra("custom_theme"));
    }

    @Test
    public void guardarStoresTheCheckedCardsBeforePlaying() {
        MakeCardDetailActivity detail = openMovies(MakeCardDetailActivity.class);
        add(detail, "Coco");
        tap(detail, 50);
        // Only Coco is checked, so only Coco is played, and it is stored as well.
        TimerActivity timer = play(detail, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("Coco"), timer.getIntent().getStringArrayListExtra("custom_theme"));
        assertEquals(plus(movies, "Coco"), stored());
    }
}
