/*
 * Records each FreeRideView call as a command in the view-state queue, then forwards it to every
 * attached view, so a view that attaches later can be brought up to date by replaying the queue.
 * Each of the three methods builds its command and passes it to viewCommands.beforeApply. It
 * returns early when no view is attached, which leaves the command queued. Otherwise it calls the
 * same method on each view and then afterApply.
 */
package az.taxi189.ui.free_ride;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class FreeRideView$$State extends MvpViewState<FreeRideView> implements FreeRideView {

    public FreeRideView$$State() {
        
    }

    @Override
    public void getPromoCode(String promoCode) {
        GetPromoCodeCommand getPromoCodeCommand = new GetPromoCodeCommand(promoCode);
        // The command is queued before the attached check, so a call made while no view is
        // attached is kept for replay instead of being lost.
        viewCommands.beforeApply(getPromoCodeCommand);

        if (hasNotView()) {
            return;
        }

        for (Object item : views) {
            FreeRideView view = (FreeRideView) item;
            view.getPromoCode(promoCode);
        }

        // afterApply lets the command's strategy adjust the queue once the command has reached the
        // views.
        viewCommands.afterApply(getPromoCodeCommand);
    }

    @Override
    public void loading() {
        LoadingCommand loadingCommand = new LoadingCommand();
        viewCommands.beforeApply(loadingCommand);

        if (hasNotView()) {
            return;
        }

        for (Object item : views) {
            FreeRideView view = (FreeRideView) item;
            view.loading();
        }

        viewCommands.afterApply(loadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (Object item : views) {
            FreeRideView view = (FreeRideView) item;
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }


    public class GetPromoCodeCommand extends ViewCommand<FreeRideView> {
        public final String promoCode;

        GetPromoCodeCommand(String promoCode) {
            // The tag names the method. With AddToEndSingleStrategy a new command replaces the
            // queued one of the same kind and moves to the end. Example: loading, hideLoading,
            // loading leaves the queue as hideLoading then loading, so a view attaching then ends
            // in the loading state.
            super("getPromoCode", AddToEndSingleStrategy.class);
            this.promoCode = promoCode;
        }

        @Override
        public void apply(FreeRideView mvpView) {
            mvpView.getPromoCode(promoCode);
        }
    }

    public class LoadingCommand extends ViewCommand<FreeRideView> {
        LoadingCommand() {
            super("loading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FreeRideView mvpView) {
            mvpView.loading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<FreeRideView> {
        HideLoadingCommand() {
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FreeRideView mvpView) {
            mvpView.hideLoading();
        }
    }
}
