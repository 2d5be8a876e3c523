/*
 * Records each FeedbackView call made by the presenter as a Moxy command and forwards it to the
 * attached views. Every method runs the same steps: build the command, queue it with
 * viewCommands.beforeApply, return early if no view is attached, call the method on each view,
 * then call afterApply. A view that attaches later is replayed the queued commands, and that is
 * how a recreated screen regains the last details, loading state and button visibility.
 */
package az.taxi189.ui.feedback;

import az.taxi189.entity.ItemCheck;
import az.taxi189.entity.OrderDetail;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

@SuppressWarnings("ParameterName")
public class FeedbackView$$State extends MvpViewState<FeedbackView> implements FeedbackView {

    @Override
    public void showList(List<ItemCheck> orderAfter) {
        ShowListCommand showListCommand = new ShowListCommand(orderAfter);
        // beforeApply runs before the no-view check, so a call made while the screen is detached
        // is still queued for replay.
        viewCommands.beforeApply(showListCommand);

        if (hasNotView()) {
            return;
        }

        // Live views get the call directly, not through the command object.
        for (FeedbackView view : views) {
            view.showList(orderAfter);
        }

        // afterApply lets the strategy adjust the queue once the live views have handled the
        // command.
        viewCommands.afterApply(showListCommand);
    }

    @Override
    public void updateView(OrderDetail orderDetail) {
        UpdateViewCommand updateViewCommand = new UpdateViewCommand(orderDetail);
        viewCommands.beforeApply(updateViewCommand);

        if (hasNotView()) {
            return;
        }

        for (FeedbackView view : views) {
            view.updateView(orderDetail);
        }

        viewCommands.afterApply(updateViewCommand);
    }

    @Override
    public void showData() {
        // Under AddToEndSingleStrategy a newer command with the same tag replaces the older one
        // and moves to the end. After loadingData then showData the queue is [loadingData,
        // showData], so a re-attached view replays them in that order and ends in the shown state.
        ShowDataCommand showDataCommand = new ShowDataCommand();
        viewCommands.beforeApply(showDataCommand);

        if (hasNotView()) {
            return;
        }

        for (FeedbackView view : views) {
            view.showData();
        }

        viewCommands.afterApply(showDataCommand);
    }

    @Override
    public void loadingData() {
        LoadingDataCommand loadingDataCommand = new LoadingDataCommand();
        viewCommands.beforeApply(loadingDataCommand);

        if (hasNotView()) {
            return;
        }

        for (FeedbackView view : views) {
            view.loadingData();
        }

        viewCommands.afterApply(loadingDataCommand);
    }

    @Override
    public void corpMode(boolean b, int corp_code) {
        // Both arguments are captured, so a replay restores the same corporate flag and code.
        CorpModeCommand corpModeCommand = new CorpModeCommand(b, corp_code);
        viewCommands.beforeApply(corpModeCommand);

        if (hasNotView()) {
            return;
        }

        for (FeedbackView view : views) {
            view.corpMode(b, corp_code);
        }

        viewCommands.afterApply(corpModeCommand);
    }

    @Override
    public void showButton() {
        ShowButtonCommand showButtonCommand = new ShowButtonCommand();
        viewCommands.beforeApply(showButtonCommand);

        if (hasNotView()) {
            return;
        }

        for (FeedbackView view : views) {
            view.showButton();
        }

        viewCommands.afterApply(showButtonCommand);
    }

    @Override
    public void hideButton() {
        HideButtonCommand hideButtonCommand = new HideButtonCommand();
        viewCommands.beforeApply(hideButtonCommand);

        if (hasNotView()) {
            return;
        }

        for (FeedbackView view : views) {
            view.hideButton();
        }

        viewCommands.afterApply(hideButtonCommand);
    }

    /**
     * Each command stores the arguments of one call and passes its method name as the tag the
     * strategy uses to find earlier commands of the same kind.
     */
    public class ShowListCommand extends ViewCommand<FeedbackView> {
        public final List<ItemCheck> feedbacks;

        ShowListCommand(List<ItemCheck> feedbacks) {
            super("showList", AddToEndSingleStrategy.class);
            this.feedbacks = feedbacks;
        }

        @Override
        public void apply(FeedbackView mvpView) {
            mvpView.showList(feedbacks);
        }
    }

    public class UpdateViewCommand extends ViewCommand<FeedbackView> {
        /**
         * This field holds the OrderDetail given to updateView, and apply passes it back
         * unchanged.
         */
        public final OrderDetail stateUI;

        UpdateViewCommand(OrderDetail stateUI) {
            super("updateView", AddToEndSingleStrategy.class);
            this.stateUI = stateUI;
        }

        @Override
        public void apply(FeedbackView mvpView) {
            mvpView.updateView(stateUI);
        }
    }

    public class ShowDataCommand extends ViewCommand<FeedbackView> {
        ShowDataCommand() {
            super("showData", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FeedbackView mvpView) {
            mvpView.showData();
        }
    }

    public class LoadingDataCommand extends ViewCommand<FeedbackView> {
        LoadingDataCommand() {
            super("loadingData", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FeedbackView mvpView) {
            mvpView.loadingData();
        }
    }

    public class CorpModeCommand extends ViewCommand<FeedbackView> {
        public final boolean isCorp;
        public final int corpCode;

        CorpModeCommand(boolean isCorp, int corpCode) {
            super("corpMode", AddToEndSingleStrategy.class);
            this.isCorp = isCorp;
            this.corpCode = corpCode;
        }

        @Override
        public void apply(FeedbackView mvpView) {
            mvpView.corpMode(isCorp, corpCode);
        }
    }

    public class ShowButtonCommand extends ViewCommand<FeedbackView> {
        ShowButtonCommand() {
            super("showButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FeedbackView mvpView) {
            mvpView.showButton();
        }
    }

    public class HideButtonCommand extends ViewCommand<FeedbackView> {
        HideButtonCommand() {
            super("hideButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FeedbackView mvpView) {
            mvpView.hideButton();
        }
    }
}
