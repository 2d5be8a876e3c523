/*
 * View state for Screen1View, which declares no methods, so nothing is recorded or replayed.
 */
package az.taxi189.ui.screen1;

import moxy.viewstate.MvpViewState;

public class Screen1View$$State extends MvpViewState<Screen1View> implements Screen1View {
    public Screen1View$$State() {
    }
}
