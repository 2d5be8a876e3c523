package az.taxi189.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import az.taxi189.databinding.DialogLoadingBinding;

/**
 * A modal spinner. show and cancel may be called repeatedly: show does nothing while it is shown
 * (or while the manager's state is saved), cancel nothing while it is not shown.
 */
public class LoadingDialog extends DialogFragment {

    private static final String TAG = "loading_dialog";
    private boolean showing = false;

    public LoadingDialog() {
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return DialogLoadingBinding.inflate(inflater, container, false).getRoot();
    }

    public void show(FragmentManager manager) {
        if (showing || manager.isStateSaved()) return;
        showing = true;
        show(manager, TAG);
    }

    public void cancel() {
        if (!showing) return;
        showing = false;
        dismissAllowingStateLoss();
    }
}
