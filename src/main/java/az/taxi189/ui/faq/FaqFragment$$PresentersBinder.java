/*
 * Tells Moxy how to fill the presenter field of FaqFragment. The presenter comes from the
 * fragment's faqPresenter method and is cast back into that field.
 */
package az.taxi189.ui.faq;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class FaqFragment$$PresentersBinder extends moxy.PresenterBinder<FaqFragment> {
    public class PresenterBinder extends PresenterField<FaqFragment> {
        public PresenterBinder() {
            super("presenter", null, FaqPresenter.class);
        }

        @Override
        public void bind(FaqFragment target, MvpPresenter presenter) {
            target.presenter = (FaqPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FaqFragment delegated) {
            return delegated.faqPresenter();
        }
    }

    @Override
    public List<PresenterField<? super FaqFragment>> getPresenterFields() {
        // Sized for the fragment's single injected presenter field.
        List<PresenterField<? super FaqFragment>> bindings = new ArrayList<>(1);
        bindings.add(new PresenterBinder());
        return bindings;
    }
}
