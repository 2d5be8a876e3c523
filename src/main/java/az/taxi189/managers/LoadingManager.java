/*
 * Sends loading-state codes to current subscribers of state: close sends 0, show sends 1 and
 * showInterval sends 2, and no code is kept for later subscribers.
 */
package az.taxi189.managers;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;

public class LoadingManager {
    PublishRelay<Integer> publishRelay;
    public Observable<Integer> state;

    public LoadingManager() {
        publishRelay = PublishRelay.create();
        state = publishRelay;
    }

    public void close() {
        publishRelay.accept(0);
    }

    public void show() {
        publishRelay.accept(1);
    }

    public void showInterval() {
        publishRelay.accept(2);
    }
}
