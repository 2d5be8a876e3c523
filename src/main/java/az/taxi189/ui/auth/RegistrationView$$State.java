/*
 * Moxy view-state proxy for the registration screen. Each call becomes a command that is recorded
 * before delivery. It is applied to every attached view, or held until one attaches. Because of
 * AddToEndSingleStrategy, only the latest command of each method stays queued for replay.
 */
package az.taxi189.ui.auth;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class RegistrationView$$State extends MvpViewState<RegistrationView> implements RegistrationView {
    @Override
    public void onProceed() {
        // The command carries no data, so any two onProceed commands are interchangeable and the
        // strategy keeps just one.
        RegistrationView$$State.OnProceedCommand onProceedCommand = new RegistrationView$$State.OnProceedCommand();
        this.viewCommands.beforeApply(onProceedCommand);
        if (this.hasNotView()) {
            return;
        }
        for (RegistrationView v : this.views) {
            v.onProceed();
        }
        this.viewCommands.afterApply(onProceedCommand);
    }

    @Override
    public void onLoadingStateChanged(boolean loading) {
        RegistrationView$$State.OnLoadingStateChangedCommand onLoadingStateChangedCommand = new RegistrationView$$State.OnLoadingStateChangedCommand(loading);
        this.viewCommands.beforeApply(onLoadingStateChangedCommand);
        if (this.hasNotView()) {
            return;
        }
        for (RegistrationView v : this.views) {
            v.onLoadingStateChanged(loading);
        }
        this.viewCommands.afterApply(onLoadingStateChangedCommand);
    }

    public class OnProceedCommand extends ViewCommand<RegistrationView> {

        OnProceedCommand() {
            // Under this strategy the command stays in the queue after it is applied. A view that
            // reattaches after proceeding receives onProceed again.
            super("onProceed", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(RegistrationView view) {
            view.onProceed();
        }
    }

    public class OnLoadingStateChangedCommand extends ViewCommand<RegistrationView> {

        OnLoadingStateChangedCommand(boolean loading) {
            // A sequence such as true then false leaves only the false command queued. A
            // reattached view sees the final loading state without replaying the intermediate
            // ones.
            super("onLoadingStateChanged", AddToEndSingleStrategy.class);

            this.loading = loading;
        }

        public final boolean loading;

        @Override
        public void apply(RegistrationView view) {
            view.onLoadingStateChanged(loading);
        }
    }
}
