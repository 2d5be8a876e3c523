/*
 * Moxy view contract for the about list; it declares no methods.
 */
package az.taxi189.ui.aboutList;

import moxy.MvpView;

public interface AboutListView extends MvpView {

}
