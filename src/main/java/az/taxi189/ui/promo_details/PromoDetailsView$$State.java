/*
 * Stands between the presenter and its views: each call is recorded as a command, sent to every
 * attached view, and kept in a queue for views that attach later. Both commands use
 * AddToEndSingleStrategy, so the queue holds only the newest command of each kind. A view that
 * attaches afterwards, for example after rotation, is handed the last toast and onPromoDeleted
 * again.
 */
package az.taxi189.ui.promo_details;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class PromoDetailsView$$State extends MvpViewState<az.taxi189.ui.promo_details.PromoDetailsView> implements az.taxi189.ui.promo_details.PromoDetailsView {

    public class OnPromoDeletedCommand extends ViewCommand<az.taxi189.ui.promo_details.PromoDetailsView> {
        OnPromoDeletedCommand() {
            super("onPromoDeleted", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(az.taxi189.ui.promo_details.PromoDetailsView mvpView) {
            mvpView.onPromoDeleted();
        }
    }

    @Override
    public void onPromoDeleted() {
        OnPromoDeletedCommand command = new OnPromoDeletedCommand();
        // beforeApply queues the command first, so it is kept even when no view is attached and
        // the method returns early.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(az.taxi189.ui.promo_details.PromoDetailsView view : views) {
            view.onPromoDeleted();
        }
        // afterApply lets the strategy act once every view has handled the command.
        viewCommands.afterApply(command);
    }

    public class ShowToastCommand extends ViewCommand<az.taxi189.ui.promo_details.PromoDetailsView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(az.taxi189.ui.promo_details.PromoDetailsView mvpView) {
            mvpView.showToast(message);
        }
    }

    @Override
    public void showToast(String message) {
        ShowToastCommand command = new ShowToastCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(az.taxi189.ui.promo_details.PromoDetailsView view : views) {
            view.showToast(message);
        }
        viewCommands.afterApply(command);
    }
}
