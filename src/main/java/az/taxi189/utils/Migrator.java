package az.taxi189.utils;

import android.content.SharedPreferences;

import az.taxi189.BuildConfig;
import az.taxi189.Constant;

import java.util.HashSet;
import java.util.Set;

/**
 * Brings stored preferences up to the running version. No stored value has changed its name or
 * form so far, so no version needs a change; each version code that has run is recorded under
 * MIGRATED_VERSION_CODES, where a future migration can see whether it has already run.
 */
public final class Migrator {

    private Migrator() {
    }

    public static void migratePreferences(SharedPreferences preferences) {
        Set<String> migrated = new HashSet<>(preferences.getStringSet(Constant.MIGRATED_VERSION_CODES, new HashSet<>()));
        if (migrated.add(String.valueOf(BuildConfig.VERSION_CODE))) {
            preferences.edit().putStringSet(Constant.MIGRATED_VERSION_CODES, migrated).apply();
        }
    }
}
