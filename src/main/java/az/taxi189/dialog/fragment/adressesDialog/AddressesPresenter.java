package az.taxi189.dialog.fragment.adressesDialog;

import android.content.Context;
import android.util.Log;

import az.taxi189.dialog.RootDialog;
import az.taxi189.dialog.fragment.tarifDialog.TariffDialogPresenter;
import az.taxi189.dialog.fragment.waitingTime.WaitingTimePresenter;
import az.taxi189.entity.CalculateNewOrder;
import az.taxi189.entity.WaitingTimeData;
import az.taxi189.managers.CreateOrderManager;
import az.taxi189.toothpick.LocalCiceroneHolder;
import az.taxi189.utils.KUtils;

import com.github.terrakok.cicerone.Router;
import com.google.gson.Gson;

import java.util.ArrayList;

import javax.inject.Inject;

import moxy.MvpPresenter;

public class AddressesPresenter extends MvpPresenter<AddressesView> {

    private Router router;
    private CreateOrderManager createOrderManager;
    private Context context;

    @Inject
    public AddressesPresenter(Context context, LocalCiceroneHolder ciceroneHolder, CreateOrderManager createOrderManager) {
        // This shares RootDialog's router, so exits and results travel within that dialog's
        // navigation stack.
        this.router = ciceroneHolder.getCicerone(RootDialog.CICERONE_NAME).getRouter();
        this.context = context;
        this.createOrderManager = createOrderManager;
    }

    public void goBack(ArrayList<CalculateNewOrder.Waypoints> addresses) {
        // Leaves this screen and hands the list to whoever listens on ADDRESSES_BACK_RESULT.
        KUtils.exitWithResult(router, TariffDialogPresenter.ADDRESSES_BACK_RESULT, addresses);
    }

    public void navigateWaitingTime(int position) {
        // The chosen minutes come back through this listener. It is registered before each
        // waiting-time screen opens, as a result listener is used once. The key must match the one
        // the waiting-time screen sends its result under. Results of any other type are ignored.
        router.setResultListener(WaitingTimePresenter.WAITING_TIME_RESULT, result -> {
            if (result instanceof WaitingTimeData) {
                Log.v("waiting_time", new Gson().toJson(result));
                getViewState().setWaitingTime((WaitingTimeData) result);
            }
        });
        router.navigateTo(KUtils.createFragment("dialog_waiting_time", position));
    }
}
