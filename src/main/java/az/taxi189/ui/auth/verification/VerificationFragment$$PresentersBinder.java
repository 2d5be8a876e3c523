/*
 * Tells the presenter library how VerificationFragment gets its single presenter. The one field
 * description assigns the created presenter to the fragment's presenter field in bind, and
 * providePresenter delegates construction to the fragment's presenter() method.
 */
package az.taxi189.ui.auth.verification;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class VerificationFragment$$PresentersBinder extends moxy.PresenterBinder<VerificationFragment> {

    @Override
    public List<PresenterField<? super VerificationFragment>> getPresenterFields()
    {
        List<PresenterField<? super VerificationFragment>> list = new ArrayList<PresenterField<? super VerificationFragment>>(1);
        list.add(new PresenterBinder());
        return list;
    }

    public class PresenterBinder extends PresenterField<VerificationFragment> {

        @Override
        public void bind(VerificationFragment target, MvpPresenter presenter)
        {
            // The cast holds because this field description declares VerificationPresenter as the
            // presenter class.
            target.presenter = (VerificationPresenter) presenter;
        }

        public PresenterBinder()
        {
            super("presenter", null, VerificationPresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(VerificationFragment target)
        {
            return target.presenter();
        }
    }

}
