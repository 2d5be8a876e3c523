/*
 * Connects RootFragment2 to its RootPresenter for the Moxy library. It reports one presenter field
 * named "presenter", obtains the instance from the fragment's rootPresenter() method, and assigns
 * the resulting presenter back into that field.
 */
package az.taxi189.ui.root;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class RootFragment2$$PresentersBinder extends moxy.PresenterBinder<RootFragment2> {

  @Override
  public List<PresenterField<? super RootFragment2>> getPresenterFields() {
    List<PresenterField<? super RootFragment2>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }


  public class PresenterBinder extends PresenterField<RootFragment2> {
    public PresenterBinder() {
      super("presenter", null, RootPresenter.class);
    }

    @Override
    public void bind(final RootFragment2 target, final MvpPresenter presenter) {
      // The cast holds because providePresenter hands back what rootPresenter() returns, which is
      // declared as RootPresenter.
      target.presenter = (RootPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(final RootFragment2 target) {
      return target.rootPresenter();
    }
  }
}
