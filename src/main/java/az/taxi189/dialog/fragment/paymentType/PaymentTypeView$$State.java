package az.taxi189.dialog.fragment.paymentType;

import az.taxi189.entity.PaymentType;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Implements PaymentTypeView as a recorder. Each getAllPaymentMethod call becomes a command that
 * is queued before delivery. It is then passed to every attached view and marked as applied
 * afterwards. AddToEndSingleStrategy keeps only the latest list for views that attach later.
 */
public class PaymentTypeView$$State extends MvpViewState<PaymentTypeView> implements PaymentTypeView {

    @Override
    public void getAllPaymentMethod(List<PaymentType> paymentTypes) {
        GetAllPaymentMethodCommand getAllPaymentMethodCommand = new GetAllPaymentMethodCommand(paymentTypes);
        // Queued before the no-view check, so a list loaded while no view is attached is still
        // replayed when one attaches.
        viewCommands.beforeApply(getAllPaymentMethodCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentTypeView view : views) {
            view.getAllPaymentMethod(paymentTypes);
        }

        viewCommands.afterApply(getAllPaymentMethodCommand);
    }

    public class GetAllPaymentMethodCommand extends ViewCommand<PaymentTypeView> {
        public final List<PaymentType> paymentTypes;

        GetAllPaymentMethodCommand(List<PaymentType> paymentTypes) {
            super("getAllPaymentMethod", AddToEndSingleStrategy.class);

            this.paymentTypes = paymentTypes;
        }

        @Override
        public void apply(PaymentTypeView mvpView) {
            mvpView.getAllPaymentMethod(this.paymentTypes);
        }
    }
}
