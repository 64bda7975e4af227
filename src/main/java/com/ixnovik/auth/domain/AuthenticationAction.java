/*
 * Models authentication steps as action objects. Four payload-free actions each expose a shared
 * INSTANCE, while AccessTokenReceived carries a token plus the Origin flow it came from and
 * compares by value.
 */
package com.ixnovik.auth.domain;

import kotlin.jvm.internal.Intrinsics;

public abstract class AuthenticationAction {

  public static final class Start extends AuthenticationAction {
    /**
     * The constructor stays public, and equals is not overridden, so a separately built Start is
     * not equal to INSTANCE; match these actions by type.
     */
    public static final AuthenticationAction.Start INSTANCE = new AuthenticationAction.Start();

    public Start() {
    }
  }

  public static final class Reset extends AuthenticationAction {
    public static final AuthenticationAction.Reset INSTANCE = new AuthenticationAction.Reset();

    public Reset() {
    }
  }

  public static final class Finish extends AuthenticationAction {
    public static final AuthenticationAction.Finish INSTANCE = new AuthenticationAction.Finish();

    public Finish() {
    }
  }

  public static final class Retry extends AuthenticationAction {
    public static final AuthenticationAction.Retry INSTANCE = new AuthenticationAction.Retry();

    public Retry() {
    }
  }

  public static enum Origin {
    SIGN_UP,
    SIGN_IN,
    RESET_PWD,
    UNSPECIFIED;

    private Origin() {
    }
  }

  public static final class AccessTokenReceived extends AuthenticationAction {
    public final String accessToken;
    public final AuthenticationAction.Origin origin;

    public AccessTokenReceived(String accessToken, AuthenticationAction.Origin origin) {
      super();
      this.accessToken = accessToken;
      this.origin = origin;
    }

    public String toString() {
      return "AccessTokenReceived(accessToken=" + this.accessToken + ", origin=" + this.origin + ")";
    }

    public int hashCode() {
      String token = this.accessToken;
      // A null field contributes 0. For example, a null token with origin SIGN_IN gives 0 * 31 +
      // SIGN_IN.hashCode(). The enum hash is identity-based, so the result can differ between
      // runs.
      int result = (token != null ? token.hashCode() : 0) * 31;
      AuthenticationAction.Origin tokenOrigin = this.origin;
      return result + (tokenOrigin != null ? tokenOrigin.hashCode() : 0);
    }

    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof AuthenticationAction.AccessTokenReceived) {
          AuthenticationAction.AccessTokenReceived received = (AuthenticationAction.AccessTokenReceived)other;
          // Intrinsics.areEqual treats two nulls as equal, so two events with null tokens and the
          // same origin compare equal.
          if (Intrinsics.areEqual(this.accessToken, received.accessToken) && Intrinsics.areEqual(this.origin, received.origin)) {
            return true;
          }
        }

        return false;
      } else {
        return true;
      }
    }
  }
}
