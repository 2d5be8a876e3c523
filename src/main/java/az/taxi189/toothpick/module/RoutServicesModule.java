/*
 * Binds RoutServices to the implementation created by the passed Retrofit at module construction.
 */
package az.taxi189.toothpick.module;

import az.taxi189.api.services.RoutServices;

import retrofit2.Retrofit;

import toothpick.config.Module;

public class RoutServicesModule extends Module {

    public RoutServicesModule(Retrofit retorfit){
        bind(RoutServices.class).toInstance(retorfit.create(RoutServices.class));
    }
}
