/*
 * Turns a past trip into the starting data for a new order. The trip's route points are converted
 * to waypoints, the first one becomes the start, and the rest become the destinations. The pair is
 * stored in GlobalHolder and the previous destinations are cleared, then the navigation stack is
 * replaced by the root screen, which presumably reads that pair.
 */
package az.taxi189.ui.order_history_details;

import az.taxi189.entity.CalculateNewOrder;
import az.taxi189.entity.History;
import az.taxi189.ui.root.DestinationsHolder;
import az.taxi189.utils.GlobalHolder;
import az.taxi189.utils.KUtils;

import com.github.terrakok.cicerone.Router;

import java.util.ArrayList;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import moxy.MvpPresenter;

public class OrderHistoryDetailsPresenter extends MvpPresenter<OrderHistoryDetailsView> {
    private final Router router;

    @Inject
    public OrderHistoryDetailsPresenter(Router router) {
        this.router = router;
    }

    public void prepareDataForReorderAndGoToRoot(History history) {
        //convert
        ArrayList<CalculateNewOrder.Waypoints> waypointsList = (ArrayList<CalculateNewOrder.Waypoints>) CollectionsKt.map(history.getRoutes(), History.Routes::toWaypoints);
        if (waypointsList.size() < 2) {
            return;
        }
        CalculateNewOrder.Waypoints start = waypointsList.get(0);

        // After this removal the list holds only the destinations, and it is stored as the second
        // element of the pair.
        waypointsList.remove(0);
        //clear destinations
        DestinationsHolder.resetWaypoints();
        //store start and destinations in global holder
        GlobalHolder.reorderFromWaypointAndDestinationWaypoints = new Pair<>(start, waypointsList);
        //navigate to root
        router.newRootScreen(KUtils.createFragment("root"));

    }

}
