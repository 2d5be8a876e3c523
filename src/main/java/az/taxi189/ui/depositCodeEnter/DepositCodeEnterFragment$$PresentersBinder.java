/*
 * Tells Moxy how to fill the presenter field of DepositCodeEnterFragment. The inner field
 * descriptor gets a presenter by calling the fragment's giftCardPresenter method, and bind stores
 * the result back into the fragment's presenter field.
 */
package az.taxi189.ui.depositCodeEnter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class DepositCodeEnterFragment$$PresentersBinder extends moxy.PresenterBinder<DepositCodeEnterFragment> {
    public class PresenterBinder extends PresenterField<DepositCodeEnterFragment> {
        public PresenterBinder() {
            super("presenter", null, DepositCodeEnterPresenter.class);
        }

        @Override
        public void bind(DepositCodeEnterFragment target, MvpPresenter presenter) {
            // The cast matches the DepositCodeEnterPresenter type that giftCardPresenter declares
            // as its return type.
            target.presenter = (DepositCodeEnterPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(DepositCodeEnterFragment delegated) {
            return delegated.giftCardPresenter();
        }
    }

    @Override
    public List<PresenterField<? super DepositCodeEnterFragment>> getPresenterFields() {
        // The capacity is 1 because the fragment has exactly one @InjectPresenter field.
        List<PresenterField<? super DepositCodeEnterFragment>> bindings = new ArrayList<>(1);
        bindings.add(new PresenterBinder());
        return bindings;
    }
}
