/*
 * Records each RootView call as a command object and forwards the call to whatever RootView
 * instances are attached, so that a view attaching later can be brought up to date by replaying
 * the recorded commands. Each public method builds a command holding its arguments and hands it to
 * the inherited viewCommands queue before anything else. It then delivers the call directly to
 * every attached view and tells the queue the command was applied. Every command here uses
 * AddToEndSingleStrategy, so the queue keeps only the latest command of each class, placed at the
 * end in the order of the latest calls.
 */
package az.taxi189.ui.root;

import android.location.Location;

import az.taxi189.entity.Address;
import az.taxi189.entity.AddressData;
import az.taxi189.entity.DriverPosition;
import az.taxi189.entity.History;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Implements RootView itself, so a presenter can call it as if it were the view. The inherited
 * views collection and viewCommands queue are the shared state every method below reads and
 * updates, and each nested command class mirrors exactly one interface method.
 */
public class RootView$$State extends MvpViewState<az.taxi189.ui.root.RootView> implements az.taxi189.ui.root.RootView
{
    /**
     * Pattern shared by every method below: the command is created and passed to beforeApply
     * first, so the call is remembered even when no view is attached. Only then does the method
     * return early or deliver the call.
     */
    @Override
    public void arrivalTime(int arg0)
    {
        az.taxi189.ui.root.RootView$$State.ArrivalTimeCommand arrivalTimeCommand = new az.taxi189.ui.root.RootView$$State.ArrivalTimeCommand(arg0);
        // This must run before the hasNotView check. If it moved after the early return, calls
        // made while detached would be lost, and a view attaching later would never receive the
        // latest arrival time.
        viewCommands.beforeApply(arrivalTimeCommand);

        // With no attached view the call ends here and the command stays queued for replay.
        // afterApply is skipped in that case.
        if (hasNotView()) {
            return;
        }

        // Delivers the same argument to each attached view in turn. The views are called directly
        // here, not through the command's apply method.
        for (az.taxi189.ui.root.RootView view : views) {
            view.arrivalTime(arg0);
        }

        // Runs only after delivery to the attached views, letting the strategy act on the queue
        // once the command has really been applied.
        viewCommands.afterApply(arrivalTimeCommand);
    }

    @Override
    public void updateDriverPosition(List<DriverPosition.Data> arg0)
    {
        // The command keeps the very list reference it is given. If the caller changes that list
        // after this call, the changed list is what a later replay hands to the view.
        az.taxi189.ui.root.RootView$$State.UpdateDriverPositionCommand updateDriverPositionCommand = new az.taxi189.ui.root.RootView$$State.UpdateDriverPositionCommand(arg0);
        viewCommands.beforeApply(updateDriverPositionCommand);

        if (hasNotView()) {
            return;
        }

        for (az.taxi189.ui.root.RootView view : views) {
            view.updateDriverPosition(arg0);
        }

        viewCommands.afterApply(updateDriverPositionCommand);
    }

    @Override
    public void getGeocoding(List<Address> arg0)
    {
        az.taxi189.ui.root.RootView$$State.GetGeocodingCommand getGeocodingCommand = new az.taxi189.ui.root.RootView$$State.GetGeocodingCommand(arg0);
        // Example: getGeocoding(a) followed by getGeocoding(b) while detached leaves only the
        // command holding b in the queue. A reattached view therefore receives b and never a.
        viewCommands.beforeApply(getGeocodingCommand);

        if (hasNotView()) {
            return;
        }

        for (az.taxi189.ui.root.RootView view : views) {
            view.getGeocoding(arg0);
        }

        viewCommands.afterApply(getGeocodingCommand);
    }

    @Override
    public void updateSearchResult(az.taxi189.entity.AddressData arg0, int arg1)
    {
        az.taxi189.ui.root.RootView$$State.UpdateSearchResultCommand updateSearchResultCommand = new az.taxi189.ui.root.RootView$$State.UpdateSearchResultCommand(arg0, arg1);
        // Both arguments travel in one command, so a replay always pairs the AddressData with the
        // int from the same call. A later call replaces both values at once.
        viewCommands.beforeApply(updateSearchResultCommand);

        if (hasNotView()) {
            return;
        }

        for (az.taxi189.ui.root.RootView view : views) {
            view.updateSearchResult(arg0, arg1);
        }

        viewCommands.afterApply(updateSearchResultCommand);
    }

