package az.taxi189.dialog.fragment.notesDialog;

import az.taxi189.entity.Note;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class NotesView$$State extends MvpViewState<NotesView> implements NotesView {


    @Override
    public void setPhoneNumber(String phoneNumber) {
        SetPhoneNumberCommand setPhoneNumberCommand = new SetPhoneNumberCommand(phoneNumber);
        // beforeApply runs before the early return, so the call is recorded even when no view is
        // attached. afterApply is reached only after at least one view has received it.
        viewCommands.beforeApply(setPhoneNumberCommand);

        if (hasNotView()) {
            return;
        }

        for (NotesView view : views) {
            view.setPhoneNumber(phoneNumber);
        }

        viewCommands.afterApply(setPhoneNumberCommand);
    }

    @Override
    public void getNotesList(List<Note> notes) {
        GetNotesListCommand getNotesListCommand = new GetNotesListCommand(notes);
        viewCommands.beforeApply(getNotesListCommand);

        if (hasNotView()) {
            return;
        }

        for (NotesView view : views) {
            view.getNotesList(notes);
        }

        viewCommands.afterApply(getNotesListCommand);
    }

    /**
     * Holds the argument so that apply can replay setPhoneNumber on any view attaching later. The
     * name passed to super is the tag the strategy uses to replace an older command of the same
     * kind.
     */
    public class SetPhoneNumberCommand extends ViewCommand<NotesView> {
        public final String phoneNumber;

        SetPhoneNumberCommand(String phoneNumber) {
            super("setPhoneNumber", AddToEndSingleStrategy.class);

            this.phoneNumber = phoneNumber;
        }

        @Override
        public void apply(NotesView mvpView) {
            mvpView.setPhoneNumber(this.phoneNumber);
        }
    }

    public class GetNotesListCommand extends ViewCommand<NotesView> {
        public final List<Note> notes;

        GetNotesListCommand(List<Note> notes) {
            super("getNotesList", AddToEndSingleStrategy.class);

            this.notes = notes;
        }

        @Override
        public void apply(NotesView mvpView) {
            mvpView.getNotesList(this.notes);
        }
    }
}
