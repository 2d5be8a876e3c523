/*
 * View contract for the picker screen; the presenter calls nothing on it.
 */
package az.taxi189.ui.screen1;

import moxy.MvpView;

public interface Screen1View extends MvpView {

}
