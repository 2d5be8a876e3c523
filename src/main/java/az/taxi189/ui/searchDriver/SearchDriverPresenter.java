/*
 * Stateless presenter for the search screen; Toothpick builds it through its empty constructor.
 */
package az.taxi189.ui.searchDriver;

import javax.inject.Inject;

import moxy.MvpPresenter;

public class SearchDriverPresenter extends MvpPresenter<SearchDriverView> {

    @Inject
    public SearchDriverPresenter() {
    }
}
