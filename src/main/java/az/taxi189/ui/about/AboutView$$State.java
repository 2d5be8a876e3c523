/*
 * Moxy view state for AboutView; it has no view commands, so it replays nothing.
 */
package az.taxi189.ui.about;

import moxy.viewstate.MvpViewState;

public class AboutView$$State extends MvpViewState<AboutView> implements AboutView {

}
