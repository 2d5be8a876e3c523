/*
 * Sits between AddressesPresenter and its views. setWaitingTime wraps the data in a command,
 * records it, forwards the call to each attached view, and then marks it as applied. Under
 * AddToEndSingleStrategy only the latest waiting-time command is kept, so it is the one replayed
 * to views that attach later.
 */
package az.taxi189.dialog.fragment.adressesDialog;

import az.taxi189.entity.WaitingTimeData;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class AddressesView$$State extends MvpViewState<AddressesView> implements AddressesView {

    /**
     * setWaitingTime
     */
    public class SetWaitingTimeCommand extends ViewCommand<AddressesView> {
        public final WaitingTimeData resultData;

        SetWaitingTimeCommand(WaitingTimeData resultData) {
            super("setWaitingTime", AddToEndSingleStrategy.class);
            this.resultData = resultData;
        }

        @Override
        public void apply(AddressesView mvpView) {
            mvpView.setWaitingTime(resultData);
        }
    }

    @Override
    public void setWaitingTime(WaitingTimeData resultData) {
        SetWaitingTimeCommand setWaitingTimeCommand = new SetWaitingTimeCommand(resultData);
        viewCommands.beforeApply(setWaitingTimeCommand);

        // With no view attached, the command is only recorded, so it is applied when a view
        // attaches.
        if (hasNotView()) {
            return;
        }

        for (AddressesView view : views) {
            view.setWaitingTime(resultData);
        }

        viewCommands.afterApply(setWaitingTimeCommand);
    }
}
