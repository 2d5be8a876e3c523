/*
 * Closes the waiting-time dialog through a Cicerone router taken from the holder under
 * RootDialog.CICERONE_NAME, either plainly or with a WaitingTimeData result.
 */
package az.taxi189.dialog.fragment.waitingTime;

import android.content.Context;

import az.taxi189.dialog.RootDialog;
import az.taxi189.entity.WaitingTimeData;
import az.taxi189.toothpick.LocalCiceroneHolder;
import az.taxi189.utils.KUtils;

import com.github.terrakok.cicerone.Router;

import javax.inject.Inject;

import moxy.MvpPresenter;

public class WaitingTimePresenter extends MvpPresenter<WaitingTimeView> {

    private Router router;
    private Context context;
    /**
     * Result key sent with the chosen waiting time; the receiver must listen under this same key.
     */
    public static final String WAITING_TIME_RESULT = "405";

    @Inject
    public WaitingTimePresenter(Context context, LocalCiceroneHolder dialogCiceroneHolder) {
        this.router = dialogCiceroneHolder
                .getCicerone(RootDialog.CICERONE_NAME)
                .getRouter();
        this.context=context;
    }

    public void exitWithResult(WaitingTimeData data) {
        KUtils.exitWithResult(router, WAITING_TIME_RESULT, data);
    }

    public void exit() {
        // Leaves without a result, as the toolbar back button does.
        router.exit();
    }
}
