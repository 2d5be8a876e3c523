package az.taxi189.toothpick.provider;

import com.google.gson.Gson;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * The default Gson, the same configuration KUtils and the entities are written for.
 */
public class GsonProvider implements Provider<Gson> {

    @Inject
    GsonProvider() {
    }

    @Override
    public Gson get() {
        return new Gson();
    }
}
