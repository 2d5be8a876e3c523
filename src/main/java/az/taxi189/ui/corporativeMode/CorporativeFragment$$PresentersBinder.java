/*
 * Tells Moxy how to supply CorporativeFragment's single presenter. getPresenterFields returns one
 * field descriptor; providePresenter builds the presenter through the fragment's
 * corporativePresenter method; bind casts the result and stores it in the fragment's presenter
 * field.
 */
package az.taxi189.ui.corporativeMode;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class CorporativeFragment$$PresentersBinder extends moxy.PresenterBinder<CorporativeFragment> {

    @Override
    public List<PresenterField<? super CorporativeFragment>> getPresenterFields() {
        List<PresenterField<? super CorporativeFragment>> presenters = new ArrayList<PresenterField<? super CorporativeFragment>>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

    
    public class PresenterBinder extends PresenterField<CorporativeFragment> {
        public PresenterBinder() {
            // Describes the "presenter" field with no custom id and CorporativePresenter as the
            // class to create.
            super("presenter", null, CorporativePresenter.class);
        }

        @Override
        public void bind(CorporativeFragment target, MvpPresenter presenter) {
            target.presenter = (CorporativePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CorporativeFragment target) {
            return target.corporativePresenter();
        }
    }
}
