/*
 * Request body for the invitation POST, where Gson writes each of the ten fields under its
 * SerializedName key. Instances are immutable and compare by all ten fields, so two inputs built
 * from the same values are equal and hash alike, which lets them serve as map keys or be checked
 * in tests.
 */
package app.auth.onecustomer.api;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class InvitationInput {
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
  @SerializedName("countryCode")
  public final String countryCode;
  @SerializedName("flowVersion")
  public final String flowVersion;
  /**
   * Typed as Object, so whatever runtime type a caller passes is serialized; the invitation mapper
   * passes null.
   */
  @SerializedName("parameters")
  public final Object parameters;

  /**
   * Stores arguments as given with no defaults or checks; the first nine are all Strings, so
   * swapping two of them still compiles and silently sends values under the wrong keys.
   */
  public InvitationInput(String email, String tenant, String redirectUrl, String redirectUrn, String emailRedirectUrn, String clientId, String cultureCode, String countryCode, String flowVersion, Object parameters) {
    this.email = email;
    this.tenant = tenant;
    this.redirectUrl = redirectUrl;
    this.redirectUrn = redirectUrn;
    this.emailRedirectUrn = emailRedirectUrn;
    this.clientId = clientId;
    this.cultureCode = cultureCode;
    this.countryCode = countryCode;
    this.flowVersion = flowVersion;
    this.parameters = parameters;
  }

  /**
   * Compares the ten fields in declaration order with the null-safe Intrinsics.areEqual, so two
   * null fields count as equal and parameters uses its own equals.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof InvitationInput) {
      InvitationInput invitationInput = (InvitationInput) obj;
      if (Intrinsics.areEqual(this.email, invitationInput.email) && Intrinsics.areEqual(this.tenant, invitationInput.tenant) && Intrinsics.areEqual(this.redirectUrl, invitationInput.redirectUrl) && Intrinsics.areEqual(this.redirectUrn, invitationInput.redirectUrn) && Intrinsics.areEqual(this.emailRedirectUrn, invitationInput.emailRedirectUrn) && Intrinsics.areEqual(this.clientId, invitationInput.clientId) && Intrinsics.areEqual(this.cultureCode, invitationInput.cultureCode) && Intrinsics.areEqual(this.countryCode, invitationInput.countryCode) && Intrinsics.areEqual(this.flowVersion, invitationInput.flowVersion) && Intrinsics.areEqual(this.parameters, invitationInput.parameters)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Folds each field as h = (h + fieldHash) * 31 with 0 for null, then adds the parameters hash
   * without a final multiply. With every field null the result is 0; large hashes overflow and
   * wrap as usual for Java int arithmetic.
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
    String str8 = this.countryCode;
    int hashCode8 = (hashCode7 + (str8 != null ? str8.hashCode() : 0)) * 31;
    String str9 = this.flowVersion;
    int hashCode9 = (hashCode8 + (str9 != null ? str9.hashCode() : 0)) * 31;
    Object obj = this.parameters;
    if (obj != null) {
      i = obj.hashCode();
    }
    return hashCode9 + i;
  }

  /**
   * Prints every field, including email, in the form InvitationInputContract(email=...,
   * tenant=..., ...), a label that differs from the class name.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("InvitationInputContract(email=");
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
    sb.append(", countryCode=");
    sb.append(this.countryCode);
    sb.append(", flowVersion=");
    sb.append(this.flowVersion);
    sb.append(", parameters=");
    sb.append(this.parameters);
    sb.append(")");
    return sb.toString();
  }
}
