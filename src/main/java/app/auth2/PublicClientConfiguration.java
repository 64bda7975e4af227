/*
 * Describes a public client for the Microsoft identity client library: an ID, a redirect URI, a
 * list of Authority records and an AccountMode. Both constructors take a trailing bit mask, and
 * its set bits swap chosen arguments for fixed defaults before the values are stored. Equality,
 * hashing and toString are value-based over every field.
 */
package app.auth2;

import app.ui.helpers.Helpers;

import com.google.gson.annotations.SerializedName;

import com.microsoft.identity.client.configuration.AccountMode;

import g0.j.b.g;

import java.util.List;

/**
 * Public client authentication settings, serialized under the names given in the annotations.
 */
public final class PublicClientConfiguration {

  @SerializedName("client_id")
  public final String clientId;

  @SerializedName("redirect_uri")
  public final String redirectUri;

  @SerializedName("authorities")
  public final List<Authority> authorities;

  @SerializedName("account_mode")
  public final AccountMode accountMode;

  /**
   * Authority settings of the public client.
   */
  public static final class Authority {

    @SerializedName("type")
    public final String type;

    @SerializedName("authority_url")
    public final String authorityUrl;

    @SerializedName("default")
    public final boolean isDefault;

    /**
     * Bits set in the defaults mask replace the type (1) and isDefault (4) with their defaults.
     */
    public Authority(String type, String authorityUrl, boolean isDefault, int defaultsMask) {
        // The swap happens before type reaches g.d, so with bit 1 set the type argument is never
        // used, even when it is null.
        if ((defaultsMask & 1) != 0) {
            type = "B2C";
        }

        g.d(type, "type");
        g.d(authorityUrl, "authorityUrl");
        // Mask 5 sets bits 1 and 4, giving type "B2C" and isDefault false whatever was passed;
        // authorityUrl has no default bit.
        if ((defaultsMask & 4) != 0) {
            isDefault = false;
        }

        this.type = type;
        this.authorityUrl = authorityUrl;
        this.isDefault = isDefault;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Authority) {
                Authority that = (Authority) other;
                // Two authorities that differ only in isDefault are unequal.
                return g.areEqual(this.type, that.type) && g.areEqual(this.authorityUrl, that.authorityUrl) && this.isDefault == that.isDefault;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public final int hashCode() {
        String value = this.type;
        int result = (value != null?value.hashCode():0) * 31;
        value = this.authorityUrl;
        result = (result + (value != null?value.hashCode():0)) * 31;
        // A true flag contributes 1 and false 0; null type and URL with isDefault true hash to (0
        // * 31 + 0) * 31 + 1 = 1.
        int defaultHash = (this.isDefault ? 1 : 0);
        if (this.isDefault) {
            defaultHash = 1;
        }

        return result + defaultHash;
    }

    public final String toString() {
        return Helpers.appendBooleanAndString(Helpers.newBuilderFromString("Authority(type=").append(this.type).append(", authorityUrl=").append(this.authorityUrl).append(", default="), this.isDefault, ")");
    }
  }

  /**
   * A set bit 8 in the defaults mask replaces the account mode with {@link AccountMode#MULTIPLE}.
   */
  public PublicClientConfiguration(String clientId, String redirectUri, List authorities, AccountMode accountMode, int defaultsMask) {
      // As in Authority, the swap precedes g.d, so with bit 8 set even a null accountMode becomes
      // MULTIPLE; mask 0 keeps the argument.
      if ((defaultsMask & 8) != 0) {
          accountMode = AccountMode.MULTIPLE;
      }

      g.d(clientId, "clientId");
      g.d(redirectUri, "redirectUri");
      g.d(authorities, "authorities");
      g.d(accountMode, "accountMode");
      this.clientId = clientId;
      this.redirectUri = redirectUri;
      // The list is kept as passed, so later changes by the caller show through equals, hashCode
      // and toString.
      this.authorities = authorities;
      this.accountMode = accountMode;
  }

  @Override
  public boolean equals(Object other) {
      if (this != other) {
          if (other instanceof PublicClientConfiguration) {
              PublicClientConfiguration that = (PublicClientConfiguration) other;
              return g.areEqual(this.clientId, that.clientId) && g.areEqual(this.redirectUri, that.redirectUri) && g.areEqual(this.authorities, that.authorities) && g.areEqual(this.accountMode, that.accountMode);
          } else {
              return false;
          }
      } else {
          return true;
      }
  }

  @Override
  public int hashCode() {
      String value = this.clientId;
      int result = (value != null?value.hashCode():0) * 31;
      value = this.redirectUri;
      result = (result + (value != null?value.hashCode():0)) * 31;
      List authorityList = this.authorities;
      // List.hashCode depends on element order, so the same authorities in another order usually
      // hash differently.
      result = (result + (authorityList != null?authorityList.hashCode():0)) * 31;
      AccountMode mode = this.accountMode;
      return result + (mode != null?mode.hashCode():0);
  }

  @Override
  public String toString() {
      return Helpers.newBuilderFromString("PublicClientConfiguration(clientId=").append(this.clientId).append(", redirectUri=").append(this.redirectUri).append(", authorities=").append(this.authorities).append(", accountMode=").append(this.accountMode).append(")").toString();
  }
}
