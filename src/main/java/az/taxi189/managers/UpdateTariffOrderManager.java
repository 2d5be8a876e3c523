/*
 * Forwards the boolean passed to update straight to current subscribers of state; a PublishRelay
 * keeps no value for later subscribers.
 */
package az.taxi189.managers;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;

public class UpdateTariffOrderManager {
    PublishRelay<Boolean> stateRelay;
    public Observable<Boolean> state;

    public UpdateTariffOrderManager() {
        stateRelay = PublishRelay.create();
        state = stateRelay;
    }

    public void update(boolean state) {
        stateRelay.accept(state);
    }

}
