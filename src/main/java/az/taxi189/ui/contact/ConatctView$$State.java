/*
 * Empty Moxy view state for the contact screen, since ConatctView declares no commands.
 */
package az.taxi189.ui.contact;

import moxy.viewstate.MvpViewState;

public class ConatctView$$State extends MvpViewState<ConatctView> implements ConatctView {
}
