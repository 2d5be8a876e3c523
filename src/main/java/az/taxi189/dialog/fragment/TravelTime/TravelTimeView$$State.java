package az.taxi189.dialog.fragment.TravelTime;

import az.taxi189.entity.TravelTime;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import java.util.Iterator;
import java.util.List;

/**
 * Records each view command so it can be replayed to views attached later, and forwards it to any
 * views attached now.
 */
public class TravelTimeView$$State extends MvpViewState<TravelTimeView> implements TravelTimeView {
    @Override
    public void getDateList(List<TravelTime> travelTimes) {
        TravelTimeView$$State.GetDateListCommand getDateListCommand = new TravelTimeView$$State.GetDateListCommand(travelTimes);
        // beforeApply queues the command even when no view is attached, so the next attach replays
        // it.
        this.mViewCommands.beforeApply(getDateListCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                TravelTimeView mView = (TravelTimeView)iterator.next();
                mView.getDateList(travelTimes);
            }

            // afterApply runs only when at least one view received the command.
            this.mViewCommands.afterApply(getDateListCommand);
        }

    }

    public void addTravelTime(TravelTime travelTime) {
        TravelTimeView$$State.AddTravelTimeCommand addTravelTimeCommand = new TravelTimeView$$State.AddTravelTimeCommand(travelTime);
        this.mViewCommands.beforeApply(addTravelTimeCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                TravelTimeView mView = (TravelTimeView)iterator.next();
                mView.addTravelTime(travelTime);
            }

            this.mViewCommands.afterApply(addTravelTimeCommand);
        }

    }

    public class AddTravelTimeCommand extends ViewCommand<TravelTimeView> {
        public final TravelTime travelTime;

        AddTravelTimeCommand(TravelTime travelTime) {
            // AddToEndStrategy keeps every call in the queue, so a re-attached view replays all
            // additions in their original order.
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
            // The list command uses the same strategy, so it too is replayed on every new attach,
            // not just once.
            super("getDateList", AddToEndStrategy.class);
            this.travelTimes = travelTimes;
        }

        public void apply(TravelTimeView view) {
            view.getDateList(this.travelTimes);
        }
    }
}
