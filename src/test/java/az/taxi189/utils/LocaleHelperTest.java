package az.taxi189.utils;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

/** The "lang" preference holds 0 English, 1 Russian, 2 Azerbaijani; anything else means English. */
public class LocaleHelperTest {

    @Test
    public void mapsLanguageCodesToIds() {
        assertEquals(0, LocaleHelper.getLanguageFromId("en"));
        assertEquals(1, LocaleHelper.getLanguageFromId("ru"));
        assertEquals(2, LocaleHelper.getLanguageFromId("az"));
        assertEquals(0, LocaleHelper.getLanguageFromId("de"));
        assertEquals(0, LocaleHelper.getLanguageFromId((String) null));
    }

    @Test
    public void mapsIdsToTheLocalesOfTheLanguageScreen() {
        assertEquals(new Locale("en", "EN"), LocaleHelper.getLanguageFromId(0));
        assertEquals(new Locale("ru", "RU"), LocaleHelper.getLanguageFromId(1));
        assertEquals(new Locale("az", "AZ"), LocaleHelper.getLanguageFromId(2));
        assertEquals(new Locale("en", "EN"), LocaleHelper.getLanguageFromId(7));
    }

    @Test
    public void systemLanguageRoundTripsThroughItsId() {
        for (int id = 0; id < 3; id++) {
            assertEquals(id, LocaleHelper.getLanguageFromId(LocaleHelper.getLanguageFromId(id).getLanguage()));
        }
    }
}
