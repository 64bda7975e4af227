package app.auth2;

import android.util.Pair;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.ixnovik.auth.domain.AuthenticationAction;
import com.microsoft.identity.client.AcquireTokenParameters;
import com.microsoft.identity.client.AcquireTokenSilentParameters;
import com.microsoft.identity.client.AuthenticationCallback;
import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication;
import com.microsoft.identity.client.Prompt;
import com.microsoft.identity.client.SilentAuthenticationCallback;
import com.microsoft.identity.client.exception.MsalException;
import com.microsoft.identity.client.exception.MsalUiRequiredException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Requests made on the sign-in client for the B2C policies, and the parsing of the account API's
 * error bodies.
 */
public final class ApiErrorParser {

  private ApiErrorParser() {
  }

  /**
   * Starts the interactive flow of one policy from the activity. An extra key and value (both non
   * null) go to the authorization request as a query parameter.
   */
  public static void acquireTokenInteractively(
      IMultipleAccountPublicClientApplication client,
      String policy,
      AuthenticationConfiguration config,
      AppCompatActivity activity,
      AuthenticationCallback callback,
      String extraKey,
      String extraValue) {
    List<Pair<String, String>> parameters = new ArrayList<>();
    if (extraKey != null && extraValue != null) {
      parameters.add(new Pair<>(extraKey, extraValue));
    }
    client.acquireToken(new AcquireTokenParameters.Builder()
        .withAuthorizationQueryStringParameters(parameters)
        .withScopes(toScopeList(config.scopes))
        .fromAuthority(config.buildPolicyUrl(policy))
        .startAuthorizationFromActivity(activity)
        .withCallback(callback)
        .withPrompt(Prompt.SELECT_ACCOUNT)
        .build());
  }

  /**
   * Asks for a token of the cached account without UI, from the policy of the flow the user last
   * signed in with. Throws when there is no cached account.
   */
  public static void acquireTokenSilently(
      IMultipleAccountPublicClientApplication client,
      AuthenticationConfiguration config,
      AuthenticationAction.Origin origin,
      SilentAuthenticationCallback callback) throws MsalException, InterruptedException {
    List<IAccount> accounts = client.getAccounts();
    if (accounts.isEmpty()) {
      throw new MsalUiRequiredException(MsalUiRequiredException.NO_ACCOUNT_FOUND, "No signed-in account");
    }
    String policy;
    switch (origin) {
      case SIGN_UP:
        policy = config.signUpPolicy;
        break;
      case RESET_PWD:
        policy = config.resetPasswordPolicy;
        break;
      default:
        policy = config.signInPolicy;
        break;
    }
    client.acquireTokenSilentAsync(new AcquireTokenSilentParameters.Builder()
        .forAccount(accounts.get(0))
        .fromAuthority(config.buildPolicyUrl(policy))
        .withScopes(toScopeList(config.scopes))
        .withCallback(callback)
        .build());
  }

  /** Space-separated scopes as a list; blank entries are dropped. */
  public static List<String> toScopeList(String scopes) {
    List<String> list = new ArrayList<>();
    if (scopes == null) {
      return list;
    }
    for (String scope : Arrays.asList(scopes.trim().split("\\s+"))) {
      if (!scope.isEmpty()) {
        list.add(scope);
      }
    }
    return list;
  }

  /** The account API's error body {"error","code"}, or null when there is none or it is not JSON. */
  public static AuthError parse(HttpException httpException) throws IOException {
    Response<?> response = httpException.response();
    ResponseBody body = response != null ? response.errorBody() : null;
    if (body == null) {
      return null;
    }
    try {
      return new Gson().fromJson(body.string(), AuthError.class);
    } catch (JsonParseException e) {
      return null;
    }
  }
}
