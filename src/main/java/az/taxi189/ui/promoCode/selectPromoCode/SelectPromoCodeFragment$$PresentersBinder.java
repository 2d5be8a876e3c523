/*
 * Tells Moxy how to create and attach the fragment's single presenter. getPresenterFields returns
 * one field descriptor, providePresenter asks the fragment's factory method for an instance, and
 * bind writes that instance into the fragment's presenter field.
 */
package az.taxi189.ui.promoCode.selectPromoCode;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class SelectPromoCodeFragment$$PresentersBinder extends moxy.PresenterBinder<SelectPromoCodeFragment> {
    @Override
    public List<PresenterField<? super SelectPromoCodeFragment>> getPresenterFields() {
        // The capacity of 1 matches the one presenter field the fragment declares.
        ArrayList<PresenterField<? super SelectPromoCodeFragment>> list = new ArrayList<>(1);
        list.add(new PresenterBinder());
        return list;
    }

    public class PresenterBinder extends PresenterField<SelectPromoCodeFragment> {
        public PresenterBinder() {
            super("presenter", null, SelectPromoCodePresenter.class);
        }

        @Override
        public void bind(SelectPromoCodeFragment selectPromoCodeFragment, MvpPresenter mvpPresenter) {
            // The cast holds because providePresenter only hands out the fragment's
            // SelectPromoCodePresenter.
            selectPromoCodeFragment.presenter = (SelectPromoCodePresenter) mvpPresenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SelectPromoCodeFragment selectPromoCodeFragment) {
            return selectPromoCodeFragment.selectPromoCodePresenter();
        }
    }
}
