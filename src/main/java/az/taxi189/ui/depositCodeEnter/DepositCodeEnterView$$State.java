/*
 * Records each call the presenter makes on the view and forwards it to every attached view, so a
 * view that attaches later is given the latest state. Both commands use AddToEndSingleStrategy: a
 * new command replaces an older one of the same kind and goes to the end of the queue. For
 * example, after showLoading and then hideLoading the queue is [show, hide], so a view that
 * attaches next ends with the loading indicator hidden.
 */
package az.taxi189.ui.depositCodeEnter;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class DepositCodeEnterView$$State extends MvpViewState<DepositCodeEnterView> implements DepositCodeEnterView {

  @Override
  public void showLoading() {
    ShowLoadingCommand command = new ShowLoadingCommand();
    viewCommands.beforeApply(command);

    // The command is queued before this check, so it still reaches views that attach later even
    // when no view is attached now.
    if (hasNotView()) {
      return;
    }

    for (DepositCodeEnterView view : views) {
      view.showLoading();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void hideLoading() {
    HideLoadingCommand command = new HideLoadingCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (DepositCodeEnterView view : views) {
      view.hideLoading();
    }

    viewCommands.afterApply(command);
  }

  public class ShowLoadingCommand extends ViewCommand<DepositCodeEnterView> {
    ShowLoadingCommand() {
      // The first argument is the command's tag, and the strategy class decides how the command
      // replaces earlier ones in the queue.
      super("showLoading", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(DepositCodeEnterView mvpView) {
      mvpView.showLoading();
    }
  }

  public class HideLoadingCommand extends ViewCommand<DepositCodeEnterView> {
    HideLoadingCommand() {
      super("hideLoading", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(DepositCodeEnterView mvpView) {
      mvpView.hideLoading();
    }
  }
}
