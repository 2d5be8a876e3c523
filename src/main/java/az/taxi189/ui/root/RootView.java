/*
 * Declares the UI operations the root screen's presenter can ask for, from map routes and driver
 * positions to search results, loading state and navigation. RootView$$State implements it to
 * record these calls as commands and replay them to views that attach later.
 */
package az.taxi189.ui.root;

import android.location.Location;

import az.taxi189.entity.Address;
import az.taxi189.entity.AddressData;
import az.taxi189.entity.DriverPosition;
import az.taxi189.entity.History;
import az.taxi189.entity.OrderDetail;
import az.taxi189.state.StateUI;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface RootView extends MvpView {

    void backButtonManager(int id);

    void arrivalTime(int settingsTimer);

    void updateDriverPosition(List<DriverPosition.Data> body);

    void getGeocoding(List<Address> address);

    void updateSearchResult(AddressData source, int statusCode);

    void currentLocation(Location location);

    void corporativeMode(boolean corporativeFirm, int firmId);

    void setButtonEnabled(boolean isCorporative);

    void resetView();

    /**
     * RootView$$State uses AddToEndSingleStrategy for every method, so this annotation agrees with
     * the rest: only the latest getStateUI call is kept for replay.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void getStateUI(StateUI StateUINew);

    void drawRoute(List<List<Double>> coordinates);

    void showOrderDetail(OrderDetail orderDetail);

    void registration();

    void showLoadingData(boolean isLoading);

    void resetStateUI();

    void getDriver(History.HistoryDriver historyDriver);

    void drawCurvedRoute(List<Address> speakingAddresses);

    void removeCurvedRoutes();

    void updateFavourites(List<AddressData> favourites);
}
