/*
 * Tells the presenter framework how to supply HistoryFragment's single presenter.
 * getPresenterFields returns one field entry, which obtains the presenter from the fragment's
 * historyPresenter() and writes it into the fragment's presenter field.
 */
package az.taxi189.ui.history;

public class HistoryFragment$$PresentersBinder extends moxy.PresenterBinder<HistoryFragment> {
    @Override
    public java.util.List<moxy.presenter.PresenterField<? super HistoryFragment>> getPresenterFields() {
        java.util.List<moxy.presenter.PresenterField<? super HistoryFragment>> presenters = new java.util.ArrayList<>(1);

        presenters.add(new PresenterBinder());

        return presenters;
    }

    public class PresenterBinder extends moxy.presenter.PresenterField<HistoryFragment> {
        public PresenterBinder() {
            super("presenter", null, HistoryPresenter.class);
        }

        @Override
        public void bind(HistoryFragment target, moxy.MvpPresenter presenter) {
            target.presenter = (HistoryPresenter) presenter;
        }

        @Override
        public moxy.MvpPresenter<?> providePresenter(HistoryFragment target) {
            // Delegates creation to the fragment's provider method, which resolves the presenter
            // from the dependency scope.
            return target.historyPresenter();
        }
    }
}
