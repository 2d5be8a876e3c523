/*
 * Records each InviteView call as a command and then forwards it to every attached view, so Moxy
 * can replay the latest state to views that attach later.
 */
package az.taxi189.ui.invite;

import az.taxi189.entity.CashbackData;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class InviteView$$State extends MvpViewState<InviteView> implements InviteView
{
	@Override
	public void onShowCashBack(CashbackData cashback)
	{
		OnShowCashBackCommand onShowCashBackCommand = new OnShowCashBackCommand(cashback);
		// The command is recorded before the no-view check, so a call made while no view is
		// attached is still replayed on the next attach.
		viewCommands.beforeApply(onShowCashBackCommand);

		if (hasNotView()) return;

		for (InviteView view : views)
		{
			view.onShowCashBack(cashback);
		}

		viewCommands.afterApply(onShowCashBackCommand);
	}

	@Override
	public void onSetUrl(String token)
	{
		OnSetUrlCommand onSetUrlCommand = new OnSetUrlCommand(token);
		viewCommands.beforeApply(onSetUrlCommand);

		if (hasNotView()) return;

		for (InviteView view : views)
		{
			view.onSetUrl(token);
		}

		viewCommands.afterApply(onSetUrlCommand);
	}

	public class OnShowCashBackCommand extends ViewCommand<InviteView>
	{
		public final CashbackData cashBack;

		OnShowCashBackCommand(CashbackData cashBack)
		{
			// AddToEndSingleStrategy keeps only the newest command with this tag, so a reattached
			// view receives only the last balance.
			super("onShowCashBack", AddToEndSingleStrategy.class);
			this.cashBack = cashBack;
		}

		@Override
		public void apply(InviteView view)
		{
			view.onShowCashBack(cashBack);
		}
	}

	public class OnSetUrlCommand extends ViewCommand<InviteView>
	{
		public final String phone;

		OnSetUrlCommand(String phone)
		{
			// The same strategy applies here: only the latest token is replayed.
			super("onSetUrl", AddToEndSingleStrategy.class);
			this.phone = phone;
		}

		@Override
		public void apply(InviteView view)
		{
			view.onSetUrl(phone);
		}
	}

}
