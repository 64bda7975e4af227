/*
 * Turns an authentication action into a UserState. Only an AccessTokenReceived carrying a non-null
 * token is decoded as a JWT, and its email, issuer, object ID, country and region claims build a
 * SignedIn. Every other action gives SignedOut. A token that lacks an issuer or a string oid ends
 * in an IllegalStateException instead of a state.
 */
package app.auth2;

import app.userstate.SignedIn;
import app.userstate.SignedOut;
import app.userstate.UserDataLocation;
import app.userstate.UserState;

import com.auth0.android.jwt.Claim;
import com.auth0.android.jwt.JWT;
import com.ixnovik.auth.domain.AuthenticationAction;

import g0.j.b.g;

import java.util.List;

/**
 * Maps an {@link AuthenticationAction} to the user's authentication state.
 */
public final class AuthStateMapper {

  /**
   * Maps an {@link AuthenticationAction} to the user's authentication state.
   * @param authenticationAction The action out of authentication to extract the current state
   * @return The signed-in state read from the access token, or the signed-out state when there is none.
   */
  public final UserState mapToAuthState(AuthenticationAction authenticationAction) {
      g.d(authenticationAction, "authenticationAction");
      AuthenticationAction.AccessTokenReceived tokenReceived;
      // Any other action type leaves tokenReceived null and falls through to SignedOut.
      if (authenticationAction instanceof AuthenticationAction.AccessTokenReceived) {
          tokenReceived = (AuthenticationAction.AccessTokenReceived) authenticationAction;
      } else {
          tokenReceived = null;
      }

      if (tokenReceived != null) {
          String accessToken = tokenReceived.accessToken;
          // A null token is treated like no token and also yields SignedOut.
          if (accessToken != null) {
              JWT jwt = new JWT(accessToken);
              g.d(accessToken, "token");
              g.d(jwt, "jwt");
              Claim emailsClaim = jwt.getClaims().get("emails");
              String region = "";
              List emails;
              String email;
              // Email is the first entry of the "emails" list claim; a missing claim, a null or
              // empty list, or a null first entry all give "" rather than an error.
              if (emailsClaim == null || (emails = emailsClaim.asList(String.class)) == null || emails.isEmpty() || (email = (String) emails.get(0)) == null) {
                  email = "";
              }

              // Issuer is checked before oid, so a token lacking both reports the issuer message.
              String issuer = jwt.getIssuer();
              if (issuer == null) {
                  throw new IllegalStateException("Issuer not found in token");
              }

              // Only a non-null string oid reaches the return below; every other path drops to the
              // throw after this block.
              Claim oidClaim = jwt.getClaims().get("oid");
              if (oidClaim != null) {
                  String oid = oidClaim.asString();
                  if (oid != null) {
                      Claim countryClaim = jwt.getClaims().get("extension_user_country");
                      String country;
                      if (countryClaim == null || (country = countryClaim.asString()) == null) {
                          country = "";
                      }

                      // Region keeps the "" set at the top unless this claim holds a non-null
                      // string; country gets the same "" default above.
                      Claim regionClaim = jwt.getClaims().get("extension_user_region");
                      if (regionClaim != null) {
                          String regionValue = regionClaim.asString();
                          if (regionValue != null) {
                              region = regionValue;
                          }
                      }

                      UserDataLocation userData = new UserDataLocation(country, region);
                      return new SignedIn(email, accessToken, issuer, oid, userData);
                  }
              }

              throw new IllegalStateException("Oid not found in token");
          }
      }

      return SignedOut.INSTANCE;
  }
}
