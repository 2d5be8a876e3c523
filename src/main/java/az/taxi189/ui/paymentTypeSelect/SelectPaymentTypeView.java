/*
 * Contract the presenter drives: deliver the payment list and switch the loading indicator.
 */
package az.taxi189.ui.paymentTypeSelect;

import az.taxi189.entity.PaymentType;

import java.util.List;

import moxy.MvpView;

public interface SelectPaymentTypeView extends MvpView {
    void showPaymentType(List<PaymentType> list);

    void showLoading();

    void hideLoading();
}
