/*
 * Keeps one Cicerone per container name, creating it on the first request and returning the same
 * one afterwards.
 */
package az.taxi189.toothpick;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Router;

import java.util.HashMap;

import javax.inject.Inject;

public class LocalCiceroneHolder {

    private HashMap<String, Cicerone<Router>> containers = new HashMap<>();

    @Inject
    public LocalCiceroneHolder() {
    }

    public Cicerone<Router> getCicerone(String containerName) {
        // An unknown name gets a fresh Cicerone stored under it, so later calls with that name
        // share its router and navigator holder.
        if (!containers.containsKey(containerName))
            containers.put(containerName, Cicerone.create());
        return containers.get(containerName);
    }
}
