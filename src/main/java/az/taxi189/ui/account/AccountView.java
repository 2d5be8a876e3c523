/*
 * Declares the calls the account presenter makes on its screen. AccountView$$State implements each
 * one as a recorded command, so the presenter reaches the view through that state.
 */
package az.taxi189.ui.account;

import az.taxi189.entity.Note;
import az.taxi189.entity.User;

import java.util.List;

import moxy.MvpView;

public interface AccountView extends MvpView {

    void updateView(User account);

    void updateDate(String format);

    void updateSex(String sex);

    void showLoading();

    void hideLoading();

    void showButton();

    void hideButton();

    void onSpecificitiesFetched(List<Note> response);

    void toggleScrollViewVisible(boolean visible);

    void onShowToast(int strRes);
}
