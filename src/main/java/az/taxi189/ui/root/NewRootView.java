/*
 * Declares every call a presenter can make on the root screen's view, with map positions as LatLng
 * and data as entity types. A matching state class records each call and replays it to views that
 * attach later. Methods without @StateStrategyType keep only their latest call in that record,
 * while the annotated ones are delivered once and then dropped.
 */
package az.taxi189.ui.root;

import android.app.PendingIntent;

import az.taxi189.entity.AutocompleteResponse;
import az.taxi189.entity.Calculate;
import az.taxi189.entity.CalculateNewOrder;
import az.taxi189.entity.DriverPosition;
import az.taxi189.entity.FavoriteData;
import az.taxi189.entity.GeocodingData;
import az.taxi189.entity.PaymentType;
import az.taxi189.entity.RejectionReason;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface NewRootView extends MvpView {

    void onSetUserInfo(String userName);

    void onUserLocationFetched(List<GeocodingData> geocodingDatas, LatLng latLng, boolean shouldPublishOrder);

    /**
     * Marked one-shot so a view that reattaches does not receive this waypoint addition a second
     * time.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void onUpdateFromAddressAndAddWaypoint(List<GeocodingData> geocodingDatas, CalculateNewOrder.Waypoints waypoint, LatLng latLng);

    void onFavoritesFetched(List<FavoriteData> favorites, List<FavoriteData> otherPoints);

    void onUpdateCollapsedBottomSheetItemsAlpha(float alpha);

    void onUpdateSearchRecyclerViewAlpha(float alpha);

    void onUpdateSearchedLocationsList(List<AutocompleteResponse.Data> autocompleteData);

    void onWaypointsUpdated(List<CalculateNewOrder.Waypoints> waypoints, String caller);

    void onUpdateLoadingBottomSheet(boolean isLoading);

    void onUpdateLoadingSelectButton(boolean isLoading);

    void onAllDriversPositionUpdated(List<DriverPosition.Data> driverData);

    void onSetMinimumTaxiArrivalTime(int arrivalTime);

    void onCalculationsStarted();

    void onCalculationsCompleted(Calculate.CalculateData data);

    void onCalculationsFailed(Throwable throwable, boolean showRetryButton);

    void onPaymentMethodsFetched(List<PaymentType> paymentData);

    void onUpdatePaymentMethod(PaymentType paymentData);

    void onUpdateAnotherPhoneNumber(String phoneNumber);

    void onOrderStatusFetched(OrderStatus orderStatus);

    /**
     * Also one-shot: every call made while no view is attached is queued and delivered, not just
     * the last one.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void onRejectionReasonsFetched(List<RejectionReason> list);

    void onCorpModeChanged(boolean isCorp);

    void onUpdateTopLayerVisibility(boolean isVisible, TopLayerType topLayerType);

    /**
     * Unannotated, so the last message and duration are kept and replayed to views that attach
     * later.
     */
    void onShowSnackBar(String message, int duration);

    void onDrawNewRoute(List<LatLng> data);

    void onExtraLatLngAddressFetched(GeocodingData geocodingData);

    void onUpdateNetworkWarningVisibility(boolean isVisible);

    /**
     * Delivered once and then dropped from the queue, so a view that attaches later does not get
     * the PendingIntent again.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void onOpenGooglePayDialog(PendingIntent pendingIntent);
}
