/*
 * Moxy view state for AboutListView; it holds no commands because the view declares no methods.
 */
package az.taxi189.ui.aboutList;

import moxy.viewstate.MvpViewState;

public class AboutListView$$State extends MvpViewState<AboutListView> implements AboutListView {

}
