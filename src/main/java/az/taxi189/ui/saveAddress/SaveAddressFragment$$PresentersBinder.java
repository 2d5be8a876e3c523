/*
 * Connects the fragment's presenter field to Moxy. getPresenterFields returns one PresenterBinder.
 * Its providePresenter asks the fragment for a presenter, and its bind writes the presenter Moxy
 * hands back into target.presenter.
 */
package az.taxi189.ui.saveAddress;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class SaveAddressFragment$$PresentersBinder extends moxy.PresenterBinder<SaveAddressFragment> {
    public class PresenterBinder extends PresenterField<SaveAddressFragment> {
        public PresenterBinder() {
            super("presenter", null, SaveAddressPresenter.class);
        }

        @Override
        public void bind(SaveAddressFragment target, MvpPresenter presenter) {
            target.presenter = (SaveAddressPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SaveAddressFragment target) {
            // Delegates to the fragment's @ProvidePresenter method, which resolves the presenter
            // from the Toothpick scope "SERVER_SCOPE".
            return target.saveAddressPresenter();
        }
    }

    @Override
    public List<PresenterField<? super SaveAddressFragment>> getPresenterFields() {
        List<PresenterField<? super SaveAddressFragment>> result = new ArrayList<>(1);
        result.add(new PresenterBinder());
        return result;
    }
}
