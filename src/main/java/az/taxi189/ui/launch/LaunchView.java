/*
 * Lists the three actions the launch screen's view must perform.
 */
package az.taxi189.ui.launch;

import moxy.MvpView;

interface LaunchView extends MvpView {
    void showLogin();

    void restart();

    void showErrorMessage();
}
