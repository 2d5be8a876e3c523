/*
 * Splash screen that asks its presenter to run the startup checks once location permissions are
 * granted. It then reacts to the result: a network error dialog that leads to wireless settings, a
 * full app restart, or a switch to the login activity. On creation it migrates stored preferences
 * through the presenter's SharedPreferences and sets the status bar colour.
 */
package az.taxi189.ui.launch;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import az.taxi189.MainActivity;
import az.taxi189.R;
import az.taxi189.ui.BaseFragment;
import az.taxi189.ui.activity.AuthActivity;
import az.taxi189.utils.GlobalHolder;
import az.taxi189.utils.Migrator;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import toothpick.Toothpick;

/**
 * A simple {@link Fragment} subclass.
 */
public class LaunchFragment extends BaseFragment implements LaunchView {
  @InjectPresenter
  LaunchPresenter presenter;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_launch;
  }
  
  @ProvidePresenter
  LaunchPresenter presenter() {
    return Toothpick.openScope("SERVER_SCOPE").getInstance(LaunchPresenter.class);
  }

  private AlertDialog errorDialog;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Reads the presenter's injected SharedPreferences, so the presenter and its member injection
    // must already be in place when this runs.
    Migrator.migratePreferences(presenter.preferences);
    setStatusBarColor(Color.parseColor("#151515"));
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    GlobalHolder.isInSplashScreen = true;
  }

  @Override
  public void onResume() {
    super.onResume();
    // This runs on every resume, so loading can start again after the user returns from settings
    // or a permission prompt. The presenter's proceeded and refresh flags limit navigation and
    // token refresh to one run each.
    if (ActivityCompat.checkSelfPermission(requireContext(), ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
        ActivityCompat.checkSelfPermission(requireContext(), ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
      presenter.loading();
    }
  }


  @Override
  public void showErrorMessage() {
    if (getContext() != null) {
      AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
      builder.setTitle("Network not available");
      builder.setMessage("Please, check your network connection to proceed");
      builder.setPositiveButton("OK", (dialog, which) -> {
        if (getContext() != null)
          startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
      });
      // A new dialog is created only if none is showing and the fragment is still attached, so
      // repeated network errors do not stack dialogs.
      if ((errorDialog == null || !errorDialog.isShowing()) && isAdded()) {
        errorDialog = builder.create();
        errorDialog.show();
      }
    }
  }

  @Override
  public void restart() {
    if (getActivity() != null) {
      // finishAffinity closes this activity and those below it in the task, and then MainActivity
      // starts fresh.
      getActivity().finishAffinity();
      startActivity(new Intent(getContext(), MainActivity.class));
    }
  }

  @Override
  public void showLogin() {
    Activity activity = getActivity();
    if (activity != null) {
      startActivity(new Intent(activity, AuthActivity.class));
      activity.finish();
    }
  }
}