    @Override
    public void currentLocation(android.location.Location arg0)
    {
        az.taxi189.ui.root.RootView$$State.CurrentLocationCommand currentLocationCommand = new az.taxi189.ui.root.RootView$$State.CurrentLocationCommand(arg0);
        // Only the most recent Location is kept for replay. A stream of location updates while
        // detached therefore costs one queued command rather than one per update.
        viewCommands.beforeApply(currentLocationCommand);

        if (hasNotView()) {
            return;
        }

        for (az.taxi189.ui.root.RootView view : views) {
            view.currentLocation(arg0);
        }

        viewCommands.afterApply(currentLocationCommand);
    }

    @Override
    public void corporativeMode(boolean arg0, int arg1)
    {
        az.taxi189.ui.root.RootView$$State.CorporativeModeCommand corporativeModeCommand = new az.taxi189.ui.root.RootView$$State.CorporativeModeCommand(arg0, arg1);
        // Example: corporativeMode(true, 5) followed by corporativeMode(false, 0) while detached
        // replays only (false, 0) to the next attached view.
        viewCommands.beforeApply(corporativeModeCommand);

        if (hasNotView()) {
            return;
        }

        for (az.taxi189.ui.root.RootView view : views) {
            view.corporativeMode(arg0, arg1);
        }

        viewCommands.afterApply(corporativeModeCommand);
    }

    @Override
    public void setButtonEnabled(boolean arg0)
    {
        az.taxi189.ui.root.RootView$$State.SetButtonEnabledCommand setButtonEnabledCommand = new az.taxi189.ui.root.RootView$$State.SetButtonEnabledCommand(arg0);
        viewCommands.beforeApply(setButtonEnabledCommand);

        if (hasNotView()) {
            return;
        }

        for (az.taxi189.ui.root.RootView view : views) {
            view.setButtonEnabled(arg0);
        }

        viewCommands.afterApply(setButtonEnabledCommand);
    }

    @Override
    public void resetView()
    {
        // Carries no arguments but is still queued, and replay follows queue order. After
        // drawRoute then resetView, a reattaching view gets the route first and the reset after
        // it. If drawRoute is called again afterwards, its old command is removed and the new one
        // appended, so the order flips to reset then route.
        az.taxi189.ui.root.RootView$$State.ResetViewCommand resetViewCommand = new az.taxi189.ui.root.RootView$$State.ResetViewCommand();
        viewCommands.beforeApply(resetViewCommand);

        if (hasNotView()) {
            return;
        }

        for (az.taxi189.ui.root.RootView view : views) {
            view.resetView();
        }

        viewCommands.afterApply(resetViewCommand);
    }

    @Override
    public void getStateUI(az.taxi189.state.StateUI arg0)
    {
        az.taxi189.ui.root.RootView$$State.GetStateUICommand getStateUICommand = new az.taxi189.ui.root.RootView$$State.GetStateUICommand(arg0);
        // A replay gives the view only the last StateUI passed in, as declared by the annotation
        // on RootView.getStateUI.
        viewCommands.beforeApply(getStateUICommand);

        if (hasNotView()) {
            return;
        }

        for (az.taxi189.ui.root.RootView view : views) {
            view.getStateUI(arg0);
        }

        viewCommands.afterApply(getStateUICommand);
    }

    @Override
    public void drawRoute(List<List<Double>> arg0)
    {
        az.taxi189.ui.root.RootView$$State.DrawRouteCommand drawRouteCommand = new az.taxi189.ui.root.RootView$$State.DrawRouteCommand(arg0);
        viewCommands.beforeApply(drawRouteCommand);

        if (hasNotView()) {
            return;
        }

        for (az.taxi189.ui.root.RootView view : views) {
            view.drawRoute(arg0);
        }

        viewCommands.afterApply(drawRouteCommand);
    }

    @Override
    public void showOrderDetail(az.taxi189.entity.OrderDetail arg0)
    {
        az.taxi189.ui.root.RootView$$State.ShowOrderDetailCommand showOrderDetailCommand = new az.taxi189.ui.root.RootView$$State.ShowOrderDetailCommand(arg0);
        viewCommands.beforeApply(showOrderDetailCommand);

        if (hasNotView()) {
            return;
        }

        for (az.taxi189.ui.root.RootView view : views) {
            view.showOrderDetail(arg0);
        }

        viewCommands.afterApply(showOrderDetailCommand);
    }

