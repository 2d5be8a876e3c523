/*
 * Acts as the view for the presenter: every call is recorded as a command in Moxy's queue, then
 * forwarded to each attached view. All four commands use AddToEndSingleStrategy, so the queue
 * keeps only the newest command per tag and a view that reattaches gets those replayed in queue
 * order. For example, showLoading followed by hideLoading leaves both queued with hideLoading
 * last, so a returning view ends with the progress bar hidden.
 */
package az.taxi189.ui.promoCode.selectPromoCode;

import az.taxi189.entity.CashbackData;
import az.taxi189.entity.PromoList;

import java.util.Iterator;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class SelectPromoCodeView$$State extends MvpViewState<SelectPromoCodeView> implements SelectPromoCodeView {

    /**
     * Holds the list passed to showPromoCode so it can be replayed to a view attached later.
     */
    public class ShowPromoCodeCommand extends ViewCommand<SelectPromoCodeView> {
        public final List<PromoList.Promocode> list;

        ShowPromoCodeCommand(List<PromoList.Promocode> list2) {
            super("showPromoCode", AddToEndSingleStrategy.class);
            this.list = list2;
        }

        public void apply(SelectPromoCodeView selectPromoCodeView) {
            selectPromoCodeView.showPromoCode(this.list);
        }
    }


    public void showPromoCode(List<PromoList.Promocode> list) {
        ShowPromoCodeCommand showPromoCodeCommand = new ShowPromoCodeCommand(list);
        // The command is queued before any view is touched, so it is kept even when no view is
        // attached.
        this.viewCommands.beforeApply(showPromoCodeCommand);
        if (!hasNotView()) {
            // When hasNotView is true the call is only queued, and it reaches the view once that
            // view attaches.
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((SelectPromoCodeView) it.next()).showPromoCode(list);
            }
            // afterApply lets the strategy adjust the queue once attached views have received the
            // command.
            this.viewCommands.afterApply(showPromoCodeCommand);
        }
    }

    /**
     * Keeps both the cashback entry and the phone text so a replay passes the same pair.
     */
    public class ShowCashBackCommand extends ViewCommand<SelectPromoCodeView> {
        public final CashbackData cashback;
        public final String phone;

        ShowCashBackCommand(CashbackData cashbackData, String str) {
            super("showCashBack", AddToEndSingleStrategy.class);
            this.cashback = cashbackData;
            this.phone = str;
        }

        public void apply(SelectPromoCodeView selectPromoCodeView) {
            selectPromoCodeView.showCashBack(this.cashback, this.phone);
        }
    }


    /**
     * Follows the same queue-then-forward order as showPromoCode.
     */
    public void showCashBack(CashbackData cashbackData, String str) {
        ShowCashBackCommand showCashBackCommand = new ShowCashBackCommand(cashbackData, str);
        this.viewCommands.beforeApply(showCashBackCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((SelectPromoCodeView) it.next()).showCashBack(cashbackData, str);
            }
            this.viewCommands.afterApply(showCashBackCommand);
        }
    }

    /**
     * showLoading and hideLoading carry different tags, so one does not replace the other in the
     * queue.
     */
    public class ShowLoadingCommand extends ViewCommand<SelectPromoCodeView> {
        ShowLoadingCommand() {
            super("showLoading", AddToEndSingleStrategy.class);
        }

        public void apply(SelectPromoCodeView selectPromoCodeView) {
            selectPromoCodeView.showLoading();
        }
    }


    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((SelectPromoCodeView) it.next()).showLoading();
            }
            this.viewCommands.afterApply(showLoadingCommand);
        }
    }

    public class HideLoadingCommand extends ViewCommand<SelectPromoCodeView> {
        HideLoadingCommand() {
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        public void apply(SelectPromoCodeView selectPromoCodeView) {
            selectPromoCodeView.hideLoading();
        }
    }


    /**
     * Follows the same queue-then-forward order as the other methods, so the last of showLoading
     * and hideLoading in the queue decides the replayed state.
     */
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((SelectPromoCodeView) it.next()).hideLoading();
            }
            this.viewCommands.afterApply(hideLoadingCommand);
        }
    }
}
