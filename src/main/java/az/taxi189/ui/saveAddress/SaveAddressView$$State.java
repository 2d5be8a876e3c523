/*
 * Stands between the presenter and its views: every SaveAddressView call becomes a command that is
 * queued and then applied to each attached view. Commands use the add-to-end-single strategy,
 * which keeps only the latest command of each kind. A view attaching later, for example after
 * rotation, therefore gets the most recent call of each kind replayed. When no view is attached,
 * the call is only queued.
 */
package az.taxi189.ui.saveAddress;

import android.location.Location;

import az.taxi189.entity.Address;
import az.taxi189.entity.AddressData;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class SaveAddressView$$State extends MvpViewState<SaveAddressView> implements SaveAddressView {
    /**
     * Carries one updateSearchResult call so it can be replayed to a view attaching later.
     */
    public class UpdateSearchResultCommand extends ViewCommand<SaveAddressView> {
        public final Address data;

        UpdateSearchResultCommand(Address data) {
            super("updateSearchResult", AddToEndSingleStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(SaveAddressView mvpView) {
            mvpView.updateSearchResult(data);
        }
    }

    public void updateSearchResult(Address data) {
        UpdateSearchResultCommand updateSearchResultCommand = new UpdateSearchResultCommand(data);
        // Queueing happens before the hasNotView check, so a call made while no view is attached
        // is still delivered on the next attach.
        viewCommands.beforeApply(updateSearchResultCommand);

        if (hasNotView()) return;

        for (SaveAddressView view : views) {
            view.updateSearchResult(data);
        }

        // Lets the strategy adjust the queue after the call has reached every attached view.
        viewCommands.afterApply(updateSearchResultCommand);
    }

    /**
     * Each new location replaces the previous one in the queue, so a reattached view gets only the
     * newest fix.
     */
    public class CurrentLocationCommand extends ViewCommand<SaveAddressView> {
        public final Location location;

        CurrentLocationCommand(Location location) {
            super("currentLocation", AddToEndSingleStrategy.class);
            this.location = location;
        }

        @Override
        public void apply(SaveAddressView mvpView) {
            mvpView.currentLocation(location);
        }
    }

    public void currentLocation(Location location) {
        CurrentLocationCommand currentLocationCommand = new CurrentLocationCommand(location);
        viewCommands.beforeApply(currentLocationCommand);

        if (hasNotView()) return;

        for (SaveAddressView view : views) {
            view.currentLocation(location);
        }

        viewCommands.afterApply(currentLocationCommand);
    }

    /**
     * Stores the list the presenter passed and replays that same list to views that attach later.
     */
    public class GetGeocodingCommand extends ViewCommand<SaveAddressView> {
        public final List<Address> list;

        GetGeocodingCommand(List<Address> list) {
            super("getGeocoding", AddToEndSingleStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(SaveAddressView mvpView) {
            mvpView.getGeocoding(list);
        }
    }

    public void getGeocoding(List<Address> list) {
        GetGeocodingCommand getGeocodingCommand = new GetGeocodingCommand(list);
        viewCommands.beforeApply(getGeocodingCommand);

        if (hasNotView()) return;

        for (SaveAddressView view : views) {
            view.getGeocoding(list);
        }

        viewCommands.afterApply(getGeocodingCommand);
    }

    /**
     * Replaying this to a new view moves its camera to the favorite again and clears its
     * updateData flag.
     */
    public class MyFavoritAddressCommand extends ViewCommand<SaveAddressView> {
        public final AddressData addressData;

        MyFavoritAddressCommand(AddressData addressData) {
            super("myFavoritAddress", AddToEndSingleStrategy.class);
            this.addressData = addressData;
        }

        @Override
        public void apply(SaveAddressView mvpView) {
            mvpView.myFavoritAddress(addressData);
        }
    }

    public void myFavoritAddress(AddressData getFavorite) {
        MyFavoritAddressCommand myFavoritAddressCommand = new MyFavoritAddressCommand(getFavorite);
        viewCommands.beforeApply(myFavoritAddressCommand);

        if (hasNotView()) return;

        for (SaveAddressView view : views) {
            view.myFavoritAddress(getFavorite);
        }

        viewCommands.afterApply(myFavoritAddressCommand);
    }

    /**
     * Carries no data, so repeated calls collapse to one queued entry.
     */
    public class ShowMyPositionCommand extends ViewCommand<SaveAddressView> {
        ShowMyPositionCommand() {
            super("showMyPosition", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SaveAddressView mvpView) {
            mvpView.showMyPosition();
        }
    }

    public void showMyPosition() {
        ShowMyPositionCommand showMyPositionCommand = new ShowMyPositionCommand();
        viewCommands.beforeApply(showMyPositionCommand);

        if (hasNotView()) return;

        for (SaveAddressView view : views) {
            view.showMyPosition();
        }

        viewCommands.afterApply(showMyPositionCommand);
    }
}
