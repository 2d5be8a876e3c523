/*
 * Toothpick factory for SearchDriverPresenter; it needs nothing from the scope and builds a new
 * presenter on every request.
 */
package az.taxi189.ui.searchDriver;

import toothpick.Factory;
import toothpick.Scope;

public final class SearchDriverPresenter$$Factory implements Factory<SearchDriverPresenter> {
    public SearchDriverPresenter createInstance(Scope scope) {
        return new SearchDriverPresenter();
    }

    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    public boolean hasScopeAnnotation() {
        return false;
    }
}