    @Override
    public void registration()
    {
        az.taxi189.ui.root.RootView$$State.RegistrationCommand registrationCommand = new az.taxi189.ui.root.RootView$$State.RegistrationCommand();
        // Repeated registration calls while detached collapse into a single queued command. A
        // reattached view therefore runs registration once, not once per call.
        viewCommands.beforeApply(registrationCommand);

        if (hasNotView()) {
            return;
        }

        for (az.taxi189.ui.root.RootView view : views) {
            view.registration();
        }

        viewCommands.afterApply(registrationCommand);
    }

    @Override
    public void showLoadingData(boolean arg0)
    {
        // Example: showLoadingData(true) then showLoadingData(false) with no view attached leaves
        // only the false command. A view that attaches afterwards receives showLoadingData(false)
        // alone.
        az.taxi189.ui.root.RootView$$State.ShowLoadingDataCommand showLoadingDataCommand = new az.taxi189.ui.root.RootView$$State.ShowLoadingDataCommand(arg0);
        viewCommands.beforeApply(showLoadingDataCommand);

        if (hasNotView()) {
            return;
        }

        for (az.taxi189.ui.root.RootView view : views) {
            view.showLoadingData(arg0);
        }

        viewCommands.afterApply(showLoadingDataCommand);
    }

    @Override
    public void backButtonManager(int arg0)
    {
        az.taxi189.ui.root.RootView$$State.BackButtonManagerCommand backButtonManagerCommand = new az.taxi189.ui.root.RootView$$State.BackButtonManagerCommand(arg0);
        viewCommands.beforeApply(backButtonManagerCommand);

        if (hasNotView()) {
            return;
        }

        for (az.taxi189.ui.root.RootView view : views) {
            view.backButtonManager(arg0);
        }

        viewCommands.afterApply(backButtonManagerCommand);
    }

    @Override
    public void resetStateUI()
    {
        // ResetStateUICommand and GetStateUICommand are different classes, so a reset does not
        // evict a queued getStateUI command. Both stay queued and are replayed in the order of
        // their latest calls.
        az.taxi189.ui.root.RootView$$State.ResetStateUICommand resetStateUICommand = new az.taxi189.ui.root.RootView$$State.ResetStateUICommand();
        viewCommands.beforeApply(resetStateUICommand);

        if (hasNotView()) {
            return;
        }

        for (az.taxi189.ui.root.RootView view : views) {
            view.resetStateUI();
        }

        viewCommands.afterApply(resetStateUICommand);
    }

    @Override
    public void getDriver(az.taxi189.entity.History.HistoryDriver arg0)
    {
        az.taxi189.ui.root.RootView$$State.GetDriverCommand getDriverCommand = new az.taxi189.ui.root.RootView$$State.GetDriverCommand(arg0);
        viewCommands.beforeApply(getDriverCommand);

        if (hasNotView()) {
            return;
        }

        for (az.taxi189.ui.root.RootView view : views) {
            view.getDriver(arg0);
        }

        viewCommands.afterApply(getDriverCommand);
    }

    @Override
    public void drawCurvedRoute(List<Address> arg0)
    {
        az.taxi189.ui.root.RootView$$State.DrawCurvedRouteCommand drawCurvedRouteCommand = new az.taxi189.ui.root.RootView$$State.DrawCurvedRouteCommand(arg0);
        viewCommands.beforeApply(drawCurvedRouteCommand);

        if (hasNotView()) {
            return;
        }

        for (az.taxi189.ui.root.RootView view : views) {
            view.drawCurvedRoute(arg0);
        }

        viewCommands.afterApply(drawCurvedRouteCommand);
    }

    @Override
    public void removeCurvedRoutes()
    {
        // Does not evict a queued DrawCurvedRouteCommand. After drawCurvedRoute(list) then
        // removeCurvedRoutes(), the queue holds both, and replay draws the routes and then removes
        // them.
        az.taxi189.ui.root.RootView$$State.RemoveCurvedRoutesCommand removeCurvedRoutesCommand = new az.taxi189.ui.root.RootView$$State.RemoveCurvedRoutesCommand();
        viewCommands.beforeApply(removeCurvedRoutesCommand);

        if (hasNotView()) {
            return;
        }

        for (az.taxi189.ui.root.RootView view : views) {
            view.removeCurvedRoutes();
        }

        viewCommands.afterApply(removeCurvedRoutesCommand);
    }

