package app.identity;

import g0.j.b.g;

/**
 * Hold the authorization data for third party logins
 */
public final class ThirdPartyAuthorization {
    /**
     * The authorizer for Apple logins, if applicable
     */
    public final String appleAuthorizer;
    /**
     * The authorizer for Facebook logins, if applicable
     */
    public final String facebookAuthorizer;
    /**
     * The authorizer for Google logins, if applicable
     */
    public final String googleAuthorizer;

    /**
     * Returns whether Google logins exist
     */
    public final boolean isGoogleAuthorizerSet() {
        // A null or empty authorizer counts as unset. A blank string such as " " counts as set,
        // because only the length is tested.
        CharSequence authorizer = this.googleAuthorizer;
        return !(authorizer == null || authorizer.length() == 0);
    }

    /**
     * Returns whether Facebook logins exist
     */
    public final boolean isFacebookAuthorizerSet() {
        CharSequence authorizer = this.facebookAuthorizer;
        return !(authorizer == null || authorizer.length() == 0);
    }

    /**
     * Returns whether Apple logins exist
     */
    public final boolean isAppleAuthorizerSet() {
        CharSequence authorizer = this.appleAuthorizer;
        return !(authorizer == null || authorizer.length() == 0);
    }

    /**
     * Returns whether any third party logins exist
     */
    public final boolean isAnyAuthorizerSet() {
        // Tests Google, then Facebook, then Apple, and stops at the first one that is set. For
        // example, if only Apple is set the result is still true.
        return this.isGoogleAuthorizerSet() || this.isFacebookAuthorizerSet() || this.isAppleAuthorizerSet();
    }

    /**
     * Constructs the third party authorizer
     */
    public ThirdPartyAuthorization(String appleAuthorizer, String facebookAuthorizer, String googleAuthorizer) {
        // There are no argument checks here, so any authorizer may be null. The is...Set methods
        // and hashCode allow for that.
        this.appleAuthorizer = appleAuthorizer;
        this.facebookAuthorizer = facebookAuthorizer;
        this.googleAuthorizer = googleAuthorizer;
    }

    @Override
    public String toString() {
        return c.b.a.a.a.a(c.b.a.a.a.a("ThirdPartyAuthorization(appleAuthorizer=").append(this.appleAuthorizer).append(", facebookAuthorizer=").append(this.facebookAuthorizer).append(", googleAuthorizer="), this.googleAuthorizer, ")");
    }

    @Override
    public int hashCode() {
        // A null authorizer hashes as 0, so with all three null the result is (0 * 31 + 0) * 31 +
        // 0 = 0.
        String value = this.appleAuthorizer;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.facebookAuthorizer;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.googleAuthorizer;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ThirdPartyAuthorization) {
                ThirdPartyAuthorization authorization = (ThirdPartyAuthorization)other;
                // All three authorizers must match. They are compared in the order apple,
                // facebook, google, and comparison stops at the first mismatch.
                if (g.a((Object) this.appleAuthorizer, (Object) authorization.appleAuthorizer) && g.a((Object) this.facebookAuthorizer, (Object) authorization.facebookAuthorizer) && g.a((Object) this.googleAuthorizer, (Object) authorization.googleAuthorizer)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
