/*
 * Declares the two calls the notes presenter makes on its view. Both keep only their latest value
 * for a view that reattaches.
 */
package az.taxi189.dialog.fragment.notesDialog;

import az.taxi189.entity.Note;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface NotesView extends MvpView {
    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void setPhoneNumber(String phoneNumber);
    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void getNotesList(List<Note>notes);
}
