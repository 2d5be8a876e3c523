/*
 * Tells Moxy how to fill NotesDialog's single presenter field. The entry, tagged "presenter" for
 * the NotesPresenter class, gets the instance from the dialog's notesPresenter method, then casts
 * it and stores it in the dialog's presenter field.
 */
package az.taxi189.dialog.fragment.notesDialog;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class NotesDialog$$PresentersBinder extends moxy.PresenterBinder<NotesDialog> {

    /**
     * Stores presenter annotated fields
     */
    public class PresenterBinder extends PresenterField<NotesDialog> {
        public PresenterBinder() {
            super("presenter", null, NotesPresenter.class);
        }

        @Override
        public void bind(NotesDialog target, MvpPresenter presenter) {
            // The cast holds because notesPresenter returns a NotesPresenter.
            target.presenter = (NotesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NotesDialog target) {
            return target.notesPresenter();
        }
    }

    @Override
    public List<PresenterField<? super NotesDialog>> getPresenterFields() {
        List<PresenterField<? super NotesDialog>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

}
