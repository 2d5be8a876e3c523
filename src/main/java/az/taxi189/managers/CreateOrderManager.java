/*
 * Holds the latest StateUI in a BehaviorRelay, so a new subscriber to state first receives the
 * value most recently passed to updateStateUI. Before any update, subscribers receive nothing.
 */
package az.taxi189.managers;

import az.taxi189.state.StateUI;

import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Observable;

public class CreateOrderManager {
    private BehaviorRelay<StateUI> behaviorRelay;
    public Observable<StateUI> state;

    public CreateOrderManager() {
        behaviorRelay = BehaviorRelay.create();
        state = behaviorRelay;
    }

    public void updateStateUI(StateUI stateUI) {
        behaviorRelay.accept(stateUI);
    }

    public StateUI getStateUI() {
        return null;
    }
}
