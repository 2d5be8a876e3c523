/*
 * Builds request parameters for backend calls and returns each call as an RxJava Single. Most
 * methods wrap their input in Single.just, add shared fields in a map step (city_id from CITY_ID,
 * lang from the stored language index, user_id from the current token), then flatMap into a
 * MainServices, PublishService or CalculateService call. Because those fields are added inside
 * map, they are written when the Single is subscribed, not when the method is called, and they go
 * into the caller's own map or body object. A few methods post-process the reply into a Boolean or
 * a single address entry.
 */
package az.taxi189.interactors;

import android.content.SharedPreferences;
import android.util.Log;

import az.taxi189.api.services.CalculateService;
import az.taxi189.api.services.MainServices;
import az.taxi189.api.services.PublishService;
import az.taxi189.entity.Account;
import az.taxi189.entity.AddFavoriteBodyData;
import az.taxi189.entity.AutocompleteResponse;
import az.taxi189.entity.Calculate;
import az.taxi189.entity.CardReg;
import az.taxi189.entity.CashbackResponseData;
import az.taxi189.entity.CheckPublishResponse;
import az.taxi189.entity.Coordinate;
import az.taxi189.entity.DepositeCardRequest;
import az.taxi189.entity.DriverPosition;
import az.taxi189.entity.Favorite;
import az.taxi189.entity.FavoriteAddResponse;
import az.taxi189.entity.FavoritesResponseData;
import az.taxi189.entity.GeocodingPosition;
import az.taxi189.entity.GeocodingResponseData;
import az.taxi189.entity.HistoryRequest;
import az.taxi189.entity.NewOrderCalculationBody;
import az.taxi189.entity.NotesEntity;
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
import az.taxi189.entity.Token;
import az.taxi189.managers.TokenManager;

import com.google.gson.Gson;

