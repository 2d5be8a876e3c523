/*
 * Declares one Retrofit POST that sends a NewOrderCalculationBody as the request body and emits
 * the parsed Calculate reply once through an RxJava Single.
 */
package az.taxi189.api.services;

import az.taxi189.entity.Calculate;
import az.taxi189.entity.NewOrderCalculationBody;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CalculateService {

    @POST("passenger/v12/order/calculate?debug")
    Single<Calculate> calculateOrder(@Body NewOrderCalculationBody body);
}
