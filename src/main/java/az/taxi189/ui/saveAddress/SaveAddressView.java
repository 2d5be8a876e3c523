/*
 * Lists the calls the presenter makes on the save-address screen. Each uses the add-to-end-single
 * strategy, so a reattached view receives only the latest call of each kind.
 */
package az.taxi189.ui.saveAddress;

import android.location.Location;

import az.taxi189.entity.Address;
import az.taxi189.entity.AddressData;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

public interface SaveAddressView extends MvpView {
    @AddToEndSingle
    void updateSearchResult(Address address);

    @AddToEndSingle
    void currentLocation(Location location);

    @AddToEndSingle
    void getGeocoding(List<Address> addressList);

    @AddToEndSingle
    void myFavoritAddress(AddressData getFavorite);

    @AddToEndSingle
    void showMyPosition();
}
