package prefs;

import android.content.SharedPreferences;

/**
 * The "my_pref" preferences, set on first use by the status screens.
 */
public final class Prefs {
    public static SharedPreferences preferences;
}
