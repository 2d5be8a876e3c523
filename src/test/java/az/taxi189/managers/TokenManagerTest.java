package az.taxi189.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import az.taxi189.entity.Token;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The session that login returns is kept on disk for every later request, and dropped on logout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TokenManagerTest {

    @Test
    public void keepsTheLoginSessionUntilRemoved() {
        TokenManager tokens = new TokenManager(new FileManager(RuntimeEnvironment.getApplication()));
        assertNull(tokens.getToken());

        Token token = new Gson().fromJson("{\"user_id\":42,\"user_token\":\"abc\"}", Token.class);
        tokens.saveToken(token);
        assertEquals("abc", tokens.getToken().getUser_token());
        assertEquals(42, tokens.getToken().getUser_id());

        tokens.removeToken();
        assertNull(tokens.getToken());
    }
}
