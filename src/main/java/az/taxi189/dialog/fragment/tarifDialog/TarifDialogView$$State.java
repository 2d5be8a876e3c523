/*
 * Buffers the tariff dialog's view calls so that a view attached later, or attached again, still
 * receives the calls it missed. Each method wraps its arguments in a matching ViewCommand and
 * queues it in the inherited viewCommands through beforeApply. It then forwards the call to every
 * attached view and reports the command through afterApply. When no view is attached, the method
 * returns right after queuing, and the command waits there until MvpViewState applies it to the
 * next view that attaches. The strategy class each command passes to its super constructor decides
 * how long it stays queued.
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

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Implements TarifDialogView itself, so a presenter can call it like a real view; views is the set
 * of attached views inherited from MvpViewState.
 */
public class TarifDialogView$$State extends MvpViewState<az.taxi189.dialog.fragment.tarifDialog.TarifDialogView> implements az.taxi189.dialog.fragment.tarifDialog.TarifDialogView {


    @Override
    public void dismissRoot() {
        // The command is built even when no view is attached, because the queue needs it either
        // way.
        DismissRootCommand command = new DismissRootCommand();
        // This must run before the hasNotView check, or calls made while the dialog has no view
        // would be lost instead of replayed.
        viewCommands.beforeApply(command);

        // Returning here skips afterApply, so a OneExecutionStateStrategy command stays queued
        // until a view attaches and it has been applied once.
        if (hasNotView()) return;

        for (az.taxi189.dialog.fragment.tarifDialog.TarifDialogView view : views) {
            view.dismissRoot();
        }

        // For OneExecutionStateStrategy, this removes the command after delivery, so a view that
        // attaches later does not get dismissRoot again.
        viewCommands.afterApply(command);
    }

