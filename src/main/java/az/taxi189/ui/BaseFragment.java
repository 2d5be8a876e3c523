/*
 * Base class for the app's screen fragments. onCreateView inflates the layout id a subclass
 * returns from getLayoutId, binds that subclass's annotated views through ButterKnife, and applies
 * the subclass's soft input mode to the hosting activity window. onDestroyView releases those
 * bindings again. Because the class also implements Cicerone's Screen, an instance can be given to
 * a router directly, keyed by its class name.
 */
package az.taxi189.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import az.taxi189.utils.BackListener;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.terrakok.cicerone.Screen;

import moxy.MvpAppCompatFragment;

import timber.log.Timber;

public abstract class BaseFragment extends MvpAppCompatFragment implements BackListener, Screen {

    /**
     * Starts as Unbinder.EMPTY so that onDestroyView can call unbind safely even if onCreateView
     * never ran.
     */
    private Unbinder unbinder = Unbinder.EMPTY;

    protected abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Timber.e("Current fragment: %s", this.getClass().getSimpleName());
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // This runs on every view creation, so the fragment that created its view last sets the
        // shared window's mode; it is skipped while detached from an activity.
        if (getActivity() != null) getActivity().getWindow().setSoftInputMode(getActivityWindowSoftInputMode());
        return view;
    }

    @Override
    public void onDestroyView() {
        // Drops the bound view references so the fragment does not keep the destroyed view tree
        // alive.
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Does nothing by default; subclasses that need back handling can override it.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public String getScreenKey() {
        // Because the key is the class name, two instances of the same fragment class share one
        // key.
        return this.getClass().getName();
    }

    public void setStatusBarColor(int color) {
        if (getActivity() != null && getActivity().getWindow() != null) {
            getActivity().getWindow().setStatusBarColor(color);
        }
    }

    /**
     * Soft input mode applied to the activity window when the view is created.
     * Returns SOFT_INPUT_ADJUST_PAN by default.
     */
    public int getActivityWindowSoftInputMode() {
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN;
    }
}
