/*
 * Moxy view state between the presenter and the fragment. Each view call is stored as a command
 * before it is sent to the attached views, so a view that attaches later has the commands
 * replayed. All three commands use AddToEndSingleStrategy, which keeps only the newest command per
 * name and moves it to the end of the queue.
 */
package az.taxi189.ui.paymentTypeSelect;

import az.taxi189.entity.PaymentType;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

// Generated code from Moxy. Do not modify!
public class SelectPaymentTypeView$$State extends MvpViewState<az.taxi189.ui.paymentTypeSelect.SelectPaymentTypeView> implements az.taxi189.ui.paymentTypeSelect.SelectPaymentTypeView {
  @Override
  public void showPaymentType(List<PaymentType> list) {
    ShowPaymentTypeCommand showPaymentTypeCommand = new ShowPaymentTypeCommand(list);
    viewCommands.beforeApply(showPaymentTypeCommand);

    // The command is already queued at this point, so a call made with no view attached is not
    // lost; it is applied when a view attaches.
    if (hasNotView()) return;

    for(az.taxi189.ui.paymentTypeSelect.SelectPaymentTypeView view : views) {
      view.showPaymentType(list);
    }

    viewCommands.afterApply(showPaymentTypeCommand);
  }

  @Override
  public void showLoading() {
    ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
    viewCommands.beforeApply(showLoadingCommand);

    if (hasNotView()) return;

    for(az.taxi189.ui.paymentTypeSelect.SelectPaymentTypeView view : views) {
      view.showLoading();
    }

    viewCommands.afterApply(showLoadingCommand);
  }

  @Override
  public void hideLoading() {
    HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
    viewCommands.beforeApply(hideLoadingCommand);

    if (hasNotView()) return;

    for(az.taxi189.ui.paymentTypeSelect.SelectPaymentTypeView view : views) {
      view.hideLoading();
    }

    viewCommands.afterApply(hideLoadingCommand);
  }

  public class ShowPaymentTypeCommand extends ViewCommand<az.taxi189.ui.paymentTypeSelect.SelectPaymentTypeView> {
    public final List<PaymentType> list;

    ShowPaymentTypeCommand(List<PaymentType> list) {
      // Only the latest list is kept for replay.
      super("showPaymentType", AddToEndSingleStrategy.class);
      this.list = list;
    }

    @Override
    public void apply(az.taxi189.ui.paymentTypeSelect.SelectPaymentTypeView view) {
      view.showPaymentType(list);
    }
  }

  public class ShowLoadingCommand extends ViewCommand<az.taxi189.ui.paymentTypeSelect.SelectPaymentTypeView> {
    ShowLoadingCommand() {
      // showLoading and hideLoading have different names, so both stay queued and their order
      // decides the replayed state; for example, show then hide replays as not refreshing.
      super("showLoading", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(az.taxi189.ui.paymentTypeSelect.SelectPaymentTypeView view) {
      view.showLoading();
    }
  }

  public class HideLoadingCommand extends ViewCommand<az.taxi189.ui.paymentTypeSelect.SelectPaymentTypeView> {
    HideLoadingCommand() {
      super("hideLoading", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(az.taxi189.ui.paymentTypeSelect.SelectPaymentTypeView view) {
      view.hideLoading();
    }
  }
}
