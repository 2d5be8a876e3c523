/*
 * Hosts a nested navigation stack inside a dialog. onCreate opens the LOCAL_ROUTER Toothpick scope
 * and injects a LocalCiceroneHolder and preferences. The Cicerone kept under CICERONE_NAME
 * supplies the router that child screens such as ListDialog and AddTimeDialog fetch from the same
 * scope. While the dialog is resumed, an AppNavigator on its child fragment manager carries out
 * that router's commands in dialog_container.
 */
package az.taxi189.dialog;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import az.taxi189.R;
import az.taxi189.entity.CalculateNewOrder;
import az.taxi189.toothpick.LocalCiceroneHolder;
import az.taxi189.utils.KUtils;
import az.taxi189.utils.RouterProvider;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Navigator;
import com.github.terrakok.cicerone.Router;
import com.github.terrakok.cicerone.androidx.AppNavigator;

import java.util.ArrayList;

import javax.inject.Inject;

import toothpick.Scope;
import toothpick.Toothpick;

public class RootDialog extends BaseDialog implements RouterProvider {

    /**
     * The holder keeps this dialog's Cicerone under this key, and child screens pass the same
     * constant to reach the same router.
     */
    public static String CICERONE_NAME = "LOCAL_CICERONE";
    private Navigator navigator;

    @Inject LocalCiceroneHolder ciceroneHolder;
    @Inject SharedPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.CoffeeDialog);
        Scope scope = Toothpick.openScopes("LOCAL_ROUTER");
        Toothpick.inject(this, scope);
    }

    private Cicerone<Router> getCicerone() {
        return ciceroneHolder.getCicerone(CICERONE_NAME);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        ArrayList<String> mSteps = new ArrayList<>();
        if (bundle != null) {
            mSteps = bundle.getStringArrayList("array");
        }
        // Overwrites the stored extra phone number every time the view is created, even when the
        // dialog is being restored.
        preferences.edit().putString("extra phone number", "").apply();
        if (savedInstanceState != null) {
            // The child fragment manager restores the current screen itself.
            return;
        }
        // getInstance always stores the waypoints key, so a dialog made through it starts on
        // dialog_main. Missing arguments, or arguments without that key, start on dialog_list.
        if (bundle != null && bundle.containsKey("waypoints")) {
            //noinspection ConstantConditions
            getCicerone().getRouter().replaceScreen(KUtils.createFragment("dialog_main"));
        } else {
            //noinspection ConstantConditions
            getCicerone().getRouter().replaceScreen(KUtils.createFragment("dialog_list"));
        }
    }

    @Override protected int getLayoutId() {
        return R.layout.dialog_root;
    }

    public static RootDialog getInstance(int waypoints) {
        RootDialog myDialogFragment = new RootDialog();
        Bundle args = new Bundle();
        args.putInt("waypoints", waypoints);
        myDialogFragment.setArguments(args);
        myDialogFragment.setCancelable(true);
        return myDialogFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The navigator is attached only between onResume and onPause, so router commands are
        // applied to the child fragments only while this dialog is resumed.
        getCicerone().getNavigatorHolder().setNavigator(getNavigator());
    }

    @Override
    public void onPause() {
        super.onPause();
        getCicerone().getNavigatorHolder().removeNavigator();
    }

    private Navigator getNavigator() {
        // A fresh AppNavigator is built on each resume, bound to the current activity and to this
        // dialog's child fragment manager.
        navigator = new AppNavigator(requireActivity(), R.id.dialog_container, getChildFragmentManager());
        return navigator;
    }

    @Override public Router getRouter() {
        return getCicerone().getRouter();
    }

    private ArrayList<CalculateNewOrder.Waypoints> waypoints;
}
