/*
 * Tells Moxy that AddDepositFragment has one presenter field and how to fill it.
 * getPresenterFields returns a single binder, which gets the presenter from the fragment's
 * newDepositPresenter method and assigns it to the fragment's presenter field.
 */
package az.taxi189.ui.addDeposit;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class AddDepositFragment$$PresentersBinder extends moxy.PresenterBinder<az.taxi189.ui.addDeposit.AddDepositFragment> {
  @Override
  public List<PresenterField<? super az.taxi189.ui.addDeposit.AddDepositFragment>> getPresenterFields() {
    List<PresenterField<? super az.taxi189.ui.addDeposit.AddDepositFragment>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }

  public class PresenterBinder extends PresenterField<az.taxi189.ui.addDeposit.AddDepositFragment> {
    public PresenterBinder() {
      // The first argument names the field being filled, the second is a null tag, and the third
      // is the presenter class.
      super("presenter", null, AddDepositPresenter.class);
    }

    @Override
    public void bind(az.taxi189.ui.addDeposit.AddDepositFragment target, MvpPresenter presenter) {
      target.presenter = (AddDepositPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(az.taxi189.ui.addDeposit.AddDepositFragment target) {
      return target.newDepositPresenter();
    }
  }
}
