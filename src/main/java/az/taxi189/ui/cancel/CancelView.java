/*
 * Lists the commands the cancel screen accepts from CancelPresenter through Moxy's view state.
 */
package az.taxi189.ui.cancel;

import moxy.MvpView;

public interface CancelView extends MvpView {
    void showList();
    void corporativeMode(boolean bool);
    void showLoading();
    void hideLoading();
}
