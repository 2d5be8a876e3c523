package az.taxi189.dialog.fragment.TravelTime;

import az.taxi189.entity.TravelTime;

import com.arellomobile.mvp.MvpView;

import java.util.List;

public interface TravelTimeView extends MvpView {

    /**
     * Delivers the preset entries to show.
     */
    void getDateList(List<TravelTime> travelTimes);

    /**
     * Delivers the single custom entry.
     */
    void addTravelTime(TravelTime travelTime);
}