import io.reactivex.Single;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Pair;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class MainInteractor {
    /**
     * Sent as city_id by most methods; getCashBackBalance sends its string form, and deleteBank
     * sends the literal string "5" instead of reading this constant, so changing it here does not
     * change that request.
     */
    private static final int CITY_ID = 5;
    /**
     * Log tag used by publishOrder and orderDetail.
     */
    private static final String TAG = "MainInteractor";

    private final CalculateService calculateService;
    private final PublishService publishService;
    private final MainServices apiService;
    private final TokenManager tokenManager;
    private final SharedPreferences preferences;

    /**
     * Receives its dependencies by injection; MainInteractor$$Factory passes them by position, so
     * reordering these parameters requires the same change there.
     */
    @Inject
    public MainInteractor(MainServices apiService,
                          TokenManager tokenManager,
                          SharedPreferences preferences,
                          PublishService publishService,
                          CalculateService calculateService
    ) {
        this.apiService = apiService;
        this.tokenManager = tokenManager;
        this.preferences = preferences;
        this.publishService = publishService;
        this.calculateService = calculateService;
    }

    /**
     * Adds only city_id, reads no token, and writes the key into the caller's map when the Single
     * is subscribed.
     */
    public Single<DriverPosition> driverList(Map<String, Object> params) {
        return Single.just(params)
                .map(p -> {
                    p.put("city_id", CITY_ID);
                    return p;
                })
                .flatMap(apiService::driverList);
    }

    /**
     * Adds city_id and lang; lang() is evaluated at subscription, so a language change between the
     * call and subscribing is picked up.
     */
    public Single<GeocodingPosition> findMarkerPosition(Map<String, Object> params) {
        return Single.just(params)
                .map(p -> {
                    p.put("city_id", CITY_ID);
                    p.put("lang", lang());
                    return p;
                })
                .flatMap(apiService::findMarkerPosition);
    }

    /**
     * Same enrichment as findMarkerPosition, city_id and lang, sent to the geocoding endpoint.
     */
    public Single<GeocodingResponseData> getGeocodingResponse(Map<String, Object> params) {
        return Single.just(params)
                .map(p -> {
                    p.put("city_id", CITY_ID);
                    p.put("lang", lang());
                    return p;
                })
                .flatMap(apiService::getGeocoding);
    }

    /**
     * The lambda writes to params rather than p, but both refer to the same map, so only city_id
     * is added to the caller's map.
     */
    public Single<SearchAddressEntity> findAddress(Map<String, Object> params) {
        return Single.just(params)
                .map(p -> {
                    params.put("city_id", CITY_ID);
                    return params;
                })
                .flatMap(apiService::findAddress);
    }

    /**
     * Adds city_id and lang but no user_id.
     */
    public Single<DepositeCardRequest> depositCard(Map<String, Object> params) {
        return Single.just(params)
                .map(map -> {
                    params.put("city_id", CITY_ID);
                    params.put("lang", lang());
                    return params;
                })
                .flatMap(apiService::depositCard);
    }

    /**
     * The map is created once per call, so each new subscription puts the same keys again,
     * overwriting the old values. If the token manager has no token, getToken().getUser_id()
     * throws inside map and the Single fails instead of this method throwing; the same holds for
     * every method below that reads the token this way.
     */
    public Single<Account> getAccount() {
        Map<String, Object> map = new HashMap<>();
        return Single.just(map).map(params -> {
            params.put("user_id", tokenManager.getToken().getUser_id());
            params.put("city_id", CITY_ID);
            params.put("lang", lang());
            return params;
        }).flatMap(apiService::getAccount);
    }

    /**
     * Shared keys are put after the caller's entries, so they win: a caller map holding city_id 7
     * is sent with city_id 5, and any caller user_id is replaced by the token's.
     */
    public Single<ResponseBody> updateAccountData(Map<String, Object> params) {
        return Single.just(params)
                .map(map -> {
                    map.put("user_id", tokenManager.getToken().getUser_id());
                    map.put("lang", lang());
                    map.put("city_id", CITY_ID);
                    return map;
                })
                .flatMap(apiService::updateAccountData);
    }

    /**
     * Sends body exactly as given, adding no user_id, city_id or lang.
     */
    public Single<Placeholder> deleteAccount(Map<String, Object> body) {
        return Single.just(body)
                .flatMap(apiService::deleteAccount);
    }

    /**
     * Adds user_id and city_id, with no lang.
     */
    public Single<PromoList> getPromoCodeList(Map<String, Object> params) {
        return Single.just(params)
                .map(map -> {
                    map.put("user_id", tokenManager.getToken().getUser_id());
                    map.put("city_id", CITY_ID);
                    return map;
                })
                .flatMap(apiService::getPromocodeList);
    }

    public Single<PromoADD> addPromoCode(Map<String, Object> params) {
        return Single.just(params)
                .map(map -> {
                    map.put("user_id", tokenManager.getToken().getUser_id());
                    map.put("city_id", CITY_ID);
                    // Runs after user_id and city_id are put, so the logged JSON is the full body
                    // that is sent.
                    Log.d("PromoCode request", " " + new Gson().toJson(params));
                    return map;
                })
                .flatMap(apiService::addPromocode);
    }

    /**
     * Sends the given value under paymentcard to activateDeposit. Emits true only for a successful
     * HTTP response. Otherwise it fails with an Exception wrapping the transport error or an
     * HttpException.
     */
    public Single<Boolean> activatePromoCode(String paymentCard) {
        return Single.just(paymentCard)
                .map(p -> {
                    // A new map is built on each subscription from the emitted card value, so
                    // nothing is written into caller state.
                    Map<String, Object> map = new HashMap<>();
                    map.put("paymentcard", p);
                    map.put("user_id", tokenManager.getToken().getUser_id());
                    map.put("city_id", CITY_ID);
                    return map;
                })
                .flatMap(apiService::activateDeposit)
                .map(response -> {
                    // The || short-circuits, so response() is read only when error() is null;
                    // either failing branch ends in an exception, which RxJava's map turns into an
                    // onError signal.
                    if (response.error() != null || !response.response().isSuccessful())
                        throw new Exception(response.error() != null ? response.error() : new HttpException(response.response()));
                    return true;
                });
    }

    /**
     * Adds only user_id; no city_id or lang.
     */
    public Single<FavoriteAddResponse> favoriteAdd(Map<String, Object> params) {
        return Single.just(params)
                .map(map -> {
                    map.put("user_id", tokenManager.getToken().getUser_id());
                    return map;
                })
                .flatMap(apiService::favoriteAdd);
    }

    /**
     * Adds user_id and city_id; getFavorite below builds the identical map for a different
     * endpoint.
     */
    public Single<Favorite> getFavorites(Map<String, Object> params) {
        return Single.just(params)
                .map(map -> {
                    map.put("user_id", tokenManager.getToken().getUser_id());
                    map.put("city_id", CITY_ID);
                    return map;
                })
                .flatMap(apiService::getFavorites);
    }

    public Single<Favorite> getFavorite(Map<String, Object> params) {
        return Single.just(params)
                .map(map -> {
                    map.put("user_id", tokenManager.getToken().getUser_id());
                    map.put("city_id", CITY_ID);
                    return map;
                })
                .flatMap(apiService::getFavorite);

    }

    /**
     * Unlike the map-based methods, this one does not fail without a token: it mutates the given
     * body, setting the user ID to the token's id as text, for example 42 becomes "42", or to "0"
     * when getToken() returns null.
     */
    public Single<Calculate> calculateOrder(NewOrderCalculationBody params) {
        return Single.just(params)
                .map(map -> {
                    Token token = tokenManager.getToken();
                    if (token != null)
                        params.setUserID(String.valueOf(token.getUser_id()));
                    else
                        params.setUserID("0");
                    params.setLang(lang());
                    return params;
                })
                .flatMap(calculateService::calculateOrder);
    }

    public Single<PaymentTypeEntity> getPaymentType(Map<String, Object> map) {
        return Single.just(map)
                .map(params -> {
                    params.put("user_id", tokenManager.getToken().getUser_id());
                    params.put("city_id", CITY_ID);
                    params.put("lang", lang());
                    return params;
                })
                .flatMap(apiService::getPaymentType);
    }

    /**
     * Adds user_id, city_id and lang to the caller's history request map.
     */
    public Single<HistoryRequest> getHistory(Map<String, Object> requestBody) {
        return Single.just(requestBody)
                .map(map -> {
                    map.put("user_id", tokenManager.getToken().getUser_id());
                    map.put("city_id", CITY_ID);
                    map.put("lang", lang());
                    return map;
                })
                .flatMap(apiService::getHistory);
    }

    /**
     * Reduces the reply to its first address entry and turns two failure shapes into errors, so
     * subscribers receive either one usable entry or onError.
     */
    public Single<OctopusAddress.Data> getExactAddresses(Map<String, Object> body) {
        return Single.just(body)
                .map(map -> {
                    body.put("city_id", CITY_ID);
                    return body;
                })
                .flatMap(apiService::getExactAddresses)
                .map(OctopusAddress::getData)
                .map(d -> {
                    // An empty data list fails the Single with a message-less IOException.
                    if (d.isEmpty()) {
                        throw new IOException();
                    }
                    // Only the first entry is used; any further entries are dropped.
                    OctopusAddress.Data data = d.get(0);
                    // A first entry flagged as an error fails with a plain Exception, which
                    // subscribers can tell apart from the empty case by type.
                    if (data.isError()) {
                        throw new Exception();
                    }
                    return data;
                });
    }

    /**
     * Emits the suggestions paired with the caller's point value, so a subscriber handling several
     * inputs can tell which one a reply belongs to.
     */
    public Single<Pair<List<AutocompleteResponse.Data>, Integer>> getAutoCompleteAddresses(Map<String, Object> body, int point) {
        return Single.just(new Pair<>(body, point)).map(pair -> {
            body.put("city_id", CITY_ID);
            return body;
        }).flatMap(apiService::getAutoCompleteAddresses).map(autocompleteResponse -> {
            // A null data or null response yields an empty list instead of an error: point 2 with
            // no data emits (empty list, 2).
            if ((autocompleteResponse.getData() != null) && (autocompleteResponse.getData().getResponse() != null)) {
                return new Pair<>(autocompleteResponse.getData().getResponse(), point);
            }
            return new Pair<>(new ArrayList<>(), point);
        });
    }

    /**
     * Adds city_id, lang and user_id.
     */
    public Single<CardReg> getCardReg(Map<String, Object> map) {
        return Single.just(map).map(params -> {
            params.put("city_id", CITY_ID);
            params.put("lang", lang());
            params.put("user_id", tokenManager.getToken().getUser_id());
            return params;
        }).flatMap(apiService::getCardReg);
    }

    /**
     * Goes through publishService rather than MainServices; the log line runs after all three keys
     * are added.
     */
    public Single<OrderPublish> publishOrder(Map<String, Object> params) {
        return Single.just(params)
                .map(map -> {
                    params.put("city_id", CITY_ID);
                    params.put("lang", lang());
                    params.put("user_id", tokenManager.getToken().getUser_id());
                    Log.d(TAG, "publishOrder: " + new Gson().toJson(params));
                    return params;
                })
                .flatMap(publishService::publishOrder);
    }

    /**
     * Builds a fresh map holding order_id from the argument plus the three shared keys, and logs
     * it before the request.
     */
    public Single<OrderDetail> orderDetail(int orderId) {
        Map<String, Object> map = new HashMap<>();
        return Single.just(map).map(params -> {
            params.put("city_id", CITY_ID);
            params.put("lang", lang());
            params.put("user_id", tokenManager.getToken().getUser_id());
            params.put("order_id", orderId);
            Log.d(TAG, "orderDetail: " + new Gson().toJson(params));
            return params;
        }).flatMap(apiService::orderDetail);
    }

    /**
     * type is sent as reason_id; a null comment is stored as a null value, which HashMap accepts.
     */
    public Single<RejectOrder> rejectOrder(int orderId, int type, String comment) {
        Map<String, Object> map = new HashMap<>();
        return Single.just(map).map(params -> {
            params.put("city_id", CITY_ID);
            params.put("lang", lang());
            params.put("user_id", tokenManager.getToken().getUser_id());
            params.put("reason_id", type);
            params.put("order_id", orderId);
            params.put("comment", comment);
            return params;
        }).flatMap(apiService::rejectOrder);
    }

    /**
     * Sends only the three shared keys.
     */
    public Single<RejectionReasonData> getRejectionReasons() {
        Map<String, Object> map = new HashMap<>();
        return Single.just(map).map(params -> {
            params.put("city_id", CITY_ID);
            params.put("lang", lang());
            params.put("user_id", tokenManager.getToken().getUser_id());
            return params;
        }).flatMap(apiService::getRejectionReasons);
    }

    /**
     * Sends cardId under card_pass and emits true on success.
     */
    public Single<Boolean> changeToCorporate(int cardId) {
        Map<String, Object> map = new HashMap<>();
        return Single.just(map).map(params -> {
            params.put("city_id", CITY_ID);
            params.put("lang", lang());
            params.put("user_id", tokenManager.getToken().getUser_id());
            params.put("card_pass", cardId);
            return params;
        }).flatMap(apiService::changeMode)
                .map(response -> {
                    // A non-Exception Throwable is wrapped because the map function may throw only
                    // Exception; an Exception is rethrown as is, so subscribers see its own type
                    // rather than a wrapper as in activatePromoCode.
                    if (response.error() != null)
                        throw response.error() instanceof Exception ? (Exception) response.error() : new Exception(response.error());
                    // Reached only when error() is null; an unsuccessful status becomes an
                    // HttpException, which carries the response's status code.
                    if (!response.response().isSuccessful())
                        throw new HttpException(response.response());
                    return true;
                });
    }

    /**
     * Same request as changeToCorporate with card_pass 0.
     */
    public Single<Boolean> changeToUser() {
        return changeToCorporate(0);
    }

    /**
     * Sends user_id as a String, card_id as the given long and city_id as the string "5".
     */
    public Single<ResponseBody> deleteBank(long id) {
        Map<String, Object> map = new HashMap<>();
        return Single.just(map).map(params -> {
            params.put("user_id", String.valueOf(tokenManager.getToken().getUser_id()));
            params.put("lang", lang());
            params.put("card_id", id);
            params.put("city_id", "5");
            return params;
        }).flatMap(apiService::deleteBank);
    }

    /**
     * Adds only user_id to the caller's token body.
     */
    public Single<ResponseBody> saveFirebaseToken(Map<String, Object> tokenBody) {
        return Single.just(tokenBody).map(params -> {
            params.put("user_id", tokenManager.getToken().getUser_id());
            return params;
        }).flatMap(apiService::saveTokenFb);
    }

    /**
     * Sends promo_id with user_id and city_id; no lang.
     */
    public Single<ResponseBody> deletePromoCode(int id) {
        Map<String, Object> map = new HashMap<>();
        return Single.just(map).map(params -> {
            params.put("user_id", tokenManager.getToken().getUser_id());
            params.put("promo_id", id);
            params.put("city_id", CITY_ID);
            return params;
        }).flatMap(apiService::deletePromoCode);
    }

    /**
     * Same removeFavorite endpoint as removeFavorite(cityId, userId, favoriteId), but user_id
     * comes from the token and city_id from CITY_ID as an int.
     */
    public Single<Placeholder> deleteFavorite(int id) {
        Map<String, Object> map = new HashMap<>();
        return Single.just(map).map(params -> {
            params.put("user_id", tokenManager.getToken().getUser_id());
            params.put("favorite_id", id);
            params.put("city_id", CITY_ID);
            return params;
        }).flatMap(apiService::removeFavorite);
    }

    /**
     * Adds user_id, lang and city_id to the caller's feedback map.
     */
    public Single<ResponseBody> feedback(Map<String, Object> feedbackBody) {
        return Single.just(feedbackBody).map(params -> {
            params.put("user_id", tokenManager.getToken().getUser_id());
            params.put("lang", lang());
            params.put("city_id", CITY_ID);
            return params;
        }).flatMap(apiService::feedback);
    }

    /**
     * city_id is sent as a string through String.valueOf, not as an int.
     */
    public Single<CashbackResponseData> getCashBackBalance() {
        Map<String, Object> map = new HashMap<>();
        return Single.just(map).map(params -> {
            params.put("user_id", tokenManager.getToken().getUser_id());
            params.put("lang", lang());
            params.put("city_id", String.valueOf(CITY_ID));
            return params;
        }).flatMap(apiService::cashBackBalance);
    }

    /**
     * Sends only lang and class_id; reads no token and adds no city_id.
     */
    public Single<NotesEntity> getSpecificities(int classId) {
        Map<String, Object> map = new HashMap<>();
        return Single.just(map).map(params -> {
            params.put("lang", lang());
            params.put("class_id", classId);
            return params;
        }).flatMap(apiService::getNotes);
    }

    /**
     * Both ids come from the arguments, not the token, and the type goes under the camel-case key
     * favoriteType.
     */
    public Single<FavoritesResponseData> fetchFavorites(int userId, int favoriteType) {
        Map<String, Object> body = new HashMap<>();
        return Single.just(body).map(params -> {
            params.put("user_id", userId);
            params.put("favoriteType", favoriteType);
            return params;
        }).flatMap(apiService::fetchFavorites);
    }

    /**
     * Passes the body object to the endpoint unchanged.
     */
    public Single<Placeholder> addFavorite(AddFavoriteBodyData params) {
        return Single.just(params)
                .flatMap(apiService::addFavorite);
    }

    /**
     * City and user come from the string arguments, so this reads no token, unlike deleteFavorite.
     */
    public Single<Placeholder> removeFavorite(String cityId, String userId, int favoriteId) {
        Map<String, Object> map = new HashMap<>();
        return Single.just(map).map(params -> {
            params.put("user_id", userId);
            params.put("city_id", cityId);
            params.put("favorite_id", favoriteId);
            return params;
        }).flatMap(apiService::removeFavorite);
    }

    // Maps the stored language index to the language code sent to the API.
    private String lang() {
        // Reads the stored index on each call, defaulting to 0 when unset; default shares case 0,
        // so any index without its own case, such as 3 or -1, gives "en".
        switch (preferences.getInt("lang", 0)) {
            default:
            case 0:
                return "en";
            case 1:
                return "ru";
            case 2:
                return "az";
        }
    }

    /**
     * The RoutesBody is built when this method is called, but userId and lang are set on it only
     * at subscription.
     */
    public Single<RoutesResponse> getRoutes(List<Coordinate> coordinates, String userId) {
        RoutesBody params = new RoutesBody(coordinates);

        return Single.just(params)
                .map(map -> {
                    params.setUserId(userId);
                    params.setLang(lang());
                    return params;
                })
                .flatMap(apiService::getRoutes);
    }

    /**
     * Uses publishService with user_id and order_id from the arguments; no city_id, lang or token
     * is used.
     */
    public Single<CheckPublishResponse> checkPublish(int userId, int orderId) {
        Map<String, Object> map = new HashMap<>();
        return Single.just(map).map(params -> {
            params.put("user_id", userId);
            params.put("order_id", orderId);
            return params;
        }).flatMap(publishService::checkPublish);
    }
}
