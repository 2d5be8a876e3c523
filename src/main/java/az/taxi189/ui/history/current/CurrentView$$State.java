/*
 * Queues each CurrentView call as a command and forwards it to all attached views, so a view that
 * attaches later is replayed into the current screen state. Each method queues its command with
 * beforeApply and stops if no view is attached. Otherwise it calls the method on every view and
 * then runs afterApply. getHistory and hideLoading keep their latest command for replay, while
 * showLoading is applied once and then dropped from the queue.
 */
package az.taxi189.ui.history.current;

import az.taxi189.entity.History;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class CurrentView$$State extends MvpViewState<CurrentView> implements CurrentView {

    public CurrentView$$State() {
        
    }

    @Override
    public void getHistory(List<History> historyList) {
        GetHistoryCommand getHistoryCommand = new GetHistoryCommand(historyList);
        viewCommands.beforeApply(getHistoryCommand);

        if (hasNotView()) {
            return;
        }

        for (Object item : views) {
            CurrentView view = (CurrentView) item;
            view.getHistory(historyList);
        }

        viewCommands.afterApply(getHistoryCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Under OneExecutionStateStrategy a command queued while no view is attached waits only
        // until the next attach. afterApply removes it once it is delivered, so a view attaching
        // after that is not shown the loading panel again.
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (Object item : views) {
            CurrentView view = (CurrentView) item;
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (Object item : views) {
            CurrentView view = (CurrentView) item;
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }


    public class GetHistoryCommand extends ViewCommand<CurrentView> {
        public final List<History> historyList;

        GetHistoryCommand(List<History> historyList) {
            // AddToEndSingleStrategy keeps a single getHistory command, holding the latest list,
            // at the end of the queue. Example: after two loads only the second list is queued, so
            // a recreated view is given just that list, once.
            super("getHistory", AddToEndSingleStrategy.class);
            this.historyList = historyList;
        }

        @Override
        public void apply(CurrentView mvpView) {
            mvpView.getHistory(historyList);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<CurrentView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CurrentView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<CurrentView> {
        HideLoadingCommand() {
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CurrentView mvpView) {
            mvpView.hideLoading();
        }
    }
}
