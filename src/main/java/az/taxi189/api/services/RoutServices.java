/*
 * Sends a GET to viaroute with compression off, adding one loc query parameter per string passed.
 */
package az.taxi189.api.services;

import az.taxi189.entity.RouterRequest;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RoutServices {
    @GET("viaroute?compression=false")
    Single<RouterRequest> getRoute(@Query("loc") String ... body);
}
