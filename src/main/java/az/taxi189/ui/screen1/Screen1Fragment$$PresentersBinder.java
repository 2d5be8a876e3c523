/*
 * Lets Moxy attach a Screen1Presenter to a Screen1Fragment. getPresenterFields hands Moxy a single
 * field descriptor. Moxy uses its providePresenter to ask the fragment for a new presenter, and
 * its bind to write the chosen instance into the fragment's presenter field.
 */
package az.taxi189.ui.screen1;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class Screen1Fragment$$PresentersBinder extends moxy.PresenterBinder<Screen1Fragment> {
    public Screen1Fragment$$PresentersBinder() {
    }

    /**
     * The list has exactly one entry because the fragment has exactly one injected presenter
     * field.
     */
    public List<PresenterField<? super Screen1Fragment>> getPresenterFields() {
        ArrayList presenters = new ArrayList(1);
        presenters.add(new Screen1Fragment$$PresentersBinder.PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<Screen1Fragment> {
        public PresenterBinder() {
            super("presenter", null, Screen1Presenter.class);
        }

        public void bind(Screen1Fragment target, MvpPresenter presenter) {
            // The cast holds because this descriptor declares Screen1Presenter as its presenter
            // class.
            target.presenter = (Screen1Presenter)presenter;
        }

        public MvpPresenter<?> providePresenter(Screen1Fragment target) {
            return target.screen1Presenter();
        }
    }
}
