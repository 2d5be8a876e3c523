/*
 * Emits true on each update call to current subscribers of the raw state Observable; nothing is
 * replayed to later subscribers.
 */
package az.taxi189.managers;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;

public class UpdateRootManagaer {
    private PublishRelay<Object> stateRelay = PublishRelay.create();
    public Observable state = stateRelay;

    public void update() {
        stateRelay.accept(true);
    }

}
