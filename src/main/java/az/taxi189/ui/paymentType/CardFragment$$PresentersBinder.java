/*
 * Tells Moxy how to fill the fragment's presenter field. It returns a single field binder that
 * gets the presenter from the fragment's own provider method, then writes that instance into the
 * fragment's field.
 */
package az.taxi189.ui.paymentType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class CardFragment$$PresentersBinder extends moxy.PresenterBinder<CardFragment> {

    @Override
    public List<PresenterField<? super CardFragment>> getPresenterFields() {
        List<PresenterField<? super CardFragment>> presenters = new ArrayList<>(1);

        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<CardFragment> {
        public PresenterBinder() {
            super(
                    "presenter",
                    null,
                    CardPresenter.class
            );
        }

        @Override
        public void bind(CardFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter hands back the CardPresenter built by
            // paymentPresenter.
            target.presenter = (CardPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CardFragment target) {
            return target.paymentPresenter();
        }

    }
}
