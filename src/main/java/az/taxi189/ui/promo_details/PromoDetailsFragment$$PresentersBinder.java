/*
 * Connects the fragment's presenter field to Moxy: getPresenterFields hands Moxy one
 * PresenterField, which asks the fragment's providePresenter for an instance and later writes that
 * instance into target.presenter.
 */
package az.taxi189.ui.promo_details;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class PromoDetailsFragment$$PresentersBinder extends moxy.PresenterBinder<az.taxi189.ui.promo_details.PromoDetailsFragment> {

    public class PresenterBinder extends PresenterField<az.taxi189.ui.promo_details.PromoDetailsFragment> {
        public PresenterBinder() {
            // "presenter" is the tag and PromoDetailsPresenter the class Moxy uses to find or
            // create the instance; no presenter id is given.
            super("presenter", null, az.taxi189.ui.promo_details.PromoDetailsPresenter.class);
        }

        @Override
        public void bind(az.taxi189.ui.promo_details.PromoDetailsFragment target, MvpPresenter presenter) {
            // Assigning the field directly works only while it stays non-private within this
            // package.
            target.presenter = (az.taxi189.ui.promo_details.PromoDetailsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(az.taxi189.ui.promo_details.PromoDetailsFragment target) {
            return target.providePresenter();
        }
    }

    @Override
    public List<PresenterField<? super az.taxi189.ui.promo_details.PromoDetailsFragment>> getPresenterFields() {
        List<PresenterField<? super az.taxi189.ui.promo_details.PromoDetailsFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

}
