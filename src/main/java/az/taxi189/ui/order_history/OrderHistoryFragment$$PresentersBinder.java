/*
 * Tells Moxy how to fill the fragment's presenter field. It registers a single PresenterField
 * under the tag "presenter". Its providePresenter asks the fragment's orderHistoryPresenter method
 * for an instance, and its bind casts whatever Moxy hands back and stores it in the fragment.
 */
package az.taxi189.ui.order_history;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class OrderHistoryFragment$$PresentersBinder extends moxy.PresenterBinder<OrderHistoryFragment> {
    @Override
    public List<PresenterField<? super OrderHistoryFragment>> getPresenterFields() {
        List<PresenterField<? super OrderHistoryFragment>> presenters = new ArrayList<>(1);

        presenters.add(new PresenterBinder());

        return presenters;
    }

    public class PresenterBinder extends PresenterField<OrderHistoryFragment> {
        public PresenterBinder() {
            super("presenter", null, OrderHistoryPresenter.class);
        }

        @Override
        public void bind(OrderHistoryFragment target, MvpPresenter presenter) {
            // The cast holds because the field is registered with OrderHistoryPresenter.class and
            // providePresenter only returns that type.
            target.presenter = (OrderHistoryPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(OrderHistoryFragment delegated) {
            return delegated.orderHistoryPresenter();
        }
    }
}
