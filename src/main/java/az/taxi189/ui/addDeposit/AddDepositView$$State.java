/*
 * Forwards each AddDepositView call to every attached fragment and keeps it as a command for
 * replay. Each of the five methods builds its command, queues it, returns if no view is attached,
 * and otherwise calls the views and reports the command as applied. Every command uses
 * AddToEndSingleStrategy, so the queue holds at most one command of each kind.
 */
package az.taxi189.ui.addDeposit;

import az.taxi189.entity.Country;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class AddDepositView$$State extends MvpViewState<az.taxi189.ui.addDeposit.AddDepositView> implements az.taxi189.ui.addDeposit.AddDepositView {
  @Override
  public void success(String str) {
    az.taxi189.ui.addDeposit.AddDepositView$$State.SuccessCommand successCommand = new az.taxi189.ui.addDeposit.AddDepositView$$State.SuccessCommand(str);
    viewCommands.beforeApply(successCommand);
    if (hasNotView()) return;

    for(az.taxi189.ui.addDeposit.AddDepositView view : views) {
      view.success(str);
    }

    viewCommands.afterApply(successCommand);
  }

  @Override
  public void getCountry(Country country) {
    az.taxi189.ui.addDeposit.AddDepositView$$State.GetCountryCommand getCountryCommand = new az.taxi189.ui.addDeposit.AddDepositView$$State.GetCountryCommand(country);
    // Queued even with no view attached, so the default country set in onFirstViewAttach reaches
    // the fragment once it attaches.
    viewCommands.beforeApply(getCountryCommand);
    if (hasNotView()) return;

    for(az.taxi189.ui.addDeposit.AddDepositView view : views) {
      view.getCountry(country);
    }

    viewCommands.afterApply(getCountryCommand);
  }

  @Override
  public void showExampleNumber(String number) {
    az.taxi189.ui.addDeposit.AddDepositView$$State.ShowExampleNumberCommand showExampleNumberCommand = new az.taxi189.ui.addDeposit.AddDepositView$$State.ShowExampleNumberCommand(number);
    viewCommands.beforeApply(showExampleNumberCommand);
    if (hasNotView()) return;

    for(az.taxi189.ui.addDeposit.AddDepositView view : views) {
      view.showExampleNumber(number);
    }

    viewCommands.afterApply(showExampleNumberCommand);
  }

  @Override
  public void showLoading() {
    // showLoading and hideLoading are separate commands, so both can sit in the queue, and the
    // newer one moves to the end. For example, show, hide, then show leaves the queue ending in
    // hide, show, and replay finishes with the loading state.
    az.taxi189.ui.addDeposit.AddDepositView$$State.ShowLoadingCommand showLoadingCommand = new az.taxi189.ui.addDeposit.AddDepositView$$State.ShowLoadingCommand();
    viewCommands.beforeApply(showLoadingCommand);
    if (hasNotView()) return;

    for(az.taxi189.ui.addDeposit.AddDepositView view : views) {
      view.showLoading();
    }

    viewCommands.afterApply(showLoadingCommand);
  }

  @Override
  public void hideLoading() {
    az.taxi189.ui.addDeposit.AddDepositView$$State.HideLoadingCommand hideLoadingCommand = new az.taxi189.ui.addDeposit.AddDepositView$$State.HideLoadingCommand();
    viewCommands.beforeApply(hideLoadingCommand);
    if (hasNotView()) return;

    for(az.taxi189.ui.addDeposit.AddDepositView view : views) {
      view.hideLoading();
    }

    viewCommands.afterApply(hideLoadingCommand);
  }

  /**
   * Keeps the str argument and passes it to success on replay.
   */
  public class SuccessCommand extends ViewCommand<az.taxi189.ui.addDeposit.AddDepositView> {
    public final String str;

    SuccessCommand(String str) {
      super("success", AddToEndSingleStrategy.class);
      this.str = str;
    }

    @Override
    public void apply(az.taxi189.ui.addDeposit.AddDepositView mvpView) {
      mvpView.success(str);
    }
  }

  public class GetCountryCommand extends ViewCommand<az.taxi189.ui.addDeposit.AddDepositView> {
    public final Country country;

    GetCountryCommand(Country country) {
      super("getCountry", AddToEndSingleStrategy.class);
      this.country = country;
    }

    @Override
    public void apply(az.taxi189.ui.addDeposit.AddDepositView mvpView) {
      mvpView.getCountry(country);
    }
  }

  public class ShowExampleNumberCommand extends ViewCommand<az.taxi189.ui.addDeposit.AddDepositView> {
    /**
     * Holds the formatted number given to showExampleNumber.
     */
    public final String exampleNumber;

    ShowExampleNumberCommand(String exampleNumber) {
      super("showExampleNumber", AddToEndSingleStrategy.class);
      this.exampleNumber = exampleNumber;
    }

    @Override
    public void apply(az.taxi189.ui.addDeposit.AddDepositView mvpView) {
      mvpView.showExampleNumber(exampleNumber);
    }
  }

  /**
   * Takes no arguments. The command's kind alone decides its place in the queue.
   */
  public class ShowLoadingCommand extends ViewCommand<az.taxi189.ui.addDeposit.AddDepositView> {
    ShowLoadingCommand() {
      super("showLoading", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(az.taxi189.ui.addDeposit.AddDepositView mvpView) {
      mvpView.showLoading();
    }
  }

  public class HideLoadingCommand extends ViewCommand<az.taxi189.ui.addDeposit.AddDepositView> {
    HideLoadingCommand() {
      super("hideLoading", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(az.taxi189.ui.addDeposit.AddDepositView mvpView) {
      mvpView.hideLoading();
    }
  }
}
