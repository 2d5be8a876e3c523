/*
 * Stores and loads single Java-serialized objects in the app's private internal storage, keyed by
 * file name. writeFile and readFile use object streams over Context file streams, and deleteFile
 * and isFileExists let callers clear or check a file before reading it.
 */
package az.taxi189.managers;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import javax.inject.Inject;

public class FileManager {
    private final Context context;

    @Inject
    FileManager(Context context) {
        this.context = context;
    }

    /**
     * @param object   - object
     * @param fileName - file name
     */
    public <T extends Serializable> boolean writeFile(T object, String fileName) throws IOException {
        // A null object writes nothing and returns false, leaving any existing file unchanged.
        if (object == null) return false;
        // MODE_PRIVATE replaces the file's contents, so each write overwrites the previous object.
        // Try-with-resources closes both streams even when a write fails.
        try (FileOutputStream fileOutput = context.openFileOutput(fileName, Context.MODE_PRIVATE);
             ObjectOutputStream objectOutput = new ObjectOutputStream(fileOutput)) {
            objectOutput.writeObject(object);
        }
        return true;
    }

    /**
     * @param fileName - file name
     */
    public <T> T readFile(String fileName) throws IOException {
        try (FileInputStream fileInput = context.openFileInput(fileName);
             ObjectInputStream objectInput = new ObjectInputStream(fileInput)) {
            // The cast is unchecked, so a wrong type fails at the caller's assignment. A missing
            // file throws FileNotFoundException, which is an IOException.
            return (T) objectInput.readObject();
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public boolean deleteFile(String fileName) {
        return context.deleteFile(fileName);
    }

    public boolean isFileExists(String fileName) {
        // Checks the same files directory that openFileOutput writes to.
        return new File(context.getFilesDir(), fileName).exists();
    }
}
