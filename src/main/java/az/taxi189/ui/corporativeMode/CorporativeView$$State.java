/*
 * Moxy view-state proxy for CorporativeView. Each method wraps the call in a command, queues it
 * through viewCommands.beforeApply, forwards it to every attached view, then calls afterApply.
 * Under AddToEndSingleStrategy an older command of the same kind is dropped and the new one goes
 * to the end, and the queue is replayed to views that attach later. For example, showLoading
 * followed by hideLoading leaves both queued in that order, so a late view ends with the loader
 * hidden.
 */
package az.taxi189.ui.corporativeMode;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class CorporativeView$$State extends MvpViewState<CorporativeView> implements CorporativeView {

    @Override
    public void showCorpCode(int id) {
        ShowCorpCodeCommand showCorpCodeCommand = new ShowCorpCodeCommand(id);
        viewCommands.beforeApply(showCorpCodeCommand);

        // With no view attached, the command is still queued by beforeApply and replayed once a
        // view attaches.
        if (hasNotView()) return;

        for (CorporativeView view : views) {
            view.showCorpCode(id);
        }

        viewCommands.afterApply(showCorpCodeCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (CorporativeView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;

        for (CorporativeView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void hideKeyboard() {
        HideKeyboardCommand hideKeyboardCommand = new HideKeyboardCommand();
        viewCommands.beforeApply(hideKeyboardCommand);

        if (hasNotView()) return;

        for (CorporativeView view : views) {
            view.hideKeyboard();
        }

        viewCommands.afterApply(hideKeyboardCommand);
    }

    public class ShowCorpCodeCommand extends ViewCommand<CorporativeView> {
        /**
         * The code is kept on the command so a replay shows the same value.
         */
        public final int id;

        ShowCorpCodeCommand(int id) {
            super("showCorpCode", AddToEndSingleStrategy.class);
            this.id = id;
        }

        @Override
        public void apply(CorporativeView mvpView) {
            mvpView.showCorpCode(id);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<CorporativeView> {
        ShowLoadingCommand() {
            super("showLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CorporativeView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<CorporativeView> {
        HideLoadingCommand() {
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CorporativeView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class HideKeyboardCommand extends ViewCommand<CorporativeView> {
        HideKeyboardCommand() {
            super("hideKeyboard", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CorporativeView mvpView) {
            mvpView.hideKeyboard();
        }
    }
}
