/*
 * Binds a PricingFragment's presenter field for Moxy. It lists one field, keyed "presenter". To
 * fill it, it builds a new PricingPresenter and casts it into the fragment's field.
 */
package az.taxi189.ui.pricing;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class PricingFragment$$PresentersBinder extends moxy.PresenterBinder<PricingFragment> {

    public PricingFragment$$PresentersBinder() {
        super();
    }

    @NonNull
    @Override
    public List<PresenterField<? super PricingFragment>> getPresenterFields() {
        // The list is sized 1 because the fragment has exactly one @InjectPresenter field.
        List<PresenterField<? super PricingFragment>> presenters = new ArrayList<PresenterField<? super PricingFragment>>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<PricingFragment> {
        public PresenterBinder() {
            super("presenter", null, PricingPresenter.class);
        }

        @Override
        public void bind(@NonNull PricingFragment target, @NonNull MvpPresenter presenter) {
            target.presenter = (PricingPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(@NonNull PricingFragment target) {
            // Creates the presenter with its no-argument constructor rather than calling a method
            // on the fragment.
            return new PricingPresenter();
        }
    }
}
