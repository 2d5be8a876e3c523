/*
 * Tells Moxy about the one presenter field FreeRideFragment has. The binder creates that presenter
 * through the fragment's own provider method and writes it into the fragment's presenter field.
 */
package az.taxi189.ui.free_ride;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class FreeRideFragment$$PresentersBinder extends moxy.PresenterBinder<FreeRideFragment> {

    @Override
    public List<PresenterField<? super FreeRideFragment>> getPresenterFields() {
        List<PresenterField<? super FreeRideFragment>> presenters = new ArrayList<>(1);

        presenters.add(new PresenterBinder());

        return presenters;
    }

    public class PresenterBinder extends PresenterField<FreeRideFragment> {

        public PresenterBinder() {
            super("presenter", null, FreeRidePresenter.class);
        }

        @Override
        public void bind(FreeRideFragment target, MvpPresenter presenter) {
            // The fragment's field is package-private, which lets this binder in the same package
            // assign it directly.
            target.presenter = (FreeRidePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FreeRideFragment target) {
            // Creation is handed back to the fragment, so the presenter comes from its Toothpick
            // scope rather than a no-argument constructor.
            return target.providePresenter();
        }

    }

}
