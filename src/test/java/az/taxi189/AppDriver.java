package az.taxi189;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import az.taxi189.api.services.LoginService;
import az.taxi189.entity.NewOrderCalculationBody;
import az.taxi189.entity.NewWaypointsData;
import az.taxi189.interactors.MainInteractor;
import az.taxi189.managers.TokenManager;
import az.taxi189.utils.DateUtils;

import backend.BackendServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLocationManager;

import toothpick.Scope;
import toothpick.Toothpick;

/**
 * Starts the app as Android does, inside Robolectric, against the back-end stand-in: the server on
 * 127.0.0.1, the setting that points the app at it, the location permission granted and a device
 * position set, then the launcher intent. Helpers to let the app run and to read what a screen shows.
 */
public final class AppDriver {

    /** Baku, where the stand-in's places and fleet are. */
    public static final double LATITUDE = 40.3777;
    public static final double LONGITUDE = 49.8920;

    private static BackendServer server;

    private AppDriver() {
    }

    /** The back-end stand-in, started once on the port that the app's setting names (see AppTestRunner). */
    public static synchronized BackendServer server() {
        if (server == null) {
            try {
                server = BackendServer.start(Integer.parseInt(System.getProperty("taxi189.server").split(":")[1]));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /**
     * Signs a user in through the app's own login calls, as the verification screen does: add user,
     * the code that the stand-in sent, login; the session and the user's name and phone are stored
     * where the app keeps them. Returns the user id.
     */
    public static int signIn(String phone, String name) {
        BackendServer backend = server();
        Scope scope = Toothpick.openScope("SERVER_SCOPE");
        LoginService login = scope.getInstance(LoginService.class);
        Map<String, Object> params = new HashMap<>();
        params.put("city_id", 5);
        params.put("phone", phone);
        params.put("lang", "en");
        params.put("platform", 0);
        params.put("app_version", "4.0.9");
        int userId = login.addUser(params).blockingGet().data.get(0).user_id;
        params.remove("phone");
        params.put("user_id", userId);
        login.sendCode(params).blockingGet();
        String code = backend.codeOf(userId);
        params.put("confirmcode", code);
        scope.getInstance(TokenManager.class).saveToken(login.askForToken(params).blockingGet().getToken());
        Map<String, Object> account = new HashMap<>();
        account.put("name", name);
        scope.getInstance(MainInteractor.class).updateAccountData(account).blockingGet();
        scope.getInstance(SharedPreferences.class).edit().putString("user", name).putString("phone", phone)
                .putString("SAVED_OTP", code).putBoolean("corp", false).apply();
        return userId;
    }

    /**
     * Places an order as the root screen does, through the app's own calls: both places searched,
     * priced and published (cash, Econom), as from another device. Returns the order id.
     */
    public static int placeOrder(String from, String to) {
        MainInteractor interactor = Toothpick.openScope("SERVER_SCOPE").getInstance(MainInteractor.class);
        List<NewWaypointsData> points = new ArrayList<>();
        for (String input : new String[]{from, to}) {
            Map<String, Object> search = new HashMap<>();
            search.put("lang", "en");
            search.put("input", input);
            NewWaypointsData point = interactor.getAutoCompleteAddresses(search, 0).blockingGet().getFirst().get(0)
                    .toWaypoints().toNewWaypointsData();
            point.setNumber(points.size() + 1);
            points.add(point);
        }
        NewOrderCalculationBody body = new NewOrderCalculationBody();
        body.setOrderID("0");
        body.setWaypoints(points);
        body.setDateTime(DateUtils.dateToString("yyyy-MM-dd HH:mm:ss", new Date()));
        int orderId = interactor.calculateOrder(body).blockingGet().getData().getOrder_id();
        Map<String, Object> publish = new HashMap<>();
        publish.put("order_id", orderId);
        publish.put("taxi_id", 18);
        publish.put("paymentmethod_id", 1);
        publish.put("card_id", 0);
        interactor.publishOrder(publish).blockingGet();
        return orderId;
    }

    /** Grants location as a user would and puts the device at the given point. */
    public static void setDevice(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = app.getSystemService(LocationManager.class);
        ShadowLocationManager shadow = shadowOf(manager);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            shadow.setProviderEnabled(provider, true);
            Location location = new Location(provider);
            location.setLatitude(latitude);
            location.setLongitude(longitude);
            location.setAccuracy(5);
            location.setTime(System.currentTimeMillis());
            shadow.simulateLocation(location);
        }
    }

    /** Starts MainActivity from its launcher intent and lets it run until the given screen shows. */
    public static ActivityController<MainActivity> launch(Class<? extends Fragment> screen) {
        server();
        setDevice(LATITUDE, LONGITUDE);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        if (screen != null) {
            waitFor(() -> screen.isInstance(current(controller.get())), 20_000);
        }
        return controller;
    }

    /** The screen in the main container. */
    public static Fragment current(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /**
     * Lets the app run, the main looper's clock keeping pace with real time (the app's background
     * work runs on real threads), until the condition holds; fails after the timeout.
     */
    public static void waitFor(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            idle(50);
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for the app");
            }
        }
    }

    /** Runs the app for the given real time. */
    public static void idle(long millis) {
        long start = System.currentTimeMillis();
        do {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        } while (System.currentTimeMillis() - start < millis);
    }

    /** Clicks a view and lets the app handle it. */
    public static void click(View view) {
        view.performClick();
        idle(100);
    }

    /** The visible texts and controls of a window, one per line, in layout order. */
    public static String describe(View root) {
        List<String> lines = new ArrayList<>();
        describe(root, lines);
        return String.join("\n", lines);
    }

    private static void describe(View view, List<String> lines) {
        if (view.getVisibility() != View.VISIBLE || view.getWidth() > 0 && !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            String hint = view instanceof EditText && ((EditText) view).getHint() != null
                    ? ((EditText) view).getHint().toString() : "";
            String kind = view instanceof CompoundButton ? "[check] " : view instanceof Button ? "[button] "
                    : view instanceof EditText ? "[field] " : "";
            if (!text.isEmpty() || !hint.isEmpty()) {
                lines.add(kind + (text.isEmpty() ? "(" + hint + ")" : text.replace('\n', ' ')));
            }
        } else if (view instanceof ImageButton && view.getContentDescription() != null) {
            lines.add("[button] " + view.getContentDescription());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), lines);
            }
        }
    }

    /** Draws the activity's window into target/screens/NAME.png; false where nothing could be drawn. */
    public static boolean picture(Activity activity, String name) {
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return false;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