    @Override
    public void updateFavourites(List<AddressData> arg0)
    {
        az.taxi189.ui.root.RootView$$State.UpdateFavouritesCommand updateFavouritesCommand = new az.taxi189.ui.root.RootView$$State.UpdateFavouritesCommand(arg0);
        viewCommands.beforeApply(updateFavouritesCommand);

        if (hasNotView()) {
            return;
        }

        for (az.taxi189.ui.root.RootView view : views) {
            view.updateFavourites(arg0);
        }

        viewCommands.afterApply(updateFavouritesCommand);
    }

    /**
     * Command form of arrivalTime. It is an inner, non-static class, so each instance also holds a
     * reference to its RootView$$State. Its constructor is package-private, so commands are built
     * from within this package. The first super argument is the command's tag and the second
     * selects the queue strategy.
     */
    public class ArrivalTimeCommand extends ViewCommand<az.taxi189.ui.root.RootView> {
        /**
         * Final, so a replay reproduces exactly the value of the original call.
         */
        public final int time;

        ArrivalTimeCommand(int time) {
            super("arrivalTime", AddToEndSingleStrategy.class);
            this.time = time;
        }

        /**
         * Called when the queue replays this command onto a view, for example one attaching after
         * the original call.
         */
        @Override
        public void apply(az.taxi189.ui.root.RootView view) {
            view.arrivalTime(time);
        }
    }

    public class UpdateDriverPositionCommand extends ViewCommand<az.taxi189.ui.root.RootView> {
        public final List<DriverPosition.Data> position;

        UpdateDriverPositionCommand(List<DriverPosition.Data> position) {
            super("updateDriverPosition", AddToEndSingleStrategy.class);
            this.position = position;
        }

        @Override
        public void apply(az.taxi189.ui.root.RootView view) {
            view.updateDriverPosition(position);
        }
    }

    public class GetGeocodingCommand extends ViewCommand<az.taxi189.ui.root.RootView> {
        public final List<Address> response;

