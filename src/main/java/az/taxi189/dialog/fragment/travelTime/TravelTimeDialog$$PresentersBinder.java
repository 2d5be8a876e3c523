/*
 * Tells the Moxy presenter framework how to fill TravelTimeDialog's presenter field. The list
 * names one field, whose presenter is created by the dialog's travelTimePresenter method and then
 * assigned by bind.
 */
package az.taxi189.dialog.fragment.travelTime;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class TravelTimeDialog$$PresentersBinder extends moxy.PresenterBinder<TravelTimeDialog> {

    @Override
    public List<moxy.presenter.PresenterField<? super TravelTimeDialog>> getPresenterFields() {
        // Capacity one matches the single presenter field the dialog declares.
        List<PresenterField<? super TravelTimeDialog>> presenters = new ArrayList<PresenterField<? super TravelTimeDialog>>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<TravelTimeDialog> {
        @Override
        public void bind(TravelTimeDialog target, moxy.MvpPresenter presenter) {
            target.presenter = (TravelTimePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(TravelTimeDialog target) {
            return target.travelTimePresenter();
        }

        public PresenterBinder() {
            // The name matches the field that bind sets, and the class is TravelTimePresenter, the
            // type bind casts to.
            super(
                    "presenter",
                    null,
                    TravelTimePresenter.class
            );
        }

    }

}
