package az.taxi189.root;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import az.taxi189.AppDriver;
import az.taxi189.MainActivity;
import az.taxi189.R;
import az.taxi189.ui.root.NewRootFragment;

import az.taxi189.entity.History;
import az.taxi189.interactors.MainInteractor;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.android.controller.ActivityController;

import toothpick.Toothpick;

/** The root screen of a signed-in user at the device position, driven through its views. */
final class RootScreen {

    final ActivityController<MainActivity> app;
    final NewRootFragment root;

    RootScreen(String phone, String name) {
        AppDriver.signIn(phone, name);
        app = AppDriver.launch(NewRootFragment.class);
        root = (NewRootFragment) AppDriver.current(app.get());
        AppDriver.waitFor(() -> this.<EditText>view(R.id.editTextFromAddress).length() > 0, 10_000);
    }

    <T extends View> T view(int id) {
        return root.requireView().findViewById(id);
    }

    String text(int id) {
        return this.<TextView>view(id).getText().toString();
    }

    /** Opens "Where to?" and picks a place. */
    void addDestination(String query) {
        click(view(R.id.textViewWhereTo));
        pick(query);
    }

    /** In the opened sheet, types a place and picks the first that the autocomplete list offers. */
    void pick(String query) {
        MotionLayout motion = view(R.id.motionLayout);
        waitDrawn(() -> motion.getCurrentState() == R.id.end, 5000);
        EditText to = view(R.id.editTextAddWaypoint);
        to.requestFocus();
        to.setText(query);
        RecyclerView found = view(R.id.recyclerViewSearchLocation);
        waitDrawn(() -> found.getChildCount() > 0 && AppDriver.describe(found.getChildAt(0)).contains(query), 5000);
        click(found.getChildAt(0));
        RecyclerView tariffs = view(R.id.recyclerViewTaxiTypes);
        waitDrawn(() -> tariffs.getChildCount() > 0 && view(R.id.buttonSelect).isEnabled(), 10_000);
    }

    /** Orders a taxi to the first place found for the query and waits for the search for a driver. */
    void order(String query) {
        addDestination(query);
        click(view(R.id.buttonSelect));
        waitDrawn(() -> view(R.id.constraintLayoutSearching).getVisibility() == View.VISIBLE, 15_000);
    }

    /** The user's orders of a history type (1 active, 2 completed, 3 cancelled) as the back end holds them. */
    List<History> history(int type) {
        Map<String, Object> options = new HashMap<>();
        options.put("type", type);
        options.put("maxorderid", 0);
        return Toothpick.openScope("SERVER_SCOPE").getInstance(MainInteractor.class).getHistory(options).blockingGet().getData();
    }

    void click(View view) {
        AppDriver.click(view);
        frames(100);
    }

    /** Waits while the window is drawn each frame, as a screen would (MotionLayout moves only while drawn). */
    void waitDrawn(java.util.function.BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for the app");
            }
            frames(50);
        }
    }

    void frames(long millis) {
        Activity activity = app.get();
        View window = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()),
                Bitmap.Config.ARGB_8888));
        long end = System.currentTimeMillis() + millis;
        do {
            AppDriver.idle(16);
            window.draw(canvas);
        } while (System.currentTimeMillis() < end);
    }

    /** The sheet or dialog the root screen shows under the tag, once it is shown. */
    View sheet(String tag) {
        waitDrawn(() -> root.getChildFragmentManager().findFragmentByTag(tag) != null, 10_000);
        Fragment sheet = root.getChildFragmentManager().findFragmentByTag(tag);
        frames(100);
        return ((DialogFragment) sheet).requireDialog().getWindow().getDecorView();
    }

    /** A field of the root screen that the map stand-in can't show otherwise (markers, the route). */
    Object field(String name) {
        return read(root, name);
    }

    /** Every marker on the root screen's map, shown or hidden. */
    List<?> markers() {
        return (List<?>) read(read(field("map"), "content"), "markers");
    }

    private static Object read(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
