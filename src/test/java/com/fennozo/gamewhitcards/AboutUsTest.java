/*
 * Opens the about screen from the main menu and checks its two pager pages. The first page shows
 * the como_jugar text and is the visible one; after paging, the second shows que_es and is the
 * only visible one.
 */
package com.fennozo.gamewhitcards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AboutUsTest extends ScreenTestCase {

    private static Fragment page(AboutUsActivity about, int position) {
        // Pager fragments are found by a tag made of the pager's id and the page position.
        return about.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager2 + ":" + position);
    }

    private static String text(Fragment page) {
        // Casts the page's root view, so each page layout must be a single TextView.
        return ((TextView) page.getView()).getText().toString();
    }

    @Test
    public void aboutPagesThroughItsTwoTexts() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.aboutUs).performClick();
        AboutUsActivity about = next(main, AboutUsActivity.class);
        wait(100);
        ViewPager pager = (ViewPager) about.findViewById(R.id.viewPager2);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(context.getString(R.string.como_jugar), text(page(about, 0)));
        assertTrue(page(about, 0).getUserVisibleHint());

        pager.setCurrentItem(1);
        wait(1000);
        assertEquals(context.getString(R.string.que_es), text(page(about, 1)));
        assertTrue(page(about, 1).getUserVisibleHint());
        assertFalse(page(about, 0).getUserVisibleHint());
    }
}
