/*
 * Binds one LocalCiceroneHolder, made when the module is constructed, so every injection in the
 * scope shares its containers.
 */
package az.taxi189.toothpick.module;

import az.taxi189.toothpick.LocalCiceroneHolder;

import toothpick.config.Module;

public class LocalNavigationModule extends Module {

    public LocalNavigationModule() {
        bind(LocalCiceroneHolder.class).toInstance(new LocalCiceroneHolder());
    }
}
