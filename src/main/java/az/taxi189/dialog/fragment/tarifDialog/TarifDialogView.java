/*
 * Declares the calls a presenter makes on the tariff dialog, and TarifDialogView$$State records
 * and replays them.
 */
package az.taxi189.dialog.fragment.tarifDialog;

import az.taxi189.entity.Address;
import az.taxi189.entity.Calculate;
import az.taxi189.entity.Multiplying;
import az.taxi189.entity.Note;
import az.taxi189.entity.PaymentType;
import az.taxi189.entity.TravelTime;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface TarifDialogView extends MvpView {
    /**
     * Only these three methods use OneExecutionStateStrategy and reach at most one delivery. The
     * unannotated ones use AddToEndSingleStrategy in the State class, which keeps only the latest
     * call of each.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void dismissRoot();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void registration();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showLoading();

    void hideLoading();

    void CreateOrderDisable();

    void CreateOrderEnable();

    void showPreOrderCancelDialog();

    void showNoBalanceDialog();

    void setAddresses(List<Address> list);

    void getTariff(List<Calculate.Tariff> tariffs);

    void getNote(List<Note> notes, String phone);

    void getTravelTime(TravelTime resultData);

    void getPaymentType(PaymentType resultData);

    void getMultiplying(ArrayList<Multiplying> response);

    void corporativeMode(boolean isCorporativeMode, int code);

    void hideAddAddress();
}
