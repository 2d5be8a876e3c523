/*
 * Broadcasts back-button presses as positions to the current subscribers of state; a PublishRelay
 * keeps no last value, so late subscribers miss earlier presses.
 */
package az.taxi189.managers;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;

public class BackButtonManager {
    private PublishRelay<Integer> subject;
    public Observable<Integer> state;

    public BackButtonManager() {
        subject = PublishRelay.create();
        state = subject;
    }

    public void backPressedPosition(int position) {
        subject.accept(position);
    }
}
