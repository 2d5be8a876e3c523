/*
 * Moxy view state for the history tab. Each call is recorded as a command before it is delivered,
 * so a view that attaches later has it replayed. Both commands use AddToEndSingleStrategy, which
 * keeps only the latest command per type. A reattached view therefore gets just the last loading
 * flag and the last list, not every earlier call.
 */
package az.taxi189.ui.order_history;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class OrderHistoryView$$State extends MvpViewState<OrderHistoryView> implements OrderHistoryView {
  public OrderHistoryView$$State() {
  }

  @Override
  public void toggleLoading(boolean isLoading) {
    ToggleLoadingCommand toggleLoadingCommand = new ToggleLoadingCommand(isLoading);
    this.viewCommands.beforeApply(toggleLoadingCommand);

    // With no view attached the command stays recorded and is applied when a view attaches.
    if (hasNotView()) {
      return;
    }

    for (OrderHistoryView view : views) {
      view.toggleLoading(isLoading);
    }

    // afterApply lets the strategy settle the queue once every attached view has received the
    // call.
    this.viewCommands.afterApply(toggleLoadingCommand);
  }

  @Override
  public void onHistoryFetched(List<OrderHistoryEntity> history) {
    OnHistoryFetchedCommand onHistoryFetchedCommand = new OnHistoryFetchedCommand(history);
    this.viewCommands.beforeApply(onHistoryFetchedCommand);

    if (hasNotView()) {
      return;
    }

    for (OrderHistoryView view : views) {
      view.onHistoryFetched(history);
    }

    this.viewCommands.afterApply(onHistoryFetchedCommand);
  }

  public class ToggleLoadingCommand extends ViewCommand<OrderHistoryView> {
    public final boolean isLoading;

    ToggleLoadingCommand(boolean isLoading) {
      // Registered under the tag "toggleLoading", so a later call replaces the earlier one; a true
      // followed by a false leaves only false to replay.
      super("toggleLoading", AddToEndSingleStrategy.class);
      this.isLoading = isLoading;
    }

    @Override
    public void apply(OrderHistoryView mvpView) {
      mvpView.toggleLoading(isLoading);
    }
  }

  public class OnHistoryFetchedCommand extends ViewCommand<OrderHistoryView> {
    public final List<OrderHistoryEntity> history;

    OnHistoryFetchedCommand(List<OrderHistoryEntity> history) {
      // The list is held by reference, so a replay delivers the same list object that was first
      // passed in.
      super("onHistoryFetched", AddToEndSingleStrategy.class);
      this.history = history;
    }

    @Override
    public void apply(OrderHistoryView mvpView) {
      mvpView.onHistoryFetched(history);
    }
  }
}
