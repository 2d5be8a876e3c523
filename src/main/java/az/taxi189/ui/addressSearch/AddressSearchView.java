/*
 * The calls the presenter pushes to the search screen. The class-level AddToEndSingle strategy
 * keeps only the latest call of each method for replay.
 */
package az.taxi189.ui.addressSearch;

import az.taxi189.entity.Favorite;
import az.taxi189.entity.Octopus;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface AddressSearchView extends MvpView {
    void updateAdapter(List<Octopus> data);
    void favoriteList(List<Favorite.Data> list);

}
