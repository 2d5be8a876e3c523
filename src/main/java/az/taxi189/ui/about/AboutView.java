/*
 * Contract from presenter to view for the About screen; it declares no commands beyond those of
 * MvpView.
 */
package az.taxi189.ui.about;

import moxy.MvpView;

public interface AboutView extends MvpView {
}
