/*
 * Stands between TravelTimePresenter and its views. Each call wraps its argument in a command,
 * records it, forwards it to every attached view and marks it applied, so views attached later get
 * the recorded commands replayed. Both commands use AddToEndStrategy, so each call is appended to
 * the history rather than replacing an earlier one.
 */
package az.taxi189.dialog.fragment.travelTime;

import az.taxi189.entity.TravelTime;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;

public class TravelTimeView$$State extends MvpViewState<TravelTimeView> implements TravelTimeView {
    @Override
    public void getDateList(List<TravelTime> travelTimes) {
        TravelTimeView$$State.GetDateListCommand getDateListCommand = new TravelTimeView$$State.GetDateListCommand(travelTimes);
        // beforeApply records the command even when no view is attached, so it is not lost;
        // afterApply runs only once views have received it.
        this.viewCommands.beforeApply(getDateListCommand);
        if (hasNotView()) {
            return;
        }

        for (TravelTimeView view : views) {
            view.getDateList(travelTimes);
        }

        this.viewCommands.afterApply(getDateListCommand);

    }

    public void addTravelTime(TravelTime travelTime) {
        TravelTimeView$$State.AddTravelTimeCommand addTravelTimeCommand = new TravelTimeView$$State.AddTravelTimeCommand(travelTime);
        this.viewCommands.beforeApply(addTravelTimeCommand);
        if (hasNotView()) {
            return;
        }

        for (TravelTimeView view : views) {
            view.addTravelTime(travelTime);
        }

        this.viewCommands.afterApply(addTravelTimeCommand);

    }

    public class AddTravelTimeCommand extends ViewCommand<TravelTimeView> {
        public final TravelTime travelTime;

        AddTravelTimeCommand(TravelTime travelTime) {
            // The first argument is the command tag; with AddToEndStrategy a re-attached view
            // replays every added time in the order they were added.
            super("addTravelTime", AddToEndStrategy.class);
            this.travelTime = travelTime;
        }

        public void apply(TravelTimeView view) {
            view.addTravelTime(this.travelTime);
        }
    }

    public class GetDateListCommand extends ViewCommand<TravelTimeView> {
        public final List<TravelTime> travelTimes;

        GetDateListCommand(List<TravelTime> travelTimes) {
            // Same strategy as addTravelTime, so repeated list calls all stay in the history and
            // are replayed in order.
            super("getDateList", AddToEndStrategy.class);
            this.travelTimes = travelTimes;
        }

        public void apply(TravelTimeView view) {
            view.getDateList(this.travelTimes);
        }
    }
}
