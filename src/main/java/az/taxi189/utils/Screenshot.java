package az.taxi189.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import timber.log.Timber;

/**
 * Keeps one map snapshot in the app's files dir, as a background for the menu screens.
 */
public final class Screenshot {

    private static final String FILE_NAME = "screenshot.png";

    private Screenshot() {
    }

    /**
     * Replaces the stored snapshot. A failed write is only logged.
     */
    public static void save(Bitmap bitmap, Context context) {
        if (bitmap == null || context == null) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), FILE_NAME))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Timber.e(e);
        }
    }

    /**
     * The stored snapshot, or null when there is none.
     */
    public static Bitmap load(Context context) {
        if (context == null) {
            return null;
        }
        File file = new File(context.getFilesDir(), FILE_NAME);
        return file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null;
    }
}
