/*
 * View contract for the driver-search screen; no commands are declared on it.
 */
package az.taxi189.ui.searchDriver;

import moxy.MvpView;

public interface SearchDriverView extends MvpView {
}
