/*
 * Builds a password reset request from an AuthenticationConfiguration and the stored email. It
 * returns the API's Single of PasswordResetOutput, set to subscribe on the IO scheduler.
 */
package app.auth.onecustomer;

import app.auth2.AuthenticationConfiguration;
import app.auth.onecustomer.api.PasswordResetInput;
import app.auth.onecustomer.api.PasswordResetOutput;

public final class PasswordResetMapper<T, R> implements e0.b.a0.h {
  public final OneCustomerDependencies dependencies;
  public final String email;

  public PasswordResetMapper(OneCustomerDependencies dependencies, String email) {
    this.dependencies = dependencies;
    this.email = email;
  }

  @Override
  public Object apply(Object t) {
    // The input is cast directly, unlike the invitation mapper's pair, so no country code or flow
    // version is sent.
    AuthenticationConfiguration authenticationConfiguration = (AuthenticationConfiguration) t;
    OneCustomerClient oneCustomerClient = dependencies.oneCustomerClient;
    // mask 152 leaves redirectUrn, emailRedirectUrn and parameters unset
    PasswordResetInput passwordResetInput = new PasswordResetInput(
        email,
        authenticationConfiguration.tenant,
        authenticationConfiguration.resetPasswordExternalRedirect,
        null,
        null,
        authenticationConfiguration.clientId,
        authenticationConfiguration.cultureCode,
        null,
        152);
    // Bit 4 is clear in 152, so the reset-password redirect is kept as redirectUrl.
    io.reactivex.Single<PasswordResetOutput> passwordReset = oneCustomerClient.oneCustomerApi.submitPasswordReset(passwordResetInput);
    return passwordReset.subscribeOn(oneCustomerClient.schedulersProvider.io());
  }
}
