/*
 * Publishes dialog messages through a relay seeded with a default value, which replays the latest
 * message to each new subscriber of state.
 */
package az.taxi189.managers;

import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Observable;

public class DialogManager {
    private BehaviorRelay<String> subject;
    public Observable<String> state;

    public DialogManager() {
        subject = BehaviorRelay.createDefault("");
        state = subject;
    }

    public void showDialogMessage(String message){
        subject.accept(message);
    }
}
