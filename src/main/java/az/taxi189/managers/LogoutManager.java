/*
 * Each reset call emits true to current subscribers of state; a PublishRelay keeps nothing for
 * later subscribers.
 */
package az.taxi189.managers;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;

public class LogoutManager {
    private PublishRelay<Boolean> subject;
    public Observable<Boolean> state;

    public LogoutManager() {
        subject = PublishRelay.create();
        state = subject;
    }

    public void reset() {
        subject.accept(true);
    }
}
