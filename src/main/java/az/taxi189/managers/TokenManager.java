/*
 * Saves, loads and removes the Token object in one file through FileManager, turning I/O failures
 * into false or null results instead of exceptions.
 */
package az.taxi189.managers;

import az.taxi189.entity.Token;

import java.io.IOException;

import javax.inject.Inject;

public class TokenManager {
    /**
     * AccountManager reads the same file, so a token saved here is what AccountManager.getUser
     * returns.
     */
    private static final String FILE_NAME = "token.dat";
    private final FileManager fileManager;

    @Inject
    TokenManager(FileManager fileManager) {
        this.fileManager = fileManager;
    }

    public boolean saveToken(Token token) {
        try {
            return fileManager.writeFile(token, FILE_NAME);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public Token getToken() {
        try {
            // Returns null for a missing file, a failed read, or a stored class that cannot be
            // resolved, so callers must handle null.
            return (Token) fileManager.readFile(FILE_NAME);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public boolean removeToken() {
        return fileManager.deleteFile(FILE_NAME);
    }
}
