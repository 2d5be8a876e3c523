/*
 * Lets the presenter library create and inject the fragment's single presenter. getPresenterFields
 * returns one field descriptor. Its providePresenter asks the fragment's depositMenuPresenter for
 * an instance, and its bind writes the result into the fragment's presenter field.
 */
package az.taxi189.ui.menuDeposit;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class DepositMenuFragment$$PresentersBinder extends moxy.PresenterBinder<DepositMenuFragment> {

    public class PresenterBinder extends PresenterField<DepositMenuFragment> {
        public PresenterBinder() {
            super("presenter", null, DepositMenuPresenter.class);
        }

        @Override
        public void bind(DepositMenuFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter always hands back a DepositMenuPresenter.
            target.presenter = (DepositMenuPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(DepositMenuFragment target) {
            return target.depositMenuPresenter();
        }
    }

    @Override
    public List<PresenterField<? super DepositMenuFragment>> getPresenterFields() {
        List<PresenterField<? super DepositMenuFragment>> presenters = new ArrayList<>(1);

        presenters.add(new PresenterBinder());
        return presenters;
    }
}
