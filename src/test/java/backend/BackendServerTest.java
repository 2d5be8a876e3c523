package backend;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import az.taxi189.api.services.LoginService;
import az.taxi189.api.services.MainServices;
import az.taxi189.entity.Account;
import az.taxi189.entity.Token;
import az.taxi189.managers.FileManager;
import az.taxi189.managers.LogoutManager;
import az.taxi189.managers.TokenManager;
import az.taxi189.managers.holder.TokenHolder;
import az.taxi189.toothpick.module.ServerModule;
import az.taxi189.toothpick.module.ServicesModule;

import com.google.gson.Gson;

import io.reactivex.observers.TestObserver;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.HttpException;
import retrofit2.Retrofit;

import toothpick.Scope;
import toothpick.Toothpick;
import toothpick.config.Module;
import toothpick.configuration.Configuration;

/**
 * The app's own services, built in SERVER_SCOPE as App.initScope builds them, reach the back-end
 * stand-in: a phone gets a code, the code a session, the session the account; a wrong session gets
 * 403 and the interceptor logs the user out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackendServerTest {
    private final LogoutManager logoutManager = new LogoutManager();
    private BackendServer server;
    private SharedPreferences preferences;
    private Scope scope;

    @Before
    public void setUp() throws IOException {
        server = BackendServer.start(0);
        System.setProperty("taxi189.server", "127.0.0.1:" + server.port());
        Context context = RuntimeEnvironment.getApplication();
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        Toothpick.setConfiguration(Configuration.forProduction());
        Toothpick.openScope("APP_SCOPE").installModules(new Module() {{
            bind(Context.class).toInstance(context);
            bind(SharedPreferences.class).toInstance(preferences);
            bind(LogoutManager.class).toInstance(logoutManager);
            bind(FileManager.class).to(FileManager.class).singletonInScope();
            bind(TokenManager.class).to(TokenManager.class).singletonInScope();
            bind(TokenHolder.class).to(TokenHolder.class).singletonInScope();
        }});
        scope = Toothpick.openScopes("APP_SCOPE", "SERVER_SCOPE");
        scope.installModules(new ServerModule());
        scope.installModules(new ServicesModule(scope.getInstance(Retrofit.class)));
    }

    @After
    public void tearDown() {
        Toothpick.reset();
        System.clearProperty("taxi189.server");
        server.stop();
    }

    @Test
    public void phoneCodeAndSessionGiveTheAccount() {
        LoginService login = scope.getInstance(LoginService.class);
        Map<String, Object> body = new HashMap<>();
        body.put("phone", "994501234567");
        int userId = login.addUser(body).blockingGet().data.get(0).user_id;
        body.put("user_id", userId);
        login.sendCode(body).blockingGet();
        body.put("confirmcode", server.codeOf(userId));
        Token token = login.askForToken(body).blockingGet().getToken();
        scope.getInstance(TokenManager.class).saveToken(token);

        Account account = scope.getInstance(MainServices.class).getAccount(body).blockingGet();
        assertEquals(userId, account.getData().getUserId());
        assertEquals("501234567", account.getData().getPhone());
    }

    @Test
    public void wrongSessionGets403AndLogsOut() {
        scope.getInstance(TokenManager.class).saveToken(new Gson().fromJson("{\"user_id\":1,\"user_token\":\"stale\"}", Token.class));
        preferences.edit().putString("user", "Aysel").apply();
        TestObserver<Boolean> logouts = logoutManager.state.test();

        scope.getInstance(MainServices.class).getAccount(new HashMap<>()).test().awaitDone(10, TimeUnit.SECONDS)
                .assertError(e -> e instanceof HttpException && ((HttpException) e).code() == 403);
        logouts.assertValue(true);
    }
}
