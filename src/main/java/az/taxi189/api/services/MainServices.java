/*
 * Retrofit interface for the passenger API beyond login: addresses and geocoding, favorites,
 * account data, promo codes, cashback, deposits and cards, order history, and order calculation,
 * publishing and rejection. Every call is a POST to a path resolved against the Retrofit base URL,
 * and each emits one value or an error through an RxJava Single. Most bodies are untyped maps, so
 * the expected keys exist only in the callers. The declared reply type of each method decides how
 * its response is parsed.
 */
package az.taxi189.api.services;

import az.taxi189.entity.Account;
import az.taxi189.entity.AddFavoriteBodyData;
import az.taxi189.entity.AutocompleteResponseData;
import az.taxi189.entity.Calculate;
import az.taxi189.entity.CalculateNewOrder;
import az.taxi189.entity.CardReg;
import az.taxi189.entity.CashbackResponseData;
import az.taxi189.entity.DepositeCardRequest;
import az.taxi189.entity.DriverPosition;
import az.taxi189.entity.Favorite;
import az.taxi189.entity.FavoriteAddResponse;
import az.taxi189.entity.FavoritesResponseData;
import az.taxi189.entity.GeocodingPosition;
import az.taxi189.entity.GeocodingResponseData;
import az.taxi189.entity.HistoryRequest;
import az.taxi189.entity.NotesEntity;
import az.taxi189.entity.Octopus;
import az.taxi189.entity.OctopusAddress;
import az.taxi189.entity.OrderDetail;
import az.taxi189.entity.OrderPublish;
import az.taxi189.entity.PaymentTypeEntity;
import az.taxi189.entity.Placeholder;
import az.taxi189.entity.PromoADD;
import az.taxi189.entity.PromoList;
import az.taxi189.entity.RejectOrder;
import az.taxi189.entity.RejectionReasonData;
import az.taxi189.entity.RoutesBody;
import az.taxi189.entity.RoutesResponse;
import az.taxi189.entity.SearchAddressEntity;

