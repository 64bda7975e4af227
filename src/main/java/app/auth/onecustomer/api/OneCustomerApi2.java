package app.auth.onecustomer.api;

import e0.b.t;

import net.rest.annotations.m;
import net.rest.annotations.r;

public interface OneCustomerApi2 {

  /**
   * submitInvitation returns no body, while submitPasswordReset returns an output carrying an id.
   */
  @m("invitation")
  e0.b.a submitInvitation(@m0.t.a InvitationInput inputData);

  @m("passwordreset")
  t<PasswordResetOutput> submitPasswordReset(@m0.t.a PasswordResetInput
                                                         passwordResetInput);

  /**
   * The status calls send their id under "iid" or "rid".
   */
  @m0.t.e("invitation-status")
  t<GetInvitationStatusOutput> getInvitationStatus(
          @r("iid") String invitationId
  );

  @m0.t.e("passwordreset-status")
  t<GetPasswordResetStatusOutput> getPasswordResetStatus(
          @r("rid") String resetPasswordId
  );
}
