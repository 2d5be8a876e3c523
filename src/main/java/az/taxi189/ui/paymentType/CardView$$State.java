/*
 * Sits between the presenter and the real views. Each call becomes a command that is recorded
 * first and then forwarded to every attached view. This lets Moxy replay the state to views that
 * attach later. Both commands use AddToEndSingleStrategy, which keeps only the latest command of
 * each type.
 */
package az.taxi189.ui.paymentType;

import az.taxi189.entity.CardReg;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class CardView$$State extends MvpViewState<CardView> implements CardView {

	@Override
	public void loadView(CardReg cardReg) {
		LoadViewCommand loadViewCommand = new LoadViewCommand(cardReg);
		viewCommands.beforeApply(loadViewCommand);

		// With no view attached, the command is only recorded and afterApply is skipped; the
		// command is applied when a view attaches.
		if (hasNotView()) {
			return;
		}

		for (CardView view : views) {
			view.loadView(cardReg);
		}

		viewCommands.afterApply(loadViewCommand);
	}

	@Override
	public void showLoading(boolean state) {
		ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(state);
		viewCommands.beforeApply(showLoadingCommand);

		if (hasNotView()) {
			return;
		}

		for (CardView view : views) {
			view.showLoading(state);
		}

		viewCommands.afterApply(showLoadingCommand);
	}

	/**
	 * Holds the registration data so a replay loads the same page again.
	 */
	public class LoadViewCommand extends ViewCommand<CardView> {

		public final CardReg cardReg;

		LoadViewCommand(CardReg cardReg) {
			super("loadView", AddToEndSingleStrategy.class);
			this.cardReg = cardReg;
		}

		@Override
		public void apply(CardView mvpView) {
			mvpView.loadView(cardReg);
		}
	}

	public class ShowLoadingCommand extends ViewCommand<CardView> {

		public final boolean state;

		ShowLoadingCommand(boolean state) {
			super("showLoading", AddToEndSingleStrategy.class);
			this.state = state;
		}

		@Override
		public void apply(CardView mvpView) {
			mvpView.showLoading(state);
		}
	}
}
