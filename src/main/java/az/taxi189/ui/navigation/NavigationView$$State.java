/*
 * Moxy view-state proxy that the presenter talks to instead of the real NavigationView. Each
 * method wraps its arguments in a command and records it with beforeApply. It then forwards the
 * call to every attached view and finally calls afterApply. With no view attached it returns after
 * recording, so the command waits to be replayed when a view attaches. goToregistration uses
 * OneExecutionStateStrategy and runs once; every other command uses AddToEndSingleStrategy, which
 * keeps only the latest command per tag.
 */
package az.taxi189.ui.navigation;

import az.taxi189.entity.CashbackData;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class NavigationView$$State extends MvpViewState<NavigationView> implements NavigationView {

  /**
   * Tagged "userInfo", so a newer name replaces any queued older one.
   */
  public class UserInfoCommand extends ViewCommand<NavigationView> {
    public final String name;

    UserInfoCommand(String name) {
      super("userInfo", AddToEndSingleStrategy.class);
      this.name = name;
    }

    @Override
    public void apply(NavigationView mvpView) {
      mvpView.userInfo(name);
    }
  }

  @Override
  public void userInfo(String name) {
    UserInfoCommand command = new UserInfoCommand(name);
    viewCommands.beforeApply(command);

    // The command stays queued for replay, since afterApply is skipped.
    if (hasNotView()) {
      return;
    }

    for(NavigationView view : views) {
      view.userInfo(name);
    }

    // Runs only after the views have been called; for one-execution commands this is where the
    // command is discarded.
    viewCommands.afterApply(command);
  }

  /**
   * Under OneExecutionStateStrategy, registration is shown at most once and is not repeated when
   * the view reattaches.
   */
  public class GoToregistrationCommand extends ViewCommand<NavigationView> {
    GoToregistrationCommand() {
      super("goToregistration", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(NavigationView mvpView) {
      mvpView.goToregistration();
    }
  }

  @Override
  public void goToregistration() {
    GoToregistrationCommand command = new GoToregistrationCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for(NavigationView view : views) {
      view.goToregistration();
    }

    viewCommands.afterApply(command);
  }

  public class UserNameCommand extends ViewCommand<NavigationView> {
    public final String name;

    public final String phone;

    /**
     * Name and phone travel as one command, so a replay always restores a matching pair.
     */
    UserNameCommand(String name, String phone) {
      super("userName", AddToEndSingleStrategy.class);
      this.name = name;
      this.phone = phone;
    }

    @Override
    public void apply(NavigationView mvpView) {
      mvpView.userName(name, phone);
    }
  }

  @Override
  public void userName(String name, String number) {
    UserNameCommand command = new UserNameCommand(name, number);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for(NavigationView view : views) {
      view.userName(name, number);
    }

    viewCommands.afterApply(command);
  }

  public class Set189ModeCommand extends ViewCommand<NavigationView> {
    public final boolean mode;

    Set189ModeCommand(boolean mode) {
      super("set189Mode", AddToEndSingleStrategy.class);
      this.mode = mode;
    }

    @Override
    public void apply(NavigationView mvpView) {
      mvpView.set189Mode(mode);
    }
  }

  @Override
  public void set189Mode(boolean mode) {
    Set189ModeCommand command = new Set189ModeCommand(mode);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for(NavigationView view : views) {
      view.set189Mode(mode);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Carries no arguments, so the repeated goToRoot calls from the presenter leave one queued
   * entry.
   */
  public class GoToRootCommand extends ViewCommand<NavigationView> {
    GoToRootCommand() {
      super("goToRoot", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(NavigationView mvpView) {
      mvpView.goToRoot();
    }
  }

  @Override
  public void goToRoot() {
    GoToRootCommand command = new GoToRootCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for(NavigationView view : views) {
      view.goToRoot();
    }

    viewCommands.afterApply(command);
  }

  public class SetLocaleLangCommand extends ViewCommand<NavigationView> {
    public final String country;

    SetLocaleLangCommand(String country) {
      super("setLocaleLang", AddToEndSingleStrategy.class);
      this.country = country;
    }

    @Override
    public void apply(NavigationView mvpView) {
      mvpView.setLocaleLang(country);
    }
  }

  @Override
  public void setLocaleLang(String country) {
    SetLocaleLangCommand command = new SetLocaleLangCommand(country);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for(NavigationView view : views) {
      view.setLocaleLang(country);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Keeps the CashbackData reference it was given and replays that same object on reattach.
   */
  public class ShowCashBackCommand extends ViewCommand<NavigationView> {
    public final CashbackData cashbackData;

    ShowCashBackCommand(CashbackData cashbackData) {
      super("showCashBack", AddToEndSingleStrategy.class);
      this.cashbackData = cashbackData;
    }

    @Override
    public void apply(NavigationView mvpView) {
      mvpView.showCashBack(cashbackData);
    }
  }

  @Override
  public void showCashBack(CashbackData cashbackData) {
    ShowCashBackCommand command = new ShowCashBackCommand(cashbackData);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for(NavigationView view : views) {
      view.showCashBack(cashbackData);
    }

    viewCommands.afterApply(command);
  }
}
