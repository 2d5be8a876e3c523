/*
 * Signals order cancellation. Each cancelOrder call pushes true to current subscribers of state,
 * and nothing is replayed to later subscribers.
 */
package az.taxi189.managers;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;

public class CancelOrderManager {
    private PublishRelay<Boolean> subject;
    public Observable<Boolean> state;

    public CancelOrderManager() {
        subject = PublishRelay.create();
        state = subject;
    }

    public void cancelOrder() {
        subject.accept(true);
    }
}
