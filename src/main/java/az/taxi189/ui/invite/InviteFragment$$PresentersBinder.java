/*
 * Tells Moxy that InviteFragment has one presenter field: the nested descriptor gets an
 * InvitePresenter from the fragment's own provider method and writes it back into the fragment's
 * presenter field.
 */
package az.taxi189.ui.invite;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class InviteFragment$$PresentersBinder extends moxy.PresenterBinder<InviteFragment> {
  public class PresenterBinder extends PresenterField<InviteFragment> {
    public PresenterBinder() {
      super("presenter", null, InvitePresenter.class);
    }

    @Override
    public void bind(InviteFragment target, MvpPresenter presenter) {
      target.presenter = (InvitePresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(InviteFragment target) {
      return target.providePresenter();
    }
  }


  @Override
  public List<PresenterField<? super InviteFragment>> getPresenterFields() {
    // Capacity 1 matches the single presenter field that InviteFragment declares.
    ArrayList<PresenterField<? super InviteFragment>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }
}
