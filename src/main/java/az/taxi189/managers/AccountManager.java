/*
 * Reads and writes the persisted token object through FileManager, wrapping file access in RxJava
 * Singles that run only when subscribed. getUser and saveUser work on the shared token file;
 * getUserId reads the same file synchronously and yields an id only when the stored object is a
 * User, and getUserIdAsync wraps that lookup in a Single.
 */
package az.taxi189.managers;

import az.taxi189.entity.Token;
import az.taxi189.entity.User;

import com.annimon.stream.Optional;

import io.reactivex.Single;

import java.io.IOException;

import javax.inject.Inject;

import timber.log.Timber;

public class AccountManager {
    /**
     * TokenManager uses the same file name, so both classes read and overwrite one file.
     */
    private static final String USER_FILE_NAME = "token.dat";
    private final FileManager fileManager;

    @Inject
    AccountManager(FileManager fileManager) {
        this.fileManager = fileManager;
    }

    public Single<Token> getUser() {
        // An IOException from the read, such as a missing file, becomes the Single's error.
        return Single.fromCallable(() -> (Token) fileManager.readFile(USER_FILE_NAME));
    }

    public Single<Token> saveUser(Token user) {
        return Single.fromCallable(() -> {
            fileManager.writeFile(user, USER_FILE_NAME);
            return user;
        });
    }

    public Optional<Integer> getUserId() {
        User user = null;
        try {
            Object stored = fileManager.readFile(USER_FILE_NAME);
            // A stored object that is not a User, including null, leaves user null and gives an
            // empty Optional.
            if (stored instanceof User) {
                user = (User) stored;
            }
        } catch (IOException e) {
            // Read failures are only logged, so the method returns empty instead of throwing.
            Timber.e(e);
        }
        if (user != null) {
            return Optional.of(user.getUserId());
        }
        return Optional.empty();
    }

    public Single<Integer> getUserIdAsync() {
        // An empty Optional is filtered out, and toSingle on an empty Maybe signals
        // NoSuchElementException, so subscribers get an error when no id is stored.
        return Single.fromCallable(this::getUserId)
                .filter(Optional::isPresent)
                .map(Optional::get)
                .toSingle();
    }
}
