package io.swagger.client.api;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.swagger.client.model.ConsentGrantRequest;
import io.swagger.client.model.ConsentRequest;
import io.swagger.client.model.ConsentResponse;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Consent service: grants, rejects, withdraws and reads the signed-in user's consent of one type. The
 * base URL is the consent service URL of the "consent" capability; the user is the one of the bearer
 * token that the client's AuthInterceptor adds.
 */
public interface OneCustomerApi {

  @POST("grant")
  Completable grant(@Body ConsentGrantRequest request);

  @POST("reject")
  Completable reject(@Body ConsentRequest request);

  @POST("withdraw")
  Completable withdraw(@Body ConsentRequest request);

  @POST("read")
  Single<ConsentResponse> read(@Body ConsentRequest request);
}
