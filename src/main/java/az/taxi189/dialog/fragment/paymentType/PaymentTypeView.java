/*
 * Declares the one call that gives the dialog its list of payment types. Only the latest list is
 * kept for replay.
 */
package az.taxi189.dialog.fragment.paymentType;

import az.taxi189.entity.PaymentType;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface PaymentTypeView extends MvpView {
    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void getAllPaymentMethod(List<PaymentType>paymentTypes);
}
