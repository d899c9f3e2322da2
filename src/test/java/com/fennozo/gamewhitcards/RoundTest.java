/*
 * Plays rounds of "Películas" started from the main menu with the default one minute, and checks
 * how tilts drive PlayingCardActivity. A z of 8.0 or more marks the word correct and a strong
 * negative z passes it; each outcome shows its own word and background color until a level reading
 * brings the next word. The results screen lists and counts the words, replaying keeps the
 * category, and leaving and returning mid-round loses no round time.
 */
package com.fennozo.gamewhitcards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Vibrator;
import android.widget.ListView;

import com.fennozo.utils.Themes;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

public class RoundTest extends ScreenTestCase {

    private final List<String> movies = Arrays.asList(new Themes().getArrayMovies());

    /** Plays "Películas" from the main menu, up to the first word. */
    private PlayingCardActivity startMoviesRound() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ListView) main.findViewById(R.id.categories)).performItemClick(null, 8, 8);
        TimerActivity timer = next(main, TimerActivity.class);
        wait(6100);
        return next(timer, PlayingCardActivity.class);
    }

    private int background(Activity activity) {
        // The round's root view background is read as a plain color.
        return ((ColorDrawable) activity.findViewById(R.id.activity_general_juego).getBackground()).getColor();
    }

    private int color(int id) {
        return context.getColor(id);
    }

    /** Lets the round's time run out and checks the counts on the results screen. */
    private static ResultsActivity endRound(PlayingCardActivity round, int correct, int passed) {
        // Waits the default full minute so that the round is over.
        wait(60000);
        ResultsActivity results = next(round, ResultsActivity.class);
        assertEquals("Palabras acertadas: " + correct, text(results, R.id.palabrasAcertadas));
        assertEquals("Palabras que pasó: " + passed, text(results, R.id.palabrasPasadas));
        return results;
    }

    @Test
    public void tiltsMarkWordsAndTheResultsReplayTheCategory() {
        PlayingCardActivity round = startMoviesRound();
        String first = text(round, R.id.randomWord);
        assertTrue(movies.contains(first));
        assertEquals(color(R.color.turquoise), background(round));

        // A z of 9.5 shows "¡Correcto!", turns the background to correcto and starts the vibrator.
        tilt(9.5f);
        assertEquals("¡Correcto!", text(round, R.id.randomWord));
        assertEquals(color(R.color.correcto), background(round));
        assertTrue(shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());

        // Leveling shows a new movie, not the first one, and brings back the turquoise background.
        tilt(0);
        String second = text(round, R.id.randomWord);
        assertTrue(movies.contains(second));
        assertNotEquals(first, second);
        assertEquals(color(R.color.turquoise), background(round));

        // A z of -9.5 passes the word, which is shown as "Paso" on the paso color.
        tilt(-9.5f);
        assertEquals("Paso", text(round, R.id.randomWord));
        assertEquals(color(R.color.paso), background(round));

        ResultsActivity results = endRound(round, 1, 1);
        // Each word ends up in the list that matches how it was marked.
        assertEquals(first, ((ListView) results.findViewById(R.id.listCorrecto)).getAdapter().getItem(0));
        assertEquals(second, ((ListView) results.findViewById(R.id.listPaso)).getAdapter().getItem(0));

        results.findViewById(R.id.volverAJugar).performClick();
        Intent replay = shadowOf(results).getNextStartedActivity();
        assertEquals(TimerActivity.class.getName(), replay.getComponent().getClassName());
        assertEquals("movies", replay.getStringExtra("key"));
    }

    @Test
    public void onlyAFullTiltCountsAndOnlyOnceUntilLevel() {
        PlayingCardActivity round = startMoviesRound();
        String word = text(round, R.id.randomWord);
        // 7.9 is below the correct limit and -8.9 falls short of the pass limit, so the word
        // stays; the pass limit therefore lies between -8.9 and -9.5.
        tilt(7.9f);
        tilt(-8.9f);
        assertEquals(word, text(round, R.id.randomWord));

        tilt(8.0f);
        assertEquals("¡Correcto!", text(round, R.id.randomWord));
        // Until a level reading comes, a tilt the other way changes nothing.
        tilt(-9.5f);
        assertEquals("¡Correcto!", text(round, R.id.randomWord));
        assertEquals(color(R.color.correcto), background(round));

        endRound(round, 1, 0);
    }

    @Test
    public void aCallPausesTheCountdownAndTheRoundUntilThePlayerIsBack() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ListView) main.findViewById(R.id.categories)).performItemClick(null, 8, 8);
        TimerActivity timer = next(main, TimerActivity.class);
        // The countdown still leads to the round after the screen was left and resumed.
        leaveAndComeBack(timer);
        wait(6100);
        PlayingCardActivity round = next(timer, PlayingCardActivity.class);
        wait(30000);
        leaveAndComeBack(round);
        tilt(9.5f);
        assertEquals("¡Correcto!", text(round, R.id.randomWord));
        // 30000 + 30100 ms is just past the one-minute round, so the round only ends after the
        // return and the counted tilt.
        wait(30100);
        next(round, ResultsActivity.class);
    }
}
