/*
 * Retrofit calls for the order flow: price calculation, publishing, and a publish check parsed
 * into CheckPublishResponse. The first two post to the same paths, with the same body types, as
 * the methods of the same names in MainServices.
 */
package az.taxi189.api.services;

import az.taxi189.entity.Calculate;
import az.taxi189.entity.CalculateNewOrder;
import az.taxi189.entity.CheckPublishResponse;
import az.taxi189.entity.OrderPublish;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PublishService {

    @POST("passenger/v12/order/calculate?debug")
    Single<Calculate> calculateOrder(@Body CalculateNewOrder body);

    @POST("passenger/v12/publish?debug=")
    Single<OrderPublish> publishOrder(@Body Map<String, Object> body);

    @POST("passenger/v11/publish/check?debug=")
    Single<CheckPublishResponse> checkPublish(@Body Map<String, Object> body);
}
