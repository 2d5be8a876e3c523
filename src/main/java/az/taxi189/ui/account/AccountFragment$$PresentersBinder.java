/*
 * Tells Moxy about the one @InjectPresenter field of AccountFragment, tagged "presenter" and typed
 * AccountPresenter. Moxy gets a new presenter from the fragment's accountPresenter method. It
 * hands the presenter back through bind, which writes it into the fragment's presenter field.
 */
package az.taxi189.ui.account;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class AccountFragment$$PresentersBinder extends moxy.PresenterBinder<AccountFragment> {

  /**
   * Returns list of binders of all @InjectPresenter fields
   */
  @Override
  public List<PresenterField<? super AccountFragment>> getPresenterFields() {
    List<PresenterField<? super AccountFragment>> list = new ArrayList<>(1);
    // The list is sized for one entry because the fragment has one presenter field.
    list.add(new PresenterBinder());
    return list;
  }

  public class PresenterBinder extends PresenterField<AccountFragment> {
    public PresenterBinder() {
      super("presenter", null, AccountPresenter.class);
    }

    @Override
    public void bind(AccountFragment target, MvpPresenter presenter) {
      // The cast holds because providePresenter only returns what accountPresenter builds, which
      // is an AccountPresenter.
      target.presenter = (AccountPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(AccountFragment target) {
      return target.accountPresenter();
    }
  }
}
