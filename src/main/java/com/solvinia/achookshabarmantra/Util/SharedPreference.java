/*
 * Each call overwrites the previous word and text, so only the latest choice is kept; apply()
 * updates memory at once and writes to disk in the background.
 */
package com.solvinia.achookshabarmantra.Util;

import android.content.Context;

/** Stores the chosen mantra in the private preferences "spWords", which DetailActivity reads. */
public class SharedPreference
{
    private static final String PREFS_NAME = "spWords";

    public void saveWord(Context context, String word, String pos)
    {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString("word", word)
                .putString("pos", pos)
                .apply();
    }
}
