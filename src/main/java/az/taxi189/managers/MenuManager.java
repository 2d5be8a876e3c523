/*
 * Emits menu open (true) and close (false) states. distinctUntilChanged drops repeats, so two open
 * calls in a row notify each subscriber once.
 */
package az.taxi189.managers;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class MenuManager {
    private PublishSubject<Boolean> stateRelay;
    public Observable<Boolean> state;

    public MenuManager() {
        stateRelay = PublishSubject.create();
        state = stateRelay.distinctUntilChanged();
    }

    public void open() {
        stateRelay.onNext(true);
    }

    public void close() {
        stateRelay.onNext(false);
    }
}
