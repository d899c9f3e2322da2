/*
 * Checks the main menu as the launcher opens it: the launcher activity is MainActivity, it lists
 * eleven categories with "Películas" at index 8, and a tap starts TimerActivity with "movies"
 * under "key". A second test checks that a chosen round length is kept across new MainActivity
 * instances and sets how long the round runs.
 */
package com.fennozo.gamewhitcards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends ScreenTestCase {

    @Test
    public void launcherOpensTheMenuOfElevenCategoriesAndATapStartsTheCountdown() throws Exception {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher class comes from the package manager, so the test follows what the manifest
        // declares.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity main = Robolectric.buildActivity(launcher, launch).setup().get();
        assertEquals(MainActivity.class, main.getClass());

        ListView categories = (ListView) main.findViewById(R.id.categories);
        assertEquals(11, categories.getAdapter().getCount());
        assertEquals("Películas", categories.getAdapter().getItem(8).toString());
        categories.performItemClick(null, 8, 8);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(TimerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("movies", started.getStringExtra("key"));
    }

    @Test
    public void theChosenRoundLengthIsKeptAndTimesTheRound() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RadioGroup gameTime = (RadioGroup) main.findViewById(R.id.gameTime);
        // With nothing saved, the one-minute button is checked.
        assertTrue(((RadioButton) gameTime.findViewWithTag("60000")).isChecked());
        ((RadioButton) gameTime.findViewWithTag("30000")).performClick();

        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        gameTime = (RadioGroup) main.findViewById(R.id.gameTime);
        assertTrue(((RadioButton) gameTime.findViewWithTag("30000")).isChecked());

        ((ListView) main.findViewById(R.id.categories)).performItemClick(null, 5, 5);
        TimerActivity timer = next(main, TimerActivity.class);
        // 6100 ms gets past the countdown screen.
        wait(6100);
        PlayingCardActivity round = next(timer, PlayingCardActivity.class);
        // At 29500 ms of a 30000 ms round the clock already shows 0, but no results screen has
        // started; 600 ms more, 30100 in all, passes the end.
        wait(29500);
        assertEquals("0", text(round, R.id.timer));
        assertNull(shadowOf(round).getNextStartedActivity());
        wait(600);
        next(round, ResultsActivity.class);
    }
}
