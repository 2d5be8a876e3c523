/*
 * Declares the three callbacks a map-choice screen receives, each marked AddToEndSingleStrategy,
 * so only the latest call of each kind is kept for replay to a view that attaches again.
 */
package az.taxi189.ui.activity_choose_on_map;

import az.taxi189.entity.GeocodingData;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface ChooseOnMapView extends MvpView {
    @StateStrategyType(AddToEndSingleStrategy.class)
    void onGeocodingResponse(List<GeocodingData> addresses);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void onUpdateChooseButtonVisibility(boolean isVisible);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void onFavoriteFabStatusUpdated(FavoriteFabStatus status);
}
