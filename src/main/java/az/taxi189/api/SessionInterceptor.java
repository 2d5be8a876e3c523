/*
 * Adds session and city headers to every request in the OkHttp chain and treats an HTTP 403 reply
 * as a lost session. The token is read from TokenHolder on each call, so a newly stored token
 * applies to the next request. The 403 response always reaches the caller unchanged.
 * LogoutManager.reset() runs only as a side effect, and it is skipped on the splash screen, when
 * the "user" preference is empty, or for the exempted URL.
 */
package az.taxi189.api;

import android.content.SharedPreferences;

import az.taxi189.entity.Token;
import az.taxi189.managers.LogoutManager;
import az.taxi189.managers.holder.TokenHolder;
import az.taxi189.utils.GlobalHolder;

import java.io.IOException;
import java.util.Date;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

public class SessionInterceptor implements Interceptor {

    private static final String HEADER_TOKEN = "MS-Sign";
    private static final String HEADER_USER_ID = "MS-Id";
    private static final String HEADER_CITY = "MS-city";
    private static final String HEADER_CITY_DEFAULT_VALUE = "5";

    private final TokenHolder tokenHolder;

    private final LogoutManager logoutManager;

    private final SharedPreferences preferences;

    public SessionInterceptor(TokenHolder tokenHolder, LogoutManager logoutManager, SharedPreferences preferences) {
        this.tokenHolder = tokenHolder;
        this.logoutManager = logoutManager;
        this.preferences = preferences;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder request = chain.request().newBuilder();

        // With a null token only the city header is added.
        Token token = tokenHolder.getToken();

        if (token != null) {
            request.header(HEADER_TOKEN, token.getUser_token());
            request.header(HEADER_USER_ID, String.valueOf(token.getUser_id()));
        }
        request.header(HEADER_CITY, HEADER_CITY_DEFAULT_VALUE);
        Date date = new Date();
        Response response = chain.proceed(request.build());

        if(response.code() == 403) {
            if(GlobalHolder.isInSplashScreen) {
                return response;
            }

            // A 403 from the order rejection endpoint must not log the user out
            boolean isUrlOmit = chain.request().url().toString().equals(String.format(Locale.US, "%s://%s/%s", "http", System.getProperty("taxi189.server", "203.0.113.10:6899"), "passenger/v11/reject/order?debug="));

            if(!preferences.getString("user", "").isEmpty() && !isUrlOmit) {
                Timber.e("Logging out, 403 url: %s", chain.request().url());
                logoutManager.reset();
            }
        }
        return response;
    }
}
