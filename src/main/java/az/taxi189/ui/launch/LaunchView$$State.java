/*
 * Records and forwards LaunchView commands so a presenter can call the view whether or not one is
 * attached. Each method builds a command and hands it to viewCommands.beforeApply. The command is
 * queued under AddToEndSingleStrategy, which keeps only the newest command of that kind. The
 * method then calls every attached view and reports afterApply.
 */
package az.taxi189.ui.launch;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class LaunchView$$State extends MvpViewState<LaunchView> implements LaunchView {

    @Override
    public void showErrorMessage() {
        ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand();
        viewCommands.beforeApply(showErrorMessageCommand);

        // Returning here skips afterApply but leaves the command queued, so a view that attaches
        // later still receives it.
        if (hasNotView()) return;

        for (LaunchView mView : views) {
            mView.showErrorMessage();
        }

        viewCommands.afterApply(showErrorMessageCommand);
    }

    @Override
    public void restart() {
        RestartCommand restartCommand = new RestartCommand();
        viewCommands.beforeApply(restartCommand);

        if (hasNotView()) return;

        for (LaunchView mView : views) {
            mView.restart();
        }

        viewCommands.afterApply(restartCommand);
    }

    @Override
    public void showLogin() {
        ShowLoginCommand showLoginCommand = new ShowLoginCommand();
        viewCommands.beforeApply(showLoginCommand);

        if (hasNotView()) return;

        for (LaunchView mView : views) {
            mView.showLogin();
        }

        viewCommands.afterApply(showLoginCommand);
    }

    /**
     * Replays showErrorMessage on a view that attaches later; the string is the command's tag, and
     * the strategy class decides how it replaces earlier queued entries.
     */
    public class ShowErrorMessageCommand extends ViewCommand<LaunchView> {

        ShowErrorMessageCommand() {
            super("showErrorMessage", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(LaunchView mView) {
            mView.showErrorMessage();
        }
    }

    public class RestartCommand extends ViewCommand<LaunchView> {

        RestartCommand() {
            super("restart", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(LaunchView mView) {
            mView.restart();
        }
    }

    public class ShowLoginCommand extends ViewCommand<LaunchView> {

        ShowLoginCommand() {
            super("showLogin", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(LaunchView mView) {
            mView.showLogin();
        }
    }
}