    @Override
    public void registration() {
        // Uses OneExecutionStateStrategy like dismissRoot, so registration reaches at most one
        // delivery round rather than every later view.
        RegistrationCommand command = new RegistrationCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (az.taxi189.dialog.fragment.tarifDialog.TarifDialogView view : views) {
            view.registration();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        // showLoading is one-shot but hideLoading is kept. If a view detaches after showLoading
        // and hideLoading follows, the view that attaches next replays only hideLoading, so it
        // does not come back stuck showing loading.
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (az.taxi189.dialog.fragment.tarifDialog.TarifDialogView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        // Uses AddToEndSingleStrategy, so only the latest hideLoading stays in the queue, moved to
        // its end.
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (az.taxi189.dialog.fragment.tarifDialog.TarifDialogView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void CreateOrderDisable() {
        // Disable and enable are separate command classes, and AddToEndSingleStrategy replaces
        // only an earlier command of the same class. Both can therefore sit in the queue, and
        // their order decides the outcome. For example, disable, enable, disable leaves the queue
        // as enable then disable, so a replay ends with ordering disabled.
        CreateOrderDisableCommand command = new CreateOrderDisableCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (az.taxi189.dialog.fragment.tarifDialog.TarifDialogView view : views) {
            view.CreateOrderDisable();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void CreateOrderEnable() {
        // Counterpart of CreateOrderDisable; calling enable moves the enable command behind any
        // queued disable, so the latest of the two wins on replay.
        CreateOrderEnableCommand command = new CreateOrderEnableCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (az.taxi189.dialog.fragment.tarifDialog.TarifDialogView view : views) {
            view.CreateOrderEnable();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showPreOrderCancelDialog() {
        // Kept by AddToEndSingleStrategy, so a view that attaches later is shown this dialog again
        // on replay, not just the view present at the call.
        ShowPreOrderCancelDialogCommand command = new ShowPreOrderCancelDialogCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (az.taxi189.dialog.fragment.tarifDialog.TarifDialogView view : views) {
            view.showPreOrderCancelDialog();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showNoBalanceDialog() {
        // Same replay rule as showPreOrderCancelDialog: the latest call stays queued and reaches
        // every later view.
        ShowNoBalanceDialogCommand command = new ShowNoBalanceDialogCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (az.taxi189.dialog.fragment.tarifDialog.TarifDialogView view : views) {
            view.showNoBalanceDialog();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setAddresses(List<Address> list) {
        // The command keeps the reference passed in, not a copy made here, so changes to that list
        // before a replay show up in what the new view receives.
        SetAddressesCommand command = new SetAddressesCommand(list);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (az.taxi189.dialog.fragment.tarifDialog.TarifDialogView view : views) {
            view.setAddresses(list);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void getTariff(List<Calculate.Tariff> tariffs) {
        // Only the latest tariff list is replayed, because each new call replaces the earlier
        // GetTariffCommand in the queue.
        GetTariffCommand command = new GetTariffCommand(tariffs);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (az.taxi189.dialog.fragment.tarifDialog.TarifDialogView view : views) {
            view.getTariff(tariffs);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void getNote(List<Note> notes, String phone) {
        // Both arguments travel in one command, so a replay always pairs the notes with the phone
        // from the same call.
        GetNoteCommand command = new GetNoteCommand(notes, phone);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (az.taxi189.dialog.fragment.tarifDialog.TarifDialogView view : views) {
            view.getNote(notes, phone);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void getTravelTime(TravelTime resultData) {
        // Replaced by each newer call, so a view that attaches later sees only the latest travel
        // time.
        GetTravelTimeCommand command = new GetTravelTimeCommand(resultData);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (az.taxi189.dialog.fragment.tarifDialog.TarifDialogView view : views) {
            view.getTravelTime(resultData);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void getPaymentType(PaymentType resultData) {
        // The latest payment type replaces any earlier queued one before replay.
        GetPaymentTypeCommand command = new GetPaymentTypeCommand(resultData);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (az.taxi189.dialog.fragment.tarifDialog.TarifDialogView view : views) {
            view.getPaymentType(resultData);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void getMultiplying(ArrayList<Multiplying> response) {
        // Keeps the ArrayList reference passed in, with the same replay rule as setAddresses.
        GetMultiplyingCommand command = new GetMultiplyingCommand(response);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (az.taxi189.dialog.fragment.tarifDialog.TarifDialogView view : views) {
            view.getMultiplying(response);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void corporativeMode(boolean isCorporativeMode, int code) {
        // The flag and code are replayed as one pair from the latest call. For example,
        // corporativeMode(true, 5) followed by corporativeMode(false, 0) replays only (false, 0).
        CorporativeModeCommand command = new CorporativeModeCommand(isCorporativeMode, code);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (az.taxi189.dialog.fragment.tarifDialog.TarifDialogView view : views) {
            view.corporativeMode(isCorporativeMode, code);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideAddAddress() {
        // Replayed to later views like the other AddToEndSingleStrategy commands, so the
        // add-address control stays hidden after the view is attached again.
        HideAddAddressCommand command = new HideAddAddressCommand();

        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (az.taxi189.dialog.fragment.tarifDialog.TarifDialogView view : views) {
            view.hideAddAddress();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Apply state: dismissRoot
     */
    public class DismissRootCommand extends ViewCommand<az.taxi189.dialog.fragment.tarifDialog.TarifDialogView> {
        DismissRootCommand() {
            // The tag names the view method, and OneExecutionStateStrategy removes this command
            // once afterApply has run for it.
            super("dismissRoot", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(az.taxi189.dialog.fragment.tarifDialog.TarifDialogView mvpView) {
            // apply is what MvpViewState calls during replay to a newly attached view, and it
            // repeats the same view method the direct call used.
            mvpView.dismissRoot();
        }
    }


    /**
     * Apply state: registration
     */
    public class RegistrationCommand extends ViewCommand<az.taxi189.dialog.fragment.tarifDialog.TarifDialogView> {
        RegistrationCommand() {
            // One-shot like DismissRootCommand, so registration is not repeated on every attach.
            super("registration", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(az.taxi189.dialog.fragment.tarifDialog.TarifDialogView mvpView) {
            mvpView.registration();
        }
    }


    /**
     * Apply state: showLoading
     */
    public class ShowLoadingCommand extends ViewCommand<az.taxi189.dialog.fragment.tarifDialog.TarifDialogView> {
        ShowLoadingCommand() {
            // One-shot, unlike HideLoadingCommand, so only a pending showLoading is ever replayed.
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(az.taxi189.dialog.fragment.tarifDialog.TarifDialogView mvpView) {
            mvpView.showLoading();
        }
    }


    /**
     * Apply state: hideLoading
     */
    public class HideLoadingCommand extends ViewCommand<az.taxi189.dialog.fragment.tarifDialog.TarifDialogView> {
        HideLoadingCommand() {
            // AddToEndSingleStrategy here is what lets a later view still receive hideLoading
            // after showLoading was already consumed.
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(az.taxi189.dialog.fragment.tarifDialog.TarifDialogView mvpView) {
            mvpView.hideLoading();
        }
    }


    /**
     * Apply state: CreateOrderDisable
     */
    public class CreateOrderDisableCommand extends ViewCommand<az.taxi189.dialog.fragment.tarifDialog.TarifDialogView> {
        CreateOrderDisableCommand() {
            // Replacement matches the command class, not this tag, so CreateOrderEnableCommand
            // does not remove this one.
            super("CreateOrderDisable", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(az.taxi189.dialog.fragment.tarifDialog.TarifDialogView mvpView) {
            mvpView.CreateOrderDisable();
        }
    }


    /**
     * Apply state: CreateOrderEnable
     */
    public class CreateOrderEnableCommand extends ViewCommand<az.taxi189.dialog.fragment.tarifDialog.TarifDialogView> {
        CreateOrderEnableCommand() {
            super("CreateOrderEnable", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(az.taxi189.dialog.fragment.tarifDialog.TarifDialogView mvpView) {
            mvpView.CreateOrderEnable();
        }
    }


    /**
     * Apply state: showPreOrderCancelDialog
     */
    public class ShowPreOrderCancelDialogCommand extends ViewCommand<az.taxi189.dialog.fragment.tarifDialog.TarifDialogView> {
        ShowPreOrderCancelDialogCommand() {
            // Staying queued means each later attach shows the dialog again until a newer call
            // replaces this command.
            super("showPreOrderCancelDialog", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(az.taxi189.dialog.fragment.tarifDialog.TarifDialogView mvpView) {
            mvpView.showPreOrderCancelDialog();
        }
    }


    /**
     * Apply state: showNoBalanceDialog
     */
    public class ShowNoBalanceDialogCommand extends ViewCommand<az.taxi189.dialog.fragment.tarifDialog.TarifDialogView> {
        ShowNoBalanceDialogCommand() {
            super("showNoBalanceDialog", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(az.taxi189.dialog.fragment.tarifDialog.TarifDialogView mvpView) {
            mvpView.showNoBalanceDialog();
        }
    }


    /**
     * Apply state: setAddresses
     */
    public class SetAddressesCommand extends ViewCommand<az.taxi189.dialog.fragment.tarifDialog.TarifDialogView> {
        /**
         * Holds the list given to setAddresses, for replay through apply.
         */
        public final List<Address> addresses;

        SetAddressesCommand(List<Address> addresses) {
            super("setAddresses", AddToEndSingleStrategy.class);
            this.addresses = addresses;
        }

        @Override
        public void apply(az.taxi189.dialog.fragment.tarifDialog.TarifDialogView mvpView) {
            mvpView.setAddresses(addresses);
        }
    }


    /**
     * Apply state: getTariff
     */
    public class GetTariffCommand extends ViewCommand<az.taxi189.dialog.fragment.tarifDialog.TarifDialogView> {
        /**
         * Holds the tariffs argument under a different name; apply passes it on unchanged.
         */
        public final List<Calculate.Tariff> results;

        GetTariffCommand(List<Calculate.Tariff> results) {
            super("getTariff", AddToEndSingleStrategy.class);
            this.results = results;
        }

        @Override
        public void apply(az.taxi189.dialog.fragment.tarifDialog.TarifDialogView mvpView) {
            mvpView.getTariff(results);
        }
    }


    /**
     * Apply state: getNote
     */
    public class GetNoteCommand extends ViewCommand<az.taxi189.dialog.fragment.tarifDialog.TarifDialogView> {
        public final List<Note> resultData;
        /**
         * Carries the phone argument of getNote.
         */
        public final String extraNumber;

        GetNoteCommand(List<Note> resultData, String extraNumber) {
            super("getNote", AddToEndSingleStrategy.class);
            this.resultData = resultData;
            this.extraNumber = extraNumber;
        }

        @Override
        public void apply(az.taxi189.dialog.fragment.tarifDialog.TarifDialogView mvpView) {
            mvpView.getNote(resultData, extraNumber);
        }
    }


    /**
     * Apply state: getTravelTime
     */
    public class GetTravelTimeCommand extends ViewCommand<az.taxi189.dialog.fragment.tarifDialog.TarifDialogView> {
        /**
         * The TravelTime replayed to a view attached after the call.
         */
        public final TravelTime resultData;

        GetTravelTimeCommand(TravelTime resultData) {
            super("getTravelTime", AddToEndSingleStrategy.class);
            this.resultData = resultData;
        }

        @Override
        public void apply(az.taxi189.dialog.fragment.tarifDialog.TarifDialogView mvpView) {
            mvpView.getTravelTime(resultData);
        }
    }


    /**
     * Apply state: getPaymentType
     */
    public class GetPaymentTypeCommand extends ViewCommand<az.taxi189.dialog.fragment.tarifDialog.TarifDialogView> {
        /**
         * Carries getPaymentType's argument for replay.
         */
        public final PaymentType paymentType;

        GetPaymentTypeCommand(PaymentType paymentType) {
            super("getPaymentType", AddToEndSingleStrategy.class);
            this.paymentType = paymentType;
        }

        @Override
        public void apply(az.taxi189.dialog.fragment.tarifDialog.TarifDialogView mvpView) {
            mvpView.getPaymentType(paymentType);
        }
    }


    /**
     * Apply state: getMultiplying
     */
    public class GetMultiplyingCommand extends ViewCommand<az.taxi189.dialog.fragment.tarifDialog.TarifDialogView> {
        /**
         * Same list object passed to getMultiplying, held for replay.
         */
        public final ArrayList<Multiplying> multiplyings;

        GetMultiplyingCommand(ArrayList<Multiplying> multiplyings) {
            super("getMultiplying", AddToEndSingleStrategy.class);
            this.multiplyings = multiplyings;
        }

        @Override
        public void apply(az.taxi189.dialog.fragment.tarifDialog.TarifDialogView mvpView) {
            mvpView.getMultiplying(multiplyings);
        }
    }


    /**
     * Apply state: corporativeMode
     */
    public class CorporativeModeCommand extends ViewCommand<az.taxi189.dialog.fragment.tarifDialog.TarifDialogView> {
        public final boolean isCorporativeMode;
        /**
         * Carries the code argument of corporativeMode, paired with the flag above.
         */
        public final int corpCode;

        CorporativeModeCommand(boolean isCorporativeMode, int corpCode) {
            super("corporativeMode", AddToEndSingleStrategy.class);
            this.isCorporativeMode = isCorporativeMode;
            this.corpCode = corpCode;
        }

        @Override
        public void apply(az.taxi189.dialog.fragment.tarifDialog.TarifDialogView mvpView) {
            mvpView.corporativeMode(isCorporativeMode, corpCode);
        }
    }


    /**
     * Apply state: hideAddAddress
     */
    public class HideAddAddressCommand extends ViewCommand<az.taxi189.dialog.fragment.tarifDialog.TarifDialogView> {
        HideAddAddressCommand() {
            // A newer hideAddAddress call replaces this one in the queue, so there is never more
            // than one pending.
            super("hideAddAddress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(az.taxi189.dialog.fragment.tarifDialog.TarifDialogView mvpView) {
            mvpView.hideAddAddress();
        }
    }


}
