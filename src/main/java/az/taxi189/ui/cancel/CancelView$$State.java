/*
 * Sits between CancelPresenter and its views so that commands survive while no view is attached.
 * Each method wraps the call in a command and lets the queue apply the command's strategy. If no
 * view is attached, it returns early and the command waits in the queue. Otherwise it calls every
 * attached view and then notifies the queue. Every command uses AddToEndSingleStrategy, which
 * keeps only the latest command of each kind, placed at the end of the queue.
 */
package az.taxi189.ui.cancel;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class CancelView$$State extends MvpViewState<CancelView> implements CancelView {
    @Override
    public void showList() {
        ShowListCommand showListCommand = new ShowListCommand();
        viewCommands.beforeApply(showListCommand);

        if (hasNotView()) { return; }

        for (CancelView view : views) { view.showList(); }

        viewCommands.afterApply(showListCommand);
    }

    public class ShowListCommand extends ViewCommand<CancelView> {
        ShowListCommand() {
            super("showList", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CancelView mvpView) { mvpView.showList(); }
    }

    @Override
    public void corporativeMode(boolean bool) {
        // For example, corporativeMode(false) followed by corporativeMode(true) leaves only the
        // true command queued, so a view that attaches later gets the true look.
        CorporativeModeCommand corporativeModeCommand = new CorporativeModeCommand(bool);
        viewCommands.beforeApply(corporativeModeCommand);

        if (hasNotView()) { return; }

        for (CancelView view : views) { view.corporativeMode(bool); }

        viewCommands.afterApply(corporativeModeCommand);
    }

    public class CorporativeModeCommand extends ViewCommand<CancelView> {
        /**
         * The captured argument, replayed to views that attach later.
         */
        public final boolean bool;

        CorporativeModeCommand(boolean bool) {
            super("corporativeMode", AddToEndSingleStrategy.class);
            this.bool = bool;
        }

        @Override
        public void apply(CancelView mvpView) { mvpView.corporativeMode(this.bool); }
    }

    @Override
    public void showLoading() {
        // showLoading and hideLoading are separate kinds, so both can stay queued. On replay the
        // later one runs last and decides the result: show, hide, show leaves the queue as hide,
        // then show.
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) { return; }

        for (CancelView view : views) { view.showLoading(); }

        viewCommands.afterApply(showLoadingCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<CancelView> {
        ShowLoadingCommand() {
            super("showLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CancelView mvpView) { mvpView.showLoading(); }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) { return; }

        for (CancelView view : views) { view.hideLoading(); }

        viewCommands.afterApply(hideLoadingCommand);
    }

    public class HideLoadingCommand extends ViewCommand<CancelView> {
        HideLoadingCommand() {
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CancelView mvpView) { mvpView.hideLoading(); }
    }
}
