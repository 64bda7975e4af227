package app.auth.onecustomer.api;

import e0.b.t;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OneCustomerApi2 {

  /**
   * submitInvitation returns no body, while submitPasswordReset returns an output carrying an id.
   */
  @POST("invitation")
  e0.b.a submitInvitation(@retrofit2.http.Body InvitationInput inputData);

  @POST("passwordreset")
  t<PasswordResetOutput> submitPasswordReset(@retrofit2.http.Body PasswordResetInput
                                                         passwordResetInput);

  /**
   * The status calls send their id under "iid" or "rid".
   */
  @retrofit2.http.GET("invitation-status")
  t<GetInvitationStatusOutput> getInvitationStatus(
          @Query("iid") String invitationId
  );

  @retrofit2.http.GET("passwordreset-status")
  t<GetPasswordResetStatusOutput> getPasswordResetStatus(
          @Query("rid") String resetPasswordId
  );
}
