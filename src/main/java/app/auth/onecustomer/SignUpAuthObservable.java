/*
 * Runs an interactive MSAL token request against the sign-up policy authority each time the Single
 * is subscribed. The outcome reaches the emitter only through a callback tagged with origin
 * SIGN_UP. The installation id, flow version and country code travel as extra authorization query
 * parameters, scopes come from the configuration, and the activity hosts the authorization screen.
 */
package app.auth.onecustomer;

import androidx.appcompat.app.AppCompatActivity;

import app.auth2.ApiErrorParser;
import app.auth2.AuthenticationConfiguration;

import com.ixnovik.auth.domain.AuthenticationAction;
import com.ixnovik.auth.repository.MsalCallbackFactory;
import com.microsoft.identity.client.AcquireTokenParameters;
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication;
import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.Prompt;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

/** Executes MSAL sign up process and propagates [AuthenticationAction]s. */
public final class SignUpAuthObservable<T> implements SingleOnSubscribe<AuthenticationAction> {
  public final IMultipleAccountPublicClientApplication publicApplication;
  public final AppCompatActivity activity;
  public final String installationId;
  public final AuthenticationConfiguration authConfig;
  public final String flowVersion;
  public final String countryCode;

  public SignUpAuthObservable(
      IMultipleAccountPublicClientApplication publicApplication,
      AppCompatActivity activity,
      String installationId,
      AuthenticationConfiguration authConfig,
      String flowVersion,
      String countryCode) {
    this.publicApplication = publicApplication;
    this.activity = activity;
    this.installationId = installationId;
    this.authConfig = authConfig;
    this.flowVersion = flowVersion;
    this.countryCode = countryCode;
  }

  /**
   * Nothing is emitted here directly; the emitter is handed only to the callback, so success or
   * error arrives when MSAL invokes it.
   */
  @Override
  public final void subscribe(SingleEmitter<AuthenticationAction> emitter) {
    IPublicClientApplication application = publicApplication;
    MsalCallbackFactory.MsalAuthenticationCallback callback =
        new MsalCallbackFactory.MsalAuthenticationCallback(emitter, AuthenticationAction.Origin.SIGN_UP);
    // Keys iid, flow_version and country_code are the query names the authorization request will
    // carry.
    Map map = g0.f.d.a(new Pair("iid", installationId), new Pair("flow_version", flowVersion),
        new Pair("country_code", countryCode));
    String signUpPolicy = authConfig.signUpPolicy;
    AcquireTokenParameters.Builder builder = new AcquireTokenParameters.Builder();
    // MSAL expects the extra query parameters as a list of android.util.Pair
    ArrayList list = new ArrayList<>(map.size());
    // Each entry becomes an android.util.Pair with the same key and value; a null flow version or
    // country code is copied as is.
    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
      list.add(new android.util.Pair(entry.getKey(), entry.getValue()));
    }
    // The authority URL is built from the sign-up policy name, and Prompt.SELECT_ACCOUNT asks the
    // user to choose an account.
    application.acquireToken(builder.withAuthorizationQueryStringParameters(g0.f.d.e(list))
        .withScopes(ApiErrorParser.toScopeList(authConfig.scopes))
        .fromAuthority(authConfig.buildPolicyUrl(signUpPolicy))
        .startAuthorizationFromActivity(activity)
        .withCallback(callback)
        .withPrompt(Prompt.SELECT_ACCOUNT)
        .build());
  }
}
