/*
 * Relays the presenter's calls to attached views and remembers them for views that attach later.
 * Each method creates a command, lets the queue record it by its strategy, calls every attached
 * view, and then marks the command applied. getHistory and hideLoading remain queued, so a
 * recreated view gets back the last list with the loader hidden. showLoading is removed once it
 * has run.
 */
package az.taxi189.ui.history.unsuccessful;

import az.taxi189.entity.History;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class UnsuccessfulHistoryView$$State extends MvpViewState<UnsuccessfulHistoryView> implements UnsuccessfulHistoryView {

    @Override
    public void getHistory(List<History> list) {
        GetHistoryCommand getHistoryCommand = new GetHistoryCommand(list);
        // Queuing happens before the view check, so the command is kept even while no view is
        // attached.
        viewCommands.beforeApply(getHistoryCommand);

        // If no view is attached, afterApply does not run and the command remains queued for the
        // next view that attaches.
        if (hasNotView()) return;

        for (UnsuccessfulHistoryView view : views) {
            view.getHistory(list);
        }

        viewCommands.afterApply(getHistoryCommand);
    }

    public class GetHistoryCommand extends ViewCommand<UnsuccessfulHistoryView> {
        public final List<History> list;

        GetHistoryCommand(List<History> list) {
            // Under AddToEndSingleStrategy a new getHistory replaces any earlier one in the queue,
            // so a reattaching view receives only the latest list.
            super("getHistory", AddToEndSingleStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(UnsuccessfulHistoryView mvpView) {
            mvpView.getHistory(list);
        }
    }


    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (UnsuccessfulHistoryView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<UnsuccessfulHistoryView> {

        ShowLoadingCommand() {
            // One-shot: afterApply takes this command out of the queue, so later views are not
            // sent into the loading state again. Without a view, the command waits and runs once
            // when a view attaches.
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UnsuccessfulHistoryView mvpView) {
            mvpView.showLoading();
        }
    }


    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;

        for (UnsuccessfulHistoryView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    public class HideLoadingCommand extends ViewCommand<UnsuccessfulHistoryView> {

        HideLoadingCommand() {
            // hideLoading stays queued. For example, showLoading, getHistory(list) and hideLoading
            // sent to an attached view leave getHistory followed by hideLoading in the queue.
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(UnsuccessfulHistoryView mvpView) {
            mvpView.hideLoading();
        }
    }

}
