/*
 * Retrofit interface for four endpoints: two POSTs send an InvitationInput or PasswordResetInput
 * as the body, and two GETs fetch a status by the iid or rid query parameter.
 */
package app.auth.onecustomer.api;

import io.reactivex.Single;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OneCustomerApi2 {

  /**
   * Yields only completion or an error, with no response body.
   */
  @POST("invitation")
  io.reactivex.Completable submitInvitation(@retrofit2.http.Body InvitationInput inputData);

  @POST("passwordreset")
  Single<PasswordResetOutput> submitPasswordReset(@retrofit2.http.Body PasswordResetInput
                                                         passwordResetInput);

  @retrofit2.http.GET("invitation-status")
  Single<GetInvitationStatusOutput> getInvitationStatus(
          @Query("iid") String invitationId
  );

  @retrofit2.http.GET("passwordreset-status")
  Single<GetPasswordResetStatusOutput> getPasswordResetStatus(
          @Query("rid") String resetPasswordId
  );
}
