/*
 * Tells Moxy that LaunchFragment has one presenter field: the descriptor gets a LaunchPresenter
 * from the fragment's presenter() method and stores it in the fragment's presenter field.
 */
package az.taxi189.ui.launch;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class LaunchFragment$$PresentersBinder extends moxy.PresenterBinder<LaunchFragment> {
  public class PresenterBinder extends PresenterField<LaunchFragment> {
    public PresenterBinder() {
      super("presenter", null, LaunchPresenter.class);
    }

    @Override
    public void bind(LaunchFragment target, MvpPresenter presenter) {
      target.presenter = (LaunchPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(LaunchFragment target) {
      // Delegates to the fragment's annotated provider, which opens the Toothpick scope, instead
      // of letting Moxy construct the presenter.
      return target.presenter();
    }
  }


  @Override
  public List<PresenterField<? super LaunchFragment>> getPresenterFields() {
    ArrayList<PresenterField<? super LaunchFragment>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }
}
