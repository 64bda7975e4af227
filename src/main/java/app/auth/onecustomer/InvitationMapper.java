/*
 * Turns a pair of authentication configuration and country code into an invitation request for the
 * stored email. It returns the API's Completable, set to subscribe on the schedulers provider's IO
 * scheduler, so nothing is sent until a caller subscribes.
 */
package app.auth.onecustomer;

import app.auth2.AuthenticationConfiguration;
import app.auth.onecustomer.api.InvitationInput;

import kotlin.Pair;

public final class InvitationMapper<T, R> implements e0.b.a0.h {
  public final OneCustomerDependencies dependencies;
  public final String email;

  public InvitationMapper(OneCustomerDependencies dependencies, String email) {
    this.dependencies = dependencies;
    this.email = email;
  }

  @Override
  public Object apply(Object t) {
    // The input must be a kotlin Pair of AuthenticationConfiguration then String; any other shape
    // fails the casts with ClassCastException.
    Pair pair = (Pair) t;
    AuthenticationConfiguration authenticationConfiguration =
        (AuthenticationConfiguration) pair.component1();
    String countryCode = (String) pair.component2();
    OneCustomerClient oneCustomerClient = dependencies.oneCustomerClient;
    // redirectUrn, emailRedirectUrn and parameters go out as null, and redirectUrl takes the
    // create-account redirect.
    InvitationInput invitationInput = new InvitationInput(
        email,
        authenticationConfiguration.tenant,
        authenticationConfiguration.createAccountExternalRedirect,
        null,
        null,
        authenticationConfiguration.clientId,
        authenticationConfiguration.cultureCode,
        countryCode,
        authenticationConfiguration.policyFlowVersion,
        null);
    io.reactivex.Completable invitation = oneCustomerClient.oneCustomerApi.submitInvitation(invitationInput);
    return invitation.subscribeOn(oneCustomerClient.schedulersProvider.io());
  }
}
