/*
 * Connects FaqInfoFragment's presenter field to Moxy. getPresenterFields hands Moxy a single
 * PresenterBinder. Moxy uses it to get a presenter through the fragment's faqInfoPresenter method
 * and then to write that presenter into the fragment's presenter field.
 */
package az.taxi189.ui.faq_info;

import java.util.ArrayList;
import java.util.List;

/**
 * Class that binds presenter with fields in your MvpView.
 */
public class FaqInfoFragment$$PresentersBinder extends moxy.PresenterBinder<FaqInfoFragment> {

    public FaqInfoFragment$$PresentersBinder() {
        super();
    }

    @Override
    public List<moxy.presenter.PresenterField<? super FaqInfoFragment>> getPresenterFields() {
        moxy.presenter.PresenterField<? super FaqInfoFragment> presenterBinder;

        List<moxy.presenter.PresenterField<? super FaqInfoFragment>> presenters = new ArrayList<moxy.presenter.PresenterField<? super FaqInfoFragment>>(1);

        presenterBinder = new PresenterBinder();
        presenters.add(presenterBinder);
        return presenters;
    }

    /**
     * Describes the field by the tag "presenter", a null id and FaqInfoPresenter as its type; bind
     * casts to that type, so the type given here and the field's type must agree.
     */
    public class PresenterBinder extends moxy.presenter.PresenterField<FaqInfoFragment> {
        public PresenterBinder() {
            super(
                    "presenter",
                    null,
                    FaqInfoPresenter.class
            );
        }

        @Override
        public void bind(FaqInfoFragment target, moxy.MvpPresenter presenter) {
            target.presenter = (FaqInfoPresenter) presenter;
        }

        @Override
        public moxy.MvpPresenter<?> providePresenter(FaqInfoFragment target) {
            // Creation is left to the fragment, so the presenter comes from its Toothpick scope
            // with its Router injected.
            return target.faqInfoPresenter();
        }

    }
}
