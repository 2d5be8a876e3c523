/*
 * Moxy view-state proxy for PromoCodeView. Each call becomes a command, and
 * viewCommands.beforeApply records it according to that command's strategy. The call then reaches
 * every attached view, and afterApply runs. With no view attached, the method returns early and
 * the recorded command waits to be replayed when a view attaches. loading uses
 * AddToEndSingleStrategy, so only its latest call is kept. onShowError and hideKeyboard use
 * SingleStateStrategy, which drops all earlier commands. Example: after a success, hideKeyboard
 * clears the queued loading(true), then loading(false) is added.
 */
package az.taxi189.ui.promoCode;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

public class PromoCodeView$$State extends MvpViewState<PromoCodeView> implements PromoCodeView {

    public PromoCodeView$$State() {
        super();
    }



    public class LoadingCommand extends ViewCommand<PromoCodeView> {

        /**
         * The loading flag replayed to a view that attaches later.
         */
        public final boolean check;

        LoadingCommand(boolean check) {
            super("loading", AddToEndSingleStrategy.class);
            this.check = check;
        }

        @Override
        public void apply(PromoCodeView view) {
            view.loading(check);
        }

    }
    @Override
    public void loading(boolean y) {
        LoadingCommand loadingCommand = new LoadingCommand(y);
        viewCommands.beforeApply(loadingCommand);

        // Returns before afterApply when no view is attached, leaving the command queued for
        // replay.
        if (hasNotView()) {
            return;
        }

        for (PromoCodeView view : views) {
            view.loading(y);
        }

        viewCommands.afterApply(loadingCommand);
    }

    public class OnShowErrorCommand extends ViewCommand<PromoCodeView> {

        public final String error;

        OnShowErrorCommand(String error) {
            // SingleStateStrategy drops every earlier queued command, so a replay shows only this
            // error.
            super("onShowError", SingleStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(PromoCodeView view) {
            view.onShowError(error);
        }

    }
    @Override
    public void onShowError(String error) {
        OnShowErrorCommand onShowErrorCommand = new OnShowErrorCommand(error);
        viewCommands.beforeApply(onShowErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (PromoCodeView view : views) {
            view.onShowError(error);
        }

        viewCommands.afterApply(onShowErrorCommand);
    }

    public class HideKeyboardCommand extends ViewCommand<PromoCodeView> {

        HideKeyboardCommand() {
            // Like onShowError, this replaces all queued commands when recorded.
            super("hideKeyboard", SingleStateStrategy.class);
        }

        @Override
        public void apply(PromoCodeView view) {
            view.hideKeyboard();
        }

    }
    @Override
    public void hideKeyboard() {
        HideKeyboardCommand hideKeyboardCommand = new HideKeyboardCommand();
        viewCommands.beforeApply(hideKeyboardCommand);

        if (hasNotView()) {
            return;
        }

        for (PromoCodeView view : views) {
            view.hideKeyboard();
        }

        viewCommands.afterApply(hideKeyboardCommand);
    }
}