import io.reactivex.Single;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MainServices {

    /**
     * Uses the v9 favorite path and parses into FavoritesResponseData; getFavorite and
     * getFavorites below use v3 paths with different reply types.
     */
    @POST("passenger/v9/favorite/address/get")
    Single<FavoritesResponseData> fetchFavorites(@Body Map<String, Object> body);

    @POST("passenger/v3/octopus/find?debug=")
    Single<OctopusAddress> getExactAddresses(@Body Map<String, Object> body);

    @POST("passenger/v12/autocomplete?debug=true")
    Single<AutocompleteResponseData> getAutoCompleteAddresses(@Body Map<String, Object> body);

    /**
     * Same path as findMarkerPosition; the two differ only in the type the reply is parsed into,
     * GeocodingResponseData here.
     */
    @POST("passenger/v12/reverseGeocoding?debug=true")
    Single<GeocodingResponseData> getGeocoding(@Body Map<String, Object> body);

    @POST("passenger/v3/get/rejection/reasons")
    Single<RejectionReasonData> getRejectionReasons(@Body Map<String, Object> body);

    @POST("passenger/v3/features/get")
    Single<NotesEntity> getNotes(@Body Map<String, Object> body);

    @POST("passenger/v9/orders")
    Single<HistoryRequest> getHistory(@Body Map<String, Object> body);

    @POST("passenger/v3/deposit/card/request?debug")
    Single<DepositeCardRequest> depositCard(@Body Map<String, Object> body);
    /**
     * Wrapping in Result means network failures and non-success HTTP codes arrive as a value
     * instead of an error, so callers must check Result.isError() and the response code
     * themselves.
     */
    @POST("passenger/v3/deposit/card/activation?debug")
    Single<Result<ResponseBody>> activateDeposit(@Body Map<String, Object> body);

    /**
     * Same Result wrapping as activateDeposit, so a failed mode change does not reach onError.
     */
    @POST("passenger/v3/change/mode")
    Single<Result<ResponseBody>> changeMode(@Body Map<String, Object> body);

    /**
     * The body is handed over unparsed, and a non-success code ends the Single with an
     * HttpException instead.
     */
    @POST("passenger/v3/user/data/update?debug")
    Single<ResponseBody> updateAccountData(@Body Map<String, Object> body);

    @POST("passenger/v3/opinion/order/update")
    Single<ResponseBody> feedback(@Body Map<String, Object> body);

    @POST("passenger/v3/push/id/set")
    Single<ResponseBody> saveTokenFb(@Body Map<String, Object> body);

    @POST("passenger/v9/get/cashback/balance")
    Single<CashbackResponseData> cashBackBalance(@Body Map<String, Object> body);

    @POST("passenger/v9/promocodes/user/add")
    Single<PromoADD> addPromocode(@Body Map<String, Object> body);

    @POST("passenger/v9/promocodes/user/del")
    Single<ResponseBody> deletePromoCode(@Body Map<String, Object> body);

    @POST("passenger/v9/promocodes/user/get")
    Single<PromoList> getPromocodeList(@Body Map<String, Object> body);

    /**
     * One of the few calls with a typed body: the AddFavoriteBodyData object is serialized by the
     * converter rather than built as a map.
     */
    @POST("passenger/v9/favorite/address/add")
    Single<Placeholder> addFavorite(@Body AddFavoriteBodyData addFavoriteBodyData);

    @POST("passenger/v9/favorite/address/del")
    Single<Placeholder> removeFavorite(@Body Map<String, Object> body);

    @POST("passenger/v11/yigimbinding/delete")
    Single<ResponseBody> deleteBank(@Body Map<String, Object> body);

    @POST("passenger/v3/favorite/address/get?debug")
    Single<Favorite> getFavorite(@Body Map<String, Object> body);

    @POST("passenger/v3/favorite/address/all/get")
    Single<Favorite> getFavorites(@Body Map<String, Object> body);

    /**
     * Posts to the same path as getFavorites and differs only in parsing the reply as Octopus.
     */
    @POST("passenger/v3/favorite/address/all/get")
    Single<Octopus> getFavorites2(@Body Map<String, Object> body);

    @POST("passenger/v3/user/data")
    Single<Account> getAccount(@Body Map<String, Object> body);

    @POST("passenger/v9/user/delete")
    Single<Placeholder> deleteAccount(@Body Map<String, Object> body);

    /**
     * PublishService declares this same call with the same body type; CalculateService posts to
     * this path with a NewOrderCalculationBody.
     */
    @POST("passenger/v12/order/calculate?debug")
    Single<Calculate> calculateOrder(@Body CalculateNewOrder body);

    @POST("passenger/v11/allowed/payments/for/order")
    Single<PaymentTypeEntity> getPaymentType(@Body Map<String, Object> body);

    @POST("passenger/v9/get/route?debug")
    Single<RoutesResponse> getRoutes(@Body RoutesBody routesBody);

    @POST("passenger/v3/find/address?debug=true")
    Single<SearchAddressEntity> findAddress(@Body Map<String, Object> body);

    @POST("passenger/v12/reverseGeocoding?debug=true")
    Single<GeocodingPosition> findMarkerPosition(@Body Map<String, Object> body);

    @POST("passenger/v3/favorite/address/add")
    Single<FavoriteAddResponse> favoriteAdd(@Body Map<String, Object> body);

    @POST("passenger/v9/drivers/positions?debug")
    Single<DriverPosition> driverList(@Body Map<String, Object> body);

    /**
     * Identical to publishOrder in PublishService.
     */
    @POST("passenger/v12/publish?debug=")
    Single<OrderPublish> publishOrder(@Body Map<String, Object> body);

    /**
     * SessionInterceptor compares request URLs against this exact path and query to skip the
     * logout on 403, so editing this string ends that exemption.
     */
    @POST("passenger/v11/reject/order?debug=")
    Single<RejectOrder> rejectOrder(@Body Map<String, Object> body);

    @POST("passenger/v11/current/orders/detail?debug=")
    Single<OrderDetail> orderDetail(@Body Map<String, Object> body);

    @POST("passenger/v11/card/reg")
    Single<CardReg> getCardReg(@Body Map<String, Object> body);
}
