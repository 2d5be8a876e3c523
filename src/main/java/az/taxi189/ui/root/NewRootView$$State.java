/*
 * Records each call a presenter makes on NewRootView as a command object and forwards it to every
 * attached view, so a view that attaches later can be brought up to date by replaying the queued
 * commands. Each interface method builds its command and hands it to the shared viewCommands queue
 * through beforeApply. It then returns early when no view is attached; otherwise it calls the same
 * method on every view in views and finally calls afterApply. The strategy named in each command's
 * constructor decides what the queue keeps: AddToEndSingleStrategy replaces an earlier command of
 * the same class, while OneExecutionStateStrategy keeps a command only until it has been applied.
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

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * The presenter sees a single NewRootView, while views and viewCommands come from MvpViewState and
 * are shared by every method below. Each method keeps the same order of beforeApply, view check,
 * delivery to views, then afterApply, and a change to one method should keep that order so that
 * queue contents and delivered calls stay in step.
 */
public class NewRootView$$State extends MvpViewState<NewRootView> implements NewRootView {
    @Override
    public void onSetUserInfo(String userName) {
        // The command stores the argument references as given, not copies of their contents, so an
        // object the caller changes afterwards is replayed in its changed form.
        OnSetUserInfoCommand command = new OnSetUserInfoCommand(userName);
        // beforeApply runs before the view check, so the command enters the queue even when no
        // view is attached; under AddToEndSingleStrategy this also drops any earlier
        // OnSetUserInfoCommand, so only the latest user name is replayed.
        this.viewCommands.beforeApply(command);
        // With no view attached the call stops here and afterApply is skipped; the queued command
        // reaches the next view when it attaches and the queue is replayed to it.
        if (hasNotView()) {
            return;
        }
        // Every attached view gets the same call, in the iteration order of the views collection.
        for (NewRootView view : this.views) {
            view.onSetUserInfo(userName);
        }
        // afterApply does nothing for AddToEndSingleStrategy, but it is what removes one-shot
        // commands, so it has to run after the views have been called, not before.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onUserLocationFetched(List<GeocodingData> addresses, LatLng requestedLatLng, boolean shouldPublishOrder) {
        // requestedLatLng and shouldPublishOrder are stored with the addresses, so a replay
        // repeats the exact flag value the presenter passed at call time.
        OnUserLocationFetchedCommand command = new OnUserLocationFetchedCommand(addresses, requestedLatLng, shouldPublishOrder);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NewRootView view : this.views) {
            view.onUserLocationFetched(addresses, requestedLatLng, shouldPublishOrder);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onUpdateFromAddressAndAddWaypoint(List<GeocodingData> addresses, CalculateNewOrder.Waypoints waypoint, LatLng requestedLatLng) {
        // Unlike the location fetch above, this command is one-shot: with a view attached it is
        // removed again in afterApply, and with none attached it waits in the queue and is dropped
        // after its first replay, so the waypoint reaches a view once rather than on every
        // reattach.
        OnUpdateFromAddressAndAddWaypointCommand command = new OnUpdateFromAddressAndAddWaypointCommand(addresses, waypoint, requestedLatLng);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NewRootView view : this.views) {
            view.onUpdateFromAddressAndAddWaypoint(addresses, waypoint, requestedLatLng);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onFavoritesFetched(List<FavoriteData> favorites, List<FavoriteData> otherPoints) {
        // Both lists travel in one command, so a later call replaces favorites and otherPoints
        // together.
        OnFavoritesFetchedCommand command = new OnFavoritesFetchedCommand(favorites, otherPoints);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NewRootView view : this.views) {
            view.onFavoritesFetched(favorites, otherPoints);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onUpdateCollapsedBottomSheetItemsAlpha(float alpha) {
        // Only the last alpha survives in the queue: after calls with 0.2, 0.6 and 1.0 while no
        // view is attached, a view that attaches is replayed 1.0 once.
        OnUpdateCollapsedBottomSheetItemsAlphaCommand command = new OnUpdateCollapsedBottomSheetItemsAlphaCommand(alpha);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NewRootView view : this.views) {
            view.onUpdateCollapsedBottomSheetItemsAlpha(alpha);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onUpdateSearchRecyclerViewAlpha(float alpha) {
        // This is a separate command class from the bottom-sheet alpha, so each alpha is kept
        // independently and replacing one does not remove the other.
        OnUpdateSearchRecyclerViewAlphaCommand command = new OnUpdateSearchRecyclerViewAlphaCommand(alpha);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NewRootView view : this.views) {
            view.onUpdateSearchRecyclerViewAlpha(alpha);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onUpdateSearchedLocationsList(List<AutocompleteResponse.Data> newList) {
        // Each call replaces the previously queued result list, even when the new list is empty,
        // so replay shows only the latest search results.
        OnUpdateSearchedLocationsListCommand command = new OnUpdateSearchedLocationsListCommand(newList);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NewRootView view : this.views) {
            view.onUpdateSearchedLocationsList(newList);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onWaypointsUpdated(List<CalculateNewOrder.Waypoints> waypoints, String caller) {
        // caller is stored and replayed with the waypoints, so a replay reports the caller of the
        // most recent call.
        OnWaypointsUpdatedCommand command = new OnWaypointsUpdatedCommand(waypoints, caller);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NewRootView view : this.views) {
            view.onWaypointsUpdated(waypoints, caller);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onUpdateLoadingBottomSheet(boolean loading) {
        // With no view attached, a call with true followed by one with false leaves a single
        // queued command holding false, so a view attaching afterwards does not show a loading
        // bottom sheet that has already finished.
        OnUpdateLoadingBottomSheetCommand command = new OnUpdateLoadingBottomSheetCommand(loading);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NewRootView view : this.views) {
            view.onUpdateLoadingBottomSheet(loading);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onUpdateLoadingSelectButton(boolean loading) {
        // This is queued separately from the bottom-sheet loading state, so both flags are
        // restored on reattach, each with its own last value.
        OnUpdateLoadingSelectButtonCommand command = new OnUpdateLoadingSelectButtonCommand(loading);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NewRootView view : this.views) {
            view.onUpdateLoadingSelectButton(loading);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onAllDriversPositionUpdated(List<DriverPosition.Data> drivers) {
        // Each call replaces the queued driver list, so replay hands a view one set of positions,
        // the latest, instead of every update in turn.
        OnAllDriversPositionUpdatedCommand command = new OnAllDriversPositionUpdatedCommand(drivers);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NewRootView view : this.views) {
            view.onAllDriversPositionUpdated(drivers);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onSetMinimumTaxiArrivalTime(int minutes) {
        // minutes is passed through unchanged; no range check happens on this path.
        OnSetMinimumTaxiArrivalTimeCommand command = new OnSetMinimumTaxiArrivalTimeCommand(minutes);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NewRootView view : this.views) {
            view.onSetMinimumTaxiArrivalTime(minutes);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onCalculationsStarted() {
        // Started, completed and failed are three command classes, and AddToEndSingleStrategy only
        // removes commands of the same class. Trace: started, then completed, then started again
        // leaves the queue holding completed followed by the new started, and a reattaching view
        // receives them in that order.
        OnCalculationsStartedCommand command = new OnCalculationsStartedCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NewRootView view : this.views) {
            view.onCalculationsStarted();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onCalculationsCompleted(Calculate.CalculateData data) {
        // A queued completed command is not removed by a later failure; both stay and are replayed
        // in the order they were last called.
        OnCalculationsCompletedCommand command = new OnCalculationsCompletedCommand(data);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NewRootView view : this.views) {
            view.onCalculationsCompleted(data);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onCalculationsFailed(Throwable throwable, boolean showRetryButton) {
        // The throwable stays in the queue with showRetryButton and is replayed to later views
        // until another onCalculationsFailed call replaces it.
        OnCalculationsFailedCommand command = new OnCalculationsFailedCommand(throwable, showRetryButton);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NewRootView view : this.views) {
            view.onCalculationsFailed(throwable, showRetryButton);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onPaymentMethodsFetched(List<PaymentType> paymentTypes) {
        // The list of payment types and the selected type below are separate commands, so a
        // reattaching view gets the last list and the last selection, in the order those two calls
        // were last made.
        OnPaymentMethodsFetchedCommand command = new OnPaymentMethodsFetchedCommand(paymentTypes);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NewRootView view : this.views) {
            view.onPaymentMethodsFetched(paymentTypes);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onUpdatePaymentMethod(PaymentType paymentType) {
        // Only the most recently chosen payment type is kept for replay.
        OnUpdatePaymentMethodCommand command = new OnUpdatePaymentMethodCommand(paymentType);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NewRootView view : this.views) {
            view.onUpdatePaymentMethod(paymentType);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onUpdateAnotherPhoneNumber(String newPhoneNumber) {
        // The command stores whatever string is passed, null included, and replays it unchanged.
        OnUpdateAnotherPhoneNumberCommand command = new OnUpdateAnotherPhoneNumberCommand(newPhoneNumber);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NewRootView view : this.views) {
            view.onUpdateAnotherPhoneNumber(newPhoneNumber);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onOrderStatusFetched(OrderStatus orderStatus) {
        // A newer status replaces the queued one, so replay delivers the latest status only, not
        // the sequence of statuses.
        OnOrderStatusFetchedCommand command = new OnOrderStatusFetchedCommand(orderStatus);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NewRootView view : this.views) {
            view.onOrderStatusFetched(orderStatus);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onRejectionReasonsFetched(List<RejectionReason> reasons) {
        // One-shot, so calls are not merged: two calls made while no view is attached queue two
        // commands, both are delivered when a view attaches, and each is then removed.
        OnRejectionReasonsFetchedCommand command = new OnRejectionReasonsFetchedCommand(reasons);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NewRootView view : this.views) {
            view.onRejectionReasonsFetched(reasons);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onCorpModeChanged(boolean isCorp) {
        // The last corp flag wins on replay.
        OnCorpModeChangedCommand command = new OnCorpModeChangedCommand(isCorp);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NewRootView view : this.views) {
            view.onCorpModeChanged(isCorp);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onUpdateTopLayerVisibility(boolean isVisible, TopLayerType topLayerType) {
        // The visibility flag and layer type share one command class, so a call for one
        // TopLayerType replaces a queued call for another; replay restores only the last pair.
        OnUpdateTopLayerVisibilityCommand command = new OnUpdateTopLayerVisibilityCommand(isVisible, topLayerType);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NewRootView view : this.views) {
            view.onUpdateTopLayerVisibility(isVisible, topLayerType);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onShowSnackBar(String message, int duration) {
        // Under AddToEndSingleStrategy the last message stays queued after delivery, so a view
        // attaching later is shown it again with the same duration.
        OnShowSnackBarCommand command = new OnShowSnackBarCommand(message, duration);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NewRootView view : this.views) {
            view.onShowSnackBar(message, duration);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onDrawNewRoute(List<LatLng> coordinates) {
        // Each new route replaces the queued one; the coordinates list is held by reference until
        // the next call.
        OnDrawNewRouteCommand command = new OnDrawNewRouteCommand(coordinates);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NewRootView view : this.views) {
            view.onDrawNewRoute(coordinates);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onExtraLatLngAddressFetched(GeocodingData address) {
        // Only one extra address is kept; a later call replaces it.
        OnExtraLatLngAddressFetchedCommand command = new OnExtraLatLngAddressFetchedCommand(address);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NewRootView view : this.views) {
            view.onExtraLatLngAddressFetched(address);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onUpdateNetworkWarningVisibility(boolean isVisible) {
        // With no view attached, true then false leaves the warning hidden for the next view that
        // attaches.
        OnUpdateNetworkWarningVisibilityCommand command = new OnUpdateNetworkWarningVisibilityCommand(isVisible);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NewRootView view : this.views) {
            view.onUpdateNetworkWarningVisibility(isVisible);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onOpenGooglePayDialog(PendingIntent pendingIntent) {
        // The PendingIntent is dropped after delivery. A reattaching view is not asked to open the
        // dialog again.
        OnOpenGooglePayDialogCommand command =
                new OnOpenGooglePayDialogCommand(pendingIntent);
        this.viewCommands.beforeApply(command);
        // With no view, the command waits in the queue; the first view to attach receives it
        // during replay and it is removed after that.
        if (hasNotView()) return;
        for (NewRootView view : this.views) {
            view.onOpenGooglePayDialog(pendingIntent);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Each command class pairs a method name with a strategy and holds the call's arguments in
     * final fields; apply is what the queue calls when replaying to a view, and it calls the same
     * view method with the same values as the live call.
     */
    public class OnSetUserInfoCommand extends ViewCommand<NewRootView> {
        public final String userName;

       /**
        * The constructor is package-private, so code outside az.taxi189.ui.root cannot create
        * these commands.
        */
       OnSetUserInfoCommand(String userName) {
            // The string is the command's tag, and the strategy class matches the interface:
            // methods without @StateStrategyType use AddToEndSingleStrategy here.
            super("onSetUserInfo", AddToEndSingleStrategy.class);
            this.userName = userName;
        }

        @Override
        public void apply(NewRootView view) {
            view.onSetUserInfo(this.userName);
        }
    }

    public class OnUserLocationFetchedCommand extends ViewCommand<NewRootView> {
        public final List<GeocodingData> addresses;
        public final boolean shouldPublishOrder;
        public final LatLng requestedLatLng;

       OnUserLocationFetchedCommand(List<GeocodingData> addresses, LatLng requestedLatLng, boolean shouldPublishOrder) {
            super("onUserLocationFetched", AddToEndSingleStrategy.class);
            this.addresses = addresses;
            this.requestedLatLng = requestedLatLng;
            this.shouldPublishOrder = shouldPublishOrder;
        }

        @Override
        public void apply(NewRootView view) {
            view.onUserLocationFetched(this.addresses, this.requestedLatLng, this.shouldPublishOrder);
        }
    }

    public class OnUpdateFromAddressAndAddWaypointCommand extends ViewCommand<NewRootView> {
        public final List<GeocodingData> addresses;
        public final LatLng requestedLatLng;
        public final CalculateNewOrder.Waypoints waypoint;

       OnUpdateFromAddressAndAddWaypointCommand(List<GeocodingData> addresses, CalculateNewOrder.Waypoints waypoint, LatLng requestedLatLng) {
            // OneExecutionStateStrategy matches the @StateStrategyType on the interface method,
            // making this the one-shot call among the waypoint-related commands.
            super("onUpdateFromAddressAndAddWaypoint", OneExecutionStateStrategy.class);
            this.addresses = addresses;
            this.waypoint = waypoint;
            this.requestedLatLng = requestedLatLng;
        }

        @Override
        public void apply(NewRootView view) {
            view.onUpdateFromAddressAndAddWaypoint(this.addresses, this.waypoint, this.requestedLatLng);
        }
    }

    public class OnFavoritesFetchedCommand extends ViewCommand<NewRootView> {
        public final List<FavoriteData> otherPoints;
        public final List<FavoriteData> favorites;

       OnFavoritesFetchedCommand(List<FavoriteData> favorites, List<FavoriteData> otherPoints) {
            super("onFavoritesFetched", AddToEndSingleStrategy.class);
            this.favorites = favorites;
            this.otherPoints = otherPoints;
        }

        @Override
        public void apply(NewRootView view) {
            view.onFavoritesFetched(this.favorites, this.otherPoints);
        }
    }

    public class OnUpdateCollapsedBottomSheetItemsAlphaCommand extends ViewCommand<NewRootView> {
        public final float alpha;

       OnUpdateCollapsedBottomSheetItemsAlphaCommand(float alpha) {
            super("onUpdateCollapsedBottomSheetItemsAlpha", AddToEndSingleStrategy.class);
            this.alpha = alpha;
        }

        @Override
        public void apply(NewRootView view) {
            view.onUpdateCollapsedBottomSheetItemsAlpha(this.alpha);
        }
    }

    public class OnUpdateSearchRecyclerViewAlphaCommand extends ViewCommand<NewRootView> {
        public final float alpha;

       OnUpdateSearchRecyclerViewAlphaCommand(float alpha) {
            super("onUpdateSearchRecyclerViewAlpha", AddToEndSingleStrategy.class);
            this.alpha = alpha;
        }

        @Override
        public void apply(NewRootView view) {
            view.onUpdateSearchRecyclerViewAlpha(this.alpha);
        }
    }

    public class OnUpdateSearchedLocationsListCommand extends ViewCommand<NewRootView> {
        public final List<AutocompleteResponse.Data> newList;

       OnUpdateSearchedLocationsListCommand(List<AutocompleteResponse.Data> newList) {
            super("onUpdateSearchedLocationsList", AddToEndSingleStrategy.class);
            this.newList = newList;
        }

        @Override
        public void apply(NewRootView view) {
            view.onUpdateSearchedLocationsList(this.newList);
        }
    }

    public class OnWaypointsUpdatedCommand extends ViewCommand<NewRootView> {
        public final String caller;
        public final List<CalculateNewOrder.Waypoints> waypoints;

       OnWaypointsUpdatedCommand(List<CalculateNewOrder.Waypoints> waypoints, String caller) {
            super("onWaypointsUpdated", AddToEndSingleStrategy.class);
            this.waypoints = waypoints;
            this.caller = caller;
        }

        @Override
        public void apply(NewRootView view) {
            view.onWaypointsUpdated(this.waypoints, this.caller);
        }
    }

    public class OnUpdateLoadingBottomSheetCommand extends ViewCommand<NewRootView> {
        public final boolean loading;

       OnUpdateLoadingBottomSheetCommand(boolean loading) {
            super("onUpdateLoadingBottomSheet", AddToEndSingleStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(NewRootView view) {
            view.onUpdateLoadingBottomSheet(this.loading);
        }
    }

    public class OnUpdateLoadingSelectButtonCommand extends ViewCommand<NewRootView> {
        public final boolean loading;

       OnUpdateLoadingSelectButtonCommand(boolean loading) {
            super("onUpdateLoadingSelectButton", AddToEndSingleStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(NewRootView view) {
            view.onUpdateLoadingSelectButton(this.loading);
        }
    }

    public class OnAllDriversPositionUpdatedCommand extends ViewCommand<NewRootView> {
        public final List<DriverPosition.Data> drivers;

       OnAllDriversPositionUpdatedCommand(List<DriverPosition.Data> drivers) {
            super("onAllDriversPositionUpdated", AddToEndSingleStrategy.class);
            this.drivers = drivers;
        }

        @Override
        public void apply(NewRootView view) {
            view.onAllDriversPositionUpdated(this.drivers);
        }
    }

    public class OnSetMinimumTaxiArrivalTimeCommand extends ViewCommand<NewRootView> {
        public final int minutes;

       OnSetMinimumTaxiArrivalTimeCommand(int minutes) {
            super("onSetMinimumTaxiArrivalTime", AddToEndSingleStrategy.class);
            this.minutes = minutes;
        }

        @Override
        public void apply(NewRootView view) {
            view.onSetMinimumTaxiArrivalTime(this.minutes);
        }
    }

    public class OnCalculationsStartedCommand extends ViewCommand<NewRootView> {
       OnCalculationsStartedCommand() {
            // Although it carries no arguments it is still queued, so a view attaching after
            // onCalculationsStarted is replayed the started call once.
            super("onCalculationsStarted", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(NewRootView view) {
            view.onCalculationsStarted();
        }
    }

    public class OnCalculationsCompletedCommand extends ViewCommand<NewRootView> {
        public final Calculate.CalculateData data;

       OnCalculationsCompletedCommand(Calculate.CalculateData data) {
            super("onCalculationsCompleted", AddToEndSingleStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(NewRootView view) {
            view.onCalculationsCompleted(this.data);
        }
    }

    public class OnCalculationsFailedCommand extends ViewCommand<NewRootView> {
        public final boolean showRetryButton;
        /**
         * The throwable is held for as long as this command remains in the queue.
         */
        public final Throwable throwable;

       OnCalculationsFailedCommand(Throwable throwable, boolean showRetryButton) {
            super("onCalculationsFailed", AddToEndSingleStrategy.class);
            this.throwable = throwable;
            this.showRetryButton = showRetryButton;
        }

        @Override
        public void apply(NewRootView view) {
            view.onCalculationsFailed(this.throwable, this.showRetryButton);
        }
    }

    public class OnPaymentMethodsFetchedCommand extends ViewCommand<NewRootView> {
        public final List<PaymentType> paymentTypes;

       OnPaymentMethodsFetchedCommand(List<PaymentType> paymentTypes) {
            super("onPaymentMethodsFetched", AddToEndSingleStrategy.class);
            this.paymentTypes = paymentTypes;
        }

        @Override
        public void apply(NewRootView view) {
            view.onPaymentMethodsFetched(this.paymentTypes);
        }
    }

    public class OnUpdatePaymentMethodCommand extends ViewCommand<NewRootView> {
        public final PaymentType paymentType;

       OnUpdatePaymentMethodCommand(PaymentType paymentType) {
            super("onUpdatePaymentMethod", AddToEndSingleStrategy.class);
            this.paymentType = paymentType;
        }

        @Override
        public void apply(NewRootView view) {
            view.onUpdatePaymentMethod(this.paymentType);
        }
    }

    public class OnUpdateAnotherPhoneNumberCommand extends ViewCommand<NewRootView> {
        public final String newPhoneNumber;

       OnUpdateAnotherPhoneNumberCommand(String newPhoneNumber) {
            super("onUpdateAnotherPhoneNumber", AddToEndSingleStrategy.class);
            this.newPhoneNumber = newPhoneNumber;
        }

        @Override
        public void apply(NewRootView view) {
            view.onUpdateAnotherPhoneNumber(this.newPhoneNumber);
        }
    }

    public class OnOrderStatusFetchedCommand extends ViewCommand<NewRootView> {
        public final OrderStatus orderStatus;

       OnOrderStatusFetchedCommand(OrderStatus orderStatus) {
            super("onOrderStatusFetched", AddToEndSingleStrategy.class);
            this.orderStatus = orderStatus;
        }

        @Override
        public void apply(NewRootView view) {
            view.onOrderStatusFetched(this.orderStatus);
        }
    }

    public class OnRejectionReasonsFetchedCommand extends ViewCommand<NewRootView> {
        public final List<RejectionReason> reasons;

       OnRejectionReasonsFetchedCommand(List<RejectionReason> reasons) {
            // One-shot, matching the annotation on the interface method.
            super("onRejectionReasonsFetched", OneExecutionStateStrategy.class);
            this.reasons = reasons;
        }

        @Override
        public void apply(NewRootView view) {
            view.onRejectionReasonsFetched(this.reasons);
        }
    }

    public class OnCorpModeChangedCommand extends ViewCommand<NewRootView> {
        public final boolean isCorp;

       OnCorpModeChangedCommand(boolean isCorp) {
            super("onCorpModeChanged", AddToEndSingleStrategy.class);
            this.isCorp = isCorp;
        }

        @Override
        public void apply(NewRootView view) {
            view.onCorpModeChanged(this.isCorp);
        }
    }

    public class OnUpdateTopLayerVisibilityCommand extends ViewCommand<NewRootView> {
        public final boolean isVisible;
        /**
         * type holds the topLayerType argument and is passed back second in apply, matching the
         * interface's parameter order.
         */
        public final TopLayerType type;

       OnUpdateTopLayerVisibilityCommand(boolean isVisible, TopLayerType type) {
            super("onUpdateTopLayerVisibility", AddToEndSingleStrategy.class);
            this.isVisible = isVisible;
            this.type = type;
        }

        @Override
        public void apply(NewRootView view) {
            view.onUpdateTopLayerVisibility(this.isVisible, this.type);
        }
    }

    public class OnShowSnackBarCommand extends ViewCommand<NewRootView> {
        /**
         * length and text hold the duration and message arguments; apply passes text first, as the
         * interface method expects.
         */
        public final int length;
        public final String text;

       OnShowSnackBarCommand(String text, int length) {
            super("onShowSnackBar", AddToEndSingleStrategy.class);
            this.text = text;
            this.length = length;
        }

        @Override
        public void apply(NewRootView view) {
            view.onShowSnackBar(this.text, this.length);
        }
    }

    public class OnDrawNewRouteCommand extends ViewCommand<NewRootView> {
        public final List<LatLng> coordinates;

       OnDrawNewRouteCommand(List<LatLng> coordinates) {
            super("onDrawNewRoute", AddToEndSingleStrategy.class);
            this.coordinates = coordinates;
        }

        @Override
        public void apply(NewRootView view) {
            view.onDrawNewRoute(this.coordinates);
        }
    }

    public class OnExtraLatLngAddressFetchedCommand extends ViewCommand<NewRootView> {
        public final GeocodingData address;

       OnExtraLatLngAddressFetchedCommand(GeocodingData address) {
            super("onExtraLatLngAddressFetched", AddToEndSingleStrategy.class);
            this.address = address;
        }

        @Override
        public void apply(NewRootView view) {
            view.onExtraLatLngAddressFetched(this.address);
        }
    }

    public class OnUpdateNetworkWarningVisibilityCommand extends ViewCommand<NewRootView> {
        public final boolean isVisible;

       OnUpdateNetworkWarningVisibilityCommand(boolean isVisible) {
            super("onUpdateNetworkWarningVisibility", AddToEndSingleStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(NewRootView view) {
            view.onUpdateNetworkWarningVisibility(this.isVisible);
        }
    }

    public class OnOpenGooglePayDialogCommand extends ViewCommand<NewRootView> {
        /**
         * resolution holds the PendingIntent passed to onOpenGooglePayDialog.
         */
        public final PendingIntent resolution;

       OnOpenGooglePayDialogCommand(PendingIntent resolution) {
            // OneExecutionStateStrategy removes this command once delivered, like the one-shot
            // commands above.
            super("onOpenGooglePayDialog", OneExecutionStateStrategy.class);
            this.resolution = resolution;
        }

        @Override
        public void apply(NewRootView viewState) {
            viewState.onOpenGooglePayDialog(this.resolution);
        }
    }
}
