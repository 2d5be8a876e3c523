/*
 * Emits a signal on each update call so subscribers of state can react; the emitted value is
 * always true and carries no data.
 */
package az.taxi189.managers;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;

public class FavouritesManager {
    private PublishRelay<Object> stateRelay;
    public Observable state;

    public FavouritesManager() {
        stateRelay = PublishRelay.create();
        state = stateRelay;


    }

    public void update() {
        stateRelay.accept(true);
    }

}
