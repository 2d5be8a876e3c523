/*
 * Tells Moxy how to supply the single presenter of ContactFragment. Moxy gets the field list from
 * getPresenterFields, calls providePresenter to build the presenter through the fragment's own
 * factory method, and then calls bind to store it in the fragment's presenter field.
 */
package az.taxi189.ui.contact;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ContactFragment$$PresentersBinder extends moxy.PresenterBinder<ContactFragment> {

    @Override
    public List<PresenterField<? super ContactFragment>> getPresenterFields() {
        List<PresenterField<? super ContactFragment>> presenters = new ArrayList<PresenterField<? super ContactFragment>>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

    
    public class PresenterBinder extends PresenterField<ContactFragment> {
        public PresenterBinder() {
            // Describes the fragment's "presenter" field with no custom id and ContactPresenter as
            // the class to create.
            super("presenter", null, ContactPresenter.class);
        }

        @Override
        public void bind(ContactFragment target, MvpPresenter presenter) {
            target.presenter = (ContactPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ContactFragment target) {
            return target.contactPresenter();
        }
    }
}
