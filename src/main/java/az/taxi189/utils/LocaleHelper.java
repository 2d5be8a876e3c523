package az.taxi189.utils;

import java.util.Locale;

/**
 * The app's languages by the id stored under "lang": 0 English, 1 Russian, 2 Azerbaijani, the
 * values of LanguageBottomSheetDialogFragment.Lang. Unknown ids and languages mean English.
 */
public final class LocaleHelper {

    private LocaleHelper() {
    }

    /**
     * The id for a language code such as Locale.getLanguage() gives: "ru" gives 1, "az" gives 2.
     */
    public static int getLanguageFromId(String language) {
        if ("ru".equals(language)) {
            return 1;
        }
        if ("az".equals(language)) {
            return 2;
        }
        return 0;
    }

    /**
     * The locale for an id, with the country the language screen uses: "EN", "RU" or "AZ".
     */
    public static Locale getLanguageFromId(int id) {
        switch (id) {
            case 1:
                return new Locale("ru", "RU");
            case 2:
                return new Locale("az", "AZ");
            default:
                return new Locale("en", "EN");
        }
    }
}
