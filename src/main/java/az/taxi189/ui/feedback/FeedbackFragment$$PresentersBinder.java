/*
 * Connects FeedbackFragment's presenter field to Moxy. The single PresenterBinder in the returned
 * list lets Moxy create the presenter through the fragment's feedbackPresenter method and then
 * write it into the fragment's presenter field.
 */
package az.taxi189.ui.feedback;

import java.util.ArrayList;
import java.util.List;

/**
 * Class that binds presenter with fields in your MvpView.
 */
public class FeedbackFragment$$PresentersBinder extends moxy.PresenterBinder<FeedbackFragment> {

    public FeedbackFragment$$PresentersBinder() {
        super();
    }

    @Override
    public List<moxy.presenter.PresenterField<? super FeedbackFragment>> getPresenterFields() {
        moxy.presenter.PresenterField<? super FeedbackFragment> presenterBinder;

        List<moxy.presenter.PresenterField<? super FeedbackFragment>> presenters = new ArrayList<moxy.presenter.PresenterField<? super FeedbackFragment>>(1);

        presenterBinder = new PresenterBinder();
        presenters.add(presenterBinder);
        return presenters;
    }

    /**
     * Describes the field by the tag "presenter", a null id and FeedbackPresenter as its type;
     * bind casts to that type.
     */
    public class PresenterBinder extends moxy.presenter.PresenterField<FeedbackFragment> {
        public PresenterBinder() {
            super(
                    "presenter",
                    null,
                    FeedbackPresenter.class
            );
        }

        @Override
        public void bind(FeedbackFragment target, moxy.MvpPresenter presenter) {
            target.presenter = (FeedbackPresenter) presenter;
        }

        @Override
        public moxy.MvpPresenter<?> providePresenter(FeedbackFragment target) {
            // feedbackPresenter reads the order id from the fragment's arguments, so the arguments
            // must be set before Moxy asks for the presenter.
            return target.feedbackPresenter();
        }

    }
}
