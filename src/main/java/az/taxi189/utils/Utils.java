package az.taxi189.utils;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Patterns;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Utils {

    private static final Pattern LAST_FOUR_DIGITS = Pattern.compile("\\d{4}$");

    private Utils() {
    }

    /**
     * Drops the empty parts of a comma-separated address and joins the rest with ", ". For example
     * "Nizami 5,Baku," gives "Nizami 5, Baku". Null gives "".
     */
    public static String escapeFromCommas(String text) {
        if (text == null) {
            return "";
        }
        List<String> parts = new ArrayList<>();
        for (String part : text.split(",")) {
            if (!part.trim().isEmpty()) {
                parts.add(part.trim());
            }
        }
        return TextUtils.join(", ", parts);
    }

    /**
     * The four digits that end a masked card number: "412345******9876" gives "9876". Text that
     * does not end in four digits, or null, gives "".
     */
    public static String getLastFourNumOfCard(String card) {
        if (card == null) {
            return "";
        }
        Matcher matcher = LAST_FOUR_DIGITS.matcher(card.trim());
        return matcher.find() ? matcher.group() : "";
    }

    /**
     * Converts dp to pixels with the screen density.
     */
    public static float dpToPixels(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
