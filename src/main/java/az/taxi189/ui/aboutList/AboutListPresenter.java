/*
 * Presenter with no state or logic; its @Inject constructor lets Toothpick build it.
 */
package az.taxi189.ui.aboutList;

import javax.inject.Inject;

import moxy.MvpPresenter;

public class AboutListPresenter extends MvpPresenter<AboutListView> {

  @Inject
  AboutListPresenter(){

  }

}
