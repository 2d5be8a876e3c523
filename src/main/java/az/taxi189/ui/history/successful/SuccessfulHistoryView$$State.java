/*
 * Sits between the presenter and its attached views. Each method wraps the call in a command, lets
 * the command queue record it by its strategy, forwards the call to every attached view, and then
 * marks the command applied. Commands that stay queued are replayed to a view that attaches later.
 * As a result, a recreated view gets back the last list and the hidden loader. showLoading is
 * one-shot, so once it has run it is not replayed.
 */
package az.taxi189.ui.history.successful;

import az.taxi189.entity.History;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SuccessfulHistoryView$$State extends MvpViewState<SuccessfulHistoryView> implements SuccessfulHistoryView {

    @Override
    public void getHistory(List<History> list) {
        GetHistoryCommand getHistoryCommand = new GetHistoryCommand(list);
        // beforeApply runs ahead of the view check, so the command is queued even when no view is
        // attached and is applied when one attaches.
        viewCommands.beforeApply(getHistoryCommand);

        // With no view attached, afterApply is skipped and the command stays queued for the next
        // view.
        if (hasNotView()) return;

        for (SuccessfulHistoryView view : views) {
            view.getHistory(list);
        }

        viewCommands.afterApply(getHistoryCommand);
    }

    public class GetHistoryCommand extends ViewCommand<SuccessfulHistoryView> {
        public final List<History> list;

        GetHistoryCommand(List<History> list) {
            // AddToEndSingleStrategy keeps only the latest getHistory, so a reattaching view
            // receives the last list once and not every earlier one.
            super("getHistory", AddToEndSingleStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(SuccessfulHistoryView mvpView) {
            mvpView.getHistory(list);
        }
    }


    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (SuccessfulHistoryView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<SuccessfulHistoryView> {

        ShowLoadingCommand() {
            // After this command is applied, afterApply removes it, so a view that attaches later
            // does not show the loader again. If no view was attached, the command waits for the
            // next one.
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SuccessfulHistoryView mvpView) {
            mvpView.showLoading();
        }
    }


    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;

        for (SuccessfulHistoryView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    public class HideLoadingCommand extends ViewCommand<SuccessfulHistoryView> {

        HideLoadingCommand() {
            // hideLoading stays queued like getHistory. For example, showLoading, getHistory(list)
            // and hideLoading sent to an attached view leave getHistory and then hideLoading in
            // the queue for replay.
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SuccessfulHistoryView mvpView) {
            mvpView.hideLoading();
        }
    }
}
