/*
 * Calls the presenter makes on the travel time screen: send the initial list and add one time.
 */
package az.taxi189.dialog.fragment.travelTime;

import az.taxi189.entity.TravelTime;

import java.util.List;

import moxy.MvpView;

public interface TravelTimeView extends MvpView {

    void getDateList(List<TravelTime> travelTimes);

    void addTravelTime(TravelTime travelTime);
}
