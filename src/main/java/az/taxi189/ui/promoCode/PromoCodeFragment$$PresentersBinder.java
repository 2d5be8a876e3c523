/*
 * Binds a PromoCodeFragment's "presenter" field for Moxy. Unlike a direct constructor call, it
 * asks the fragment itself for the instance. The fragment's @ProvidePresenter method takes that
 * instance from the "SERVER_SCOPE" Toothpick scope, so the presenter gets its injected
 * dependencies.
 */
package az.taxi189.ui.promoCode;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class PromoCodeFragment$$PresentersBinder extends moxy.PresenterBinder<PromoCodeFragment> {

    public PromoCodeFragment$$PresentersBinder() {
        super();
    }

    @NonNull
    @Override
    public List<PresenterField<? super PromoCodeFragment>> getPresenterFields() {
        List<PresenterField<? super PromoCodeFragment>> presenters = new ArrayList<PresenterField<? super PromoCodeFragment>>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<PromoCodeFragment> {
        public PresenterBinder() {
            super("presenter", null, PromoCodePresenter.class);
        }

        @Override
        public void bind(@NonNull PromoCodeFragment target, @NonNull MvpPresenter presenter) {
            // The cast holds because providePresenter only ever returns what the fragment's
            // presenter() method returns.
            target.presenter = (PromoCodePresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(@NonNull PromoCodeFragment target) {
            return target.presenter();
        }
    }
}
