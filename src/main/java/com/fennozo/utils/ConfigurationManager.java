/*
 * Stores a single int game time in the app-private "CONFIGURATION" preferences file under key
 * "TIME", returning 0 when nothing has been saved.
 */
package com.fennozo.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class ConfigurationManager {

    private static final String PREF_NAME = "CONFIGURATION";
    private static final String TIME = "TIME";

    private SharedPreferences gameTimeSettings;

    public ConfigurationManager(Context ctx) {

        gameTimeSettings = ctx.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE);
    }

    public void saveGameTime(int time) {

        SharedPreferences.Editor editor = gameTimeSettings.edit();
        editor.putInt(TIME, time);
        // commit writes synchronously, so a following getGameTime sees the new value.
        editor.commit();

    }

    public int getGameTime() {

        return gameTimeSettings.getInt(TIME, 0);
    }

}
