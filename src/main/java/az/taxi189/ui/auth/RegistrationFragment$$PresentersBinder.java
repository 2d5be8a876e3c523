/*
 * Lets Moxy fill RegistrationFragment.presenter. getPresenterFields returns one field binder: its
 * providePresenter asks the fragment's presenter() method for an instance, and its bind casts the
 * presenter Moxy hands back and stores it in the fragment's package-private field.
 */
package az.taxi189.ui.auth;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

/**
 * Moxy binder that lists the fragment's single presenter field.
 */
public class RegistrationFragment$$PresentersBinder extends moxy.PresenterBinder<RegistrationFragment> {

    @Override
    public List<PresenterField<? super RegistrationFragment>> getPresenterFields()
    {
        // The capacity of 1 matches the single binder added on the next line.
        List<PresenterField<? super RegistrationFragment>> list = new ArrayList<PresenterField<? super RegistrationFragment>>(1);
        list.add(new PresenterBinder());
        return list;
    }

    public class PresenterBinder extends PresenterField<RegistrationFragment> {

        @Override
        public void bind(RegistrationFragment target, MvpPresenter presenter)
        {
            target.presenter = (RegistrationPresenter) presenter;
        }

        public PresenterBinder()
        {
            // The name "presenter" and the class must stay in step with the annotated field in
            // RegistrationFragment, which bind assigns directly.
            super("presenter", null, RegistrationPresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(RegistrationFragment target)
        {
            return target.presenter();
        }
    }

}
