package io.swagger.client.api;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.swagger.client.model.CanSetUserCountryResponse;
import io.swagger.client.model.GetMigrationStatusResponse;
import io.swagger.client.model.SetUserCountryInput;
import io.swagger.client.model.SetUserCountryResponse;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Data location calls of the consent service (base URL = consentServiceUrl of the "consent"
 * capability, put in by the BaseUrlInterceptor; the user is the one of the bearer token):
 * setUserCountry starts moving the user's data to a country and answers a status key, by which
 * getMigrationStatus follows the move; canSetUserCountry tells whether the user may choose a
 * country now (not while a move is pending).
 */
public interface DataLocationApi {

  @POST("api/datalocation/usercountry")
  Observable<SetUserCountryResponse> setUserCountry(@Body SetUserCountryInput body);

  @GET("api/datalocation/migrationstatus")
  Observable<GetMigrationStatusResponse> getMigrationStatus(@Query("statusKey") String statusKey);

  @GET("api/datalocation/cansetusercountry")
  Single<CanSetUserCountryResponse> canSetUserCountry();
}
