/*
 * Marker Moxy view for the contact screen; it declares no commands.
 */
package az.taxi189.ui.contact;

import moxy.MvpView;

public interface ConatctView extends MvpView {
}