        GetGeocodingCommand(List<Address> response) {
            super("getGeocoding", AddToEndSingleStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(az.taxi189.ui.root.RootView view) {
            view.getGeocoding(response);
        }
    }

    /**
     * The second int argument of updateSearchResult is stored here as position and handed back
     * unchanged in that slot on replay.
     */
    public class UpdateSearchResultCommand extends ViewCommand<az.taxi189.ui.root.RootView> {
        public final AddressData data;
        public final int position;

        UpdateSearchResultCommand(AddressData data, int position) {
            super("updateSearchResult", AddToEndSingleStrategy.class);
            this.data = data;
            this.position = position;
        }

        @Override
        public void apply(az.taxi189.ui.root.RootView view) {
            view.updateSearchResult(data, position);
        }
    }

    public class CurrentLocationCommand extends ViewCommand<az.taxi189.ui.root.RootView> {
        public final Location location;

        CurrentLocationCommand(Location location) {
            super("currentLocation", AddToEndSingleStrategy.class);
            this.location = location;
        }

        @Override
        public void apply(az.taxi189.ui.root.RootView view) {
            view.currentLocation(location);
        }
    }

    /**
     * Both values are kept side by side so the flag and the int are always replayed together from
     * the same call.
     */
    public class CorporativeModeCommand extends ViewCommand<az.taxi189.ui.root.RootView> {
        public final boolean corporative;
        public final int corpCode;

        CorporativeModeCommand(boolean corporative, int corpCode) {
            super("corporativeMode", AddToEndSingleStrategy.class);
            this.corporative = corporative;
            this.corpCode = corpCode;
        }

        @Override
        public void apply(az.taxi189.ui.root.RootView view) {
            view.corporativeMode(corporative, corpCode);
        }
    }

    public class SetButtonEnabledCommand extends ViewCommand<az.taxi189.ui.root.RootView> {
        public final boolean enabled;

        SetButtonEnabledCommand(boolean enabled) {
            super("setButtonEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(az.taxi189.ui.root.RootView view) {
            view.setButtonEnabled(enabled);
        }
    }

    /**
     * Has no fields, so the class alone identifies it in the queue and any two of these commands
     * are interchangeable.
     */
    public class ResetViewCommand extends ViewCommand<az.taxi189.ui.root.RootView> {
        ResetViewCommand() {
            super("resetView", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(az.taxi189.ui.root.RootView view) {
            view.resetView();
        }
    }

    /**
     * Holds the StateUI reference exactly as passed, so replay hands the view that same object.
     */
    public class GetStateUICommand extends ViewCommand<az.taxi189.ui.root.RootView> {
        public final az.taxi189.state.StateUI stateUI;

        GetStateUICommand(az.taxi189.state.StateUI stateUI) {
            super("getStateUI", AddToEndSingleStrategy.class);
            this.stateUI = stateUI;
        }

        @Override
        public void apply(az.taxi189.ui.root.RootView view) {
            view.getStateUI(stateUI);
        }
    }

    public class DrawRouteCommand extends ViewCommand<az.taxi189.ui.root.RootView> {
        public final List<List<Double>> lists;

        DrawRouteCommand(List<List<Double>> lists) {
            super("drawRoute", AddToEndSingleStrategy.class);
            this.lists = lists;
        }

        @Override
        public void apply(az.taxi189.ui.root.RootView view) {
            view.drawRoute(lists);
        }
    }

    public class ShowOrderDetailCommand extends ViewCommand<az.taxi189.ui.root.RootView> {
        public final az.taxi189.entity.OrderDetail detail;

        ShowOrderDetailCommand(az.taxi189.entity.OrderDetail detail) {
            super("showOrderDetail", AddToEndSingleStrategy.class);
            this.detail = detail;
        }

        @Override
        public void apply(az.taxi189.ui.root.RootView view) {
            view.showOrderDetail(detail);
        }
    }

    public class RegistrationCommand extends ViewCommand<az.taxi189.ui.root.RootView> {
        RegistrationCommand() {
            super("registration", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(az.taxi189.ui.root.RootView view) {
            view.registration();
        }
    }

    public class ShowLoadingDataCommand extends ViewCommand<az.taxi189.ui.root.RootView> {
        public final boolean loading;

        ShowLoadingDataCommand(boolean loading) {
            super("showLoadingData", AddToEndSingleStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(az.taxi189.ui.root.RootView view) {
            view.showLoadingData(loading);
        }
    }

    /**
     * The int stored as position is the argument given to backButtonManager. Only the most recent
     * value survives in the queue.
     */
    public class BackButtonManagerCommand extends ViewCommand<az.taxi189.ui.root.RootView> {
        public final int position;

        BackButtonManagerCommand(int position) {
            super("backButtonManager", AddToEndSingleStrategy.class);
            this.position = position;
        }

        @Override
        public void apply(az.taxi189.ui.root.RootView view) {
            view.backButtonManager(position);
        }
    }

    public class ResetStateUICommand extends ViewCommand<az.taxi189.ui.root.RootView> {
        ResetStateUICommand() {
            super("resetStateUI", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(az.taxi189.ui.root.RootView view) {
            view.resetStateUI();
        }
    }

    /**
     * Keeps the HistoryDriver reference given to getDriver so the last driver passed can be
     * replayed to a newly attached view.
     */
    public class GetDriverCommand extends ViewCommand<az.taxi189.ui.root.RootView> {
        public final History.HistoryDriver driver;

        GetDriverCommand(History.HistoryDriver driver) {
            super("getDriver", AddToEndSingleStrategy.class);
            this.driver = driver;
        }

        @Override
        public void apply(az.taxi189.ui.root.RootView view) {
            view.getDriver(driver);
        }
    }

    /**
     * Replaying this after a RemoveCurvedRoutesCommand that was queued earlier draws the routes
     * again, because replay follows queue order.
     */
    public class DrawCurvedRouteCommand extends ViewCommand<az.taxi189.ui.root.RootView> {
        public final List<Address> addresses;

        DrawCurvedRouteCommand(List<Address> addresses) {
            super("drawCurvedRoute", AddToEndSingleStrategy.class);
            this.addresses = addresses;
        }

        @Override
        public void apply(az.taxi189.ui.root.RootView view) {
            view.drawCurvedRoute(addresses);
        }
    }

    public class RemoveCurvedRoutesCommand extends ViewCommand<az.taxi189.ui.root.RootView> {
        RemoveCurvedRoutesCommand() {
            super("removeCurvedRoutes", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(az.taxi189.ui.root.RootView view) {
            view.removeCurvedRoutes();
        }
    }

    /**
     * Last command class. Adding a RootView method needs both a forwarding method above and a
     * command class like this one whose apply calls the same interface method.
     */
    public class UpdateFavouritesCommand extends ViewCommand<az.taxi189.ui.root.RootView> {
        public final List<AddressData> addressDataList;

        UpdateFavouritesCommand(List<AddressData> addressDataList) {
            super("updateFavourites", AddToEndSingleStrategy.class);
            this.addressDataList = addressDataList;
        }

        @Override
        public void apply(az.taxi189.ui.root.RootView view) {
            view.updateFavourites(addressDataList);
        }
    }
}
