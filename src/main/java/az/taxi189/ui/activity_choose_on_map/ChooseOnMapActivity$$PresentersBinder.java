/*
 * Connects ChooseOnMapActivity's presenter field to Moxy. getPresenterFields returns a single
 * binder, created with the tag "presenter", a null presenter id and the ChooseOnMapPresenter
 * class. Its providePresenter hands creation to the activity's providePresenter, and its bind
 * stores the presenter it is given in the activity's field.
 */
package az.taxi189.ui.activity_choose_on_map;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ChooseOnMapActivity$$PresentersBinder extends moxy.PresenterBinder<ChooseOnMapActivity> {

    @Override
    public List<moxy.presenter.PresenterField<? super ChooseOnMapActivity>> getPresenterFields() {
        List<PresenterField<? super ChooseOnMapActivity>> list =
                new ArrayList<moxy.presenter.PresenterField<? super ChooseOnMapActivity>>(1);
        list.add(new PresenterBinder());
        return list;
    }

    /**
     * Binder for presenter {@link ChooseOnMapActivity#presenter}
     */
    public class PresenterBinder extends PresenterField<ChooseOnMapActivity> {
        public PresenterBinder() {
            super("presenter", null, ChooseOnMapPresenter.class);
        }

        @Override
        public void bind(ChooseOnMapActivity target, MvpPresenter presenter) {
            // The cast throws ClassCastException if a presenter of another type is passed in.
            target.presenter = (ChooseOnMapPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ChooseOnMapActivity target) {
            return target.providePresenter();
        }
    }
}
