/*
 * Tracks an open/closed flag that starts as false; each new subscriber of state receives the
 * current value at once, followed by later open and close changes.
 */
package az.taxi189.managers;

import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Observable;

public class OrderManager {
    private BehaviorRelay<Boolean> stateRelay = BehaviorRelay.createDefault(false);
    public Observable<Boolean> state = stateRelay;

    public void open() {
        stateRelay.accept(true);
    }

    public void close() {
        stateRelay.accept(false);
    }
}
