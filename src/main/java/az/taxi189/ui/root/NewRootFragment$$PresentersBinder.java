/*
 * Supplies Moxy with the one presenter field of NewRootFragment: getPresenterFields returns a
 * one-element list whose entry obtains the presenter from the fragment's rootPresenter() and then
 * stores it into the fragment's presenter field.
 */
package az.taxi189.ui.root;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class NewRootFragment$$PresentersBinder extends moxy.PresenterBinder<NewRootFragment> {

    /**
     * Presenter binder
     */
    public class PresenterBinder extends PresenterField<NewRootFragment> {

        public PresenterBinder() {
            super("presenter", null, NewRootPresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(NewRootFragment target) {
            return target.rootPresenter();
        }

        @Override
        public void bind(NewRootFragment target, MvpPresenter presenter) {
            // The cast relies on the presenter being a NewRootPresenter, the class registered in
            // the constructor above.
            target.presenter = (NewRootPresenter) presenter;
        }

    }

    @Override
    public List<PresenterField<? super NewRootFragment>> getPresenterFields() {
        List<PresenterField<? super NewRootFragment>> presenters = new ArrayList<>(1);
        presenters.add(new  NewRootFragment$$PresentersBinder.PresenterBinder());
        return presenters;
    }
}
