/*
 * Lets Moxy create and attach the fragment's one presenter. The field binder gets the instance
 * from the fragment's provider method, and bind then stores it in the fragment's presenter field.
 */
package az.taxi189.ui.addressSearch;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class AddressSearchFragment$$PresentersBinder extends moxy.PresenterBinder<AddressSearchFragment> {

    @Override
    public List<PresenterField<? super AddressSearchFragment>> getPresenterFields() {
        List<PresenterField<? super AddressSearchFragment>> list = new ArrayList(1);
        list.add(new PresenterBinder());
        return list;
    }

    
    public class PresenterBinder extends PresenterField<AddressSearchFragment> {

        public PresenterBinder() {
            super("presenter", null, AddressSearchPresenter.class);
        }

        @Override
        public void bind(AddressSearchFragment target, MvpPresenter presenter) {
            target.presenter = (AddressSearchPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AddressSearchFragment delegated) {
            // Delegates to historyPresenter, so the presenter is resolved from the Toothpick scope
            // and not built by Moxy with a no-argument constructor.
            return delegated.historyPresenter();
        }

    }
}
