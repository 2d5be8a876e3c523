/*
 * Fills NavigationFragment's presenter field for Moxy. getPresenterFields returns one field
 * descriptor: its providePresenter asks the fragment for an instance, and its bind casts that
 * instance and stores it in the fragment's package-private presenter field.
 */
package az.taxi189.ui.navigation;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class NavigationFragment$$PresentersBinder extends moxy.PresenterBinder<NavigationFragment> {
    @Override
    public List<PresenterField<? super NavigationFragment>> getPresenterFields() {
        List<PresenterField<? super NavigationFragment>> presenters = new ArrayList<>(1);

        presenters.add(new NavigationFragment$$PresentersBinder.PresenterBinder());

        return presenters;
    }

    public class PresenterBinder extends PresenterField<NavigationFragment> {
        public PresenterBinder() {
            super("presenter", null, NavigationPresenter.class);
        }

        @Override
        public void bind(NavigationFragment target, MvpPresenter presenter) {
            target.presenter = (NavigationPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NavigationFragment target) {
            // Delegates to the fragment's @ProvidePresenter method, so the instance comes from the
            // Toothpick scope rather than from a no-argument constructor.
            return target.navigationPresenter();
        }
    }
}
