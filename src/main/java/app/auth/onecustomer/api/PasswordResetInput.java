/*
 * Request body for the password reset POST, with eight Gson-serialized fields that are compared
 * and hashed by value. Besides the field values, the constructor takes an int mask that nulls
 * chosen optional arguments before storing them, so callers can pass placeholders for fields they
 * want unset.
 */
package app.auth.onecustomer.api;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordResetInput {
  @SerializedName("email")
  public final String email;
  @SerializedName("tenant")
  public final String tenant;
  @SerializedName("redirectUrl")
  public final String redirectUrl;
  @SerializedName("redirectUrn")
  public final String redirectUrn;
  @SerializedName("emailRedirectUrn")
  public final String emailRedirectUrn;
  @SerializedName("clientId")
  public final String clientId;
  @SerializedName("cultureCode")
  public final String cultureCode;
  @SerializedName("parameters")
  public final Object parameters;

  /** Bits set in {@code i} replace the matching optional argument with null. */
  public PasswordResetInput(String email, String tenant, String redirectUrl, String redirectUrn, String emailRedirectUrn, String clientId, String cultureCode, Object parameters, int i) {
    // Bit 4 clears redirectUrl, 8 redirectUrn, 16 emailRedirectUrn and 128 parameters; no other
    // bit is tested, so email, tenant, clientId and cultureCode are never cleared. Example: 152 =
    // 128 + 16 + 8 clears parameters, emailRedirectUrn and redirectUrn and keeps redirectUrl.
    redirectUrl = (i & 4) != 0 ? null : redirectUrl;
    redirectUrn = (i & 8) != 0 ? null : redirectUrn;
    emailRedirectUrn = (i & 16) != 0 ? null : emailRedirectUrn;
    parameters = (i & 128) != 0 ? null : parameters;

    // The fields are assigned after masking, so they hold the masked values; assigning them first
    // would store the raw arguments.
    this.email = email;
    this.tenant = tenant;
    this.redirectUrl = redirectUrl;
    this.redirectUrn = redirectUrn;
    this.emailRedirectUrn = emailRedirectUrn;
    this.clientId = clientId;
    this.cultureCode = cultureCode;
    this.parameters = parameters;
  }

  /**
   * Identity returns true; otherwise all eight fields must match under null-safe
   * Intrinsics.areEqual, and Boolean.TRUE.booleanValue() is simply true.
   */
  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof PasswordResetInput) {
        PasswordResetInput passwordResetInput = (PasswordResetInput) obj;
        if (Intrinsics.areEqual(this.email, passwordResetInput.email) && Intrinsics.areEqual(this.tenant, passwordResetInput.tenant) && Intrinsics.areEqual(this.redirectUrl, passwordResetInput.redirectUrl) && Intrinsics.areEqual(this.redirectUrn, passwordResetInput.redirectUrn) && Intrinsics.areEqual(this.emailRedirectUrn, passwordResetInput.emailRedirectUrn) && Intrinsics.areEqual(this.clientId, passwordResetInput.clientId) && Intrinsics.areEqual(this.cultureCode, passwordResetInput.cultureCode) && Intrinsics.areEqual(this.parameters, passwordResetInput.parameters)) {
          return Boolean.TRUE.booleanValue();
        }
      }
      return false;
    }
    return Boolean.TRUE.booleanValue();
  }

  /**
   * Same fold as InvitationInput, h = (h + fieldHash) * 31 with 0 for null, over eight fields;
   * all-null gives 0.
   */
  @Override
  public int hashCode() {
    String str = this.email;
    int i = 0;
    int hashCode = (str != null ? str.hashCode() : 0) * 31;
    String str2 = this.tenant;
    int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
    String str3 = this.redirectUrl;
    int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
    String str4 = this.redirectUrn;
    int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
    String str5 = this.emailRedirectUrn;
    int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
    String str6 = this.clientId;
    int hashCode6 = (hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31;
    String str7 = this.cultureCode;
    int hashCode7 = (hashCode6 + (str7 != null ? str7.hashCode() : 0)) * 31;
    Object obj = this.parameters;
    if (obj != null) {
      i = obj.hashCode();
    }
    return hashCode7 + i;
  }

  @Override
  public String toString() {
    // Prints every field under the label PasswordResetInputContract.
    StringBuilder sb = new StringBuilder("PasswordResetInputContract(email=");
    sb.append(this.email);
    sb.append(", tenant=");
    sb.append(this.tenant);
    sb.append(", redirectUrl=");
    sb.append(this.redirectUrl);
    sb.append(", redirectUrn=");
    sb.append(this.redirectUrn);
    sb.append(", emailRedirectUrn=");
    sb.append(this.emailRedirectUrn);
    sb.append(", clientId=");
    sb.append(this.clientId);
    sb.append(", cultureCode=");
    sb.append(this.cultureCode);
    sb.append(", parameters=");
    sb.append(this.parameters);
    sb.append(")");
    return sb.toString();
  }
}
