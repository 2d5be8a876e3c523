/*
 * Gives Moxy the view state for NotesPresenter, creating a new NotesView$$State on each call.
 */
package az.taxi189.dialog.fragment.notesDialog;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class NotesPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Creates and returns ViewState for concrete presenter.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new NotesView$$State();
    }

}
