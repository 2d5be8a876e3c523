/*
 * Supplies CurrentHistoryFragment's single presenter to the presenter framework. The one field
 * entry it lists creates the presenter through the fragment's presenter() method and assigns the
 * result to the fragment's presenter field.
 */
package az.taxi189.ui.history.current;

public class CurrentHistoryFragment$$PresentersBinder extends moxy.PresenterBinder<CurrentHistoryFragment> {
    @Override
    public java.util.List<moxy.presenter.PresenterField<? super CurrentHistoryFragment>> getPresenterFields() {
        java.util.List<moxy.presenter.PresenterField<? super CurrentHistoryFragment>> presenters = new java.util.ArrayList<>(1);

        presenters.add(new PresenterBinder());

        return presenters;
    }

    public class PresenterBinder extends moxy.presenter.PresenterField<CurrentHistoryFragment> {
        public PresenterBinder() {
            super("presenter", null, CurrentPresenter.class);
        }

        @Override
        public void bind(CurrentHistoryFragment target, moxy.MvpPresenter presenter) {
            // The cast matches the class given to this field entry, CurrentPresenter.
            target.presenter = (CurrentPresenter) presenter;
        }

        @Override
        public moxy.MvpPresenter<?> providePresenter(CurrentHistoryFragment target) {
            return target.presenter();
        }
    }
}
