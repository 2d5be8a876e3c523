/*
 * Tells Moxy how to fill the presenter field of WaitingTimeDialog: the single binder returned by
 * getPresenterFields asks the dialog for a presenter, then stores it in that field.
 */
package az.taxi189.dialog.fragment.waitingTime;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class WaitingTimeDialog$$PresentersBinder extends moxy.PresenterBinder<WaitingTimeDialog> {

    @Override
    public List<moxy.presenter.PresenterField<? super WaitingTimeDialog>> getPresenterFields() {
        // Capacity 1 because the dialog has one injected presenter.
        List<PresenterField<? super WaitingTimeDialog>> presenters = new ArrayList<PresenterField<? super WaitingTimeDialog>>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<WaitingTimeDialog> {
        @Override
        public void bind(WaitingTimeDialog target, moxy.MvpPresenter presenter) {
            // The cast relies on the presenter having come from the dialog's providePresenter,
            // which returns a WaitingTimePresenter.
            target.presenter = (WaitingTimePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(WaitingTimeDialog target) {
            return target.providePresenter();
        }

        public PresenterBinder() {
            super(
                    "presenter",
                    null,
                    WaitingTimePresenter.class
            );
        }

    }

}
