/*
 * Moxy view-state for AccountView. Each interface method wraps its arguments in a command object
 * and registers it with viewCommands through beforeApply. It then forwards the call to every
 * attached view and reports afterApply. Because beforeApply runs before the hasNotView check, a
 * call made while no view is attached is still recorded for later replay, and only afterApply is
 * skipped. Every command uses AddToEndSingleStrategy with its method name as tag, so the queue
 * keeps just the newest command for each method.
 */
package az.taxi189.ui.account;

import az.taxi189.entity.Note;
import az.taxi189.entity.User;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class AccountView$$State extends MvpViewState<AccountView> implements AccountView {

    @Override
    public void updateView(User account) {
        UpdateViewCommand updateViewCommand = new UpdateViewCommand(account);
        // Recorded first so that the account data can be replayed to a view that attaches later.
        this.viewCommands.beforeApply(updateViewCommand);

        // With no view attached, the call ends here and afterApply is not reported.
        if (hasNotView()) {
            return;
        }

        // Every attached view gets the same User object, not a copy.
        for (AccountView view : views) {
            view.updateView(account);
        }

        this.viewCommands.afterApply(updateViewCommand);
    }

    @Override
    public void updateDate(String format) {
        // The argument is an already formatted date string, such as "05.03.1990" from the
        // presenter.
        UpdateDateCommand updateDateCommand = new UpdateDateCommand(format);
        this.viewCommands.beforeApply(updateDateCommand);

        if (hasNotView()) {
            return;
        }

        for (AccountView view : views) {
            view.updateDate(format);
        }

        this.viewCommands.afterApply(updateDateCommand);
    }

    @Override
    public void updateSex(String sex) {
        // Only the latest sex value survives in the queue, because a newer command replaces any
        // older one with the same tag.
        UpdateSexCommand updateSexCommand = new UpdateSexCommand(sex);
        this.viewCommands.beforeApply(updateSexCommand);

        if (hasNotView()) {
            return;
        }

        for (AccountView view : views) {
            view.updateSex(sex);
        }

        this.viewCommands.afterApply(updateSexCommand);
    }

    @Override
    public void showLoading() {
        // showLoading and hideLoading have different tags, so both can stay queued and are
        // replayed in the order they were last issued.
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (AccountView view : views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        // After a load completes, the queue holds showLoading followed by hideLoading, so a view
        // that attaches later ends up with the loading indicator hidden.
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (AccountView view : views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showButton() {
        // showButton and hideButton are tagged separately; the one issued later sits later in the
        // queue and decides the replayed state.
        ShowButtonCommand showButtonCommand = new ShowButtonCommand();
        this.viewCommands.beforeApply(showButtonCommand);

        if (hasNotView()) {
            return;
        }

        for (AccountView view : views) {
            view.showButton();
        }

        this.viewCommands.afterApply(showButtonCommand);
    }

    @Override
    public void hideButton() {
        // Sent when a save or delete request starts; the matching showButton comes from doFinally.
        HideButtonCommand hideButtonCommand = new HideButtonCommand();
        this.viewCommands.beforeApply(hideButtonCommand);

        if (hasNotView()) {
            return;
        }

        for (AccountView view : views) {
            view.hideButton();
        }

        this.viewCommands.afterApply(hideButtonCommand);
    }

    @Override
    public void onSpecificitiesFetched(List<Note> response) {
        // The command keeps a reference to the list, so replay passes the same list instance.
        OnSpecificitiesFetchedCommand onSpecificitiesFetchedCommand = new OnSpecificitiesFetchedCommand(response);
        this.viewCommands.beforeApply(onSpecificitiesFetchedCommand);

        if (hasNotView()) {
            return;
        }

        for (AccountView view : views) {
            view.onSpecificitiesFetched(response);
        }

        this.viewCommands.afterApply(onSpecificitiesFetchedCommand);
    }

    @Override
    public void toggleScrollViewVisible(boolean visible) {
        // Both calls share one tag. For example, false and then true leaves only the true command
        // at the end of the queue, after showLoading and hideLoading.
        ToggleScrollViewVisibleCommand toggleScrollViewVisibleCommand = new ToggleScrollViewVisibleCommand(visible);
        this.viewCommands.beforeApply(toggleScrollViewVisibleCommand);

        if (hasNotView()) {
            return;
        }

        for (AccountView view : views) {
            view.toggleScrollViewVisible(visible);
        }

        this.viewCommands.afterApply(toggleScrollViewVisibleCommand);
    }

    @Override
    public void onShowToast(int strRes) {
        // The resource id is kept in the queue, so the last toast is replayed to a view that
        // attaches later.
        OnShowToastCommand onShowToastCommand = new OnShowToastCommand(strRes);
        this.viewCommands.beforeApply(onShowToastCommand);

        if (hasNotView()) {
            return;
        }

        for (AccountView view : views) {
            view.onShowToast(strRes);
        }

        this.viewCommands.afterApply(onShowToastCommand);
    }

    /**
     * Each command class stores its arguments in final fields, and apply repeats the original call
     * on one view.
     */
    public class UpdateViewCommand extends ViewCommand<AccountView> {
        public final User account;

        UpdateViewCommand(User account) {
            super("updateView", AddToEndSingleStrategy.class);
            this.account = account;
        }

        @Override
        public void apply(AccountView view) {
            view.updateView(this.account);
        }
    }

    /**
     * Tagged "updateDate", which is the key that AddToEndSingleStrategy uses to drop older date
     * commands.
     */
    public class UpdateDateCommand extends ViewCommand<AccountView> {
        public final String format;

        UpdateDateCommand(String format) {
            super("updateDate", AddToEndSingleStrategy.class);
            this.format = format;
        }

        @Override
        public void apply(AccountView view) {
            view.updateDate(this.format);
        }
    }

    public class UpdateSexCommand extends ViewCommand<AccountView> {
        public final String sex;

        UpdateSexCommand(String sex) {
            super("updateSex", AddToEndSingleStrategy.class);
            this.sex = sex;
        }

        @Override
        public void apply(AccountView view) {
            view.updateSex(this.sex);
        }
    }

    /**
     * Has no arguments; apply just repeats showLoading.
     */
    public class ShowLoadingCommand extends ViewCommand<AccountView> {
        ShowLoadingCommand() {
            super("showLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AccountView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<AccountView> {
        HideLoadingCommand() {
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AccountView view) {
            view.hideLoading();
        }
    }

    /**
     * Its tag differs from hideButton's, so the two are never merged in the queue.
     */
    public class ShowButtonCommand extends ViewCommand<AccountView> {
        ShowButtonCommand() {
            super("showButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AccountView view) {
            view.showButton();
        }
    }

    public class HideButtonCommand extends ViewCommand<AccountView> {
        HideButtonCommand() {
            super("hideButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AccountView view) {
            view.hideButton();
        }
    }

    /**
     * Holds the list that was passed in, whatever later happens to it.
     */
    public class OnSpecificitiesFetchedCommand extends ViewCommand<AccountView> {
        public final List<Note> response;

        OnSpecificitiesFetchedCommand(List<Note> response) {
            super("onSpecificitiesFetched", AddToEndSingleStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(AccountView view) {
            view.onSpecificitiesFetched(this.response);
        }
    }

    /**
     * Stores the visibility flag so that replay restores the last requested value.
     */
    public class ToggleScrollViewVisibleCommand extends ViewCommand<AccountView> {
        public final boolean visible;

        ToggleScrollViewVisibleCommand(boolean visible) {
            super("toggleScrollViewVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(AccountView view) {
            view.toggleScrollViewVisible(this.visible);
        }
    }

    /**
     * Stores a string resource id, not text; the view resolves it when apply runs.
     */
    public class OnShowToastCommand extends ViewCommand<AccountView> {
        public final int strRes;

        OnShowToastCommand(int strRes) {
            super("onShowToast", AddToEndSingleStrategy.class);
            this.strRes = strRes;
        }

        @Override
        public void apply(AccountView view) {
            view.onShowToast(this.strRes);
        }
    }
}
