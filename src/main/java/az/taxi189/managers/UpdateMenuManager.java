/*
 * Holds a flag that starts as false and becomes true on update; the BehaviorRelay replays the
 * latest value to each new subscriber.
 */
package az.taxi189.managers;

import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Observable;

public class UpdateMenuManager {
    private BehaviorRelay<Boolean> stateRelay = BehaviorRelay.createDefault(false);
    public Observable<Boolean> state = stateRelay;

    public void update() {
        stateRelay.accept(true);
    }
}
