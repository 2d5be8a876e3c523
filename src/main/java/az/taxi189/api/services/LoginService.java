/*
 * Retrofit calls to request a confirmation code, request a token and add a user. Each posts an
 * untyped map body whose keys are not checked at compile time and emits one parsed reply as a
 * Single.
 */
package az.taxi189.api.services;

import az.taxi189.entity.AddUsers;
import az.taxi189.entity.ConfirmCode;
import az.taxi189.entity.TokenResponse;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoginService {
    @POST("passenger/v10/get/confirm/code?debug=true")
    Single<ConfirmCode> sendCode(@Body Map<String, Object> body);

    @POST("passenger/v10/login?debug")
    Single<TokenResponse> askForToken(@Body Map<String, Object> body);

    @POST("passenger/v10/add/user?debug=true")
    Single<AddUsers> addUser(@Body Map<String, Object> body);

}
