/*
 * Tells Moxy how to fill AboutFragment's single @InjectPresenter field, the field named
 * "presenter" of type AboutPresenter. providePresenter obtains the instance from the fragment's
 * aboutPresenter method, and bind then assigns it to that field.
 */
package az.taxi189.ui.about;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class AboutFragment$$PresentersBinder extends moxy.PresenterBinder<AboutFragment> {

    @Override
    public List<PresenterField<? super AboutFragment>> getPresenterFields() {
        List<PresenterField<? super AboutFragment>> list = new ArrayList<>(1);
        // There is one entry because the fragment has exactly one injected presenter.
        list.add(new PresenterBinder());
        return list;
    }


    public class PresenterBinder extends PresenterField<AboutFragment> {

        public PresenterBinder() {
            super("presenter", null, AboutPresenter.class);
        }

        
        @Override
        public void bind(AboutFragment target, MvpPresenter presenter) {
            target.presenter = (AboutPresenter) presenter;
        }
        
        @Override
        public MvpPresenter<?> providePresenter(AboutFragment target) {
            return target.aboutPresenter();
        }
    }
}
