/*
 * Buffers and forwards VerificationView calls for Moxy. Each method wraps its call in a command,
 * lets viewCommands queue it according to the command's strategy, and returns early when no view
 * is attached so the queued command can be replayed when one attaches; otherwise it calls every
 * attached view and then reports delivery with afterApply. The nested command classes pair each
 * method with a tag and a strategy: AddToEndSingleStrategy keeps only the latest command of a kind
 * for replay, while OneExecutionStateStrategy drops a command once it has been applied.
 */
package az.taxi189.ui.auth.verification;

import az.taxi189.entity.UserRegistration;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class VerificationView$$State extends MvpViewState<VerificationView> implements VerificationView {
  @Override
  public void showMessage(String params) {
    ShowMessageCommand showMessageCommand = new ShowMessageCommand(params);
    // beforeApply runs before the view check, so the call is recorded even when no view is
    // attached.
    viewCommands.beforeApply(showMessageCommand);

    if (hasNotView()) {
      return;
    }

    for (VerificationView view : views) {
      view.showMessage(params);
    }

    // afterApply lets the strategy react to delivery; OneExecutionStateStrategy commands leave the
    // queue at this point.
    viewCommands.afterApply(showMessageCommand);
  }

  @Override
  public void proceed() {
    ProceedCommand proceedCommand = new ProceedCommand();
    viewCommands.beforeApply(proceedCommand);

    if (hasNotView()) {
      return;
    }

    for (VerificationView view : views) {
      view.proceed();
    }

    viewCommands.afterApply(proceedCommand);
  }

  @Override
  public void incorrectCode() {
    IncorrectCodeCommand incorrectCodeCommand = new IncorrectCodeCommand();
    viewCommands.beforeApply(incorrectCodeCommand);

    if (hasNotView()) {
      return;
    }

    for (VerificationView view : views) {
      view.incorrectCode();
    }

    viewCommands.afterApply(incorrectCodeCommand);
  }

  @Override
  public void showLoading() {
    // showLoading and hideLoading are separate kinds, so both can sit in the queue; a reattached
    // view replays them in the order they were last issued, ending in the latest loading state.
    ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
    viewCommands.beforeApply(showLoadingCommand);

    if (hasNotView()) {
      return;
    }

    for (VerificationView view : views) {
      view.showLoading();
    }

    viewCommands.afterApply(showLoadingCommand);
  }

  @Override
  public void hideLoading() {
    HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
    viewCommands.beforeApply(hideLoadingCommand);

    if (hasNotView()) {
      return;
    }

    for (VerificationView view : views) {
      view.hideLoading();
    }

    viewCommands.afterApply(hideLoadingCommand);
  }

  @Override
  public void incorrectDialog() {
    IncorrectDialogCommand incorrectDialogCommand = new IncorrectDialogCommand();
    viewCommands.beforeApply(incorrectDialogCommand);

    if (hasNotView()) {
      return;
    }

    for (VerificationView view : views) {
      view.incorrectDialog();
    }

    viewCommands.afterApply(incorrectDialogCommand);
  }

  @Override
  public void onTimerStarted() {
    OnTimerStartedCommand onTimerStartedCommand = new OnTimerStartedCommand();
    viewCommands.beforeApply(onTimerStartedCommand);

    if (hasNotView()) {
      return;
    }

    for (VerificationView view : views) {
      view.onTimerStarted();
    }

    viewCommands.afterApply(onTimerStartedCommand);
  }

  /**
   * Each tick replaces the previous tick command, so a reattached view gets only the most recent
   * remaining time.
   */
  @Override
  public void onTimerTick(long params) {
    OnTimerTickCommand onTimerTickCommand = new OnTimerTickCommand(params);
    viewCommands.beforeApply(onTimerTickCommand);

    if (hasNotView()) {
      return;
    }

    for (VerificationView view : views) {
      view.onTimerTick(params);
    }

    viewCommands.afterApply(onTimerTickCommand);
  }

  @Override
  public void onTimerFinished() {
    OnTimerFinishedCommand onTimerFinishedCommand = new OnTimerFinishedCommand();
    viewCommands.beforeApply(onTimerFinishedCommand);

    if (hasNotView()) {
      return;
    }

    for (VerificationView view : views) {
      view.onTimerFinished();
    }

    viewCommands.afterApply(onTimerFinishedCommand);
  }

  @Override
  public void goToRegistrationFragment(UserRegistration data) {
    GoToRegistrationFragmentCommand goToRegistrationFragmentCommand = new GoToRegistrationFragmentCommand(data);
    viewCommands.beforeApply(goToRegistrationFragmentCommand);

    if (hasNotView()) {
      return;
    }

    for (VerificationView view : views) {
      view.goToRegistrationFragment(data);
    }

    viewCommands.afterApply(goToRegistrationFragmentCommand);
  }

  /**
   * The message is kept so the latest one can be replayed to a reattached view.
   */
  public class ShowMessageCommand extends ViewCommand<VerificationView> {
    public final String message;

    ShowMessageCommand(String message) {
      super("showMessage", AddToEndSingleStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(VerificationView mvpView) {
      mvpView.showMessage(message);
    }
  }

  public class ProceedCommand extends ViewCommand<VerificationView> {
    /**
     * proceed and goToRegistrationFragment are removed from the queue once delivered, so a
     * recreated view does not receive the navigation call again.
     */
    ProceedCommand() {
      super("proceed", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(VerificationView mvpView) {
      mvpView.proceed();
    }
  }

  /**
   * Stays queued after delivery, so a recreated view shows the incorrect-code state again.
   */
  public class IncorrectCodeCommand extends ViewCommand<VerificationView> {
    IncorrectCodeCommand() {
      super("incorrectCode", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(VerificationView mvpView) {
      mvpView.incorrectCode();
    }
  }

  public class ShowLoadingCommand extends ViewCommand<VerificationView> {
    ShowLoadingCommand() {
      super("showLoading", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(VerificationView mvpView) {
      mvpView.showLoading();
    }
  }

  public class HideLoadingCommand extends ViewCommand<VerificationView> {
    HideLoadingCommand() {
      super("hideLoading", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(VerificationView mvpView) {
      mvpView.hideLoading();
    }
  }

  /**
   * Delivered once, so the dialog does not reappear when the view is recreated.
   */
  public class IncorrectDialogCommand extends ViewCommand<VerificationView> {
    IncorrectDialogCommand() {
      super("incorrectDialog", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(VerificationView mvpView) {
      mvpView.incorrectDialog();
    }
  }

  public class OnTimerStartedCommand extends ViewCommand<VerificationView> {
    OnTimerStartedCommand() {
      super("onTimerStarted", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(VerificationView mvpView) {
      mvpView.onTimerStarted();
    }
  }

  /**
   * remainingMillis is the value from the countdown's onTick, in milliseconds left.
   */
  public class OnTimerTickCommand extends ViewCommand<VerificationView> {
    public final long remainingMillis;

    OnTimerTickCommand(long remainingMillis) {
      super("onTimerTick", AddToEndSingleStrategy.class);
      this.remainingMillis = remainingMillis;
    }

    @Override
    public void apply(VerificationView mvpView) {
      mvpView.onTimerTick(remainingMillis);
    }
  }

  public class OnTimerFinishedCommand extends ViewCommand<VerificationView> {
    OnTimerFinishedCommand() {
      super("onTimerFinished", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(VerificationView mvpView) {
      mvpView.onTimerFinished();
    }
  }

  /**
   * Holds the registration data until a view receives the navigation call, after which the command
   * is removed.
   */
  public class GoToRegistrationFragmentCommand extends ViewCommand<VerificationView> {
    public final UserRegistration data;

    GoToRegistrationFragmentCommand(UserRegistration data) {
      super("goToRegistrationFragment", OneExecutionStateStrategy.class);
      this.data = data;
    }

    @Override
    public void apply(VerificationView mvpView) {
      mvpView.goToRegistrationFragment(data);
    }
  }
}
